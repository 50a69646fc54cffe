package com.amazon.avod.media.framework.config.profiles;

/**
 * An interface which can be used to query or record profile name and config values.  One
 * implementation of this interface would capture config values and return the name of the profile
 * applicable to the given configuration.  Another implementation of this interface would allow
 * those settings to be exercised and that would be the AmazonPlayer ConfigurationProfile
 * implementation.
 */
public interface ConfigurationProfile {
    /**
     * Return true if there is a config value available associated with the supplied configKey
     *
     * @param configKey The config key being requested.
     * @return True if there is a config value associated with the supplied configKey otherwise
     * false.
     */
    boolean containsKey(final String configKey);

    /**
     * Return the config value associated with the supplied configKey
     *
     * @param configKey The config key being requested
     * @return The config value associated with the supplied configKey
     */
    String getConfigValue(final String configKey);

    /**
     * Return the name of the device-specific profile that corresponds to the recorded configuration
     * values.
     *
     * @return The name of the device-specific profile.  Return null if no profile successfully
     * identified.
     */
    String getDeviceProfileName();

    /**
     * Capture the config key and value.
     *
     * @param configKey The config key to record.
     * @param profileValue the value associated with the configKey to record.
     */
    void record(final String configKey, final String profileValue);
}
