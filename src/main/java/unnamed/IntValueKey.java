/*
 * ValueKey wrapping one int; two keys are equal when their ints match.
 */
package unnamed;

public final class IntValueKey extends ValueKey {
    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntValueKey) {
            return ((IntValueKey) obj).value == this.value;
        }
        return false;
    }

    public final int hashCode() {
        // Equal values give equal hashes, for example 2 gives 62.
        return this.value * 31;
    }
}
