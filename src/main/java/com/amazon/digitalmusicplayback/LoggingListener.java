/*
 * Receives each log message together with a file sequence number and a level.
 */
package com.amazon.digitalmusicplayback;

public abstract class LoggingListener {

    public abstract void logMessage(long fileSeq, PlayerLogLevel level, String message);

}
