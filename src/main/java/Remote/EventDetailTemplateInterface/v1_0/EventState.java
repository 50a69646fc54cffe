package Remote.EventDetailTemplateInterface.v1_0;

/**
 * Where the event stands in time; the constant names are the JSON values.
 */
public enum EventState {
    /**
     * The constant names are the JSON values, so renaming one changes what is read and written.
     */
    UPCOMING,
    LIVE,
    BETWEEN,
    AFTERGLOW
}
