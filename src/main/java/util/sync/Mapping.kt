package util.sync

/**
 * The interface Mapping.
 */
public interface Mapping<K, V>
