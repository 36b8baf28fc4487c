/*
 * Parses an input stream into a lazy seq of state maps, one per line, in :ini or :edn format.
 * invoke gets lines from get-lines, folds read_line over them with reductions and drops the seed,
 * so only per-line states remain. Each ini state keeps the previous :line-number and :section but
 * clears :key, :value and :error. Whether an unreadable line throws or is recorded depends on the
 * value held by fail-on-error.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.PushbackReader;
import java.io.StringReader;

public final class clj_api$read_input extends AFunction {
	public static final Var const__0 = RT.var("org.mivira.clj-api", "get-lines");
	public static final Var const__1 = RT.var("org.mivira.clj-api", "fail-on-error");
	public static final Var const__2 = RT.var("clojure.core", "reductions");
	public static final Var const__3 = RT.var("clojure.core", "rest");
	public static final Keyword const__4 = RT.keyword(null, "ini");
	public static final Keyword const__5 = RT.keyword(null, "edn");
	public static final Keyword const__6 = RT.keyword(null, "line-number");
	public static final Keyword const__7 = RT.keyword(null, "line");
	public static final Keyword const__8 = RT.keyword(null, "key");
	public static final Keyword const__9 = RT.keyword(null, "value");
	public static final Keyword const__10 = RT.keyword(null, "error");
	public static final Keyword const__11 = RT.keyword(null, "section");
	/**
	 * Default seed with :line-number 0, so the first line is numbered 1.
	 */
	public static final IPersistentMap const__12 = RT.map(const__6, 0L);

	public Object invoke(final Object input_format, Object initial_state, Object input_stream){
		// The format is checked before any line is read, so an unknown format fails at once
		// although the rest is lazy.
		if(!const__4.equals(input_format) && !const__5.equals(input_format))
			throw new IllegalArgumentException("Unknown format: " + input_format);
		Object lines = ((IFn)const__0.getRawRoot()).invoke(input_stream);
		// reductions yields the seed first and rest drops it; empty input gives an empty seq.
		return ((IFn)const__3.getRawRoot()).invoke(((IFn)const__2.getRawRoot()).invoke(new AFunction(){
			public Object invoke(Object state, Object line){
				return read_line(input_format, (IPersistentMap)state, (String)line);
			}
		}, initial_state != null ? initial_state : const__12, lines));
	}

	static Object read_line(Object input_format, IPersistentMap state, String line){
		// Per-line keys are cleared so a header or comment line does not repeat the key of the
		// line before.
		state = state.without(const__8).without(const__9).without(const__10);
		state = state.assoc(const__6, Numbers.inc(state.valAt(const__6))).assoc(const__7, line);
		String text = line.trim();
		// In ini mode the index must be above 0, so "=v", which has no key, falls through to the
		// error.
		int equals = text.indexOf('=');
		if(const__5.equals(input_format)){
			try{
				PushbackReader reader = new PushbackReader(new StringReader(text));
				// The reader doubles as the end-of-input value, so the second read returns it only
				// when nothing follows the map; "{:a 1} x" reads the symbol x and fails, a blank
				// line never yields a map, and a parse exception falls through to the error.
				Object map = EdnReader.read(reader, false, reader, false, null);
				// A map that has no :line-number takes the one counted here, so the next line counts on.
				if(map instanceof IPersistentMap && EdnReader.read(reader, false, reader, false, null) == reader)
					return RT.get(map, const__6) != null ? map : ((IPersistentMap)map).assoc(const__6, state.valAt(const__6));
			}
			catch(RuntimeException e){
			}
		}
		else if(text.isEmpty() || text.startsWith(";") || text.startsWith("#"))
			return state;
		else if(text.startsWith("[") && text.endsWith("]"))
			return state.assoc(const__11, text.substring(1, text.length() - 1));
		else if(equals > 0)
			return state.assoc(const__8, text.substring(0, equals).trim()).assoc(const__9, text.substring(equals + 1).trim());
		String message = "Line " + state.valAt(const__6) + ": can't read " + input_format + " line: " + text;
		// When true, the state goes out as the exception's data; otherwise the message is stored
		// under :error and reading goes on.
		if(RT.booleanCast(((IDeref)const__1.getRawRoot()).deref()))
			throw new ExceptionInfo(message, state);
		return state.assoc(const__10, message);
	}
}
