/*
 * Open-addressing hash set with linear probing over a power-of-two array, supporting only
 * insertion. add() scrambles the element's hash and probes from that slot until it finds an equal
 * element or an empty one, then stores the value there. When size reaches threshold, which is
 * capacity times loadFactor, rehash doubles the table.
 */
package app.util;

public final class ObjectHashSet<T> {
    public final float loadFactor;
    public T[] table;
    public int size;
    public int mask;
    public int threshold;

    public ObjectHashSet() {
        this(16, 0.75f);
    }

    public ObjectHashSet(final int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public ObjectHashSet(final int initialCapacity, final float loadFactor) {
        this.loadFactor = loadFactor;
        // Rounds up to a power of two: 10 gives 9, whose 28 leading zeros yield 1 << 4 = 16, and
        // 16 also gives 16.
        final int capacity = 1 << (32 - Integer.numberOfLeadingZeros(initialCapacity - 1));
        mask = capacity - 1;
        threshold = (int) (capacity * loadFactor);
        table = (T[]) new Object[capacity];
    }

    public final void add(T value) {
        final T[] table = this.table;
        final int mask = this.mask;

        // Multiplies by a fixed odd constant and XORs the high 16 bits into the low ones, so the
        // masked index depends on the whole hash; a null value throws here.
        int m0 = value.hashCode() * -1640531527;
        int k = m0 ^ m0 >>> 16;
        k &= mask;

        T current = table[k];
        if (current != null) {
            if (current.equals(value)) return;
        } else {
            table[k] = value;

            if (++size >= threshold) {
                rehash(table.length << 1);
            }
            return;
        }

        // linear probing until a free slot or an equal element is found
        while ((current = table[k = (k + 1) & mask]) != null) {
            if (current.equals(value)) return;
        }

        table[k] = value;

        if (++size >= threshold) {
            rehash(table.length << 1);
        }
    }


    private void rehash(final int capacity) {
        int mask = capacity - 1;
        int pos;
        T t;
        Object[] newTable = new Object[capacity];

        int i = table.length;
        // Walks the old table from its end, skipping nulls, until size elements are moved; each
        // goes to its scrambled slot or the next free one after it.
        for (int k = size; k-- != 0; ) {
            do {
                t = table[--i];
            } while (t == null);


            int m = t.hashCode() * -1640531527;
            pos = (m ^ m >>> 16) & mask;

            if (newTable[pos] != null) {
                pos++;

                do {
                    pos &= mask;
                    if (newTable[pos] == null) break;
                    pos++;
                } while (true);
            }
            newTable[pos] = table[i];
        }

        /* Now we can announce the new table. */
        this.mask = mask;
        threshold = (int) (capacity * loadFactor);
        table = (T[]) newTable;
    }

}
