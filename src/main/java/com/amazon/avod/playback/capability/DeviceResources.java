/*
 * Holds one process-wide set of playback diagnostics: Java heap figures read live from a Runtime,
 * plus native heap sizes, live-stream timings, strategy strings, heuristic algorithm, quality
 * target and content type that other code pushes in through setters. Getters return these values,
 * and the JSON helpers format the Java and native heap figures as "used(max) MB" strings.
 * getInstance returns one shared instance built by the private constructor, while the public
 * constructor takes the Runtime, rate limiter and profile directly. Setting the native used size
 * also triggers a rate-limited memory log line that reads the current native max, so when both
 * change, set the max first.
 */
package com.amazon.avod.playback.capability;

import com.amazon.avod.content.dash.quality.heuristic.HeuristicAlgorithm;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.RateLimiter;

import java.util.Locale;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceResources {

    /**
     * Permits per second for the memory-log limiter: 0.1 per second means one permit every 10
     * seconds.
     */
    private static final double FREQUENCY_10_SEC_RATE = 0.1;

    /**
     * JSON keys written by appendMemoryInformationToJsonObject; package-visible so code in the
     * same package can look the entries up.
     */
    static final String JAVA_MEMINFO = "javaHeap";
    static final String NATIVE_MEMINFO = "nativeHeap";

    private final Runtime mRuntime;
    /**
     * Starts as Feature and changes only through setContentType.
     */
    private ContentType mContentType = ContentType.Feature;
    private final RateLimiter mRateLimiter;
    /**
     * Native heap figures are never measured here; they stay 0 until their setters are called, so
     * the log and JSON show zero until then.
     */
    private int mNativeHeapAvailableSizeInBytes;
    private int mNativeHeapUsedSizeInBytes;
    private int mNativeHeapMaxSizeInBytes;
    /**
     * Null until setHeuristicAlgorithm is called.
     */
    private HeuristicAlgorithm mHeuristicAlgorithm;
    private int mDelayBehindLiveHeadInSeconds;
    private int mMinimumUpdatePeriodInSeconds;
    /**
     * The empty-string and "NA" defaults keep these getters non-null, and their setters reject
     * null.
     */
    private String mTimeoutStrategy = "";
    private String mReviewProgressStrategy = "";
    private String mTunneledPlaybackInfo = "NA";
    private final ThirdPartyConfigurationProfile mProfile;
    private double mDesiredQualityScore = 0;

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds the instance, the first
     * time getInstance reads INSTANCE.
     */
    public static class Holder {
        private static DeviceResources INSTANCE = new DeviceResources();

        private Holder() {}
    }

    public static DeviceResources getInstance() {
        return Holder.INSTANCE;
    }
    /**
     * Uses the process Runtime, a limiter allowing one log every 10 seconds and the shared
     * ThirdPartyConfigurationProfile.
     */
    private DeviceResources() {
        this(Runtime.getRuntime(),
                createRateLimiter(),
                ThirdPartyConfigurationProfile.getInstance());
    }

    private static RateLimiter createRateLimiter() {
        // Guava's RateLimiter grants its first permit at once, so the first native-used update is
        // logged immediately.
        RateLimiter rateLimiter = RateLimiter.create(FREQUENCY_10_SEC_RATE);
        return rateLimiter;
    }

    /**
     * The Runtime is the source of every Java heap figure, the limiter throttles memory logging
     * and the profile supplies the device profile name; the live-stream delay and update period
     * start at 0.
     */
    @VisibleForTesting
    public DeviceResources(final Runtime runtime,
            final RateLimiter rateLimiter,
            final ThirdPartyConfigurationProfile thirdPartyConfigurationProfile) {
        mRuntime = runtime;
        mDelayBehindLiveHeadInSeconds = 0;
        mMinimumUpdatePeriodInSeconds = 0;
        mRateLimiter = Preconditions.checkNotNull(rateLimiter, "rateLimiter");
        mProfile = Preconditions.checkNotNull(thirdPartyConfigurationProfile, "thirdPartyConfigurationProfile");
    }

    /**
     * Used Java heap is totalMemory minus freeMemory, the allocated part of the current heap that
     * is not free, shown against maxMemory; the native values are whatever was last set.
     */
    private void logPlayerMemoryStats() {
        PlayerDLog.devf("PlayerMemoryStats: %s | %s",
                String.format(Locale.US, "Java heap: %.2f MB / %.2f MB",
                        DataUnit.BYTES.toMegaBytes(mRuntime.totalMemory() - mRuntime.freeMemory()),
                        DataUnit.BYTES.toMegaBytes(mRuntime.maxMemory())),
                String.format(Locale.US, "Native heap: %.2f MB / %.2f MB",
                        DataUnit.BYTES.toMegaBytes(mNativeHeapUsedSizeInBytes),
                        DataUnit.BYTES.toMegaBytes(mNativeHeapMaxSizeInBytes)));
    }

    /**
     * @param jsonObject the {@link JSONObject} to append to
     * @throws JSONException if there is problem creating any of the JSON elements of the properties
     */
    public JSONObject appendMemoryInformationToJsonObject(@Nonnull final JSONObject jsonObject)
            throws JSONException {
        // Fails with a NullPointerException before any key is written.
        Preconditions.checkNotNull(jsonObject, "jsonObj");
        // "%.2f(%.0f) MB" prints used with two decimals and max rounded to a whole number: used
        // 30.0 and max 256.0 give "30.00(256) MB". put replaces any value already stored under the
        // key.
        jsonObject.put(JAVA_MEMINFO, String.format(Locale.US, "%.2f(%.0f) MB",
                getCurrentApplicationMemoryUsageInMB(),
                getApplicationMaxHeapSizeMaxHeapSizeInMB()));
        jsonObject.put(NATIVE_MEMINFO, String.format(Locale.US, "%.2f(%.0f) MB",
                DataUnit.BYTES.toMegaBytes(getNativeHeapUsedSizeInBytes()),
                DataUnit.BYTES.toMegaBytes(getNativeHeapMaxSizeInBytes())));
        // Returns the same object that was passed in, so callers can keep adding to it.
        return jsonObject;
    }

    /**
     * Returns the maximum amount of memory in megabytes that the Java heap can grow to.
     */
    public float getApplicationMaxHeapSizeMaxHeapSizeInMB() {
        return DataUnit.BYTES.toMegaBytes(mRuntime.maxMemory());
    }

    public ContentType getContentType() {
        return mContentType;
    }

    /**
     *  @return the Java Application's current heap memory usage in megabytes
     */
    public float getCurrentApplicationMemoryUsageInMB() {
        // The same used-heap figure the log line shows; it rises and falls with allocation and
        // garbage collection, independent of maxMemory.
        return DataUnit.BYTES.toMegaBytes(mRuntime.totalMemory() - mRuntime.freeMemory());
    }

    public int getDelayBehindLiveHeadInSeconds() {
        return mDelayBehindLiveHeadInSeconds;
    }

    /**
     * @return the quality score we should be targeting.
     */
    public double getDesiredQualityScore() {
        return mDesiredQualityScore;
    }

    public String getDeviceProfileName() {
        return mProfile.getDeviceProfileName();
    }

    public HeuristicAlgorithm getHeuristicAlgorithm() {
        return mHeuristicAlgorithm;
    }

    /**
     * Returns an update of memory usage in JSON format: {"javaHeap":"30.00(256) MB", "nativeHeap":"10.00(256) MB"}
     *
     * @return the memory usage in a JSON format, or null if it could not be created.
     */
    public String getMemoryUsageAsJsonString() {
        final JSONObject jsonResult = new JSONObject();
        try {
            appendMemoryInformationToJsonObject(jsonResult);
        } catch (final JSONException ex) {
            PlayerDLog.warnf("Could not create create json format of the memory portion of device resources: %s", ex);
            // A JSON error yields null rather than a partial string, so callers must handle null.
            return null;
        }
        return jsonResult.toString();
    }

    public int getMinimumUpdatePeriodInSeconds() {
        return mMinimumUpdatePeriodInSeconds;
    }

    public int getNativeHeapAvailableSizeInBytes() {
        return mNativeHeapAvailableSizeInBytes;
    }

    public int getNativeHeapMaxSizeInBytes() {
        return mNativeHeapMaxSizeInBytes;
    }

    public int getNativeHeapUsedSizeInBytes() {
        return mNativeHeapUsedSizeInBytes;
    }

    public String getReviewProgressStrategy() {
        return mReviewProgressStrategy;
    }

    public String getTimeoutStrategy() {
        return mTimeoutStrategy;
    }

    public String getTunneledPlaybackInfo() {
        return mTunneledPlaybackInfo;
    }

    public void setContentType(final ContentType contentType) {
        // Unlike the string setters, this stores null without complaint.
        mContentType = contentType;
    }

    public void setDelayBehindLiveHeadInSeconds(final int delayBehindLiveHeadInSeconds) {
        mDelayBehindLiveHeadInSeconds = delayBehindLiveHeadInSeconds;
    }

    public void setDesiredQualityScore(final double desiredQualityScore) {
        mDesiredQualityScore = desiredQualityScore;
    }

    public void setHeuristicAlgorithm(final HeuristicAlgorithm heuristicAlgorithm) {
        mHeuristicAlgorithm = heuristicAlgorithm;
    }

    public void setMinimumUpdatePeriodInSeconds(final int minimumUpdatePeriodInSeconds) {
        mMinimumUpdatePeriodInSeconds = minimumUpdatePeriodInSeconds;
    }

    public void setNativeHeapAvailableSizeInBytes(final int nativeHeapAvailableSizeInBytes) {
        mNativeHeapAvailableSizeInBytes = nativeHeapAvailableSizeInBytes;
    }

    public void setNativeHeapMaxSizeInBytes(final int nativeHeapMaxSizeInBytes) {
        mNativeHeapMaxSizeInBytes = nativeHeapMaxSizeInBytes;
    }

    public void setNativeHeapUsedSizeInBytes(final int nativeHeapUsedSizeInBytes) {
        mNativeHeapUsedSizeInBytes = nativeHeapUsedSizeInBytes;
        // Memory stats are logged at most once every 10 seconds
        if (mRateLimiter.tryAcquire()) {
            logPlayerMemoryStats();
        }
    }

    public void setReviewProgressStrategy(final String reviewProgressStrategy) {
        // checkNotNull throws before the assignment, so a null argument leaves the previous value
        // in place.
        mReviewProgressStrategy = Preconditions.checkNotNull(reviewProgressStrategy, "reviewProgressStrategy");
    }

    public void setTimeoutStrategy(final String timeoutStrategy) {
        mTimeoutStrategy = Preconditions.checkNotNull(timeoutStrategy, "timeoutStrategy");
    }

    public void setTunneledPlaybackInfo(final String tunneledPlaybackInfo) {
        mTunneledPlaybackInfo = Preconditions.checkNotNull(tunneledPlaybackInfo, "tunneledPlaybackInfo");
    }
}
