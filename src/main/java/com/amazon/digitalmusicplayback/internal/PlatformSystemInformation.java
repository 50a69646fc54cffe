package com.amazon.digitalmusicplayback.internal;

/**
 * Platform queries that decide device ranking and which formats are offered.
 */
public abstract class PlatformSystemInformation {
    /**
     * Whether or not this application is running on a TV
     *
     * @return <code>true</code> if this application is running on a Television device.
     */
    public abstract boolean isRunningOnTV();

    /**
     * Whether or not this application is running on a Automotive
     *
     * @return <code>true</code> if this application is running on a automotive device.
     */
    public abstract boolean isRunningOnAutomotive();

    /**
     * Implemented outside this code; nothing shown here calls it.
     */
    public abstract boolean isSoftwareAtmosEnabled();

    public abstract boolean isPassthroughAtmosEnabled();

    public abstract boolean hasBuiltinAtmos();

    public abstract boolean deviceSupportsDecodingFormat(String format);
}
