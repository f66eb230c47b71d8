package app.reflect.lazy

import descriptors.PropertyDescriptor
import metadata.PropertyProto

/**
 * Each invoke builds a new computation and a new lazy value, so any caching lasts only as long as
 * the returned value is kept.
 */
class DelegateValueCache(
    private val context: ComputationContext,
    private val proto: PropertyProto,
    private val property: PropertyDescriptor
) : Function0<Any?> {
    // Wraps the computation in a lazily evaluated value of the storage manager.
    override fun invoke(): Any? =
        context.components.owner.storageManager.createLazyValue(
            DelegateValueComputation(context, proto, property)
        )
}
