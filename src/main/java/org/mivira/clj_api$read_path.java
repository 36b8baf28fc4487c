/*
 * Reads a file into read-input's state seq, taking the format from force_format or else from the
 * path's suffix via path-format. An unknown suffix with no forced format is refused before the
 * file is opened.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.FileInputStream;
import java.io.IOException;

public final class clj_api$read_path extends AFunction {
	public static final Var const__0 = RT.var("org.mivira.clj-api", "path-format");
	public static final Var const__1 = RT.var("org.mivira.clj-api", "read-input");

	public Object invoke(Object force_format, Object initial_state, Object path){
		Object format = force_format != null ? force_format : ((IFn)const__0.getRawRoot()).invoke(path);
		if(format == null)
			throw new IllegalArgumentException("Unknown format: " + path);
		try{
			// The stream is handed over open; get-lines closes it only once the last line is
			// reached.
			return ((IFn)const__1.getRawRoot()).invoke(format, initial_state, new FileInputStream((String)path));
		}
		catch(IOException e){
			// A missing file's FileNotFoundException is rethrown unwrapped.
			throw Util.sneakyThrow(e);
		}
	}
}
