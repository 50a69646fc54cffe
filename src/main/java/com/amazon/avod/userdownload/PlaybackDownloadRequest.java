/*
 * Collects the settings for one title download through a Builder, validates them when the request
 * is built, and turns the request into a PlaybackDownload that starts in the QUEUEING state. The
 * Builder is created with the location config and the general download config, and its setters
 * fill in the other fields. build() hands the Builder to the private constructor, which
 * null-checks the required values and limits the storage location to three values.
 * convertToPlaybackDownload then works out the storage path, either under an explicit root
 * directory or through the location config's best available path, and picks a single-file or
 * fragmented store from the general config.
 */
package com.amazon.avod.userdownload;

import android.util.Pair;

import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Map;

/**
 * A request for downloading a title, convertible into a {@link PlaybackDownload}.
 */
public class PlaybackDownloadRequest {
    
    /**
     * Gives the relative path for the title, and also the best available absolute path when no
     * explicit root directory is set.
     */
    private final PlaybackDownloadLocationConfig mPlaybackDownloadLocationConfig;
    private final String mTitleId;
    private final MediaQuality mMediaQuality;
    private final Map<String, String> mSessionContext;
    private final AudioFormat mAudioFormat;
    private ImmutableList<String> mAudioTrackIds;
    private final UserDownloadLocation mDownloadLocation;
    /**
     * Present only after setExplicitDownloadRootDir. It then replaces the location config's path
     * selection in convertToPlaybackDownload.
     */
    private final Optional<String> mDownloadRootDir;
    private final ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;
    private final GeneralDownloadConfig mGeneralDownloadConfig;
    private final Optional<String> mPlayerSDKPlaybackToken;
    private final Optional<String> mPlayerSDKTimedTextStreamMatchers;
    private final Optional<String> mPlayerSDKAudioStreamMatchers;

    /**
     * Media quality and audio format have no Builder defaults, so build() throws
     * NullPointerException if their setters were never called. The title id, track lists, session
     * context and Player SDK values are copied without checks.
     */
    private PlaybackDownloadRequest(final Builder builder) {
        mTitleId = builder.mTitleId;
        mPlaybackDownloadLocationConfig = Preconditions.checkNotNull(builder.mPlaybackDownloadLocationConfig,
                "builder.mPlaybackDownloadLocationConfig");
        mMediaQuality = Preconditions.checkNotNull(builder.mMediaQuality, "builder.mMediaQuality");
        mAudioFormat = Preconditions.checkNotNull(builder.mAudioFormat, "builder.mAudioFormat");
        mAudioTrackIds = builder.mAudioTrackIds;
        mDownloadLocation = Preconditions.checkNotNull(builder.mDownloadLocation, "builder.mDownloadLocation");
        mDownloadRootDir = Preconditions.checkNotNull(builder.mDownloadRootDir, "builder.mDownloadRootDir");
        mAudioTrackMetadataList = builder.mAudioTrackMetadataList;
        mGeneralDownloadConfig = Preconditions.checkNotNull(builder.mGeneralDownloadConfig, "builder.mGeneralDownloadConfig");
        mSessionContext = builder.mSessionContext;
        mPlayerSDKPlaybackToken = builder.mPlayerSDKPlaybackToken;
        mPlayerSDKAudioStreamMatchers = builder.mPlayerSDKAudioStreamMatchers;
        mPlayerSDKTimedTextStreamMatchers = builder.mPlayerSDKTimedTextStreamMatchers;

        // Any other UserDownloadLocation fails build() with IllegalStateException, whether it came
        // from setStorageLocation or from setExplicitDownloadRootDir.
        Preconditions.checkState(mDownloadLocation == UserDownloadLocation.INTERNAL_STORAGE
        		|| mDownloadLocation == UserDownloadLocation.EMULATED_STORAGE
        		|| mDownloadLocation == UserDownloadLocation.SD_CARD,
                "Unsupported download location: %s", mDownloadLocation);
    }

    /**
     * create a {@link com.amazon.avod.userdownload.PlaybackDownloadRequest Builder} instace.
     * 
     * @param playbackDownloadLocationConfig appropriate for the title and audio/video format
     *            being requested
     */
    public static Builder newBuilder(final PlaybackDownloadLocationConfig playbackDownloadLocationConfig,
            final GeneralDownloadConfig generalDownloadConfig) {
        // Both configs are null-checked in the Builder constructor, so a null argument fails here
        // with NullPointerException before any setter runs.
        return new Builder(playbackDownloadLocationConfig, generalDownloadConfig);
    }

