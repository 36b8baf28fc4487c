/*
 * Writes rendered states to a file by opening an output stream on it and passing that stream to
 * render-output.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class clj_api$render_file extends AFunction {
	public static final Var const__0 = RT.var("org.mivira.clj-api", "render-output");

	public Object invoke(Object fmt, Object initial_state, Object states, Object file){
		// try-with-resources closes the file whether render-output returns or throws; an existing
		// file is truncated first.
		try(OutputStream output = new FileOutputStream((File)file)){
			return ((IFn)const__0.getRawRoot()).invoke(fmt, initial_state, states, output);
		}
		catch(IOException e){
			throw Util.sneakyThrow(e);
		}
	}
}
