package com.amazon.identity.auth.device;

import android.net.TrafficStats;
import android.util.Log;

import java.net.Socket;
import java.net.SocketException;

/** Tags the library's sockets, so the system attributes their traffic to the thread's stats tag. */
public final class SocketTagger {
    private SocketTagger() {
    }

    public static void tagSocket(Socket socket) {
        try {
            // A tagging failure is only logged; the socket is still used, untagged.
            TrafficStats.tagSocket(socket);
        } catch (SocketException e) {
            Log.w(LogTags.tag("SocketTagger"), "Cannot tag the socket", e);
        }
    }
}
