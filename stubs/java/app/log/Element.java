// Stands in for an R8-renamed Play services internal (not in the served measurement AARs): the
// element that the merged app/log/LogcatSink hands on through ElementHandler.handle; it carries its
// text.
package app.log;

public class Element {
    public final String text;

    public Element(String text) {
        this.text = text;
    }
}
