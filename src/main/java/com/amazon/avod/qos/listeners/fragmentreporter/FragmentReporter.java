package com.amazon.avod.qos.listeners.fragmentreporter;

import com.amazon.avod.content.event.ContentEventFragmentConsumed;
import com.amazon.avod.content.event.ContentEventFragmentDownloaded;

/**
 * Reports the video fragments of a content session, either as they download or as they reach the renderer.
 */
public interface FragmentReporter {
    /**
     * Called once for each downloaded video fragment.
     */
    void reportFragment(ContentEventFragmentDownloaded contentEventFragmentDownloaded);

    /**
     * Called once for each fragment handed to the renderer. Each implementation picks which of the
     * two events it counts.
     */
    void onFragmentConsumed(ContentEventFragmentConsumed contentEventFragmentConsumed);
}
