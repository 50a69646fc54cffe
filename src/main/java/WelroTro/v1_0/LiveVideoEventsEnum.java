package WelroTro.v1_0;

/**
 * A set of events that may occur during live video playback.
 */
public enum LiveVideoEventsEnum {
    /**
     * Declares the &quot;onStarted&quot; event.
     */
    STARTED,
    /**
     * Declares the &quot;onFinished&quot; event.
     */
    FINISHED,
    /**
     * Declares the &quot;onError&quot; event.
     */
    ERROR,

    /**
     * Declares the &quot;onConcurrencyError&quot; event.
     */
    CONCURRENCY_ERROR,
    /**
     * Declares the &quot;onRebuffered&quot; event.
     */
    REBUFFERED,

    /**
     * Declares the &quot;onStopped&quot; event.
     */
    STOPPED,

}
