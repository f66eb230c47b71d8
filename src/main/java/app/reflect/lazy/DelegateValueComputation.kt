/*
 * When invoked, resolves the container and has the owner's annotation loader build the property's
 * delegate constant from the proto and return type. A null container throws NullPointerException.
 */
package app.reflect.lazy

import constants.ConstantValue
import descriptors.PropertyDescriptor
import metadata.PropertyProto

class DelegateValueComputation(
    private val context: ComputationContext,
    private val proto: PropertyProto,
    private val property: PropertyDescriptor
) : Function0<ConstantValue<*>> {
    override fun invoke(): ConstantValue<*> {
        val container = context.resolve(context.components.source)!!
        val returnType = property.returnType
        return context.components.owner.annotationLoader.loadDelegateValue(container, proto, returnType)
    }
}
