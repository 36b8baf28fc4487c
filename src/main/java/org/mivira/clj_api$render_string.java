/*
 * Joins all strings from render-states into one with apply str; for ini states read from text,
 * this gives back that text, as the tests check.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class clj_api$render_string extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "apply");
	public static final Var const__1 = RT.var("clojure.core", "str");
	public static final Var const__2 = RT.var("org.mivira.clj-api", "render-states");

	public Object invoke(Object fmt, Object initial_state, Object states){
		return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(),
				((IFn)const__2.getRawRoot()).invoke(fmt, initial_state, states));
	}
}
