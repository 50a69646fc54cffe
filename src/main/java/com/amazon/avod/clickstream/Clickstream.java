package com.amazon.avod.clickstream;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.clickstream.logger.ClickstreamLogger;
import com.amazon.avod.clickstream.page.PageInfo;
import com.amazon.avod.clickstream.page.PageInfoSource;
import com.amazon.avod.clickstream.ui.ClickstreamDataUIBuilder;
import com.amazon.avod.clickstream.ui.ClickstreamUILogger;
import com.amazon.avod.clickstream.util.RefMarkerUtils;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This is the class which should be used for all UI click stream analytics recording.
 *
 * @see Clickstream.ClickstreamAwareViewClickListener
 */
public class Clickstream {
    /**
     * Holds the volatile singleton instance.
     */    
    public static class SingletonHolder {
        /**
         * Created eagerly when the holder class loads. The field is volatile so that a replacement
         * made by resetInstance is seen by every thread.
         */
        private static volatile Clickstream sInstance = new Clickstream();

        private SingletonHolder() {}
    }

    public static Clickstream getInstance() {
        return SingletonHolder.sInstance;
    }
    
    /**
     * @return Returns a Clickstream data builder pre-loaded with global values
     */
    public static ClickstreamDataUIBuilder newEvent() {
        // The builder comes from whichever UI logger is current at the time of the call.
        return getInstance().getLogger().newEvent();
    }

    /**
     * "Attaches" to clickstreamable view click listener the listener to report clicks. This method is safe to call
     * even when listeners are registered with non-clickstreamable views.
     *
     * This variant uses custom PageInfoSource to extract page information in case it cannot be automatically
     * determined. For more information on PageInfoSource, see {@link PageInfoSource}.
     * 
     * @param listener
     * @param pageInfoSource
     *            This is custom page info source used to extract page info. This page information will be used first
     *            for reporting clickstream.
     * @return instance of clickstream aware view click listener
     */
    @Deprecated
    public static View.OnClickListener newOnClickListener(final View.OnClickListener listener,
            final PageInfoSource pageInfoSource) {
        return new ClickstreamAwareViewClickListener(listener, pageInfoSource);
    }

    /**
     * "Attaches" to clickstreamable view click listener the listener to report clicks. This method is safe to call
     * even when listeners are registered with non-clickstreamable views. Side effects of
     * {@link View#setOnClickListener(android.view.View.OnClickListener)} apply here
     * 
     * @param listener
     * @return instance of clickstream aware view click listener
     */
    @Deprecated
    public static View.OnClickListener newOnClickListener(final View.OnClickListener listener) {
        return new ClickstreamAwareViewClickListener(listener, null);
    }

    /**
     * Convenience method for testing. This replaces the singleton with a brand new instance.
     */
    @OnlyForTesting
    public static void resetInstance() {
        SingletonHolder.sInstance = new Clickstream();
    }

    private final InitializationLatch mInitLatch = new InitializationLatch(this);

    private final ClickstreamUILogger mDefaultUiLogger;

    private final AtomicReference<ClickstreamUILogger> mUiLogger;

    /**
     * @return a {@link ClickstreamUILogger} to record events on. Callers must guarantee this instance is initialized
     *         before calling report i.e. call {@link #isInitialized()} and if yes then proceed, else call
     *         {@link #initialize}
     */
    public ClickstreamUILogger getLogger() {
        return mUiLogger.get();
    }

    /**
     * @param context
     *            The context this is called from.
     * @param clickstreamLogger
     *            the clickstream logger to initialize with
     * @see #isInitialized()
     */
    public void initialize(final Context context, final ClickstreamLogger clickstreamLogger) {
        // A call made while another initialization is still in progress returns at once without
        // waiting. Callers that need the logger ready should use
        // waitOnInitializationUninterruptibly.
        if (mInitLatch.isInitializingOrInitialized()) {
            return;
        }

        // The latch is marked as started before the logger is initialized, so concurrent callers
        // take the early return above. 30 seconds is the timeout passed to the latch.
        mInitLatch.start(30L, TimeUnit.SECONDS);

        // Whatever logger is current is initialized. A logger set by resetLogger after this point
        // is not initialized by this method.
        getLogger().initialize(context, clickstreamLogger);
        
        mInitLatch.complete();
    }

    public boolean isInitialized() {
        return mInitLatch.isInitialized();
    }

