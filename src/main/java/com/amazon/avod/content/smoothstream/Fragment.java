/*
 * Read-only view of a parsed media fragment. Samples are addressed by index from zero to
 * getSampleCount minus one, each with its data, size, duration, absolute presentation time and
 * encryption info. Fragment-wide timing, event messages, protection header and codec private data
 * sit alongside. release returns the backing DirectBuffer to the given pool.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;

import java.nio.ByteBuffer;
import java.util.Collection;

public interface Fragment {
    SampleEncryptionInfo getEncryptionInfo(int sampleIndex);

    int getSampleCount();
    ByteBuffer getSampleData(int sampleIndex);
    long getSampleSize(int sampleIndex);
    long getSampleDuration(int sampleIndex);

    /**
     * Absolute presentation time in ns of a sample in the fragment
     */
    long getPresentationTime(int sampleIndex);
    long getFragmentPresentationTime();
    Collection<EventMessage> getEventMessages();

    ProtectionHeader getPssh(boolean resetPSSH);
    /**
     * When non-empty, AudioCodecData uses this in place of the manifest codec data for DD+ and
     * Atmos.
     */
    String getCodecPrivateData();

    DirectBuffer getDirectBuffer();

    void release(SurgingResourcePool<DirectBuffer> surgingDirectBufferPool);
}
