/*
 * Sends buffering metrics to the platform as broadcast intents, gated by a config flag and a
 * time-based throttle. reportBufferingMetric copies builder fields into a Bundle as strings.
 * sendMetricsIntent then checks canReportNow, adds the runtime and method-name keys, broadcasts
 * the intent and afterwards notifies the throttle. The nested config class supplies the enable
 * flag, which a system property can also turn on, and the throttle period; the defaults are
 * disabled and 120 seconds.
 */
package com.amazon.avod.qos.reporter.internal;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;

import com.amazon.avod.qos.EventThrottle;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.sequence.ConstantIntSequence;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PlatformMetricsEventSender {

    /**
     * Intent action and bundle keys used by sendMetricsIntent; they are package-visible so code in
     * the same package can match them.
     */
    static final String METRICS_INTENT_NAME = "com.amazon.intent.action.RECORD_METRICS";
    static final String BUNDLE_RUNTIME_KEY = "runtime";
    static final String BUNDLE_METHOD_NAME_KEY = "methodName";

    @Nonnull
    private final Context mContext;

    @Nonnull
    private final EventThrottle mThrottle;

    @Nonnull
    private final PlatformMetricsConfig mConfig;

    /**
     * Uses the process-wide config singleton and a throttle built from that config's period.
     */
    public PlatformMetricsEventSender(@Nonnull final Context context) {
        this(context, PlatformMetricsConfig.getInstance());
    }

    @SuppressWarnings("deprecation")
    private PlatformMetricsEventSender(@Nonnull final Context context,
                                       @Nonnull final PlatformMetricsConfig config) {
        // The throttle period is read once here as an int, so later config changes do not affect
        // this sender. ConstantIntSequence gives the same interval every time, for example 120
        // seconds with the default.
        this(context, config,
             new EventThrottle(
                     new ConstantIntSequence(config.getThrottlePeriodSeconds()),
                     TimeUnit.SECONDS));
    }

    /**
     * Lets callers supply their own config and throttle; all three arguments are null-checked.
     */
    public PlatformMetricsEventSender(@Nonnull final Context context,
                                      @Nonnull final PlatformMetricsConfig config,
                                      @Nonnull final EventThrottle throttler) {
        mContext = Preconditions.checkNotNull(context, "context");
        mConfig = Preconditions.checkNotNull(config, "config");
        mThrottle = Preconditions.checkNotNull(throttler, "throttle");
    }

    /**
     * Both conditions must hold: the flag is enabled and the throttle allows an event now.
     */
    public boolean canReportNow() {
       return mConfig.isPlatformMetricsEnabled() &&
               mThrottle.shouldSendEvent();
    }

    /**
     * Every value is stored as a string, and absent fields become the text null. Two keys are
     * renamed: lastBandwidth comes from downloadBandwidth, and lastFragmentBitrate comes from
     * streamingBitRate.
     */
    public void reportBufferingMetric(@Nonnull final MetricsBuilder metricsBuilder) {
        final Bundle bundle = new Bundle();
        bundle.putString("bufferCount", nullSafeToString(metricsBuilder.bufferCount));
        bundle.putString("timeSpentBuffering", nullSafeToString(metricsBuilder.timeSpentBuffering));
        bundle.putString("avgBandwidth", nullSafeToString(metricsBuilder.avgBandwidth));
        bundle.putString("stddevBandwidth", nullSafeToString(metricsBuilder.stddevBandwidth));
        bundle.putString("lastBandwidth", nullSafeToString(metricsBuilder.downloadBandwidth));
        bundle.putString("avgFragmentBitrate", nullSafeToString(metricsBuilder.avgFragmentBitrate));
        bundle.putString("stddevFragmentBitrate", nullSafeToString(metricsBuilder.stddevFragmentBitrate));
        bundle.putString("lastFragmentBitrate", nullSafeToString(metricsBuilder.streamingBitRate));
        bundle.putString("connectionType", nullSafeToString(metricsBuilder.connectionType));
        bundle.putString("signalStrength", nullSafeToString(metricsBuilder.signalStrength));

        sendMetricsIntent("immediate", "recordVideoRebuffer", bundle);
    }

    /**
     * Returns the text null for a null input, so every bundle key is present.
     */
    private static String nullSafeToString(@Nullable final Object object) {
        return object == null
                ? "null"
                : object.toString();
    }

    private void sendMetricsIntent(@Nonnull final String runtime,
                                   @Nonnull final String methodName,
                                   @Nonnull final Bundle bundle) {
        // A blocked report is dropped silently, not queued.
        if (!canReportNow()) {
            return;
        }

        // The caller's bundle is modified in place before it is attached to the intent.
        bundle.putString(BUNDLE_RUNTIME_KEY, runtime);
        bundle.putString(BUNDLE_METHOD_NAME_KEY, methodName);

        final Intent intent = new Intent(METRICS_INTENT_NAME);
        intent.putExtras(bundle);

        PlayerDLog.logf("Broadcasting metrics intent %s with runtime=%s, methodName=%s, extras=%s",
            intent.getAction(), runtime, methodName, intent.getExtras());

        mContext.sendBroadcast(intent);

        // Only events that were actually sent are recorded with the throttle; a skipped call
        // returns earlier and leaves it untouched.
        mThrottle.onEvent();
    }

    /**
     * Server-backed settings for platform metrics, held as a lazily created singleton.
     */
    public static class PlatformMetricsConfig extends ServerConfigBase {

        private static final String IS_ENABLED_KEY = "platformMetrics_isEnabled";
        private static final boolean IS_ENABLED_DEFAULT_VALUE = false;

        @Nonnull
        private final ConfigurationValue<Boolean> mIsPlatformMetricsEnabled =
                newBooleanConfigValue(
                        IS_ENABLED_KEY,
                        IS_ENABLED_DEFAULT_VALUE);

        @Nonnull
        private final ConfigurationValue<Integer> mPlatformMetricsThrottlePeriodSeconds =
                newIntConfigValue(
                        "platformMetrics_throttlePeriodSeconds",
                        120);

        /**
         * Read on each call, but the sender constructor reads it only once.
         */
        public int getThrottlePeriodSeconds() {
            return mPlatformMetricsThrottlePeriodSeconds.getValue();
        }

        public boolean isPlatformMetricsEnabled() {
            // Either source enables the flag: the server value, or a system property with the same
            // key whose text is true in any letter case. When the property is absent, the default
            // false is parsed.
            return mIsPlatformMetricsEnabled.getValue() ||
                    Boolean.parseBoolean(SystemProperties.get(IS_ENABLED_KEY,
                                                              Boolean.toString(IS_ENABLED_DEFAULT_VALUE)));
        }

        public static final PlatformMetricsConfig getInstance() {
            return SingletonHolder.INSTANCE;
        }

        private PlatformMetricsConfig() { }

        /**
         * The holder class defers creating the singleton until the first getInstance call, and JVM
         * class initialization ensures it is created only once.
         */
        public static final class SingletonHolder {
            private static final PlatformMetricsConfig INSTANCE = new PlatformMetricsConfig();

            private SingletonHolder() { }
        }
    }
}
