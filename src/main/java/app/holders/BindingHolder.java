package app.holders;

/**
 * Holder for two roles: the about screen's binding (root is the inflated layout/fragment_about
 * ConstraintLayout) and the language list's click target (host is the LanguageFragment that gets the
 * chosen language). Both fields hold the object given to the constructor.
 */
public final class BindingHolder {
    public final Object root;
    public final Object host;

    /**
     * root and host are the same reference; the caller decides which name it reads.
     */
    public BindingHolder(Object target) {
        this.root = target;
        this.host = target;
    }
}
