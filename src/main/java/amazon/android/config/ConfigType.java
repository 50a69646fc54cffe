package amazon.android.config;

/**
 * The stores a configuration value can live in; each has its own {@link ConfigEditor} in the
 * {@link ConfigRegistry}.
 */
public enum ConfigType {
    /** Values the server sends, which debug overrides may replace. */
    SERVER,
    /** Values tied to the signed-in account. */
    ACCOUNT,
    /** The app's own values, namespaced by the config that declares them. */
    INTERNAL,
    /** Values that survive the account being cleared. */
    PERSISTENT,
    /** Values of the player SDK. */
    SDK,
    /** Server values for the playback heuristics. */
    PLAYBACK_HEURISTICS,
    /** Values of the localization. */
    LOCALIZATION,
    /** Debug overrides of the server values. */
    DEBUG_OVERRIDES
}
