/*
 * Carries one audio track switch as an immutable value: a constructor fills final fields and the
 * getters hand them back unchanged. The short constructor delegates to the full one, and
 * consumptionId goes only to the PlaybackEvent superclass and is not stored here.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.qos.reporter.ContentTypeForReporting;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The audio track changed: the new track's language and id, and, where the player knows them,
 * the kind of content and the track's format and codec (four-CC).
 */
public class AudioTrackChangeEvent extends PlaybackEvent {
    @Nullable
    private final String mLanguageCode;
    @Nullable
    private final String mAudioTrackId;
    @Nullable
    private final ContentTypeForReporting mContentType;
    @Nullable
    private final AudioFormat mAudioFormat;
    @Nullable
    private final String mAudioCodec;

    public AudioTrackChangeEvent(@Nonnull final TimeSpan eventTimeStamp, @Nullable final String languageCode,
            @Nullable final String consumptionId, @Nullable final String audioTrackId) {
        // Passes null for content type, format and codec, so getContentType, getAudioFormat and
        // getAudioCodec return null for events built this way and readers must treat null as
        // unknown.
        this(eventTimeStamp, languageCode, consumptionId, audioTrackId, null, null, null);
    }

    public AudioTrackChangeEvent(@Nonnull final TimeSpan eventTimeStamp, @Nullable final String languageCode,
            @Nullable final String consumptionId, @Nullable final String audioTrackId,
            @Nullable final ContentTypeForReporting contentType, @Nullable final AudioFormat audioFormat,
            @Nullable final String audioCodec) {
        // Only the time stamp and consumption id go up to PlaybackEvent; none of the five fields
        // below is checked for null, so any of them may be null.
        super(eventTimeStamp, consumptionId);
        mLanguageCode = languageCode;
        mAudioTrackId = audioTrackId;
        mContentType = contentType;
        mAudioFormat = audioFormat;
        mAudioCodec = audioCodec;
    }

    @Nullable
    public String getLanguageCode() {
        return mLanguageCode;
    }

    @Nullable
    public String getAudioTrackId() {
        return mAudioTrackId;
    }

    @Nullable
    public ContentTypeForReporting getContentType() {
        return mContentType;
    }

    @Nullable
    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }

    @Nullable
    public String getAudioCodec() {
        return mAudioCodec;
    }
}
