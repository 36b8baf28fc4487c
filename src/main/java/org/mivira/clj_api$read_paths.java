/*
 * Reads several files into one lazy seq of states, feeding the last state of each file in as the
 * initial state of the next, so :line-number and :section run on across files.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class clj_api$read_paths extends AFunction {
	public static final Var const__0 = RT.var("org.mivira.clj-api", "read-path");
	public static final Var const__1 = RT.var("clojure.core", "concat");
	public static final Var const__2 = RT.var("clojure.core", "last");

	public Object invoke(final Object force_format, final Object initial_state, Object paths){
		final ISeq s = RT.seq(paths);
		// nil or empty paths give nil, which ends the concatenation.
		if(s == null)
			return null;
		final Object states = ((IFn)const__0.getRawRoot()).invoke(force_format, initial_state, s.first());
		// The next path starts from the last state of this one, once this one has been read.
		return ((IFn)const__1.getRawRoot()).invoke(states, new LazySeq(new AFunction(){
			public Object invoke(){
				// Taking last forces the whole previous file.
				Object last = ((IFn)const__2.getRawRoot()).invoke(states);
				return clj_api$read_paths.this.invoke(force_format, last != null ? last : initial_state, s.next());
			}
		}));
	}
}
