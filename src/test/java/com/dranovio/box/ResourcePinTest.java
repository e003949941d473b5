/*
 * Checks that each `int name = 0x…` field written in the sources R$id.java, R$string.java and
 * R$xml.java holds the same value as the field of that name in the loaded nested class of R, and
 * that 1128 fields were compared in all.
 */
package com.dranovio.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** The numbers of the R$id, R$string and R$xml records in the tree are the generated R's. */
public class ResourcePinTest {
    @Test
    public void recordedNumbersAreTheGeneratedOnes() throws Exception {
        Path dir = Paths.get(System.getProperty("project.basedir", "."), "src/main/java/com/dranovio/box");
        Pattern field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*0x([0-9a-fA-F]+)");
        int checked = 0;
        for (String type : new String[] {"id", "string", "xml"}) {
            Class<?> generated = Class.forName("com.dranovio.box.R$" + type);
            // Guards that the class found is the one nested in R, not another class with the same
            // binary name.
            assertSame(R.class, generated.getEnclosingClass());
            Matcher m = field.matcher(Files.readString(dir.resolve("R$" + type + ".java")));
            while (m.find()) {
                // parseUnsignedInt reads all eight hex digits, so a value with the top bit set
                // still equals the negative int in the field.
                assertEquals(type + "/" + m.group(1), Integer.parseUnsignedInt(m.group(2), 16),
                        generated.getField(m.group(1)).getInt(null));
                checked++;
            }
        }
        assertEquals(1128, checked);
    }
}
