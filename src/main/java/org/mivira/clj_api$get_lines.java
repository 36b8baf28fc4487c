/*
 * Turns an input stream into a lazy seq of UTF-8 text lines, each keeping its terminator, read
 * only as the seq is walked. invoke wraps the stream in a buffered reader, and lines builds one
 * cell at a time, recursing for the rest and closing the reader at end of stream.
 */
package org.mivira;

import clojure.lang.AFunction;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class clj_api$get_lines extends AFunction {
	public Object invoke(Object input_stream){
		return lines(new BufferedReader(new InputStreamReader((InputStream)input_stream, StandardCharsets.UTF_8)));
	}

	static LazySeq lines(final BufferedReader reader){
		return new LazySeq(new AFunction(){
			public Object invoke(){
				StringBuilder line = new StringBuilder();
				try{
					for(int c; (c = reader.read()) >= 0;){
						line.append((char)c);
						// Only '\n' ends a line, so "\r\n" stays inside the string and a lone '\r'
						// does not split.
						if(c == '\n')
							return RT.cons(line.toString(), lines(reader));
					}
					reader.close();
				}
				catch(IOException e){
					throw Util.sneakyThrow(e);
				}
				// A last line with no newline is still returned: "a\nb" gives ("a\n" "b"), while
				// empty input or a trailing newline adds no empty line.
				return line.length() == 0 ? null : RT.list(line.toString());
			}
		});
	}
}
