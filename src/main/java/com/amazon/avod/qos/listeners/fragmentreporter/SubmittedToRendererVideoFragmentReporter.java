package com.amazon.avod.qos.listeners.fragmentreporter;

import com.amazon.avod.content.event.ContentEventFragmentConsumed;

/**
 * Counts a video fragment when it is submitted to the renderer (live sessions, whose fragments download ahead of
 * the live point).
 */
public class SubmittedToRendererVideoFragmentReporter extends FragmentReporterBase {
    private int mSubmittedFragmentCount;

    @Override
    public synchronized void onFragmentConsumed(final ContentEventFragmentConsumed contentEventFragmentConsumed) {
        // The method is synchronized so concurrent consumed events do not lose an increment.
        mSubmittedFragmentCount++;
    }
}
