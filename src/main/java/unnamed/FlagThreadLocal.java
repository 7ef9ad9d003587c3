/*
 * Thread-local flag whose per-thread value starts as Boolean false.
 */
package unnamed;

public final class FlagThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return false;
    }
}
