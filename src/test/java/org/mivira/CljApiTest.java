/*
 * Exercises the namespace's read and render functions through Clojure vars: ini parsing, state
 * carried across files, error handling under fail-on-error, round trips and refusal of unknown
 * formats.
 */
package org.mivira;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.RT;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CljApiTest {
	static {
		// The namespace must be loaded once before any of its vars are looked up by name.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("org.mivira.clj-api"));
	}

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	static Object call(String name, Object... args){
		return Clojure.var("org.mivira.clj-api", name).applyTo(RT.seq(args));
	}

	/**
	 * Reads the key, given as keyword text, from the i-th state.
	 */
	static Object get(Object states, int i, String key){
		return RT.get(RT.nth(states, i), Clojure.read(key));
	}

	String file(String name, String content) throws Exception{
		File f = dir.newFile(name);
		Files.writeString(f.toPath(), content);
		return f.getPath();
	}

	@Test
	public void readsIniText(){
		// Four lines: "; note\n", "[main]\r\n", "name = mivira \n", "\n"; trimming drops the "\r"
		// and the trailing space.
		Object states = call("read-string", Clojure.read(":ini"), null, "; note\n[main]\r\nname = mivira \n\n");
		assertEquals(4, RT.count(states));
		assertEquals(2L, get(states, 1, ":line-number"));
		assertEquals("main", get(states, 2, ":section"));
		assertEquals("name", get(states, 2, ":key"));
		assertEquals("mivira", get(states, 2, ":value"));
		assertEquals("[main]\r\n", get(states, 1, ":line"));
		// The blank last line clears :key.
		assertNull(get(states, 3, ":key"));
	}

	@Test
	public void readPathsCarriesStateAcrossFiles() throws Exception{
		List<String> paths = Arrays.asList(file("a.ini", "[s]\n"), file("empty.ini", ""), file("b.ini", "k=v"));
		Object states = call("read-paths", null, null, paths);
		// The empty file adds nothing, so b.ini's state is second and numbered 2.
		assertEquals(2, RT.count(states));
		assertEquals(2L, get(states, 1, ":line-number"));
		assertEquals("s", get(states, 1, ":section"));
		assertEquals("v", get(states, 1, ":value"));
	}

	@Test
	public void unreadableLineThrowsOrIsRecorded(){
		// The test assumes the atom starts true.
		Object atom = ((IDeref)Clojure.var("org.mivira.clj-api", "fail-on-error")).deref();
		try{
			RT.count(call("read-string", Clojure.read(":ini"), null, "a=1\noops\n"));
			fail();
		}
		catch(ExceptionInfo e){
			assertTrue(e.getMessage().startsWith("Line 2: "));
		}
		Clojure.var("clojure.core", "reset!").invoke(atom, false);
		try{
			Object states = call("read-string", Clojure.read(":edn"), null, "{:line-number 1}\n{:a 1} x\n");
			assertNull(get(states, 0, ":error"));
			assertTrue(((String)get(states, 1, ":error")).startsWith("Line 2: "));
		}
		finally{
			// Restoring true keeps the other tests on the default.
			Clojure.var("clojure.core", "reset!").invoke(atom, true);
		}
	}

	@Test
	public void renderedStatesReadBack() throws Exception{
		String text = "[main]\r\n; note\nname = mivira";
		Object states = call("read-string", Clojure.read(":ini"), null, text);
		// The last line has no newline and none is added, so the text comes back unchanged.
		assertEquals(text, call("render-string", Clojure.read(":ini"), null, states));
		String edn = dir.getRoot() + "/out.edn";
		// The edn format comes from the suffix; each map already carries :line-number, so reading
		// it back gives equal states.
		call("render-path", null, null, states, edn);
		assertEquals(states, call("read-path", null, null, edn));
	}

	@Test
	public void unknownFormatsAreRefused(){
		Object xml = Clojure.read(":xml");
		// Each row lists a function and its arguments: :xml forces an unknown format, and a ".txt"
		// path has no known suffix.
		for(Object[] c : new Object[][]{{"read-string", xml, null, ""}, {"read-path", null, null, "a.txt"},
				{"render-string", xml, null, null}, {"render-path", null, null, null, "a.txt"}}){
			try{
				call((String)c[0], Arrays.copyOfRange(c, 1, c.length));
				fail((String)c[0]);
			}
			catch(IllegalArgumentException e){
				assertTrue(e.getMessage().startsWith("Unknown format: "));
			}
		}
	}
}
