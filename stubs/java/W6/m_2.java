// Stands in for Joda-Time's Instant (R8-renamed): milliseconds in the UTC ISO chronology.
package W6;

import Y6.t_2;

import time.instant.AbstractInstant;

public final class m_2 extends AbstractInstant {
    private final long millis;

    public m_2(long millis) {
        this.millis = millis;
    }

    @Override
    public long w() {
        return millis;
    }

    @Override
    public a_2 e() {
        return t_2.R(h_2.UTC);
    }
}
