/*
 * Renders states into the file at a path, with the format taken from fmt or else from the path's
 * suffix.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class clj_api$render_path extends AFunction {
	public static final Var const__0 = RT.var("org.mivira.clj-api", "path-format");
	public static final Var const__1 = RT.var("org.mivira.clj-api", "render-file");

	public Object invoke(Object fmt, Object initial_state, Object states, Object path){
		Object format = fmt != null ? fmt : ((IFn)const__0.getRawRoot()).invoke(path);
		// An unknown suffix is refused before render-file creates the file, so no empty file is
		// left behind.
		if(format == null)
			throw new IllegalArgumentException("Unknown format: " + path);
		return ((IFn)const__1.getRawRoot()).invoke(format, initial_state, states, new File((String)path));
	}
}
