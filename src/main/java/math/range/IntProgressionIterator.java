/*
 * An iterator over an arithmetic progression of ints that boxes each value it returns. The
 * constructor fixes the direction from the sign of step and decides up front whether any value
 * exists. next() then walks from first by step until it returns the value equal to the end bound.
 */
package math.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stops only when a returned value equals end, so last must be reachable from first in whole
 * steps. For example, first 1, last 7, step 3 yields 1, 4, 7 and then hasNext is false.
 */
public final class IntProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int end;
    public boolean hasNextValue;
    public final int step;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        // With an empty progression, nextValue already equals end, so the first next() call
        // reaches the throwing branch. For example, first 5, last 1, step 1 makes that call throw.
        this.nextValue = !this.hasNextValue ? last : first;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int value = this.nextValue;
        // The end value is returned once; hasNextValue is cleared on the way out, and any later
        // call throws.
        if (value == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