    public void resetLogger(final ClickstreamUILogger logger) {
        // Passing null restores the default logger given at construction.
        mUiLogger.set((logger == null) ? mDefaultUiLogger : logger);
    }

    public void waitOnInitializationUninterruptibly() {
        mInitLatch.waitOnInitializationUninterruptibly();
    }

    private Clickstream() {
        this(new ClickstreamUILogger());
    }

    public Clickstream(final ClickstreamUILogger defaultUiLogger) {
        Preconditions.checkNotNull(defaultUiLogger, "uiLogger");
        mDefaultUiLogger = defaultUiLogger;
        mUiLogger = new AtomicReference<ClickstreamUILogger>(defaultUiLogger);
    }

    /**
     * Wraps the {@link Clickstream.ClickstreamReporter} in an {@link View.OnClickListener} to allow for easy
     * attachment to {@link View#setOnClickListener(View.OnClickListener)} calls.
     * 
     */
    public static class ClickstreamAwareViewClickListener implements View.OnClickListener {
        private final View.OnClickListener mOriginalClickListener;

        private final ClickstreamReporter mReporter;

        private final PageInfoSource mPageInfoSource;

        /**
         * Primary constructor
         * 
         * @param reporter
         * @param originalClickListener
         * @param pageInfoSource
         *            This is custom page info source used to extract page info. This page information will be used first
         *            for reporting clickstream.
         */
        public ClickstreamAwareViewClickListener(final ClickstreamReporter reporter, final View.OnClickListener originalClickListener,
                        final PageInfoSource pageInfoSource) {
            mReporter = reporter;
            mOriginalClickListener = originalClickListener;
            mPageInfoSource = pageInfoSource;
        }

        /**
         * Constructor using a reporter on the shared clickstream logger.
         * 
         * @param originalClickListener
         * @param pageInfoSource
         *            This is custom page info source used to extract page info. This page information will be used first
         *            for reporting clickstream.
         */
        public ClickstreamAwareViewClickListener(final View.OnClickListener originalClickListener,
                final PageInfoSource pageInfoSource) {
            // The logger is read once, here. Later calls to resetLogger do not affect listeners
            // that already exist.
            this(new ClickstreamReporter(Clickstream.getInstance().getLogger()), originalClickListener, pageInfoSource);
        }

        @Override
        public void onClick(final View clickedView) {
            // Reporting runs before the wrapped listener, so a click nested inside that listener
            // sees this click already reported. The finally block keeps the counter balanced even
            // if either step throws.
            try {
                mReporter.reportIfNecessary(clickedView, mPageInfoSource);
                mOriginalClickListener.onClick(clickedView);
            } finally {
                mReporter.afterClickCleanup();
            }
        }
    }

    /**
     * Reports click stream if the clicked UI element is <em>clickstreamable</em>
     * 
     */
    public static class ClickstreamReporter {
        /**
         * A {@link ThreadLocal} variable counting the nested click calls in progress on this thread.
         */
        private static final ThreadLocal<Integer> mRefCounter = new ThreadLocal<Integer>() {
            @Override
            public Integer initialValue() {
                return 0;
            }
        };
        /**
         * A {@link ThreadLocal} variable to indicate clickstream logging in the current click chain.
         */
        private static final ThreadLocal<Boolean> mReportSuccess = new ThreadLocal<Boolean>() {
            @Override
            public Boolean initialValue() {
                return Boolean.FALSE;
            }
        };

        private final ClickstreamUILogger mClickstreamUILogger;

        public ClickstreamReporter(final ClickstreamUILogger clickstreamUILogger) {
            mClickstreamUILogger = clickstreamUILogger;
        }

        /**
         * Decrements the {@link #mRefCounter} on an {@link View.OnClickListener#onClick(android.view.View)} call.
         */
        private void afterClickCleanup() {
            // The counter tracks click handlers nested on this thread. It reaches 0 only when the
            // outermost click finishes, and at that point the reported flag is cleared for the
            // next click chain.
            mRefCounter.set(mRefCounter.get() - 1);
            boolean isNonNegative = mRefCounter.get() >= 0;
            Preconditions.checkState(isNonNegative, "RefCounter mismatch - should never be negative. Value = %s", mRefCounter.get());
            if (mRefCounter.get() == 0) {
                /*
                 * if reportSuccess is false then no click in this chain was reported
                 */
                if (!mReportSuccess.get()) {
                    DLog.devf("Unable to report - most likely missing refMarker");
                }
                mReportSuccess.set(Boolean.FALSE);
            }
            DLog.devf("After:  refCounter=%d, reportSuccess=%b", mRefCounter.get(), mReportSuccess.get());
        }

