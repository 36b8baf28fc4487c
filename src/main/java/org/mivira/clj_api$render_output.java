/*
 * Writes each string from render-states to an output stream as UTF-8 and returns nil.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class clj_api$render_output extends AFunction {
	public static final Var const__0 = RT.var("org.mivira.clj-api", "render-states");

	public Object invoke(Object fmt, Object initial_state, Object states, Object output){
		// render-states checks the format eagerly, so an unknown format throws before anything is
		// written.
		ISeq s = RT.seq(((IFn)const__0.getRawRoot()).invoke(fmt, initial_state, states));
		Writer writer = new OutputStreamWriter((OutputStream)output, StandardCharsets.UTF_8);
		try{
			for(; s != null; s = s.next())
				writer.write((String)s.first());
			// flush pushes buffered characters out; the writer is not closed, so closing the
			// stream is left to the caller, as render-file does.
			writer.flush();
		}
		catch(IOException e){
			throw Util.sneakyThrow(e);
		}
		return null;
	}
}
