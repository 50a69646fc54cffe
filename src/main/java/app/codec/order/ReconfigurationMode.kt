package app.codec.order

/**
 * Whether a running decoder can take a new format, and if so whether it must be reconfigured.
 */
enum class ReconfigurationMode {
    /**
     * NO means the running decoder cannot take the new format at all.
     */
    NO,
    WITH_RECONFIGURATION,
    WITHOUT_RECONFIGURATION,
}
