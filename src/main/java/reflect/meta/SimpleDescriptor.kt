package reflect.meta

/**
 * The interface Simple descriptor.
 *
 */
public interface SimpleDescriptor : Descriptor
