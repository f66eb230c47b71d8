/*
 * Loads the annotation descriptors for one proto message and annotation kind when invoked. It
 * returns an empty list if the context resolves no container.
 */
package app.reflect.lazy

import annotations.AnnotationDescriptor
import protobuf.ProtoMessage

class AnnotationsComputation(
    private val context: ComputationContext,
    private val proto: ProtoMessage,
    private val kind: AnnotationKind
) : Function0<List<AnnotationDescriptor>> {
    override fun invoke(): List<AnnotationDescriptor> {
        val container = context.resolve(context.components.source)
        return container?.let {
            context.components.owner.annotationLoader.loadAnnotations(it, proto, kind)
        } ?: emptyList()
    }
}
