/*
 * Records a throwable together with a handled flag, which is kept as a volatile int. The static
 * block looks up that field's memory offset through Unsafe and exposes it as handledOffset for
 * offset-based access to the flag.
 */
package unnamed;

public class CompletedExceptionally {

    public static final long handledOffset;

    static {
        try {
            // The field is found by its string name, so renaming _handled$volatile makes class
            // initialisation fail. The failure is rethrown unwrapped.
            handledOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                CompletedExceptionally.class.getDeclaredField("_handled$volatile")
            );
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        // The boolean is stored as 1 or 0 so the flag can be handled as an int.
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows the throwable as it is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
