package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.dash.quality.audioselection.AudioStreamAndQualityPair;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The streams of a manifest that a content session plays or downloads, as the stream selector chose them: the video
 * stream, the audio streams with their selected quality levels (the first one to start with), the subtitle streams
 * and the trickplay image stream.
 */
public class StreamSelections {
    /**
     * Compared case-insensitively with the requested display name, but found in a stream's label
     * with a case-sensitive contains.
     */
    private static final String FORCED_NARRATIVE = "forced";

    private final StreamIndex mVideoStream;
    private final AudioStreamAndQualityPair mTopAudioStreamAndQualityPair;
    private final ImmutableList<AudioStreamAndQualityPair> mAudioStreamAndQualityPairs;
    private final StreamIndex mSubtitleStream;
    private final ImmutableList<StreamIndex> mSubtitleStreamList;
    private final String mSelectionParams;
    private final StreamIndex mImageStream;
    private final ContentSessionType mContentSessionType;

    public StreamSelections(@Nullable final StreamIndex videoStream,
            @Nonnull final AudioStreamAndQualityPair topAudioStreamAndQualityPair,
            @Nonnull final List<AudioStreamAndQualityPair> audioStreamAndQualityPairs,
            @Nullable final StreamIndex subtitleStream,
            @Nullable final List<StreamIndex> subtitleStreamList,
            @Nullable final String selectionParams,
            @Nullable final StreamIndex imageStream,
            @Nonnull final ContentSessionType contentSessionType) {
        mVideoStream = videoStream;
        // Required, because getAudioStream and getStartAudioQualityLevel read straight from this
        // pair.
        mTopAudioStreamAndQualityPair =
                Preconditions.checkNotNull(topAudioStreamAndQualityPair, "topAudioStreamAndQualityPair");
        // Copied into an immutable list, so later changes to the caller's list do not reach the
        // selection. A null element makes copyOf throw.
        mAudioStreamAndQualityPairs = ImmutableList.copyOf(
                Preconditions.checkNotNull(audioStreamAndQualityPairs, "audioStreamAndQualityPairs"));
        mSubtitleStream = subtitleStream;
        // Null becomes an empty list, so the subtitle lookups can loop over it without a null
        // check.
        mSubtitleStreamList = subtitleStreamList == null ? ImmutableList.<StreamIndex>of()
                : ImmutableList.copyOf(subtitleStreamList);
        mSelectionParams = selectionParams;
        mImageStream = imageStream;
        mContentSessionType = Preconditions.checkNotNull(contentSessionType, "contentSessionType");
    }

    @Nullable
    public StreamIndex getVideoStream() {
        return mVideoStream;
    }

    /**
     * @return the audio stream playback starts with.
     */
    @Nonnull
    public StreamIndex getAudioStream() {
        return mTopAudioStreamAndQualityPair.getAudioStream();
    }

    /**
     * @return the selected quality level of the audio stream playback starts with.
     */
    @Nonnull
    public AudioQualityLevel getStartAudioQualityLevel() {
        return mTopAudioStreamAndQualityPair.getAudioQualityLevel();
    }

    @Nonnull
    public List<AudioStreamAndQualityPair> getAudioStreamAndQualityPairs() {
        return mAudioStreamAndQualityPairs;
    }

    /**
     * @return the quality level selected for the audio stream, or null if the stream was not selected.
     */
    @Nullable
    public AudioQualityLevel getSelectedAudioQualityLevelForStreamIndex(@Nullable final StreamIndex audioStream) {
        for (final AudioStreamAndQualityPair pair : mAudioStreamAndQualityPairs) {
            // The first pair whose stream is equal wins; an equal stream later in the list is
            // never reached.
            if (pair.getAudioStream().equals(audioStream)) {
                return pair.getAudioQualityLevel();
            }
        }
        return null;
    }

    /**
     * @return the manifest's default subtitle stream, if it has one.
     */
    @Nullable
    public StreamIndex getSubtitleStream() {
        return mSubtitleStream;
    }

    /**
     * @return the subtitle stream subtitles start with: the manifest's default one, else the first of the list; null
     * for content without subtitles.
     */
    @Nullable
    public StreamIndex getDefaultOrCurrentSubtitleStream() {
        // A default stream wins over the list. With neither, this returns the null
        // mSubtitleStream.
        if (mSubtitleStream != null || mSubtitleStreamList.isEmpty()) {
            return mSubtitleStream;
        }
        return mSubtitleStreamList.get(0);
    }

    /**
     * @return the subtitle stream of that language and display name (label), matched as the session protocol
     * matches its current subtitle stream: the "forced" display name takes the stream of that language whose label
     * holds "forced", another display name the stream of that label, a language alone the stream of that language,
     * and neither the default stream; null when none matches.
     */
    @Nullable
    public StreamIndex getSubtitleStream(@Nullable final String languageCode, @Nullable final String displayName) {
        // Both null or empty means no preference: the default is returned rather than searching
        // the list.
        if (Strings.isNullOrEmpty(languageCode) && Strings.isNullOrEmpty(displayName)) {
            return getDefaultOrCurrentSubtitleStream();
        }
        for (final StreamIndex stream : mSubtitleStreamList) {
            final String streamLanguage = stream.getLanguage();
            // Only the stream's first label is compared.
            final String streamLabel = stream.getLabel(0);
            final boolean matches;
            if (!Strings.isNullOrEmpty(displayName)) {
                // For "forced", the language must match too, and the label need only contain
                // "forced". With display name "Forced" and language "EN", a stream with language
                // "en" and label "en forced" matches; one labelled "Forced" does not.
                matches = displayName.equalsIgnoreCase(FORCED_NARRATIVE)
                        ? !Strings.isNullOrEmpty(streamLabel) && streamLabel.contains(FORCED_NARRATIVE)
                                && !Strings.isNullOrEmpty(languageCode) && languageCode.equalsIgnoreCase(streamLanguage)
                        : displayName.equalsIgnoreCase(streamLabel);
            } else {
                // languageCode is non-empty here, because the early return covers both being empty
                // and this branch runs only when displayName is empty.
                matches = languageCode.equalsIgnoreCase(streamLanguage);
            }
            if (matches) {
                return stream;
            }
        }
        // Once a language or name is given, there is no fallback to the default stream.
        return null;
    }

    @Nonnull
    public List<StreamIndex> getSubtitleStreamList() {
        return mSubtitleStreamList;
    }

    @Nullable
    public StreamIndex getImageStreamStream() {
        return mImageStream;
    }

    /**
     * @return the one-line summary of what the selection was made from.
     */
    @Nullable
    public String getSelectionParams() {
        return mSelectionParams;
    }

    @Nonnull
    public ContentSessionType getContentSessionType() {
        return mContentSessionType;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("videoStream", mVideoStream)
                .add("audioStreams", mAudioStreamAndQualityPairs)
                .add("subtitleStream", mSubtitleStream)
                .add("imageStream", mImageStream)
                .add("selectionParams", mSelectionParams)
                .toString();
    }
}
