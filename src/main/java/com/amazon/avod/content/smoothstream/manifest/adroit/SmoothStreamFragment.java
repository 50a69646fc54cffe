/*
 * Presents a parsed MP4 fragment through the streaming Fragment interface, optionally paired with
 * a direct buffer for its data. Per-sample queries take a sample index and are passed to the
 * wrapped fragment unchanged. Codec private data, event messages, protection headers and a
 * fragment-level presentation time are not available from this source, so fixed empty values are
 * returned for them. release frees the wrapped fragment and then returns the buffer to the
 * caller's pool.
 */
package com.amazon.avod.content.smoothstream.manifest.adroit;

import com.amazon.avod.content.smoothstream.EventMessage;
import com.amazon.avod.content.smoothstream.Fragment;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nullable;

/**
 * Adroit implementation of a smooth streaming manifest fragment.
 */
public class SmoothStreamFragment implements Fragment {

    /** Underlying Adroit fragment */
    private final com.amazon.avod.playback.sampling.mp4.Fragment mAdroitFragment;
    
    /** Direct buffer that the data should be stored to */
    private final DirectBuffer mDirectBuffer;

    /**
     * Constructor
     *
     * @param adroitFragment Underlying Adroit fragment
     * @param directBuffer Direct buffer that the data should be stored to
     */
    public SmoothStreamFragment(
            final com.amazon.avod.playback.sampling.mp4.Fragment adroitFragment,
            final DirectBuffer directBuffer) {
        // Only the wrapped fragment is required; the direct buffer may be null.
        Preconditions.checkNotNull(adroitFragment, "adroitFragment");
        mAdroitFragment = adroitFragment;
        mDirectBuffer = directBuffer;
    }
    
    @Override
    public String getCodecPrivateData() {
        // Always null; callers must get codec setup from elsewhere.
        return null;
    }
    
    @Override
    public DirectBuffer getDirectBuffer() {
        return mDirectBuffer;
    }

    @Override
    public SampleEncryptionInfo getEncryptionInfo(final int index) {
        return mAdroitFragment.getEncryptionInfo(index);
    }

    @Override
    public Collection<EventMessage> getEventMessages() {
        // Always the shared empty list, so callers must not add to it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public long getFragmentPresentationTime() {
        // A fixed -1 here; real timing comes per sample from getPresentationTime.
        return -1;
    }

    @Override
    public long getPresentationTime(final int index) {
        return mAdroitFragment.getPresentationTime(index);
    }

    @Override
    public int getSampleCount() {
        return mAdroitFragment.getSampleCount();
    }

    @Override
    public ProtectionHeader getPssh(boolean useV1) {
        // No PSSH data is provided for Adroit fragments
        return null;
    }

    @Override
    public ByteBuffer getSampleData(final int index) {
        return mAdroitFragment.getSampleData(index);
    }

    @Override
    public long getSampleDuration(final int index) {
        return mAdroitFragment.getSampleDuration(index);
    }
    
    @Override
    public long getSampleSize(final int index) {
        return mAdroitFragment.getSampleSize(index);
    }

    @Override
    public void release(@Nullable final SurgingResourcePool<DirectBuffer> directBufferPool) {
        // The wrapped fragment is released on every call, even when no pool is given.
        mAdroitFragment.release();

        // The buffer goes back to the pool only if both exist; otherwise it is left as is.
        if (directBufferPool != null && mDirectBuffer != null) {
            directBufferPool.releaseResource(mDirectBuffer);
        }
    }
}
