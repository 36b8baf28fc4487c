/*
 * Forwards main, equals, toString, hashCode and clone to Clojure functions in the org.mivira.cli
 * namespace. Each method except main falls back to Object's behaviour when its var is unbound or
 * nil. The static initializer loads the namespace once, before any method can run.
 */
package org.mivira;

public class cli {
/**
 * Each method reads its var on every call, so it always uses the var's current value.
 */
static private final clojure.lang.Var mainVar = clojure.lang.Var.internPrivate("org.mivira.cli", "-main");
static private final clojure.lang.Var equalsVar = clojure.lang.Var.internPrivate("org.mivira.cli", "-equals");
static private final clojure.lang.Var toStringVar = clojure.lang.Var.internPrivate("org.mivira.cli", "-toString");
static private final clojure.lang.Var hashCodeVar = clojure.lang.Var.internPrivate("org.mivira.cli", "-hashCode");
static private final clojure.lang.Var cloneVar = clojure.lang.Var.internPrivate("org.mivira.cli", "-clone");
static {
try {
// If loading fails, the error is rethrown unchecked, so initializing this class fails.
clojure.lang.Util.loadWithClass("/org/mivira/cli", cli.class);
} catch (Exception e) {
    throw rethrow(e);
}
}

public boolean equals(Object obj){
    Object fv = equalsVar.isBound()?equalsVar.get():null;
    if(fv != null)
        return (Boolean) (((clojure.lang.IFn)fv).invoke(this,obj));
    else
        return super.equals(obj);
}

public String toString(){
    Object fv = toStringVar.isBound()?toStringVar.get():null;
    if(fv != null)
        return (String) (((clojure.lang.IFn)fv).invoke(this));
    else
        return super.toString();
}

public int hashCode(){
    Object fv = hashCodeVar.isBound()?hashCodeVar.get():null;
    // The function may return any Number, such as a Clojure Long, and intValue narrows it to int.
    if(fv != null)
        return ((Number) (((clojure.lang.IFn)fv).invoke(this))).intValue();
    else
        return super.hashCode();
}

public Object clone(){
    try {
        Object fv = cloneVar.isBound()?cloneVar.get():null;
        if(fv != null)
            return ((clojure.lang.IFn)fv).invoke(this);
        else
            return super.clone();
    } catch (Throwable t) {
        throw rethrow(t);
    }
}


	static public void main( String[] args  ){
        Object fv = mainVar.isBound()?mainVar.get():null;
        if(fv != null) {
            ((clojure.lang.IFn)fv).applyTo(clojure.lang.RT.seq(args));
        } else
            throw new UnsupportedOperationException("org.mivira.cli/-main not defined");
	}

    // Throws any Throwable unchecked, so checked exceptions pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked; the RuntimeException return type only lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}
