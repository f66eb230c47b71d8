package reflect.meta

/**
 * The interface Named descriptor.
 *
 */
public interface NamedDescriptor : Descriptor, NamedContainer
