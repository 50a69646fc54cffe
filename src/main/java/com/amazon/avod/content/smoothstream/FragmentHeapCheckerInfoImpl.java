package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.playback.sampling.FragmentHeapCheckerInfo;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

/**
 * The implementation of Fragment Heap Checker Info interface, contains the information to access session context and the SmoothStreamingURI
 */
public class FragmentHeapCheckerInfoImpl implements FragmentHeapCheckerInfo {
    public final ContentSessionContext mSessionContext;
    public final SmoothStreamingURI mSSURI;
    public FragmentHeapCheckerInfoImpl(final ContentSessionContext sessionContext, final SmoothStreamingURI uri) {
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        mSessionContext = sessionContext;
        Preconditions.checkNotNull(uri, "uri");
        mSSURI = uri;
    }

    /*
      This is useful to check if a fragment is present in heap before sample stream is closed.
      This will not be useful if the fragment is already closed and we are trying to check the status.
    */
    @Override
    public void verifyFragmentIsPresentInHeap() {
        // The store can be null during close, so the check is skipped then rather than reported.
        final SmoothStreamingContentStore fragmentStore = mSessionContext.getFragmentStore();
        // FragmentStore can return null at the time of close, in that case skip Heap Checker
        if (fragmentStore != null) {
            final boolean isLastFragmentDebugStatus = fragmentStore.isFragmentAvailable(mSessionContext, mSSURI);
            if (!isLastFragmentDebugStatus) {
                // A missing fragment is reported weakly and does not stop playback.
                Preconditions2.failWeakly("FragmentHeapChecker failed %s", mSSURI);
            }
        }
    }
}
