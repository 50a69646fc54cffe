package com.amazon.avod.impressions

import android.annotation.SuppressLint
import android.os.SystemClock
import com.amazon.avod.annotate.OnlyForTesting
import com.amazon.avod.clickstream.ClientVariant
import com.amazon.avod.impressions.event.ImpressionReporter
import com.amazon.avod.util.DLog
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import kotlin.math.max

/**
 * Used as the content size when the width or the height of a rendered item is not supplied.
 */
const val DEFAULT_CONTENT_SIZE = "N/A"
/**
 * Constant creative id value; the creative id is set by onImageRendered when an image is reported.
 */
const val DEFAULT_CREATIVE_ID = "placeholder.png"

/**
 * Tracks how long each impression on one page is visible and reports VIEW, SELECT and HIGHLIGHT
 * events; not synchronized, so every call is expected on one thread.
 */
open class ImpressionManager @JvmOverloads constructor(
    private val mPage: ImpressionPageName,
    private val mEventReporter: ImpressionReporter,
    private val impressionConfig: ImpressionConfig,
    private val mClientVariant: ClientVariant = ClientVariant.ANDROID_CLIENT
) {
    // whether or not the page has been warm started.  If warm started, an additional step has to be performed in order
    // to properly restore the state of the page
    private var mIsPageWarmStart: Boolean = false

    /**
     * Non-null only between pause() and resume(); while set, timers start and stop at this
     * timestamp instead of the current time.
     */
    private var mTimestampPaused: Long? = null

    // impressions that have been viewed for at least visibleImpressionTimeThresholdMillis, but may not be currently visible
    private val mCompletedImpressions: MutableSet<ImpressionId> = mutableSetOf()

    // currently visible impressions
    private val mVisibleImpressions: MutableSet<ImpressionId> = mutableSetOf()

    // active impressions on the page that will be flushed whenever flushImpressions gets called
    private val mTrackedImpressions: MutableMap<ImpressionId, ImpressionState> = mutableMapOf()

    // the previous snapshot of tracked impressions we saved before we flushed them.  These get used
    // only during warm start of the page to ensure the state of this page is properly recreated
    private var mPreviouslyTrackedImpressions: MutableMap<ImpressionId, ImpressionState> = mutableMapOf()

    // timestamp for when our page load occurred
    private var mPageLoadTimestamp: Long = SystemClock.elapsedRealtime()

    // the timestamp for when our page was last active
    private var mTimeLastActive: Long = SystemClock.elapsedRealtime()

    // the maximum supported visibility percentage
    private val MAX_VISIBILITY_PERCENTAGE = 100

    /**
     * Exposes the constructor page so subclasses can override it; internal reporting still uses
     * mPage directly.
     */
    open val page: ImpressionPageName
        get() {
            return mPage
        }

    // returns the set of impressions that have been marked as completed
    val completedImpressions: Set<ImpressionId>
        get() {
            // Returns the live backing set, so callers see later additions and the clear done by
            // flushImpressions.
            return mCompletedImpressions
        }

    /**
     * A copy is returned so a caller can iterate while this manager mutates or clears the map.
     */
    @OnlyForTesting
    fun getTrackedImpressions(): ImmutableMap<ImpressionId, ImpressionState> {
        // return a copy of this map to avoid ConcurrentModificationExceptions that may occur if the content of the list
        // gets cleared while a client is iterating over the contents of the list
        return ImmutableMap.copyOf(mTrackedImpressions)
    }

    /**
     * Returns true if the impression timer has reached the minimum threshold for an "impression".
     */
    private fun isImpressionCompleted(impressionState: ImpressionState): Boolean {
        // An impression exactly at the threshold counts as completed, e.g. 1000 ms in view with a
        // 1000 ms threshold.
        return impressionState.timeInViewMillis >= impressionConfig.visibleImpressionTimeThresholdMillis
    }

    /**
     * Triggered when an impression is no longer yielding a visibility percentage > 0.
     *
     * @param skipMarkingAsInvisible: indicates whether the impression should be marked as invisible.  this is something we
     *  want to do in the case of inactivity where we don't actually want to remove the impression from the
     *  active impressions map but still want to stop its timer
     */
    private fun onImpressionRemovedFromViewport(impression: ImpressionId, stopTime: Long = SystemClock.elapsedRealtime(), skipMarkingAsInvisible: Boolean = false) {
        // only stop the timer if it is currently running, i.e. the impression was previously marked as visible
        if (mVisibleImpressions.contains(impression)) {

            // remove the impression from the currently visible list
            if (!skipMarkingAsInvisible) {
                // With skipMarkingAsInvisible the id stays in the set here; onPageActivity removes
                // it through its own iterator instead, which avoids a
                // ConcurrentModificationException.
                mVisibleImpressions.remove(impression)
            }

            // Safe to dereference only because every id in mVisibleImpressions was added after its
            // entry existed in mTrackedImpressions.
            val impressionToStop = mTrackedImpressions[impression]!!

            // if timeToViewMillis hasn't yet been defined yet, we know that this is the first time the element is
            // transitioning to visible
            if (impressionToStop.timeToViewMillis == null) {
                // Must run before the viewed time is updated, while timestampVisible still marks
                // the first visible moment.
                updateTimeToView(impression)
            }

            // if we're paused, use the paused timestamp as the stop time
            val stopTimestamp = stopTime.takeIf { mTimestampPaused == null } ?: mTimestampPaused!!

            // update our impression
            updateImpressionViewedTime(stopTimestamp, impressionToStop)

            // mark the impression as being completed if its duration meets the threshold requirement
            if (isImpressionCompleted(impressionToStop)) {
                // Completion is only checked on stop, so an impression still on screen is not
                // marked completed until it leaves, goes inactive or is flushed.
                mCompletedImpressions.add(impression)
            }
        }
    }

    /**
     * Triggered when an impression yields a visibility percentage > 0, i.e. the user can see the specified impression.
     *
     * @param impression - the impression to treat as active
     */
    private fun onImpressionVisibleInViewport(impression: ImpressionId) {

        // check to see if this impression is already being tracked
        if (mVisibleImpressions.contains(impression)) {
            // Returning early keeps the original start timestamp; restarting here would drop the
            // time already accumulated.
            return
        }

        // add it to the visible impression set
        mVisibleImpressions.add(impression)

        // grab our impression we're trying to start
        val impressionToStart = mTrackedImpressions[impression]!!

        // grab our current timestamp
        val now = SystemClock.elapsedRealtime()
        // if we're paused, use the paused timestamp as the start time
        impressionToStart.timestampVisible = now.takeIf { mTimestampPaused == null } ?: mTimestampPaused!!
    }

    /**
     * Adds an impression to our set of active impressions if all of the following conditions are met:
     * 1.  this is a warm start where the page was previously active but killed
     * 2.  we haven't encountered this impression before.
     * 3.  this impression was being tracked prior to the page being killed
     */
    private fun renderImpressionIfWarmStart(impression: ImpressionId) {
        // Restoring only happens after setPageWarmStartState(true); the flag is never reset by
        // this class.
        if (!mIsPageWarmStart) {
            return
        }

        // if we're coming back from a background, we may already be tracking this impression.  if we already have
        // some data for this impression, simply return to avoid resetting the data for this impression and restart
        // the impression timer
        if (mTrackedImpressions.containsKey(impression)) {
            // An impression already tracked keeps its timers and counters instead of being
            // overwritten by the snapshot.
            return
        }

        // now we want to recreate any impressions that were previously being tracked prior to the activity being
        // destroyed.  we can determine if this impression should be added to the list of eligible impressions by
        // checking to see whether this impression was being tracked previously.  if it was, add this impression to
        // the list.  if it wasn't, skip this impression
        val prevImpression = mPreviouslyTrackedImpressions[impression]?: return

        // recreate the impression from its previously tracked position, content size and creative id
        val position = prevImpression.itemPosition
        // Only position, content size and creative id are carried over; view time, visibility and
        // trigger start fresh.
        val contentSize = prevImpression.itemContentSize
        // Despite the name this holds the creative id, and it is passed positionally as the second
        // ImpressionState argument.
        val timeToView = prevImpression.itemCreativeId
        // The restored entry still has to pass the visibility threshold in onVisibilityChanged
        // before its timer starts.
        mTrackedImpressions[impression] = ImpressionState(position, timeToView, contentSize, SystemClock.elapsedRealtime())
    }

    /**
     * Helper function to report user interaction-related events
     */
    private fun reportImpressionInteractionEvent(eventType: ImpressionEventType, impressionId: ImpressionId, trigger: ImpressionTrigger?) {
        // Counts as user activity even when the report below is skipped, so inactivity timers are
        // still refreshed.
        onPageActivity()

        if (!impressionConfig.isImpressionTrackingEnabled(mPage) || !mTrackedImpressions.containsKey(impressionId)) {
            // Log the reason we're skipping the impression reporting
            DLog.logf("CSM: Skipping impression reporting. Impression logging disabled or no impressions tracked")
            // Interaction events are only reported for impressions that were rendered and are
            // still tracked, i.e. not yet flushed.
            return
        }

        DLog.logf("CSM: reporting client impression %s event", eventType)
        // make sure we update our impression viewed time prior to reporting our highlight
        var impressionState = mTrackedImpressions[impressionId]!!
        // Refreshes timeInViewMillis so the event carries view time up to the moment of the
        // interaction.
        updateImpressionViewedTime(SystemClock.elapsedRealtime(), impressionState)

        // The trigger is applied to a copy, so the tracked state keeps its own trigger for the
        // later VIEW report.
        impressionState = trigger?.let { impressionState.copy(trigger = it) } ?: impressionState

        // report our clickstream event specifying the current impression
        val impressionMap = mapOf(Pair(impressionId, impressionState))
        // Sends a single-entry map; the impression remains tracked and will also appear in the
        // next flush.
        mEventReporter.reportImpressions(mPage, eventType, impressionMap, mClientVariant)
    }

    /**
     * Updates this impression's view time based on the current state of the impression.  If this impression isn't currently
     * visible, the calculation is skipped
     *
     * @param stopTimestamp: timestamp when this impression transitioned to not visible
     * @param impression: currently active impression to update
     */
    private fun updateImpressionViewedTime(stopTimestamp: Long, impression: ImpressionState) {
        // if this impression is not active, skip this calculation
        val startTime = impression.timestampVisible ?: return

        // time since the last page activity that exceeds the inactivity timeout is counted as paused time
        if (mTimeLastActive < stopTimestamp) {
            // Only the part of the gap beyond the inactivity timeout counts as paused, e.g. last
            // active at 10000, stop at 17000, timeout 5000 adds 2000 ms.
            val pauseTime = impression.timePausedMillis +
                max(stopTimestamp.toInt() - mTimeLastActive.toInt() - impressionConfig.visibleImpressionInactivityTimeoutThresholdMillis, 0)
            // This adds to the running total on every call, so repeated updates over the same idle
            // span count it again.
            impression.timePausedMillis = pauseTime
        }

        // compute the time since this impression transitioned to visible
        val viewTime = stopTimestamp - startTime - impression.timePausedMillis
        // Recomputed from the original start each time, so it replaces rather than adds to the
        // earlier value.
        impression.timeInViewMillis = viewTime.toInt()
    }

    /**
     * Sets the time to view for the specified impression if this impression has been visible for at least the
     * visible impression time threshold.
     */
    private fun updateTimeToView(impression: ImpressionId) {
        // Silently does nothing for an impression that is not tracked or has not become visible
        // yet.
        val currState = mTrackedImpressions[impression] ?: return
        // Without a start timestamp there is no visible span to measure against the threshold.
        val startTs = currState.timestampVisible ?: return

        // We should only consider this impression viewed if it's stayed visible on the screen for the specified duration
        if (SystemClock.elapsedRealtime() - startTs >= impressionConfig.visibleImpressionTimeThresholdMillis) {
            // Time to view is when it became visible plus the threshold, e.g. visible 3000 ms
            // after load with a 1000 ms threshold gives 4000.
            val viewTimeMillis = (startTs - mPageLoadTimestamp).toInt() + impressionConfig.visibleImpressionTimeThresholdMillis
            // Set at most once, because the caller only calls this while timeToViewMillis is still
            // null.
            currState.timeToViewMillis = viewTimeMillis
        }
    }


    /**
     * Reports impression view events if client impressions are enabled.
     */
    fun flushImpressions() {
        // Local state is still cleared here so a disabled or empty page does not keep stale
        // visibility data into the next cycle.
        if (!impressionConfig.isImpressionTrackingEnabled(mPage) || mTrackedImpressions.isEmpty()) {
            DLog.logf("CSM: Skipping impression reporting. Impression logging disabled or no impressions tracked")

            // Clear all local impression state
            mCompletedImpressions.clear()
            // The warm-start snapshot is left untouched on this path.
            mVisibleImpressions.clear()
            // Clearing also stops any later interaction reports for these ids until they are
            // rendered again.
            mTrackedImpressions.clear()
            return
        }

        // stop the timer for each visible impression.  ensure the stop timer is the same for each impression, as we
        // don't want to introduce any lag in terms of determining the eventual viewtime, i.e. updating the first item
        // could lag the reporting for subsequent items.  Also make sure if we're paused, we pass the paused date
        // as the stop time, and not the current time, otherwise we could potentially be adding in additional time
        // that user didn't actually interact with the app
        val stopTimerTimestamp = mTimestampPaused ?: SystemClock.elapsedRealtime()
        // Iterates over a copy because onImpressionRemovedFromViewport removes entries from
        // mVisibleImpressions.
        for (impressionId in mVisibleImpressions.toList()) {
            // Stopping every visible impression first makes the reported view times final and all
            // measured to the same instant.
            onImpressionRemovedFromViewport(impressionId, stopTimerTimestamp)
        }
        // Logged before reporting so the count reflects what is about to be sent.
        DLog.logf("CSM: reporting client impression view events (${mTrackedImpressions.size} impressions)")

        // A snapshot map is passed so the clear below does not empty what the reporter received.
        mEventReporter.reportImpressions(mPage, ImpressionEventType.VIEW, mTrackedImpressions.toMap(), mClientVariant)

        // flush all the impressions
        mCompletedImpressions.clear()
        // Already emptied by the loop above unless an id had no tracked entry; this makes the
        // reset unconditional.
        mVisibleImpressions.clear()

        // grab all the impressions so we can save them when we're warm started
        mPreviouslyTrackedImpressions.clear()
        // The snapshot is only replaced by a non-empty flush, so an empty flush keeps the previous
        // one for warm start.
        mPreviouslyTrackedImpressions.putAll(mTrackedImpressions)

        // After this, each impression must be rendered again before it is tracked or reported.
        mTrackedImpressions.clear()
    }

    /**
     * Obtains the set of visible impressions for the specified carousel.
     *
     * @param carouselId: the id of the carousel to retrieve impressions for
     * @return the set of visible impressions, or an empty set if there are no visible impressions for the specified carousel
     */
    open fun getVisibleImpressions(carouselId: CarouselId): ImmutableSet<ImpressionId> {
        // group our impressions by carousel id
        val carouselIdToImpressions = mutableMapOf<CarouselId, MutableList<ImpressionId>>()
        // Only currently visible impressions are grouped; completed ones that left view are
        // excluded.
        for (impressionId in mVisibleImpressions) {
            // Only the requested carousel's list is used, so the other groups are built and then
            // discarded.
            carouselIdToImpressions.getOrPut(impressionId.carouselId) { mutableListOf() }.add(impressionId)
        }

        // Returns an immutable copy, never null, so callers can hold it while visibility keeps
        // changing.
        return carouselIdToImpressions[carouselId]?.let { ImmutableSet.copyOf(it) } ?: ImmutableSet.of()
    }


    /**
     * Updates the impression with the image url that was rendered, which represents the creative for the image shown.
     *
     * @param impressionId - the carousel/position combo to update the image url for
     * @param imageUrl - the image URL used for tracking the impression
     *
     */
    fun onImageRendered(impressionId: ImpressionId, imageUrl: String) {
        // An image rendered before onImpressionRendered, or after a flush, is dropped.
        val impressionToRecord = mTrackedImpressions[impressionId] ?: return
        // A later render overwrites the earlier image URL, so the last one rendered is reported.
        impressionToRecord.itemCreativeId = imageUrl
    }


    /**
     * Triggered if the user interacts with impression, e.g. user scrolls through carousel that is not active, user
     * clicks on an element within a carousel.  Both of these events get reported, and depending on the action,
     * can represent "Highlight" or "Click" events.
     * Records the click trigger for the impression corresponding to the given
     * impressionId.
     *
     * @param impressionId - the impression to record the click event for
     * @param trigger - the source that triggered the impression
     */
    @JvmOverloads
    fun onImpressionClicked(impressionId: ImpressionId, trigger: ImpressionTrigger? = null) {
        // A null trigger leaves the stored trigger unchanged in the reported copy.
        reportImpressionInteractionEvent(ImpressionEventType.SELECT, impressionId, trigger)
    }

    /**
     * Triggered if the user interacts with impression, e.g. user scrolls through carousel that is not active, user
     * clicks on an element within a carousel.  Both of these events get reported, and depending on the action,
     * can represent "Highlight" or "Click" events.
     * Records the highlight trigger for the impression corresponding to the given
     * impressionId.
     *
     * @param impressionId - the impression to record the highlight event for
     * @param trigger - the source that triggered the impression
     */
    fun onImpressionHighlighted(impressionId: ImpressionId, trigger: ImpressionTrigger) {
        // Same reporting path as clicks, differing only in the event type sent.
        reportImpressionInteractionEvent(ImpressionEventType.HIGHLIGHT, impressionId, trigger)
    }

    /**
     * Initializes an impression so we can start tracking the timer for the specified impression.
     *
     * @param impression: the impression to start
     * @param itemPosition: the position of the item within the list
     * @param contentWidth: the width of the rendered item
     * @param contentHeight: the height of the rendered item
     */
    @JvmOverloads
    fun onImpressionRendered(impression: ImpressionId, itemPosition: Int, contentWidth: Int? = null, contentHeight: Int? = null) {
        // only render the new impression if client impressions are enabled
        if (!impressionConfig.isImpressionTrackingEnabled(mPage)) {
            // When tracking is disabled nothing is stored, so every later visibility and
            // interaction call returns early.
            return
        }

        // an impression can only be rendered once, therefore, verify there isn't already an impression being tracked for
        // the specified impression
        if (mTrackedImpressions.containsKey(impression)) {
            // A repeated render is ignored, which keeps the original bind timestamp and any time
            // already recorded.
            return
        }

        // grab the current timestamp
        val timestampViewBindEnded = SystemClock.elapsedRealtime()

        // if both the width/height were provided, use that as our content size.  otherwise, use DEFAULT_CONTENT_SIZE
        // as the size.
        val contentSize = if (contentWidth != null && contentHeight != null) "$contentWidth,$contentHeight" else DEFAULT_CONTENT_SIZE

        // Built without a visible timestamp, so time in view stays zero until onVisibilityChanged
        // reaches the visibility threshold.
        val impressionState = ImpressionState(
            itemPosition = itemPosition,
            itemContentSize = contentSize,
            timestampRendered = timestampViewBindEnded
        )
        // The key's presence is what every other entry point checks before acting on this
        // impression.
        mTrackedImpressions[impression] = impressionState
    }

    /**
     * Triggered periodically if the user has paused interaction with the app but is still viewing the app, e.g. background conversion
     * preview is still playing.  During inactivity, we stop the current impression timer since the user is not
     * actually actively viewing the application, then restarting it when user interaction resumes.
     */
    fun onPageActivity() {

        // stop any visible impressions if we have surpassed the inactivity timeout
        val timeSinceLastActive = (SystemClock.elapsedRealtime() - mTimeLastActive)
        // A gap at least as long as the timeout stops all running timers and treats them as not
        // visible.
        if (timeSinceLastActive >= impressionConfig.visibleImpressionInactivityTimeoutThresholdMillis) {
            // need the iterator to remove the impression from the visible list after it is stopped
            val visibleImpressionsIterator = mVisibleImpressions.iterator()

            // calculate the stop time. we need to stop the timer when the page is actually marked as inactive
            while (visibleImpressionsIterator.hasNext()) {
                // Each impression gets its own current time here rather than the moment activity
                // actually stopped.
                val currImpression = visibleImpressionsIterator.next()

                // pass in our own stop time so that all visible impressions that were still previously being tracked
                // are properly updated during page inactivity.  additionally, specify that we want to skip the process
                // of marking the impression as invisible since we would need to resume the impression timer if the page
                // became active again
                onImpressionRemovedFromViewport(currImpression, SystemClock.elapsedRealtime(), skipMarkingAsInvisible = true)

                // need to remove the impression, otherwise it times out when the page is still inactive
                visibleImpressionsIterator.remove()
            }
        }

        // update our last active timestamp to be the current timestamp
        mTimeLastActive = SystemClock.elapsedRealtime()
    }

    /**
     * Notifies the impression manager that the page has loaded.  This allows the manager to track activity on the page
     */
    fun onPageLoad() {
        // Resets the base for time to view, so a reload measures from the new load time.
        mPageLoadTimestamp = SystemClock.elapsedRealtime()
        // Without this, a stale last-active time would make the first visibility update look like
        // a long inactive gap.
        onPageActivity()
    }

    /**
     * Updates the visibility state of the provided impression so client impression tracking can be done.
     *
     * @param impression: the impression that had its visibility changed
     * @param visibilityPercentage: the percentage that the impression is visible to user, between 0-100.
     * @param trigger: the trigger for when the impression is visible (i.e., on an explicit interaction or render)
     */
    open fun onVisibilityChanged(impression: ImpressionId, visibilityPercentage: Int, trigger: ImpressionTrigger) {
        // Runs before tracking checks, so a visibility change counts as activity even for
        // untracked impressions.
        onPageActivity()

        // update the impression state if we're coming back from a warm start
        renderImpressionIfWarmStart(impression)

        // validate that we should record this impression
        if (!impressionConfig.isImpressionTrackingEnabled(mPage) || !mTrackedImpressions.containsKey(impression)) {
            // Untracked impressions are ignored, including ones flushed and not rendered again or
            // restored.
            return
        }

        // find out if we have seen this item before i.e. this item is moving in and out of view multiple times
        val currentImpression = mTrackedImpressions[impression]!!

        // update our impression's visibility threshold to be max of its current visibility threshold and the
        // visibility threshold specified
        currentImpression.visibilityPercentage = maxOf(currentImpression.visibilityPercentage, visibilityPercentage)

        // we should cap the visibility at 100
        if (currentImpression.visibilityPercentage > MAX_VISIBILITY_PERCENTAGE) {
            // Values above 100 are accepted but clamped, so the reported percentage stays between
            // the largest seen value and 100.
            currentImpression.visibilityPercentage = MAX_VISIBILITY_PERCENTAGE
            // The maximum is kept even when this update reports a lower visibility.
            DLog.errorf("Impression for %s reporting a visibility > 100", currentImpression.itemCreativeId)
        }

        // do a quick early return if this impression has already been marked as completed
        if (mCompletedImpressions.contains(impression)) {
            // A completed impression keeps its view time frozen; later visibility changes no
            // longer restart its timer.
            return
        }

        // Get the trigger for impressions for non-interaction related events: VIEW and RENDER
        // VIEW for active impressions on the page; RENDER for all other impressions
        val impressionTrigger = trigger.takeIf { visibilityPercentage > 0 }
        // if this renderer has specified an overriding trigger, use that one as the impression trigger
        currentImpression.trigger = currentImpression.trigger ?: impressionTrigger

        // make sure visibility percentage specifies at least the minimum threshold before marking an item visible
        if (visibilityPercentage >= impressionConfig.impressionVisibilityThreshold) {
            // Visible means at or above the configured threshold, not merely above zero.
            onImpressionVisibleInViewport(impression)
        } else {
            // A drop below the threshold stops the timer but keeps the impression tracked for the
            // next flush.
            onImpressionRemovedFromViewport(impression)
        }
    }

    /**
     * Flags an Impression page state as Paused. Pauses impression timers for all tracked impressions, until resume()
     * is called.
     */
    fun pause() {
        // Set before onPageActivity so any timers it stops use the pause time as their stop time.
        mTimestampPaused = SystemClock.elapsedRealtime()
        // Refreshes last activity so pause time is not also counted as inactivity.
        onPageActivity()
    }

    /**
     * Flags an Impression page state as Resumed. Resumes impression timers for all tracked impressions.
     * If no appropriate paused() call has happened yet, do nothing.
     */
    @SuppressLint("NewApi")
    fun resume() {
        // Calling resume without a prior pause, or twice, does nothing.
        mTimestampPaused?.let { it ->
            val now = SystemClock.elapsedRealtime()

            // The whole pause length is added so the visible span excludes it, e.g. paused 4000 ms
            // removes 4000 ms of view time.
            val pausedTime = now - it
            // Cleared before onPageActivity below so timers use the real current time again.
            mTimestampPaused = null

            // increase timePausedMillis for visible impressions
            mVisibleImpressions.forEach {
                val currState = mTrackedImpressions[it]?: return@forEach
                // Only visible impressions are adjusted; hidden ones were stopped at the pause
                // time and need no correction.
                currState.timePausedMillis += pausedTime
            }
            // Marks the resume as activity so the paused span is not counted again as inactivity.
            mTimeLastActive = now
            onPageActivity()
        }
    }

    /**
     * Notifies the impression manager whether the page has been warm started, so that previously tracked
     * impressions can be restored.
     */
    fun setPageWarmStartState(isWarmStart: Boolean) {
        // Should be set before visibility updates arrive, because restoration happens only on the
        // first update after a flush.
        mIsPageWarmStart = isWarmStart
    }
}
