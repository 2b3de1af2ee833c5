// Stands in for Play Core's internal provider interface (R8-renamed; not public API) that the
// R8-merged app/update/ContextHolder implements: provide() gives the instance it holds.
package updatecore;

public interface InstanceProvider {
    Object provide();
}
