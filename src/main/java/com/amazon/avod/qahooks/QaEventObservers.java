package com.amazon.avod.qahooks;

/**
 * Holds the QA event observers.
 */
public class QaEventObservers {
    /**
     * All three fields start out as one new LoggingEventObserver each, with an empty message, so
     * none is null.
     */
    PageLoadEventObserver mPageLoadEventObserver = new LoggingEventObserver("");

    ScreenChangeEventObserver mScreenChangeEventObserver = new LoggingEventObserver("");

    PlaybackUserInputReadyEventSignaler mPlaybackUserInputReadyEventSignaler = new LoggingEventObserver("");

    /**
     * Simple implementation of all QA event interfaces.
     */
    public static class LoggingEventObserver implements PageLoadEventObserver, PlaybackUserInputReadyEventSignaler, ScreenChangeEventObserver {
        /**
         * The message is only stored; the interfaces declare no methods, so nothing here logs it.
         */
        final String mMessage;

        public LoggingEventObserver(String message) {
            mMessage=message;
        }
    }

    // Observer for page load events
    public interface PageLoadEventObserver {

    }

    // Observer for screen change events
    public interface ScreenChangeEventObserver {

    }

    // Signals that playback is ready for user input
    public interface PlaybackUserInputReadyEventSignaler {

    }}
