package com.amazon.avod.errortracking

import com.google.common.base.Optional

/**
 * Base error tracker whose report methods do nothing; subclasses provide the actual reporting.
 */
open class VisualErrorTrackerBase internal constructor() {

    open fun reportBasePaginationDataLoadingFailed(
        pageId: String,
        pageType: String,
        pageErrorString: String,
        borgErrorString: String
    ) {
    }

    /**
     * Activity name is optional and stack entries may be null, so implementations must tolerate
     * both.
     */
    open fun reportAnr(activityName: Optional<String>, stackTrace: Array<StackTraceElement?>) {}

    open fun reportUncaughtException(
        thread: Thread,
        throwable: Throwable,
        foreground: Boolean
    ) {
    }

    open fun responseCallException(throwable: Throwable?) {}

    open fun reportDetailProcessFailure(throwable: Throwable) {}

    open fun reportWTF(tag: String, message: String?, throwable: Throwable?) {}

    open fun reportException(throwable: Throwable?, template: String) {}

    companion object VisualErrorTrackerGlobals {
        /**
         * Only set here by disableForTests and read back by isDisabled; nothing in this class
         * resets it to false.
         */
        var isDisabledForTesting = false

        /**
         * Shared default whose report methods all do nothing; assigning a subclass here routes
         * every getInstance caller to it.
         */
        var sInstance: VisualErrorTrackerBase = VisualErrorTrackerBase()

        /**
         * Get the VisualErrorTrackerBase instance.
         */
        fun getInstance(): VisualErrorTrackerBase {
            return sInstance
        }

        /**
         * Disable VisualErrorTrackerBase by calling this method in the setup method of your test.
         */
        @JvmStatic
        fun disableForTests() {
            isDisabledForTesting = true
        }

        /**
         * Whether VisualErrorTrackerBase has been disabled for tests.
         *
         * @return True if VisualErrorTrackerBase is disabled.
         */
        @JvmStatic
        fun isDisabled(): Boolean {
            return isDisabledForTesting
        }
    }
}
