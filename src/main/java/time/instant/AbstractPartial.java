package time.instant;

import W6.e_2;
import W6.n_2;
import W6.s_2;

/**
 * Skeleton for {@link s_2} partials with three fields, providing equality,
 * hashing and field type lookup by index.
 */
public abstract class AbstractPartial
        implements s_2, Comparable {

    /**
     * Compares the field values, field types and chronology with another partial.
     *
     * @param partial  an object to check against
     * @return true if the other partial has the same values, field types and chronology
     */
    @Override
    public boolean equals(Object partial) {
        // Every method here casts this to n_2, so subclasses must be n_2 instances.
        if (this == partial) {
            return true;
        }
        if ((partial instanceof s_2) == false) {
            return false;
        }
        s_2 other = (s_2) partial;

        // Only the first three fields are compared, and field types are matched by identity with
        // !=.
        for (int i = 0; i < 3; i++) {
            if (((n_2) this).H(i) != other.H(i) ||
                    l(i) != other.l(i)) {
                return false;
            }
        }
        // needed to handle case where same fields but different chronology
        return java.util.Objects.equals(((n_2) this).b, other.e());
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
            hash = (23 * hash) + ((n_2) this).H(i);
            hash = (23 * hash) + (1 << ((e_2.a_2) l(i)).L);
        }
        hash += ((n_2) this).b.hashCode();
        return hash;
    }

    /**
     * Gets the field type for the given index, taken from the chronology.
     * 
     * @param index  the index to retrieve, from 0 to 2
     * @return the field type
     */
    @Override
    public final e_2 l(int index) {
        W6.a_2 chrono = ((n_2) this).b;
        // Indexes outside 0 to 2 throw IndexOutOfBoundsException.
        switch (index) {
            case 0:
                return chrono.L().s();
            case 1:
                return chrono.y().s();
            case 2:
                return chrono.e().s();
            default:
                throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
    }

}
