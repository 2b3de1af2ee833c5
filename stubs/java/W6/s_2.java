// Stands in for Joda-Time's ReadablePartial (R8-renamed): H(i) = value, e() = chronology,
// l(i) = field type.
package W6;

public interface s_2 {
    int H(int index);

    a_2 e();

    e_2 l(int index);
}
