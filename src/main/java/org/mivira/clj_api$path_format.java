/*
 * Maps a path string to a format keyword by suffix: ".ini" to :ini, ".edn" to :edn, anything else
 * to nil.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class clj_api$path_format extends AFunction {
	public static final Keyword const__0 = RT.keyword(null, "ini");
	public static final Keyword const__1 = RT.keyword(null, "edn");

	public Object invoke(Object path){
		String p = (String)path;
		// The match is case-sensitive, so "A.INI" gets nil.
		return p.endsWith(".ini") ? const__0 : p.endsWith(".edn") ? const__1 : null;
	}
}
