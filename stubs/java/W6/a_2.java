// Stands in for Joda-Time's Chronology (R8-renamed): L() = year, y() = monthOfYear,
// e() = dayOfMonth, m() = zone, J() = withUTC.
package W6;

public abstract class a_2 {
    public abstract c_2 L();

    public abstract c_2 y();

    public abstract c_2 e();

    public abstract h_2 m();

    public abstract a_2 J();
}
