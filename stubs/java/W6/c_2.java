// Stands in for Joda-Time's DateTimeField (R8-renamed): s() = its field type.
package W6;

public final class c_2 {
    private final e_2 type;

    public c_2(e_2 type) {
        this.type = type;
    }

    public e_2 s() {
        return type;
    }
}
