/*
 * Holds one mocked notification: its type string, a local time in microseconds that can still be
 * changed, and its string data.
 */
package com.amazon.avod.playback.sye.mockedsyenotification;

public final class MockedNotificationMessage {

    public final String type;

    public long localTimeMicros;

    public final String data;

    public MockedNotificationMessage(final String type, final long localTimeMicros, final String data) {
        this.type = type;
        this.localTimeMicros = localTimeMicros;
        this.data = data;
    }
}
