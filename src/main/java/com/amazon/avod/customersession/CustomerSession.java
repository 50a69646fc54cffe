/*
 * Tracks one customer session: a random UUID, the device boot count, the creation time on the
 * elapsedRealtime clock, running totals of foreground and background milliseconds, and a set of
 * problem and playback counters. Each call to setLastForegroundRealtime or
 * setLastBackgroundRealtime adds the time since the previous transition to the total for the state
 * the app was in, which it infers from whichever last timestamp is later. Fields annotated with
 * JsonProperty are serialized by Jackson and restored through the JsonCreator constructor, and
 * within this class the counters are set only by that constructor.
 */
package com.amazon.avod.customersession;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * {@link CustomerSession} organizes a customer's in-app activity into a single high-level interval.
 * It also aggregates user experience metrics for that period, like foreground and background time,
 * playback count, and crashes or problems encountered.
 */
public class CustomerSession {

    /**
     * Jackson serializes these private fields under the given names, which match the JsonCreator
     * parameters.
     */
    @JsonProperty("uuid")
    private final UUID mUuid;

    /**
     * Settings.Global.BOOT_COUNT at creation, or -1 when it could not be read.
     */
    @JsonProperty("bootCount")
    private final int mBootCount;

    /**
     * Milliseconds from SystemClock.elapsedRealtime, which counts from device boot, so these
     * timestamps are only comparable within the boot identified by mBootCount.
     */
    @JsonProperty("createdRealtime")
    private final long mCreatedRealtime;

    /**
     * Time of the latest transition to foreground; comparing it with mLastBackgroundRealtime tells
     * which state the app is in.
     */
    @JsonProperty("lastForegroundRealtime")
    private long mLastForegroundRealtime;

    /**
     * Time of the latest transition to background; it starts out equal to the creation time.
     */
    @JsonProperty("lastBackgroundRealtime")
    private long mLastBackgroundRealtime;

    /**
     * Sum of foreground intervals, including the time between creation and the first transition.
     */
    @JsonProperty("totalForegroundMillis")
    private long mTotalForegroundMillis = 0;

    /**
     * Sum of intervals that began with a background transition and ended at the next update.
     */
    @JsonProperty("totalBackgroundMillis")
    private long mTotalBackgroundMillis = 0;

    @JsonProperty("totalErrorCount")
    private int mTotalErrorCount = 0;

    @JsonProperty("totalFatalCount")
    private int mTotalFatalCount = 0;

    @JsonProperty("foregroundCrashCount")
    private int mForegroundCrashCount = 0;

    @JsonProperty("backgroundCrashCount")
    private int mBackgroundCrashCount = 0;

    @JsonProperty("missingImageCount")
    private int mMissingImageCount = 0;

    @JsonProperty("foregroundOomCount")
    private int mForegroundOomCount = 0;

    @JsonProperty("backgroundOomCount")
    private int mBackgroundOomCount = 0;

    @JsonProperty("applicationNotRespondingCount")
    private int mApplicationNotRespondingCount = 0;

    @JsonProperty("userAppForceCloseCount")
    private int mUserAppForceCloseCount = 0;

    @JsonProperty("appRestartCount")
    private int mAppRestartCount = 0;

    @JsonProperty("userAppRestartCount")
    private int mUserAppRestartCount = 0;

    @JsonProperty("playbackCount")
    private int mPlaybackCount = 0;

    /**
     * Starts a session now, reading the boot count through the given context.
     */
    CustomerSession(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        // Each new session gets a fresh random UUID.
        mUuid = UUID.randomUUID();
        mBootCount = getCurrentBootCount(context);
        final long currentRealtimeElapsed = SystemClock.elapsedRealtime();
        // Keeps the rule that stored timestamps are non-negative, which the setters also check.
        Preconditions2.checkNonNegative(currentRealtimeElapsed, "createdRealtime");
        mCreatedRealtime = currentRealtimeElapsed;
        // Equal creation and last timestamps mark a session with no transitions yet; both setters
        // detect this state and count the elapsed time as foreground.
        mLastForegroundRealtime = mLastBackgroundRealtime = mCreatedRealtime;
    }

