/*
 * Defines the Clojure namespace org.mivira.clj-api when the class is first initialized. The static
 * block calls __init0 to fill the static fields with vars, symbols and metadata maps, then calls
 * load, which reads those fields. load runs inside a thread-binding frame that is pushed first and
 * popped afterwards. load switches into the namespace and runs its setup functions. It then gives
 * each var its metadata map and binds its root value: an atom holding true for fail-on-error, and
 * a fresh function object for each of the other ten vars.
 */
package org.mivira;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the org.mivira.clj-api namespace. Loading the class runs the static block once,
 * which interns every var and binds its root to a function object.
 */
public class clj_api__init {
/**
 * Reads only fields that __init0 has set, so calling it before __init0 would hit null fields. Any
 * exception it throws is passed through the static block.
 */
static public void load() throws Exception{
	((IFn)const__0.getRawRoot()).invoke(const__1);
	new clj_api$loading__6434__auto____970().invoke();
        // The namespace symbol and clojure.core are different symbols, so this guard is true and
        // the function always runs inside a software transaction. That transaction may retry if it
        // conflicts with another.
        if(!const__1.equals(const__2))LockingTransaction.runInTransaction(new clj_api$fn__2503());
	// Metadata is set before the root is bound, so the var carries its arglists, doc and position
	// before it holds a value. setMeta replaces the whole metadata map rather than merging into
	// it.
	const__3.setMeta((IPersistentMap)const__9);
	// Invokes clojure.core/atom with Boolean.TRUE. The var's root becomes a mutable atom that
	// starts at true, which other code can swap or reset, rather than a function.
	const__3.bindRoot(((IFn)const__10.getRawRoot()).invoke(Boolean.TRUE));
	const__11.setMeta((IPersistentMap)const__16);
	// Each bindRoot installs a new function instance. Callers that go through the var see whatever
	// root was bound most recently.
	const__11.bindRoot(new clj_api$path_format());
	const__17.setMeta((IPersistentMap)const__20);
	const__17.bindRoot(new clj_api$get_lines());
	const__21.setMeta((IPersistentMap)const__24);
	const__21.bindRoot(new clj_api$read_input());
	const__25.setMeta((IPersistentMap)const__28);
	const__25.bindRoot(new clj_api$read_string());
	const__29.setMeta((IPersistentMap)const__32);
	const__29.bindRoot(new clj_api$read_path());
	const__33.setMeta((IPersistentMap)const__36);
	const__33.bindRoot(new clj_api$read_paths());
	const__37.setMeta((IPersistentMap)const__40);
	const__37.bindRoot(new clj_api$render_states());
	const__41.setMeta((IPersistentMap)const__44);
	const__41.bindRoot(new clj_api$render_output());
	const__45.setMeta((IPersistentMap)const__48);
	const__45.bindRoot(new clj_api$render_string());
	const__49.setMeta((IPersistentMap)const__52);
	const__49.bindRoot(new clj_api$render_file());
	const__53.setMeta((IPersistentMap)const__56);
	// render-path is the last var bound, so it is defined once this line completes.
	const__53.bindRoot(new clj_api$render_path());
}

/**
 * Builds every constant that load needs. RT.var finds or creates the named var, creating the
 * namespace if it does not yet exist. Each metadata map is built once here and then shared.
 */
static public void __init0(){
	// Resolved from clojure.core rather than this namespace, because in-ns is called before this
	// namespace is current.
	const__0 = RT.var("clojure.core","in-ns");
	const__1 = Symbol.intern(null,"org.mivira.clj-api");
	// Used only for the comparison in load's transaction guard.
	const__2 = Symbol.intern(null,"clojure.core");
	const__3 = RT.var("org.mivira.clj-api","fail-on-error");
	// Records that fail-on-error is defined at line 15, column 1, of org/mivira/clj_api.clj.
	// The other maps use the same keys.
	const__9 = (AFn)RT.map(RT.keyword(null, "line"),Integer.valueOf(15),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	// Only used to create fail-on-error's initial atom value.
	const__10 = RT.var("clojure.core","atom");
	const__11 = RT.var("org.mivira.clj-api","path-format");
	// :arglists is a list holding one vector per arity. Each Tuple.create builds a vector of
	// parameter symbols, here the single arity [path]. The :doc text is stored exactly as written.
	const__16 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"path")))),RT.keyword(null, "doc"),"Given a path string, return a format keyword or nil.",RT.keyword(null, "line"),Integer.valueOf(20),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__17 = RT.var("org.mivira.clj-api","get-lines");
	// The doc string keeps its embedded newline and indentation, as the other multi-line docs do.
	const__20 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"input-stream")))),RT.keyword(null, "doc"),"Given an input stream, return the sequence of lines without the line \n  terminators stripped.",RT.keyword(null, "line"),Integer.valueOf(34),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__21 = RT.var("org.mivira.clj-api","read-input");
	const__24 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"input-format"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"input-stream")))),RT.keyword(null, "doc"),"Given a format keyword,\n   an initial state (or nil for the default state),\n   and an input stream,\n   return a lazy sequence of states.",RT.keyword(null, "line"),Integer.valueOf(43),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__25 = RT.var("org.mivira.clj-api","read-string");
	const__28 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"input-format"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"content")))),RT.keyword(null, "doc"),"Given a format keyword,\n   an initial state (or nil for the default state),\n   and a content string\n   return a lazy sequence of state maps.",RT.keyword(null, "line"),Integer.valueOf(56),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__29 = RT.var("org.mivira.clj-api","read-path");
	// Its parameter is force-format, not input-format as in read-input and read-string; the doc
	// says nil selects format detection.
	const__32 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"force-format"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"path")))),RT.keyword(null, "doc"),"Given a format keyword (or nil to detect the format),\n   an initial state (or nil for the default state),\n   and a file path (string),\n   return a lazy sequence of states.",RT.keyword(null, "line"),Integer.valueOf(78),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__33 = RT.var("org.mivira.clj-api","read-paths");
	const__36 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"force-format"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"paths")))),RT.keyword(null, "doc"),"Given a format keyword (or nil to detect the format),\n   initial state (or nil for the default state),\n   and a sequence of paths (strings),\n   read each path in order, accumulating state,\n   and returning a sequence of states.",RT.keyword(null, "line"),Integer.valueOf(98),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__37 = RT.var("org.mivira.clj-api","render-states");
	const__40 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"fmt"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"states")))),RT.keyword(null, "doc"),"Given a format keyword, an initial state (or nil),\n   a sequence of state maps,\n   return a sequence of rendered states.",RT.keyword(null, "line"),Integer.valueOf(115),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__41 = RT.var("org.mivira.clj-api","render-output");
	const__44 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"fmt"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"states"),Symbol.intern(null,"output")))),RT.keyword(null, "doc"),"Given a format keyword, an initial state (or nil),\n   a sequence of state maps, and an output-stream,\n   write strings to the output stream.",RT.keyword(null, "line"),Integer.valueOf(127),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__45 = RT.var("org.mivira.clj-api","render-string");
	const__48 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"fmt"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"states")))),RT.keyword(null, "doc"),"Given a format keyword, an initial state (or nil),\n   and a sequence of state maps,\n   return a string.",RT.keyword(null, "line"),Integer.valueOf(139),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__49 = RT.var("org.mivira.clj-api","render-file");
	const__52 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"fmt"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"states"),Symbol.intern(null,"file")))),RT.keyword(null, "doc"),"Given a format keyword, an initial state (or nil),\n   a sequence of state maps, and a file,\n   write strings to the file.",RT.keyword(null, "line"),Integer.valueOf(148),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
	const__53 = RT.var("org.mivira.clj-api","render-path");
	const__56 = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"fmt"),Symbol.intern(null,"initial-state"),Symbol.intern(null,"states"),Symbol.intern(null,"path")))),RT.keyword(null, "doc"),"Given a format keyword (or nil to detect), an initial state (or nil),\n   a sequence of state maps, and a file path string,\n   write strings to the file.",RT.keyword(null, "line"),Integer.valueOf(158),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"org/mivira/clj_api.clj");
}
/**
 * Public static fields are written only by __init0 and read by load. Var fields hold vars; AFn
 * fields hold symbols or metadata maps.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
/**
 * Attached to fail-on-error by setMeta in load. Unlike the function vars' maps, it has no
 * :arglists or :doc.
 */
public static AFn const__9;
public static Var const__10;
public static Var const__11;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;
public static Var const__53;
/**
 * Metadata for render-path, the last var that load defines.
 */
public static AFn const__56;


static{
	// Must run before load, because load dereferences these fields.
	__init0();
	// Pushes thread bindings for the current namespace and the class loader, found through this
	// class's own loader. in-ns and later definitions act within these bindings.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("org.mivira.clj_api__init").getClassLoader());
	try{
  	load();
	}
	catch(Exception e){
		// sneakyThrow rethrows a checked exception unwrapped. Because this happens inside a static
		// initializer, the JVM reports the failure as an ExceptionInInitializerError that carries
		// it.
		throw clojure.lang.Util.sneakyThrow(e);
	}
	finally{
		// Runs on both success and failure, so the binding frame pushed above never stays on the
		// initializing thread.
		Var.popThreadBindings();
	}
}
}
