package com.AlraRio;

public interface PrinterOperator {

    /**
     * Sends the command to ip:port and returns the printer's reply; timeout is the wait in
     * milliseconds, null for the default.
     */
    String sendAndReadPrinter(String ip, byte[] command, int port, Integer timeout);
}
