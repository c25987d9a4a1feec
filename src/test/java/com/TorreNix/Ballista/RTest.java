/*
 * Checks every static id in the nested classes of R against the resource table that aapt dumps
 * from the packaged app.
 */
package com.TorreNix.Ballista;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceItsIdInR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // Reads until aapt's output stream ends, so the whole table is in memory before any
        // lookup.
        String table = new String(aapt.getInputStream().readAllBytes());
        // Each nested class name gives the type, so id 0x7f010000 in layout field main must appear
        // as "resource 0x7f010000 com.TorreNix.Ballista:layout/main:".
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertTrue(field.toString(), table.contains(String.format("resource 0x%08x com.TorreNix.Ballista:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName())));
    }
}
