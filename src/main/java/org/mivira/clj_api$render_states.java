/*
 * Maps each state to the text that stands for it in the chosen format, giving a lazy seq of
 * strings.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class clj_api$render_states extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "map");
	public static final Keyword const__1 = RT.keyword(null, "ini");
	public static final Keyword const__2 = RT.keyword(null, "edn");
	public static final Keyword const__3 = RT.keyword(null, "line");

	public Object invoke(Object fmt, Object initial_state, Object states){
		final boolean edn = const__2.equals(fmt);
		// The format is checked now rather than inside the lazy map, so a bad format fails at the
		// call.
		if(!edn && !const__1.equals(fmt))
			throw new IllegalArgumentException("Unknown format: " + fmt);
		return ((IFn)const__0.getRawRoot()).invoke(new AFunction(){
			public Object invoke(Object state){
				// edn prints the whole map plus a newline; ini reuses the original :line with its
				// own terminator, so concatenating rebuilds the input, and a state without :line
				// gives "".
				return edn ? RT.printString(state) + "\n" : RT.get(state, const__3, "");
			}
		}, states);
	}
}