    /**
     * Restores a session written by Jackson and takes the values as given; a uuid string that
     * UUID.fromString cannot parse makes it throw IllegalArgumentException.
     */
    @JsonCreator
    CustomerSession(@JsonProperty("uuid") @Nonnull final String uuidString,
                    @JsonProperty("bootCount") final int bootCount,
                    @JsonProperty("createdRealtime") final long createdRealtime,
                    @JsonProperty("lastForegroundRealtime") final long lastForegroundRealtime,
                    @JsonProperty("lastBackgroundRealtime") final long lastBackgroundRealtime,
                    @JsonProperty("totalForegroundMillis") final long totalForegroundMillis,
                    @JsonProperty("totalBackgroundMillis") final long totalBackgroundMillis,
                    @JsonProperty("totalErrorCount") final int totalErrorCount,
                    @JsonProperty("totalFatalCount") final int totalFatalCount,
                    @JsonProperty("foregroundCrashCount") final int foregroundCrashCount,
                    @JsonProperty("backgroundCrashCount") final int backgroundCrashCount,
                    @JsonProperty("missingImageCount") final int missingImageCount,
                    @JsonProperty("foregroundOomCount") final int foregroundOomCount,
                    @JsonProperty("backgroundOomCount") final int backgroundOomCount,
                    @JsonProperty("applicationNotRespondingCount") final int applicationNotRespondingCount,
                    @JsonProperty("userAppForceCloseCount") final int userAppForceCloseCount,
                    @JsonProperty("appRestartCount") final int appRestartCount,
                    @JsonProperty("userAppRestartCount") final int userAppRestartCount,
                    @JsonProperty("playbackCount") final int playbackCount) {
        Preconditions.checkNotNull(uuidString, "uuid");
        mUuid = UUID.fromString(uuidString);
        mBootCount = bootCount;
        mCreatedRealtime = createdRealtime;
        mLastForegroundRealtime = lastForegroundRealtime;
        mLastBackgroundRealtime = lastBackgroundRealtime;
        mTotalForegroundMillis = totalForegroundMillis;
        mTotalBackgroundMillis = totalBackgroundMillis;
        mTotalErrorCount = totalErrorCount;
        mTotalFatalCount = totalFatalCount;

        mForegroundCrashCount = foregroundCrashCount;
        mBackgroundCrashCount = backgroundCrashCount;
        mMissingImageCount = missingImageCount;
        mForegroundOomCount = foregroundOomCount;
        mBackgroundOomCount = backgroundOomCount;
        mApplicationNotRespondingCount = applicationNotRespondingCount;
        mUserAppForceCloseCount = userAppForceCloseCount;

        mAppRestartCount = appRestartCount;
        mUserAppRestartCount = userAppRestartCount;
        mPlaybackCount = playbackCount;
    }

