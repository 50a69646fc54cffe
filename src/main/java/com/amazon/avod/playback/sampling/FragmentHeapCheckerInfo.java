package com.amazon.avod.playback.sampling;

/**
 * Lets the sample pipeline check, while debugging heap use, that the fragment a queued sample
 * came from is still held in the fragment store.
 */
public interface FragmentHeapCheckerInfo {
    /**
     * Returns nothing; how a missing fragment shows up is left to each implementation.
     */
    void verifyFragmentIsPresentInHeap();
}