    /**
     * Builder for {@link com.amazon.avod.userdownload.PlaybackDownloadRequest PlaybackDownloadRequest}.
     */
    public static class Builder {
        private final PlaybackDownloadLocationConfig mPlaybackDownloadLocationConfig;
        private final GeneralDownloadConfig mGeneralDownloadConfig;
        private String mTitleId;
        private MediaQuality mMediaQuality;
        private Map<String, String> mSessionContext;
        private AudioFormat mAudioFormat;
        /**
         * These defaults let build() succeed without the matching setters: empty track lists,
         * internal storage, no root directory override, and absent Player SDK values.
         */
        private ImmutableList<String> mAudioTrackIds = ImmutableList.of();
        private UserDownloadLocation mDownloadLocation = UserDownloadLocation.INTERNAL_STORAGE;
        private Optional<String> mDownloadRootDir = Optional.absent();
        private ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList = ImmutableList.of();
        private Optional<String> mPlayerSDKPlaybackToken = Optional.absent();
        private Optional<String> mPlayerSDKTimedTextStreamMatchers = Optional.absent();
        private Optional<String> mPlayerSDKAudioStreamMatchers = Optional.absent();

        /**
         * create a new Builder.
         * 
         * @param playbackDownloadLocationConfig - {@link com.amazon.avod.userdownload.PlaybackDownloadLocationConfig PlaybackDownloadLocationConfig}
         * @param generalDownloadConfig - {@link com.amazon.avod.userdownload.GeneralDownloadConfig GeneralDownloadConfig}
         */
        private Builder(final PlaybackDownloadLocationConfig playbackDownloadLocationConfig,
                final GeneralDownloadConfig generalDownloadConfig) {
            mPlaybackDownloadLocationConfig = Preconditions.checkNotNull(playbackDownloadLocationConfig,
                    "playbackDownloadLocationConfig");
            mGeneralDownloadConfig = Preconditions.checkNotNull(generalDownloadConfig, "generalDownloadConfig");
        }

        /**
         * Not null-checked. If never set, the title id stays null and is passed on unchanged to
         * PlaybackDownload.newBuilder and getRelativePathFromTitleId.
         */
        public Builder setTitleId(final String titleId) {
            mTitleId = titleId;
            return this;
        }

        public Builder setMediaQuality(final MediaQuality mediaQualty) {
            mMediaQuality = Preconditions.checkNotNull(mediaQualty, "mediaQuality");
            return this;
        }

        public Builder setSessionContext(final Map<String, String> sessionContext) {
            mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");
            return this;
        }

        public Builder setAudioFormat(final AudioFormat audioFormat) {
            mAudioFormat = Preconditions.checkNotNull(audioFormat, "audioFormat");
            return this;
        }

        public Builder setAudioTrackIds(final ImmutableList<String> audioTrackIds) {
            mAudioTrackIds = Preconditions.checkNotNull(audioTrackIds, "audioTrackIds");
            return this;
        }
        
        public Builder setAudioTrackMetadataList(final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
            mAudioTrackMetadataList = audioTrackMetadataList;
            return this;
        }

        public Builder setPlayerSDKAudioStreamMatchers(final Optional<String> audioStreamMatchers) {
            Preconditions.checkNotNull(audioStreamMatchers, "playerSDKAudioStreamMatchers");
            mPlayerSDKAudioStreamMatchers = audioStreamMatchers;
            return this;
        }

        public Builder setPlayerSDKPlaybackToken(final Optional<String> playbackToken) {
            Preconditions.checkNotNull(playbackToken, "playerSDKPlaybackToken");
            mPlayerSDKPlaybackToken = playbackToken;
            return this;
        }

        public Builder setPlayerSDKTimedTextStreamMatchers(final Optional<String> textMatchers) {
            Preconditions.checkNotNull(textMatchers, "playerSDKTimedTextStreamMatchers");
            mPlayerSDKTimedTextStreamMatchers = textMatchers;
            return this;
        }

        /**
         * Order matters: calling this after setExplicitDownloadRootDir throws
         * IllegalStateException, so the override's location cannot be replaced. Calling it before
         * the override is allowed, and the override then wins.
         */
        public Builder setStorageLocation(final UserDownloadLocation downloadLocation) {
            Preconditions.checkState(!mDownloadRootDir.isPresent(),
                    "Not allowed to specify explicit download location (%s) if download root directory override is in use",
                    downloadLocation);
            mDownloadLocation = Preconditions.checkNotNull(downloadLocation, "downloadLocation");
            return this;
        }

