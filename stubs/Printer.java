// Stand-in for the network label printer (a device): listens on 127.0.0.1:12301 and answers each
// CRLF-terminated command with "OK " and that command. Run: java stubs/Printer.java
import java.io.*;
import java.net.*;

class Printer {
    public static void main(String[] args) throws Exception {
        try (ServerSocket server = new ServerSocket(12301, 50, InetAddress.getLoopbackAddress())) {
            while (true) {
                try (Socket socket = server.accept()) {
                    String command = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                    socket.getOutputStream().write(("OK " + command + "\r\n").getBytes());
                }
            }
        }
    }
}