    /**
     * @return The boot count for this device, or -1 if it is unavailable.
     */
    public static int getCurrentBootCount(@Nonnull final Context context) {
        // BOOT_COUNT exists from API 24 (Build.VERSION_CODES.N); older devices, and devices where
        // the setting is missing, get -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT);
            } catch (Settings.SettingNotFoundException e) {
                DLog.exceptionf(e, "Unable to get boot count, reverting to pre-API 24 behavior for session tracking");
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Stays the same across serialization, since the JsonCreator constructor parses it back from
     * the stored string.
     */
    public UUID getUuid() {
        return mUuid;
    }

    /**
     * @return The {@link Settings.Global#BOOT_COUNT} recorded when this session was created.
     */
    public int getSessionBootCount() {
        return mBootCount;
    }

    public long getLastForegroundRealtime() {
        return mLastForegroundRealtime;
    }

    /**
     * Example: a session created at 1000 gets setLastForegroundRealtime(5000), which takes the
     * first-update branch and adds 4000 to foreground; a later setLastBackgroundRealtime(8000)
     * adds 3000 more to foreground; then setLastForegroundRealtime(20000) sees background as later
     * and adds 12000 to background.
     */
    public void setLastForegroundRealtime(final long newForegroundRealtime) {
        Preconditions2.checkNonNegative(newForegroundRealtime, "newForegroundRealtime");
        // If a setter is called with exactly mCreatedRealtime, the timestamps stay equal and the
        // next call still takes this branch.
        if (mCreatedRealtime == mLastForegroundRealtime && mCreatedRealtime == mLastBackgroundRealtime) {
            // first update of the session; the time since creation counts as foreground
            Preconditions2.checkArgumentWeakly(newForegroundRealtime >= mCreatedRealtime, "mCreatedRealtime > newForegroundRealtime");
            mTotalForegroundMillis += newForegroundRealtime - mCreatedRealtime;
        } else if (mLastForegroundRealtime < mLastBackgroundRealtime) {
            // this transition goes from background to foreground; add delta to total background
            Preconditions2.checkArgumentWeakly(newForegroundRealtime >= mLastBackgroundRealtime, "mLastBackgroundRealtime > newForegroundRealtime");
            mTotalBackgroundMillis += newForegroundRealtime - mLastBackgroundRealtime;
        } else {
            // this transition goes from foreground to foreground; add delta to total foreground
            Preconditions2.checkArgumentWeakly(newForegroundRealtime >= mLastForegroundRealtime, "mLastForegroundRealtime > newForegroundRealtime");
            // This branch is also reached when the two last timestamps are equal, so a tie is
            // treated as still being in the foreground.
            mTotalForegroundMillis += newForegroundRealtime - mLastForegroundRealtime;
        }
        // Updated only after the delta is added, because each branch measures from the previous
        // timestamps.
        mLastForegroundRealtime = newForegroundRealtime;
    }

    /**
     * Mirror of setLastForegroundRealtime with the roles swapped; the time before the first
     * transition still counts as foreground here.
     */
    public void setLastBackgroundRealtime(final long newBackgroundRealtime) {
        Preconditions2.checkNonNegative(newBackgroundRealtime, "newBackgroundRealtime");
        if (mCreatedRealtime == mLastForegroundRealtime && mCreatedRealtime == mLastBackgroundRealtime) {
            // first update of the session; the time since creation counts as foreground
            Preconditions2.checkArgumentWeakly(newBackgroundRealtime >= mCreatedRealtime, "mCreatedRealtime > newBackgroundRealtime");
            mTotalForegroundMillis += newBackgroundRealtime - mCreatedRealtime;
        } else if (mLastBackgroundRealtime < mLastForegroundRealtime) {
            // this transition goes from foreground to background; add delta to total foreground
            Preconditions2.checkArgumentWeakly(newBackgroundRealtime >= mLastForegroundRealtime, "mLastForegroundRealtime > newBackgroundRealtime");
            // For example, with the last foreground time at 5000 and a new background time of
            // 8000, 3000 is added to the foreground total and mLastBackgroundRealtime becomes
            // 8000.
            mTotalForegroundMillis += newBackgroundRealtime - mLastForegroundRealtime;
        } else {
            // this transition goes from background to background; add delta to total background
            Preconditions2.checkArgumentWeakly(newBackgroundRealtime >= mLastBackgroundRealtime, "mLastBackgroundRealtime > newBackgroundRealtime");
            // This branch is also reached on a tie between the two last timestamps, so a tie is
            // treated as still being in the background.
            mTotalBackgroundMillis += newBackgroundRealtime - mLastBackgroundRealtime;
        }
        mLastBackgroundRealtime = newBackgroundRealtime;
    }

    public long getTotalForegroundMillis() {
        return mTotalForegroundMillis;
    }

    public long getTotalBackgroundMillis() {
        return mTotalBackgroundMillis;
    }

    public int getTotalErrorCount() {
        return mTotalErrorCount;
    }

    public int getTotalFatalCount() {
        return mTotalFatalCount;
    }

    public int getForegroundCrashCount() {
        return mForegroundCrashCount;
    }

    public int getBackgroundCrashCount() {
        return mBackgroundCrashCount;
    }

    /**
     * Sum of the foreground and background out-of-memory counts.
     */
    int getTotalOomCount() {
        return mForegroundOomCount + mBackgroundOomCount;
    }

    int getForegroundOomCount() {
        return mForegroundOomCount;
    }

    int getBackgroundOomCount() {
        return mBackgroundOomCount;
    }

    public int getTotalCrashCount() {
        return mForegroundCrashCount + mBackgroundCrashCount;
    }

    /**
     * Counts crashes, errors and OOMs only; fatal, ANR, missing-image, force-close, restart and
     * playback counts are not included.
     */
    public int getTotalProblemCount() {
        return getTotalCrashCount() + getTotalErrorCount() + getTotalOomCount();
    }

    public int getMissingImageCount() {
        return mMissingImageCount;
    }

    public int getApplicationNotRespondingCount() {
        return mApplicationNotRespondingCount;
    }

    public int getUserAppForceCloseCount() {
        return mUserAppForceCloseCount;
    }

    public int getAppRestartCount() {
        return mAppRestartCount;
    }

    public int getUserAppRestartCount() {
        return mUserAppRestartCount;
    }

    public int getPlaybackCount() {
        return mPlaybackCount;
    }

    /**
     * Lists every serialized field, with the timing fields first and the counters after them.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("mBootCount", mBootCount);
        helper.add("mUuid", mUuid);
        helper.add("mCreatedRealtime", mCreatedRealtime);
        helper.add("mLastForegroundRealtime", mLastForegroundRealtime);
        helper.add("mLastBackgroundRealtime", mLastBackgroundRealtime);
        helper.add("mTotalForegroundMillis", mTotalForegroundMillis);
        helper.add("mTotalBackgroundMillis", mTotalBackgroundMillis);
        helper.add("mTotalErrorCount", mTotalErrorCount);
        helper.add("mTotalFatalCount", mTotalFatalCount);

        helper.add("mForegroundCrashCount", mForegroundCrashCount);
        helper.add("mBackgroundCrashCount", mBackgroundCrashCount);
        helper.add("mMissingImageCount", mMissingImageCount);
        helper.add("mForegroundOomCount", mForegroundOomCount);
        helper.add("mBackgroundOomCount", mBackgroundOomCount);

        helper.add("mApplicationNotRespondingCount", mApplicationNotRespondingCount);
        helper.add("mUserAppForceCloseCount", mUserAppForceCloseCount);
        helper.add("mAppRestartCount", mAppRestartCount);
        helper.add("mUserAppRestartCount", mUserAppRestartCount);
        helper.add("mPlaybackCount", mPlaybackCount);
        return helper.toString();
    }

}
