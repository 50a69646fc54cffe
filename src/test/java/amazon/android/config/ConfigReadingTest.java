package amazon.android.config;

import static org.junit.Assert.assertEquals;

import amazon.android.config.internal.DefaultConfigEditor;
import amazon.android.config.internal.OverrideServerConfigEditor;

import android.app.Application;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Reads configuration the way the app's configs do: server values with their debug overrides,
 * internal values under the config's namespace, enum values by constant name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigReadingTest {
    /**
     * Two constants are enough to cover a read by constant name and the fallback to the default.
     */
    enum Mode { OFF, ON }

    static final class TestConfig extends ServerConfigBase {
        final ConfigurationValue<Integer> mServerLimit = newIntConfigValue("limit", 5);
        final ConfigurationValue<Mode> mServerMode = newEnumConfigValue("mode", Mode.OFF, Mode.class);
        final ConfigurationValue<String> mInternalName = newStringConfigValue("name", "none", ConfigType.INTERNAL);
    }

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // Points the shared registry at this test's application, so config reads go to
        // Robolectric's preferences.
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = mApp;
    }

    /** The registry reads the preferences of the context it holds (another test may have set it first). */
    private static SharedPreferences serverPreferences() {
        return ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER).getSharedPreferences();
    }

    @Test
    public void serverValuesReadThroughOverrides() {
        final TestConfig config = new TestConfig();
        // Nothing is stored yet, so the declared default 5 is read.
        assertEquals(Integer.valueOf(5), config.mServerLimit.getValue());

        // Values are stored as strings and parsed on read ("7" becomes 7, "ON" becomes Mode.ON);
        // commit writes synchronously, so the asserts below see them.
        serverPreferences().edit()
                .putString("limit", "7").putString("mode", "ON").commit();
        assertEquals(Integer.valueOf(7), config.mServerLimit.getValue());
        assertEquals(Mode.ON, config.mServerMode.getValue());

        // a debug override wins over the server value
        ((OverrideServerConfigEditor) ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER))
                .mConfigOverridePrefSupplier.get().edit().putString("limit", "9").commit();
        assertEquals(Integer.valueOf(9), config.mServerLimit.getValue());

        // a stored name that matches no constant reads as the default
        serverPreferences().edit().putString("mode", "MAYBE").commit();
        assertEquals(Mode.OFF, config.mServerMode.getValue());

        // a value set from the app is stored as an override, in the form the reads expect
        config.mServerLimit.updateValue(11);
        assertEquals(Integer.valueOf(11), config.mServerLimit.getValue());
    }

    @Test
    public void internalValuesAreNamespaced() {
        final TestConfig config = new TestConfig();
        // updateValue stores the value, so the read below goes through storage rather than the
        // default "none".
        config.mInternalName.updateValue("kept");
        assertEquals("kept", config.mInternalName.getValue());
        // The stored key carries the config's prefix, so the raw preference read below must use
        // ":name", not "name".
        assertEquals(":name", config.mInternalName.getKey());
        // The registry keeps the preferences it first opened (another test may have opened them).
        assertEquals("kept", ((DefaultConfigEditor) ConfigRegistry.SingletonHolder.sInstance
                .getConfigEditor(ConfigType.INTERNAL)).getSharedPreferences().getString(":name", null));
    }
}
