/*
 * Parses a string by feeding its UTF-8 bytes through read-input, so text is split and parsed the
 * same way as a file's contents.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public final class clj_api$read_string extends AFunction {
	public static final Var const__0 = RT.var("org.mivira.clj-api", "read-input");

	public Object invoke(Object input_format, Object initial_state, Object content){
		return ((IFn)const__0.getRawRoot()).invoke(input_format, initial_state,
				new ByteArrayInputStream(((String)content).getBytes(StandardCharsets.UTF_8)));
	}
}
