// Stands in for the collection library's linked (insertion-ordered) set: entries holds its
// elements, links (the next index in bits 31..61, Integer.MAX_VALUE ends the chain) and the index
// of the head.
package unnamed;

public final class LinkedSet {
    public final Entries entries;

    public LinkedSet(Entries entries) {
        this.entries = entries;
    }

    public static final class Entries {
        public final Object[] elements;
        public final long[] links;
        public final int head;

        public Entries(Object[] elements, long[] links, int head) {
            this.elements = elements;
            this.links = links;
            this.head = head;
        }
    }
}
