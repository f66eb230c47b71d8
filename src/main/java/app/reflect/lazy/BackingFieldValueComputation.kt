/*
 * When invoked, resolves the container and asks the owner's annotation loader for the property's
 * backing-field constant, using the property's return type. A null container throws
 * NullPointerException.
 */
package app.reflect.lazy

import constants.ConstantValue
import descriptors.PropertyDescriptor
import metadata.PropertyProto

class BackingFieldValueComputation(
    private val context: ComputationContext,
    private val proto: PropertyProto,
    private val property: PropertyDescriptor
) : Function0<ConstantValue<*>> {
    override fun invoke(): ConstantValue<*> {
        val container = context.resolve(context.components.source)!!
        val returnType = property.returnType
        return context.components.owner.annotationLoader.loadBackingFieldValue(container, proto, returnType)
    }
}
