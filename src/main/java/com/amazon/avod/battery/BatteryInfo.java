/*
 * Takes a one-time snapshot of the device battery from the sticky battery-changed broadcast and
 * holds it as an immutable value. getBatteryInfo reads the raw integer extras, turns the status,
 * health and plug codes into the nested enums through their fromIntValue lookups, and derives a
 * percentage from level and scale. It then passes everything to the constructor, which rejects
 * null enums and clamps out-of-range numbers. Each enum builds a static map from platform code to
 * constant once, at class load, and a code missing from that map yields a fallback constant
 * instead of an error.
 */
package com.amazon.avod.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Contains information about the battery like current status, level, etc
 */

public class BatteryInfo {

    private final Status mStatus;

    private final Health mHealth;

    private final PowerSource mPowerSoruce;

    /**
     * Percentage from 0 to 100 inclusive; anything outside that range, including the -1 marker
     * produced by getBatteryInfo, is stored as 0.0.
     */
    private final float mLevel;

    /**
     * Raw temperature extra as the platform reports it, floored at 0 by the constructor.
     */
    private final int mTemperature;

    /**
     * Raw voltage extra as the platform reports it, floored at 0 by the constructor.
     */
    private final int mVoltage;

    /**
     * Serves both as the replacement for an out-of-range level and as the level of the snapshot
     * built when no broadcast is available.
     */
    private static final float DEFAULT_BATTERY_LEVEL = 0.0f;

    private static final int DEFAULT_BATTERY_TEMPERATURE = 0;

    private static final int DEFAULT_BATTERY_VOLTAGE = 0;

    // Following enums and their values come from BatteryManager.
    public enum Status {

        /**
         * Also the default when the status extra is absent, and the fallback for any unrecognised
         * status code.
         */
        UNKNOWN(BatteryManager.BATTERY_STATUS_UNKNOWN),

        CHARGING(BatteryManager.BATTERY_STATUS_CHARGING),

        DISCHARGING(BatteryManager.BATTERY_STATUS_DISCHARGING),

        FULL(BatteryManager.BATTERY_STATUS_FULL),

        NOT_CHARGING(BatteryManager.BATTERY_STATUS_NOT_CHARGING);

        private final int mValue;

        /**
         * Reverse lookup from platform code to constant, filled by the static block below; if two
         * constants shared a code, the one declared later would win.
         */
        private static final Map<Integer, Status> mValueMap = new HashMap<Integer, Status>();

        static {
            for (final Status status : EnumSet.allOf(Status.class)) {
                mValueMap.put(status.getValue(), status);
            }
        }

        private Status(final int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public static Status fromIntValue(final int value) {
            // containsKey is checked before get, so an unknown code logs a dev message and returns
            // UNKNOWN; the result is never null.
            if (mValueMap.containsKey(value)) {
                return mValueMap.get(value);
            }
            DLog.devf("Error value %s does not correspond to a known enum value", value);
            return UNKNOWN;
        }
    };

    public enum Health {

        COLD(BatteryManager.BATTERY_HEALTH_COLD),

        DEAD(BatteryManager.BATTERY_HEALTH_DEAD),

        GOOD(BatteryManager.BATTERY_HEALTH_GOOD),

        OVERHEAT(BatteryManager.BATTERY_HEALTH_OVERHEAT),

        OVER_VOLTAGE(BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE),

        UNKNOWN(BatteryManager.BATTERY_HEALTH_UNKNOWN),

        /**
         * Used both as the default when the health extra is missing and as the fallback for
         * unknown codes, while the no-broadcast path in getBatteryInfo uses UNKNOWN instead.
         */
        UNSPECIFIED_FAILURE(BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE);

        private final int mValue;

        private static final Map<Integer, Health> mValueMap = new HashMap<Integer, Health>();

        static {
            for (final Health health : EnumSet.allOf(Health.class)) {
                mValueMap.put(health.getValue(), health);
            }
        }

        private Health(final int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public static Health fromIntValue(final int value) {
            if (mValueMap.containsKey(value)) {
                return mValueMap.get(value);
            }
            DLog.devf("Error value %s does not correspond to a known enum value", value);
            return UNSPECIFIED_FAILURE;
        }
    };

    public enum PowerSource {

        /**
         * Zero stands for no power source; it is the default when the plugged extra is missing and
         * the fallback for any code that matches none of these constants.
         */
        NOT_PLUGGED(0),

        AC(BatteryManager.BATTERY_PLUGGED_AC),

        USB(BatteryManager.BATTERY_PLUGGED_USB),

        WIRELESS(BatteryManager.BATTERY_PLUGGED_WIRELESS);

        private final int mValue;

        private static final Map<Integer, PowerSource> mValueMap = new HashMap<Integer, PowerSource>();

        static {
            for (final PowerSource powerSource : EnumSet.allOf(PowerSource.class)) {
                mValueMap.put(powerSource.getValue(), powerSource);
            }
        }

