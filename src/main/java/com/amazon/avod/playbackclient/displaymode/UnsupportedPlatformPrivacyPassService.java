package com.amazon.avod.playbackclient.displaymode;

import com.amazon.avod.PrivacyPassService;
import com.amazon.avod.media.playback.ContentType;

import java.util.List;

/** No-op service for platforms which do not support privacy passes. */
public class UnsupportedPlatformPrivacyPassService implements PrivacyPassService {
    @Override
    public void attestDevice(final ContentType contentType, final List<String> tokenTypes) {
        return;
    }
}
