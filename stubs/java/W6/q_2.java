// Stands in for Joda-Time's ReadableInstant (R8-renamed; the served joda-time's classes cannot
// take the app's own time/instant bases): w() = millis, e() = chronology, R() = as an Instant.
package W6;

public interface q_2 extends Comparable {
    long w();

    a_2 e();

    m_2 R();
}
