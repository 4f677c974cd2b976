/*
 * Runs the socket client against a loopback echo server on a free port, and checks that a closed
 * port surfaces as a RuntimeException.
 */
package com.AlraRio;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.net.*;
import org.junit.Test;

public class PrinterOperatorImplTest {

    @Test
    public void sendsCommandAndReadsReply() throws Exception {
        // Port 0 asks the OS for a free port, and a backlog of 1 suffices for the single
        // connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    // readLine strips the CRLF, so the echoed reply is the bare command the
                    // assertion expects.
                    String command = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                    socket.getOutputStream().write(command.getBytes());
                }
                catch (IOException e) {
                }
            }).start();
            PrinterOperator pc = new PrinterOperatorImpl();
            assertEquals("SL2,1", pc.sendAndReadPrinter("127.0.0.1", "SL2,1\r\n".getBytes(), server.getLocalPort(), null));
        }
    }

    @Test(expected = RuntimeException.class)
    public void refusedConnectionThrows() throws Exception {
        int port;
        // Binding and then closing port 0 yields a port with no listener, so the connect is
        // refused and wrapped in a RuntimeException.
        try (ServerSocket server = new ServerSocket(0)) {
            port = server.getLocalPort();
        }
        new PrinterOperatorImpl().sendAndReadPrinter("127.0.0.1", new byte[0], port, 1000);
    }
}
