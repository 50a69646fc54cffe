package com.amazon.avod.qos.listeners.fragmentreporter;

import com.amazon.avod.content.event.ContentEventFragmentConsumed;

/**
 * Counts a video fragment when it downloads (on-demand sessions), so its hand-over to the renderer adds nothing.
 */
public class DownloadedVideoFragmentReporter extends FragmentReporterBase {
    /**
     * Empty so that a fragment already counted on download is not counted again when it reaches
     * the renderer.
     */
    @Override
    public void onFragmentConsumed(final ContentEventFragmentConsumed contentEventFragmentConsumed) {
    }
}
