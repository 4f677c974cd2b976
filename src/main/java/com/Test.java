/*
 * Sends one command to a printer and prints the reply.
 */
package com;

import com.AlraRio.PrinterOperator;
import com.AlraRio.PrinterOperatorImpl;

import java.nio.charset.StandardCharsets;

public class Test {
    public static void main(String[] args) throws InterruptedException {

        // 驱动对象
        PrinterOperator pc = new PrinterOperatorImpl();

        // 打印机指令
        byte[] command = "SL2,1\r\n".getBytes(StandardCharsets.UTF_8);

        // The host comes from the printer.ip system property, or the built-in default when it is
        // unset.
        String info = pc.sendAndReadPrinter(System.getProperty("printer.ip", "192.168.8.187"), command, 12301, null);
        System.out.println(info);
    }
}
