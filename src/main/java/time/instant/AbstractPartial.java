package time.instant;

import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadablePartial;

/**
 * Skeleton for {@link ReadablePartial} partials with three fields, providing equality,
 * hashing and field type lookup by index.
 */
public abstract class AbstractPartial
        implements ReadablePartial {

    /**
     * Compares the field values, field types and chronology with another partial.
     *
     * @param partial  an object to check against
     * @return true if the other partial has the same values, field types and chronology
     */
    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        if ((partial instanceof ReadablePartial) == false) {
            return false;
        }
        ReadablePartial other = (ReadablePartial) partial;

        // Only the first three fields are compared, and field types are matched by identity with
        // !=.
        for (int i = 0; i < 3; i++) {
            if (getValue(i) != other.getValue(i) ||
                    getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        // needed to handle case where same fields but different chronology
        return java.util.Objects.equals(getChronology(), other.getChronology());
    }

    /**
     * Gets a hash code for the partial that is compatible with the
     * equals method.
     * 
     * @return a hash code
     */
    @Override
    public int hashCode() {
        int hash = 157;
        for (int i = 0; i < 3; i++) {
            // Values and field-type bits are mixed with multiplier 23 from seed 157, so equal
            // partials hash alike. The chronology's hash is added last because equals also checks
            // it.
            hash = (23 * hash) + getValue(i);
            hash = (23 * hash) + getFieldType(i).hashCode();
        }
        hash += getChronology().hashCode();
        return hash;
    }

    /**
     * Gets the field type for the given index, taken from the chronology.
     * 
     * @param index  the index to retrieve, from 0 to 2
     * @return the field type
     */
    @Override
    public final DateTimeFieldType getFieldType(int index) {
        org.joda.time.Chronology chrono = getChronology();
        // Indexes outside 0 to 2 throw IndexOutOfBoundsException.
        switch (index) {
            case 0:
                return chrono.year().getType();
            case 1:
                return chrono.monthOfYear().getType();
            case 2:
                return chrono.dayOfMonth().getType();
            default:
                throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
    }

}
