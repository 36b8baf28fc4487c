/*
 * Checks that the command-line entry point reads two ini files in order and writes their states as
 * edn lines to the -o path.
 */
package org.mivira;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CliTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void writesInputsAsEdn() throws Exception{
		File a = dir.newFile("a.ini"), b = dir.newFile("b.ini"), out = new File(dir.getRoot(), "out.edn");
		Files.writeString(a.toPath(), "[s]\n");
		Files.writeString(b.toPath(), "k = v\n");
		cli.main(new String[]{"-o", out.getPath(), a.getPath(), b.getPath()});
		// b's line is numbered 2 and keeps section s, so state carries over from a.ini.
		assertEquals("{:line-number 1, :line \"[s]\\n\", :section \"s\"}\n"
				+ "{:line-number 2, :line \"k = v\\n\", :section \"s\", :key \"k\", :value \"v\"}\n",
				Files.readString(out.toPath()));
	}
}
