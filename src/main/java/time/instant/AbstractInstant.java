package time.instant;

import W6.m_2;
import W6.q_2;

import b7.h_2;

public abstract class AbstractInstant implements q_2 {
    /**
     * Casts this to BaseMillisInstant, so other subclasses throw ClassCastException unless they
     * override this method.
     */
    public W6.b_2 toInterval() {
        BaseMillisInstant instant = (BaseMillisInstant) this;
        return new W6.b_2(instant.w(), instant.e().m());
    }

    @Override
    public m_2 R() {
        return new m_2(w());
    }

    @Override
    public final boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (!(instant instanceof q_2)) {
            return false;
        }
        q_2 other = (q_2) instant;
        return w() == other.w() && java.util.Objects.equals(e(), other.e());
    }

    @Override
    public final int hashCode() {
        return e().hashCode() + (((int) (w() ^ (w() >>> 32))));
    }

    @Override
    public String toString() {
        return h_2.E.b(this);
    }

    /**
     * Orders by milliseconds only and ignores chronology, so 0 here does not imply equals. Plain
     * comparisons avoid the overflow that subtracting longs could cause.
     */
    @Override
    public final int compareTo(Object obj) {
        q_2 other = (q_2) obj;
        if (this == other) {
            return 0;
        }
        long otherMillis = other.w();
        long millis = w();
        if (millis == otherMillis) {
            return 0;
        }
        if (millis < otherMillis) {
            return -1;
        }
        return 1;
    }
}
