/*
 * Parses DASH MP4 media fragments through one shared native parser object and tells registered
 * listeners about any event messages the parsed fragments carry. Each parse path runs the native
 * parse with the parser flags and the signed composition time offset setting read from the
 * playback config at construction. It then passes the result through handleEmsg before returning
 * it. One lock object serializes every native parse and release, while listeners live in a
 * copy-on-write list so they can be added or removed without that lock. The validate methods run
 * the same parse and report success by returning true, with failures surfacing as
 * ContentException.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.EventMessage;
import com.amazon.avod.content.smoothstream.Fragment;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wrapper for Mp4FragmentJni specific to dash.
 */
public class CVBRSupportedFragmentParser implements Mp4FragmentParser {

    private final Mp4FragmentJni mFragmentJni;
    private final int mDashParserFlags;
    private final boolean mShouldSupportSignedCompositionTimeOffset;
    /**
     * Guards mFragmentJni, so a release cannot run while another thread is inside a native parse,
     * and two parses never overlap on it.
     */
    private final Object mSyncObj = new Object();
    /**
     * Copy-on-write lets handleEmsg iterate over a snapshot, so a listener added or removed during
     * notification does not disturb the loop in progress.
     */
    private final Collection<EventMessageListener> mListeners = new CopyOnWriteArrayList<EventMessageListener>();

    /**
     * Constructs a new parser.
     *
     * @param nativeLibraries {@link PlaybackNativeLibrariesLoader} from which to load the native library required to parse
     *                        mp4 media fragments.
     * @param playbackConfig  Config for controlling the behavior of parser.
     */
    public CVBRSupportedFragmentParser(final PlaybackNativeLibrariesLoader nativeLibraries,
                            final SmoothStreamingPlaybackConfig playbackConfig) {
        this(new Mp4FragmentJni(nativeLibraries), playbackConfig);
    }

    public CVBRSupportedFragmentParser(final Mp4FragmentJni mp4FragmentJni,
                     final SmoothStreamingPlaybackConfig playbackConfig) {
        // Both arguments must be non-null, and a null config fails before any setting is read.
        mFragmentJni = Preconditions.checkNotNull(mp4FragmentJni, "mp4FragmentJni");
        Preconditions.checkNotNull(playbackConfig, "config");
        // Settings are copied once here, so later changes to the config object do not affect this
        // parser.
        mDashParserFlags = playbackConfig.getDashParserFlags();
        mShouldSupportSignedCompositionTimeOffset = playbackConfig.shouldSupportSignedCompositionTimeOffset();
    }

    /**
     * Notifies each listener once per fragment with the whole event message collection, and skips
     * notification when that collection is empty. The fragment is returned unchanged so callers
     * can wrap this around the parse result. Callers invoke it inside the lock, so listener
     * callbacks run while mSyncObj is held.
     */
    private Fragment handleEmsg(final Fragment fragment) {
        Collection<EventMessage> eventMessages = fragment.getEventMessages();
        if (!eventMessages.isEmpty()) {
            for (final EventMessageListener listener : mListeners) {
                listener.onEventMessage(eventMessages);
            }
        }

        return fragment;
    }

    private Fragment parseInternal(final byte[] byteArray,
                                   final int offset,
                                   final int length,
                                   final boolean isAudio,
                                   final DirectBuffer buffer) throws ContentException {
        synchronized (mSyncObj) {
            // Capacity is sized as length, matching the length bytes the put below copies
            // starting at offset.
            buffer.ensureCapacity(length);
            // The bytes go into the direct buffer, and the native parse then reads the fragment
            // from that buffer rather than from byteArray.
            buffer.getByteBufferForWriting().put(byteArray, offset, length);
            return handleEmsg(mFragmentJni.parse(buffer,
                    isAudio,
                    mDashParserFlags,
                    mShouldSupportSignedCompositionTimeOffset));
        }
    }

    @Override
    public void addEventMessageListener(final EventMessageListener eventMessageListener) {
        // Null listeners are rejected; adding the same listener twice stores it twice, so it is
        // notified twice per fragment.
        mListeners.add(Preconditions.checkNotNull(eventMessageListener, "listener"));
    }

    @Override
    public Fragment parse(final byte[] byteArray,
                          final int offset,
                          final int length,
                          final boolean supportsHDCP,
                          final DirectBuffer buffer) throws ContentException {
        return parseInternal(byteArray, offset, length, supportsHDCP, buffer);
    }

    @Override
    public void release() {
        synchronized (mSyncObj) {
            mFragmentJni.release();
        }
    }

    @Override
    public void removeEventMessageListener(final EventMessageListener eventMessageListener) {
        // Removes one occurrence of the listener; a listener that is not present is ignored.
        mListeners.remove(Preconditions.checkNotNull(eventMessageListener, "listener"));
    }

    @Override
    public boolean validate(final byte[] byteArray,
                            final int offset,
                            final int length,
                            final boolean isAudio,
                            final boolean supportsHDCP,
                            final DirectBuffer buffer) throws ContentException {
        // The parsed fragment is discarded apart from listener notification, and a parse failure
        // propagates as ContentException rather than as a false return.
        parseInternal(byteArray, offset, length, supportsHDCP, buffer);
        return true;
    }

    @Override
    public Fragment parse(final ByteBuffer fragment,
                          final boolean supportsHDCP) throws ContentException {
        synchronized (mSyncObj) {
            // Parses straight from the given ByteBuffer without copying it into a DirectBuffer
            // first.
            return handleEmsg(mFragmentJni.parse(fragment,
                    supportsHDCP,
                    mDashParserFlags,
                    mShouldSupportSignedCompositionTimeOffset));
        }
    }

    @Override
    public boolean validate(final ByteBuffer fragment,
                            final boolean supportsHDCP) throws ContentException {
        synchronized (mSyncObj) {
            handleEmsg(mFragmentJni.parse(fragment,
                    supportsHDCP,
                    mDashParserFlags,
                    mShouldSupportSignedCompositionTimeOffset));
            return true;
        }
    }
}
