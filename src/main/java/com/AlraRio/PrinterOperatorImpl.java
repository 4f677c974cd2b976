/*
 * Opens a TCP connection to the printer, writes the command bytes once and returns the first chunk
 * of the reply as UTF-8 text. Any I/O failure becomes an unchecked exception naming the target
 * address.
 */
package com.AlraRio;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class PrinterOperatorImpl implements PrinterOperator {

    @Override
    public String sendAndReadPrinter(String ip, byte[] command, int port, Integer timeout) {
        // The same wait bounds both the connect and each read.
        int wait = timeout == null ? 5000 : timeout;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, port), wait);
            socket.setSoTimeout(wait);
            socket.getOutputStream().write(command);
            byte[] reply = new byte[1024];
            int n = socket.getInputStream().read(reply);
            // A read of -1 at end of stream is clamped to 0, giving an empty string.
            return new String(reply, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        }
        catch (IOException e) {
            throw new RuntimeException("连接失败!: " + ip + ":" + port, e);
        }
    }
}
