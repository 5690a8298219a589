// Stands in for the collection library's linked (insertion-ordered) set: f holds its entries,
// b the elements, c the links (the next index in bits 31..61, Integer.MAX_VALUE ends the chain),
// e the index of the head.
package unnamed;

public final class dq0 {
    public final Entries f;

    public dq0(Entries f) {
        this.f = f;
    }

    public static final class Entries {
        public final Object[] b;
        public final long[] c;
        public final int e;

        public Entries(Object[] b, long[] c, int e) {
            this.b = b;
            this.c = c;
            this.e = e;
        }
    }
}
