package util.sync

/**
 * The interface Lockable.
 *
 */
public interface Lockable {
	/**
	 * Paired with unlock(); reentrancy and blocking depend on each implementation.
	 */
	public fun lock()

	public fun unlock()
}
