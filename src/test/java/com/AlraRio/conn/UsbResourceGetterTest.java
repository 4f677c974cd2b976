/*
 * Checks the library path that UsbResourceGetter.get derives from the os.name and os.arch system
 * properties, by overwriting them per case and restoring them after each test.
 */
package com.AlraRio.conn;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class UsbResourceGetterTest {
    /**
     * These are captured before any test changes them, so restore can put the JVM values back.
     */
    private final String os = System.getProperty("os.name");
    private final String arch = System.getProperty("os.arch");

    @After
    public void restore() {
        System.setProperty("os.name", os);
        System.setProperty("os.arch", arch);
    }

    private static String get(String os, String arch) {
        System.setProperty("os.name", os);
        System.setProperty("os.arch", arch);
        return UsbResourceGetter.get();
    }

    @Test
    public void namesLibraryForPlatform() {
        // Windows 10 with amd64 maps to the windows_x86_64 folder and a .dll, while Linux with
        // aarch64 keeps its arch name and gets a .so.
        assertEquals("resources/windows_x86_64_usb_lib/connector.dll", get("Windows 10", "amd64"));
        assertEquals("resources/linux_aarch64_usb_lib/connector.so", get("Linux", "aarch64"));
    }

    @Test(expected = RuntimeException.class)
    public void unsupportedOsThrows() {
        get("Mac OS X", "amd64");
    }

    /**
     * Linux on i386 is expected to be rejected.
     */
    @Test(expected = RuntimeException.class)
    public void filteredArchThrows() {
        get("Linux", "i386");
    }
}
