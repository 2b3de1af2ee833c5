/*
 * An int range whose equality, hashing, emptiness and text form depend only on first and last,
 * never on step. All empty ranges are equal to each other and share one hash.
 */
package math.range;

public final class IntRange extends kotlin.ranges.IntProgression {
    /**
     * 1..0 is empty because first is greater than last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override // kotlin.ranges.IntProgression
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Checked before the bounds so that, say, 5..1 and 1..0 compare equal even though
            // their bounds differ.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) other;
            if (!(getFirst() == intRange.getFirst() && getLast() == intRange.getLast())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // kotlin.ranges.IntProgression
    public final int hashCode() {
        if (isEmpty()) {
            // A single constant for every empty range keeps hashCode consistent with equals. For
            // example, 2..5 hashes to 2*31+5 = 67.
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override // kotlin.ranges.IntProgression
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override // kotlin.ranges.IntProgression
    public final String toString() {
        // Prints, for example, "2..5", with no step shown.
        return getFirst() + ".." + getLast();
    }
}
