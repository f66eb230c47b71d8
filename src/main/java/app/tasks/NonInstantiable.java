/*
 * Class whose only constructor throws a NullPointerException, so no instance can be created.
 */
package app.tasks;

public final class NonInstantiable {
    public NonInstantiable() {
        throw null;
    }
}