        private PowerSource(final int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public static PowerSource fromIntValue(final int value) {
            if (mValueMap.containsKey(value)) {
                return mValueMap.get(value);
            }
            DLog.devf("Error value %s does not correspond to a known enum value", value);
            return NOT_PLUGGED;
        }
    };

    public BatteryInfo(final Status status, final Health health, final PowerSource powerSource, final float level,
                final int temperature, final int voltage) {
        // Each enum argument is null-checked before assignment, so a missing value throws
        // NullPointerException naming that argument.
        Preconditions.checkNotNull(status, "status");
        mStatus = status;

        Preconditions.checkNotNull(health, "health");
        mHealth = health;

        Preconditions.checkNotNull(powerSource, "powerSource");
        mPowerSoruce = powerSource;

        // If battery level is out of range, using default value.
        mLevel = (level >= 0 && level <= 100) ? level : DEFAULT_BATTERY_LEVEL;

        // Setting negative temperature values to 0 as default.
        mTemperature = Math.max(temperature, 0);

        // Negative voltage values are set to 0 as default.
        mVoltage = Math.max(voltage, 0);
    }

    /**
     * @return A {@link BatteryInfo} object having current info of battery.
     */
    public static BatteryInfo getBatteryInfo(final Context context) {
        // Passing a null receiver registers nothing and returns the latest sticky battery
        // broadcast, or null if there is none.
        final IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        final Intent batteryStatusIntent = context.registerReceiver(null, iFilter);

        // If it fails to get the batteryStatusIntent due to some reason(from above method call), then
        // returning default battery information.
        BatteryInfo batteryInfo = null;
        // With no broadcast, every field takes its default: UNKNOWN status and health,
        // NOT_PLUGGED, and zero level, temperature and voltage.
        if (batteryStatusIntent == null) {
            batteryInfo =
                    new BatteryInfo(Status.UNKNOWN, Health.UNKNOWN, PowerSource.NOT_PLUGGED, DEFAULT_BATTERY_LEVEL,
                            DEFAULT_BATTERY_TEMPERATURE, DEFAULT_BATTERY_VOLTAGE);
            return batteryInfo;
        }
        // -1 marks an absent extra so the check below can tell it apart from a real reading.
        final int levelValue =
                batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        final int scale =
                batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // If any of the parameter is invalid, setting level to -1.
        final float level;
        // A zero scale is excluded so no division by zero happens; the -1 chosen here is out of
        // range and the constructor turns it into 0.0.
        if ((levelValue == -1) || (scale == -1) || (scale == 0)) {
            level = -1;
        } else {
            // The cast to float comes before dividing so the ratio is not truncated: 45 of 50
            // gives 0.9 and then 90.0, where integer division would give 0. A level above its
            // scale, say 120 of 100, gives 120.0, which the constructor also stores as 0.0.
            level = ((float) levelValue / scale) * 100.0f;
        }
        final int temperature =
                batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, DEFAULT_BATTERY_TEMPERATURE);
        final int voltage =
                batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, DEFAULT_BATTERY_VOLTAGE);
        final int healthValue =
                batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, Health.UNSPECIFIED_FAILURE.getValue());
        final Health health = Health.fromIntValue(healthValue);
        final int statusValue =
                batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_STATUS, Status.UNKNOWN.getValue());
        final Status status = Status.fromIntValue(statusValue);
        final int pluggedValue =
                batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, PowerSource.NOT_PLUGGED.getValue());
        final PowerSource powerSource = PowerSource.fromIntValue(pluggedValue);
        // The constructor applies the range checks, so the logged and returned values are the
        // clamped ones.
        batteryInfo = new BatteryInfo(status, health, powerSource, level, temperature, voltage);
        DLog.logf("Battery Info: " + batteryInfo);
        return batteryInfo;
    }

    /**
     * @return :current battery power source.
     */
    public PowerSource getPowerSource() {
        return mPowerSoruce;
    }

    /**
     * @return :current battery status.
     */
    public Status getStatus() {
        return mStatus;
    }

    /**
     * @return :current battery health.
     */
    public Health getHealth() {
        return mHealth;
    }

    /**
     * @return :current level of the battery.
     */
    public float getLevel() {
        return mLevel;
    }

    /**
     * @return :current temperature of the battery.
     */
    public int getTemperature() {
        return mTemperature;
    }

    /**
     * @return :current voltage of the battery.
     */
    public int getVoltage() {
        return mVoltage;
    }

    @Override
    public String toString() {
        // Lists all six fields with fixed labels, in declaration order.
        final ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("Status", mStatus);
        helper.add("Health", mHealth);
        helper.add("Power source", mPowerSoruce);
        helper.add("Level", mLevel);
        helper.add("Temperature", mTemperature);
        helper.add("Voltage", mVoltage);
        return helper.toString();
    }
}
