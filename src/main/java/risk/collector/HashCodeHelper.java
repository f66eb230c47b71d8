package risk.collector;

/** The hash step that Safe-Args classes share: each takes the running hash, adds, multiplies, adds. */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    public static int combine(int hash, int add, int multiplier, int last) {
        return (hash + add) * multiplier + last;
    }

    public static int combineHash(int hash, int add, int multiplier, int last) {
        return combine(hash, add, multiplier, last);
    }

    public static int addThenMultiplyAdd(int hash, int add, int multiplier, int last) {
        return combine(hash, add, multiplier, last);
    }
}
