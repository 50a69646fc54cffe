/*
 * Lets entries in the override SharedPreferences file be edited from outside the app through
 * broadcast intents. onReceive picks one operation by precedence: a "key" plus "value" pair is
 * written, otherwise a "remove" key is deleted, otherwise an "action" of "clear" or "print" is
 * run. Each change is committed and then followed by printOverrides, which logs every stored
 * entry.
 */
package amazon.android.config.internal;

import amazon.android.config.OverridePreferencesSupplier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.amazon.avod.util.DLog;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Adds, removes, clears and prints config overrides through {@link android.content.Intent}s
 * with the extra fields "key" and "value", "remove" or "action".
 */
public final class ConfigOverrideBroadcastReceiver extends BroadcastReceiver {

    /**
     * Memoized supplier of the override preferences.
     */
    public final Supplier<SharedPreferences> mOverrideSupplier;

    /**
     * Constructor.
     * @param overridePreferences supplier for obtaining overridePreferences
     */
    public ConfigOverrideBroadcastReceiver(@Nonnull final OverridePreferencesSupplier overridePreferences) {
        // Memoizing fetches the preferences on first use rather than here, so the receiver can be
        // built before the registry's app context, which the wrapped supplier checks, has been
        // set.
        mOverrideSupplier = Suppliers.memoize(overridePreferences);
    }

    @Override
    public void onReceive(@Nonnull final Context context, @Nonnull final Intent intent) {

        final String key = intent.getStringExtra("key");
        final String value = intent.getStringExtra("value");
        final Supplier<SharedPreferences> supplier = mOverrideSupplier;
        final String keyToRemove = intent.getStringExtra("remove");

        // Both extras must be present; a "key" without a "value" falls through to the remove and
        // action checks.
        if(key != null && value != null) {
            DLog.errorf("ConfigOverride adding override for key=%s, value=%s", key , value);
            // commit() writes to disk synchronously before returning, unlike apply().
            supplier.get().edit().putString(key, value).commit();

            printOverrides();
        } else if(keyToRemove != null) {
            DLog.errorf("ConfigOverride removing override for key=%s", keyToRemove);
            supplier.get().edit().remove(keyToRemove).commit();

            printOverrides();
        } else {
            final String action = intent.getStringExtra("action");

            // An intent with none of the recognised extras, or with a null "action", is ignored
            // without logging.
            if(action != null) {
                switch (action) {
                    case "clear":
                        DLog.errorf("ConfigOverride removing all overrides");
                        supplier.get().edit().clear().commit();
                        printOverrides();
                        break;

                    case "print":
                        printOverrides();
                        break;

                    // Any other action string only logs the accepted command forms.
                    default:
                        DLog.errorf("ConfigOverride intent action unrecognized. Acceptable action commands are \"print\" and \"clear\"");
                        DLog.errorf("ConfigOverride Acceptable key action is --es key {key} --es value {value}");
                        DLog.errorf("ConfigOverride Acceptable remove action is --es remove {key}");
                        break;
                }
            }
        }
    }

    /**
     * Iterate through all config overrides and print them to log
     */
    public void printOverrides() {
        // getAll reads the whole file, and values are logged through their own toString; an empty
        // file logs only the two banner lines.
        final Map<String, ?> allEntries = mOverrideSupplier.get().getAll();

        DLog.errorf("------------------------ ConfigOverride Printing all config overrides ------------------------");

        for (final Map.Entry<String, ?> entry : allEntries.entrySet()) {
            DLog.errorf("ConfigOverride key: %s value: %s", entry.getKey(), entry.getValue());
        }

        DLog.errorf("------------------------ ConfigOverride Done printing all config overrides ------------------------");
    }
}