        /**
         * Sets the location and the root directory together, with no check against an earlier
         * setStorageLocation call. The location is still limited to the three supported values in
         * build().
         */
        public Builder setExplicitDownloadRootDir(final UserDownloadLocation downloadLocation,
                final String downloadRootDir) {
            mDownloadLocation = Preconditions.checkNotNull(downloadLocation, "downloadLocation");
            mDownloadRootDir = Optional.of(Preconditions.checkNotNull(downloadRootDir, "downloadRootDir"));
            return this;
        }

        /**
         * Each call builds a new request from the Builder's current fields, so the same Builder
         * can produce several requests.
         */
        public PlaybackDownloadRequest build() {
            return new PlaybackDownloadRequest(this);
        }
        
        /**
         * Lets callers read the title id before build() has run.
         */
        public String getTitleId() {
            return mTitleId;
        }

    }

    public String getTitleId() {
        return mTitleId;
    }

    /**
     * @return the mSessionContext map serialized into JSON format.
     */
    public String getSessionContext() {
        // Serializes the map again on every call; the result is not cached.
        return DownloadSessionContextUtil.mapToJSON(mSessionContext);
    }

    /**
     * @return created {@link PlaybackDownload}.
     */
    public PlaybackDownload convertToPlaybackDownload() throws IllegalPlaybackDownloadRequestException {
        // Every new download starts with no session id and in the QUEUEING state, whatever state
        // the caller expects to come later.
        final PlaybackDownload.Builder playbackDownloadBuilder =
                PlaybackDownload
                        .newBuilder(mTitleId, mPlaybackDownloadLocationConfig)
                        .setSessionContext(DownloadSessionContextUtil.mapToJSON(mSessionContext))
                        .setAudioFormat(mAudioFormat)
                        .setAudioTrackIds(mAudioTrackIds)
                        .setDownloadQuality(mMediaQuality)
                        .setSessionId(Optional.<String>absent())
                        .setState(UserDownloadState.QUEUEING)
                        .setPlayerSDKPlaybackToken(mPlayerSDKPlaybackToken)
                        .setPlayerSDKAudioStreamMatchers(mPlayerSDKAudioStreamMatchers)
                        .setPlayerSDKTimedTextStreamMatchers(mPlayerSDKTimedTextStreamMatchers);

        // Computed once and used by both branches below: it is joined under the explicit root, or
        // passed to the location config to be resolved.
        final File relativeDownloadFilePath =
                mPlaybackDownloadLocationConfig.getRelativePathFromTitleId(mTitleId);

        if (mDownloadRootDir.isPresent()) {
            // The root directory plus the relative path; for example, root "/data/dl" and relative
            // "t1/v" give "/data/dl/t1/v". The requested location is stored as it is, and no
            // relative path is recorded.
            final File fullPath = new File(mDownloadRootDir.get(), relativeDownloadFilePath.getPath());
            playbackDownloadBuilder.setStoragePath(mDownloadLocation, fullPath, Optional.<File>absent());
        } else {
            // The location in the returned pair is used for storage in place of mDownloadLocation,
            // so the stored location may differ from the one requested.
            final Pair<UserDownloadLocation, File> availableLocationPair =
                    mPlaybackDownloadLocationConfig
                            .getBestAvailableAbsolutePath(mDownloadLocation, relativeDownloadFilePath);

            // Only this branch records the relative path alongside the absolute path.
            playbackDownloadBuilder.setStoragePath(availableLocationPair.first, availableLocationPair.second,
                                                   Optional.of(relativeDownloadFilePath));
        }

        playbackDownloadBuilder.setAudioTrackMetadataList(mAudioTrackMetadataList);
        // The config is read at conversion time, so the store type follows its value when this
        // method runs, not when the request was built.
        if (mGeneralDownloadConfig.isSingleFileDownloadEnabled()) {
            playbackDownloadBuilder.setDownloadStoreType(DownloadStoreType.SINGLE_FILE);
        } else {
            playbackDownloadBuilder.setDownloadStoreType(DownloadStoreType.FRAGMENTED);
        }
        
        return playbackDownloadBuilder.build();
    }
    
    /**
     * Thrown when a playback download cannot be created.
     */
    public static class IllegalPlaybackDownloadRequestException extends Exception {
        public IllegalPlaybackDownloadRequestException(final String message) {
            super(message);
        }
    }

    /**
     * Thrown when a {@link com.amazon.avod.userdownload.PlaybackDownloadRequest PlaybackDownloadRequest} is duplicated.
     */
    public static class DuplicatePlaybackDownloadRequestException extends Exception {
        public DuplicatePlaybackDownloadRequestException(final String message) {
            super(message);
        }
    }

}
