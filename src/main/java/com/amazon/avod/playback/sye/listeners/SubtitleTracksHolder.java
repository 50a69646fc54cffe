package com.amazon.avod.playback.sye.listeners;

import com.amazon.sye.ChannelIndex;
import com.amazon.sye.player.playerListeners.OnAvailableClosedCaptionChannels;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * This class tracks whether subtitles are available for current event.
 */
public class SubtitleTracksHolder implements OnAvailableClosedCaptionChannels {

    /**
     * Not synchronized or volatile, so a read on another thread may not see the latest write.
     */
    private boolean mHasSubtitle = false;

    /**
     * @return true if there is any subtitle track available for current event
     */
    public boolean hasSubtitle() {
        return mHasSubtitle;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onAvailableClosedCaptionChannels(@Nonnull final Set<ChannelIndex> set) {
        // Latches: once any channel has been seen it stays true, and an empty or null set never
        // resets it.
        if (set != null && !set.isEmpty()) {
            mHasSubtitle = true;
        }
    }
}
