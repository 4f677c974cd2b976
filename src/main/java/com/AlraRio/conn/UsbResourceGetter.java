/*
 * Builds the relative path to the native USB connector library for the running platform, such as
 * "resources/linux_aarch64_usb_lib/connector.so". get() joins a platform folder (from OS and
 * architecture) with a file name whose extension also depends on the OS. An unsupported OS or
 * architecture throws RuntimeException rather than returning a path.
 */
package com.AlraRio.conn;

final class UsbResourceGetter {

    public static String get() {
        String resources = "resources/";

        String fileUrl = resources + getPlatform();
        String libName = "connector" + getExt();

        return fileUrl + libName;
    }

    private static String getOS() {
        // Spaces are stripped and the name is lower-cased, so "Windows 10" becomes "windows10" and
        // still matches by contains.
        String os = System.getProperty("os.name").toLowerCase().replace(" ", "");

        if (os.contains("windows")) {
            return "windows";
        }
        else if (os.contains("linux")) {
            return "linux";
        }
        else {
            throw new RuntimeException("暂不支持!: " + os);
        }
    }

    private static String getArch() {
        // System.getProperty("os.arch"): i386/amd64/x86_64/aarch64...
        String arch = System.getProperty("os.arch").toLowerCase().replace(" ", "");
        String normalized;

        // 统一
        if (arch.equals("i386")) {
            normalized = "x86";
        }
        else if (arch.equals("amd64") || arch.equals("x86_64")) {
            normalized = "x86_64";
        }
        else if (arch.equals("aarch64")) {
            normalized = "aarch64";
        }
        else {
            throw new RuntimeException("暂不支持!: " + arch);
        }

        // 过滤
        if (normalized.equals("x86_64") || normalized.equals("aarch64")) {
            return normalized;
        }
        else {
            throw new RuntimeException("暂不支持!: " + arch);
        }
    }

    private static String getExt() {
        String os = getOS();
        if (os.equals("windows")) {
            return ".dll";
        }
        else if (os.equals("linux")) {
            return ".so";
        }
        else {
            throw new RuntimeException("暂不支持!");
        }
    }

    private static String getPlatform() {
        return getOS() + "_" + getArch() + "_usb_lib/";
    }
}
