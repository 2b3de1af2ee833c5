// Stands in for an R8-renamed Play services internal interface (not in the served measurement
// AARs) that the merged app/log/LogcatSink implements: handle(element) hands an element on.
package app.log;

public interface ElementHandler {
    ElementCollector handle(Element element);
}
