/*
 * Forwards playback-library log messages to an SLF4J logger, prefixing each with a formatted
 * timestamp and a level name. INFO and WARNING are dropped unless com.amazon.music.logger.Logger
 * reports non-critical logging as enabled.
 */
package com.amazon.music.media.playback;

import com.amazon.digitalmusicplayback.LoggingListener;
import com.amazon.digitalmusicplayback.PlayerLogLevel;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class HarleyLoggingListener extends LoggingListener {
    private final Logger logger = LoggerFactory.getLogger("HarleyLoggingListener");
    /**
     * MessageFormat treats the long timestamp as milliseconds since the epoch and renders it in
     * the default time zone, so WARNING with message "x" yields "[yyyy-MM-dd HH:mm:ss.SSS]
     * [warning] x" with the date filled in.
     */
    private final MessageFormat logMessageFormat = new MessageFormat("[{0,date,yyyy-MM-dd HH:mm:ss.SSS}] [{1}] {2}");

    public HarleyLoggingListener() {
    }

    public String logLevelToString(PlayerLogLevel logLevel) {
        switch (logLevel) {
            case DEFAULT:
                return "default";
            case TRACE:
                return "trace";
            case DEBUG:
                return "debug";
            case INFO:
                return "info";
            case WARNING:
                return "warning";
            case ERROR:
                return "error";
            case FATAL:
                return "fatal";
            default:
                return "unknown";
        }
    }

    @Override
    public void logMessage(long timestamp, PlayerLogLevel logLevel, String message) {
        String logMessage;
        // MessageFormat is not thread-safe, so the shared instance is locked while formatting;
        // formatting happens even when the level check below then drops the message.
        synchronized (this.logMessageFormat) {
            logMessage = this.logMessageFormat.format(new Object[]{Long.valueOf(timestamp), logLevelToString(logLevel), message});
        }
        boolean isNonCriticalLoggingEnabled = com.amazon.music.logger.Logger.isNonCriticalLoggingEnabled();
        switch (logLevel) {
            case TRACE:
                this.logger.trace(logMessage);
                return;
            case INFO:
                if (isNonCriticalLoggingEnabled) {
                    this.logger.info(logMessage);
                    return;
                }
                return;
            case WARNING:
                if (isNonCriticalLoggingEnabled) {
                    this.logger.warn(logMessage);
                    return;
                }
                return;
            case ERROR:
            case FATAL:
                this.logger.error(logMessage);
                return;
            // DEFAULT, DEBUG and any other level go to debug, while TRACE, ERROR and FATAL are
            // logged regardless of the non-critical switch.
            case DEFAULT:
            default:
                this.logger.debug(logMessage);
                return;
        }
    }
}