        /**
         * Provides a fairly correct {@link HitType} based on {@link PageAction}. Callers should rather provide the
         * appropriate {@link HitType} directly.
         * <ul>
         * <li>{@link PageAction#CLICK} => {@link HitType#PAGE_TOUCH}
         * <li>any other action => {@link HitType#PAGE_HIT}
         * </ul>
         * 
         * @param pageAction
         *            the action whose HitType is to be inferred
         * @return {@link HitType} most likely to be correct (not guaranteed though)
         * 
         */
        @Deprecated
        private static HitType extractDefaultHitType(final PageAction pageAction) {
            // Only CLICK maps to PAGE_TOUCH; every other action, including BLANK, maps to
            // PAGE_HIT.
            if (PageAction.CLICK.equals(pageAction)) {
                return HitType.PAGE_TOUCH;
            }

            DLog.devf("HitType not defined for action [%s]; falling back to safe default", pageAction);

            return HitType.PAGE_HIT;
        }

        /**
         * Reports clicks <b>only</b> if the clicked view has a ref-marker and no click higher up in the current
         * click chain has been reported yet.
         * 
         * @param clickedView
         *            the view that was clicked
         * @param pageInfoSource
         *            It will be used as the first source for extracting page information.
         * 
         */
        private void reportIfNecessary(final View clickedView, final PageInfoSource pageInfoSource) {
            DLog.devf("Before: refCounter=%d, reportSuccess=%b", mRefCounter.get(), mReportSuccess.get());
            // The increment must come before any early return, because afterClickCleanup always
            // decrements.
            mRefCounter.set(mRefCounter.get() + 1);
            /*
             * if this is true then it implies some click atop this one has already been reported hence this
             * clicked view need not be considered for reporting to avoid reporting from continuous view hierarchy
             */
            if (mReportSuccess.get()) {
                // Once any click in the chain has been reported, nested clicks are skipped, so
                // each chain produces at most one event.
                return;
            }

            final String refMarker = RefMarkerUtils.getRefMarker(clickedView);

            if (Strings.isNullOrEmpty(refMarker)) {
                DLog.devf("Not reporting the click stream as the refMarker is not present");
                return;
            }

            // A PageInfoSource supplied by the caller takes priority over one found through the
            // view's context.
            final PageInfoSource resolvedPageInfoSource = resolvePageInfoSource(clickedView, pageInfoSource);

            // just to validate page information source is present
            Preconditions.checkArgument(
                    resolvedPageInfoSource != null,
                    "Bad argument - pageInfoSource was null and context was null or doesn't wrap a PageInfoSource instance.");

            final PageInfo pageInfo = resolvedPageInfoSource.getPageInfo();

            // The page action is read from the view separately from the ref-marker.
            final PageAction pageAction = RefMarkerUtils.getPageAction(clickedView);

            DLog.devf("Reporting clickstream for clickedView = %s for action = %s",
                    clickedView, pageAction.getReportableString());

            mClickstreamUILogger.newEvent()
                    .withRefMarker(refMarker)
                    .withPageInfo(pageInfo)
                    .withPageAction(pageAction)
                    .withHitType(extractDefaultHitType(pageAction))
                    .report();

            // The flag is set only after report() returns. If reporting throws, nested clicks in
            // the same chain can still try to report.
            mReportSuccess.set(Boolean.TRUE);
        }

        /**
         * Uses custom source if provided, else goes through the view's enclosing context chain and returns the first
         * context that is a {@link PageInfoSource}, if any.
         * 
         * @param clickedView
         * @param pageInfoSource
         * @return the resolved page info source, or null if none was found
         */
        private PageInfoSource resolvePageInfoSource(final View clickedView, final PageInfoSource pageInfoSource) {
            if (pageInfoSource != null) {
                return pageInfoSource;
            }

            Context context = clickedView.getContext();

            // Unwraps ContextWrapper layers until it finds a PageInfoSource or reaches a context
            // that is not a wrapper.
            while ((context instanceof ContextWrapper) && !PageInfoSource.class.isInstance(context)) {
                context = ((ContextWrapper) context).getBaseContext();
            }

            return CastUtils.castTo(context, PageInfoSource.class);
        }
    }
}
