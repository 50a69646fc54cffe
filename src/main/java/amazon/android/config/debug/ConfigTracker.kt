package amazon.android.config.debug

import amazon.android.config.ConfigurationValue
import com.amazon.avod.core.Framework
import java.util.LinkedHashMap

/**
 * [ConfigTracker] keeps track of the configuration values registered with it while debug
 * configuration is enabled.
 */
object ConfigTracker {

    /**
     * Configuration values registered through [put], keyed by their configuration key.
     */
    @JvmField
    val configMap = LinkedHashMap<String, ConfigurationValue<*>>()

    @JvmStatic
    fun put(value: ConfigurationValue<*>, key: String) {
        // Registration is skipped entirely when debug configuration is off, so the map stays empty
        // outside debug builds or settings.
        if (Framework.isDebugConfigurationEnabled()) {
            // Re-registering a key replaces the value but keeps its original insertion position.
            configMap.put(key, value)
        }
    }
}
