/*
 * Collects the parameters for a new download through a fluent Builder, validates them when
 * building, and later turns the request into a queued UserDownload. Builder.build hands the
 * builder to a constructor that takes the location config and general config from their
 * singletons, null-checks the required values and rejects any location other than INTERNAL_STORAGE
 * or SD_CARD. convertToUserDownload then checks the download action, works out an absolute storage
 * path either under an overriding root directory or through the location config, and picks a
 * single-file or fragmented store. getAllOfferIds and the static buildTitleIdAliases map the
 * title, its aliases and any season and series ids to OfferIds keyed by content type.
 */
package com.amazon.avod.userdownload;

import android.util.Pair;

import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.core.constants.ContentType;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.userdownload.internal.AppUidManager;
import com.amazon.avod.userdownload.internal.OfferId;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Multimap;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Represents a request to start a new download.
 */
public class UserDownloadRequest {
    /**
     * Thrown by convertToUserDownload when the download action is absent or null, lacks download
     * rights (unless the testing flag ignores them) or has no entitlement type.
     */
    public static class IllegalUserDownloadRequestException extends Exception {
        public IllegalUserDownloadRequestException(@Nonnull final String message) {
            super(message);
        }
    }

    public static class DuplicateUserDownloadRequestException extends Exception {
        public DuplicateUserDownloadRequestException(@Nonnull final String message) {
            super(message);
        }
    }

    /**
     * Primary title id; it alone decides the relative storage path, and it is always added to the
     * OfferId map even when it is not among mAllTitleIds.
     */
    private final String mTitleId;
    /**
     * Alias ids of the title; every one is put into the OfferId map under the caller's content
     * type.
     */
    private final ImmutableSet<String> mAllTitleIds;
    private final GeneralDownloadConfig mGeneralDownloadConfig;
    private final Optional<DownloadAction> mDownloadAction;
    private final DownloadLocationConfig mDownloadLocationConfig;
    private final MediaQuality mMediaQuality;
    private final AudioFormat mAudioFormat;
    private final UserDownloadLocation mDownloadLocation;
    private final String mOwningAppPackageName;
    private final Optional<String> mOwningAppSpecificId;
    /**
     * When present, the storage path is built directly under this directory and mDownloadLocation
     * is stored as given; the Builder refuses setStorageLocation while it is present.
     */
    private final Optional<String> mDownloadRootDir;
    private final DownloadVisibility mVisibility;
    private final Map<String, String> mSessionContext;
    /**
     * Aliases of the season, read only when the caller's metadata carries season data; the Builder
     * defaults this to an empty set.
     */
    private final ImmutableSet<String> mSeasonAllTitleIds;
    private ImmutableList<String> mAudioTrackIds;

    private final ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;
    /**
     * When true, isValidDownloadAction skips the download-right check but still requires a
     * non-null entitlement type.
     */
    private boolean mIgnoreRightAvailabilityForTesting;

    /**
     * Takes the location config and general config from the Downloads and GeneralDownloadConfig
     * singletons; the second constructor receives them directly.
     */
    private UserDownloadRequest(@Nonnull final Builder builder) {
        this(builder, Downloads.getInstance().getLocationConfig(), GeneralDownloadConfig.getInstance());
    }

    /**
     * Copies builder state and null-checks the required values, so a missing user, quality, audio
     * format, owning package name, specific id, root dir or visibility fails here with a
     * NullPointerException naming the builder field.
     */
    private UserDownloadRequest(@Nonnull final Builder builder,
                        @Nonnull final DownloadLocationConfig locationConfig,
                        @Nonnull final GeneralDownloadConfig generalDownloadConfig) {
        mTitleId = builder.mTitleId;
        mAllTitleIds = builder.mAllTitleIds;
        mDownloadAction = builder.mDownloadAction;
        mDownloadLocationConfig = Preconditions.checkNotNull(locationConfig, "downloadLocationConfig");
        final User dlUser = Preconditions.checkNotNull(builder.mUser, "builder.mUser");
        mMediaQuality = Preconditions.checkNotNull(builder.mMediaQuality, "builder.mMediaQuality");
        mAudioFormat = Preconditions.checkNotNull(builder.mAudioFormat, "builder.mAudioFormat");
        mAudioTrackIds = builder.mAudioTrackIds;
        mDownloadLocation = Preconditions.checkNotNull(builder.mDownloadLocation, "builder.mDownloadLocation");
        mOwningAppPackageName = Preconditions.checkNotNull(builder.mOwningAppPackageName, "builder.mOwningAppPackageName");
        mOwningAppSpecificId = Preconditions.checkNotNull(builder.mOwningAppSpecificId, "builder.mOwningAppSpecificId");
        mDownloadRootDir = Preconditions.checkNotNull(builder.mDownloadRootDir, "builder.mDownloadRootDir");
        mVisibility = Preconditions.checkNotNull(builder.mVisibility, "builder.mVisibility");
        mAudioTrackMetadataList = builder.mAudioTrackMetadataList;
        mGeneralDownloadConfig = Preconditions.checkNotNull(generalDownloadConfig, "generalDownloadConfig");
        mIgnoreRightAvailabilityForTesting = builder.mIgnoreRightAvailabilityForTesting;
        final Optional<String> dlProfileId = builder.mProfileId;
        mSessionContext = builder.mSessionContext;
        mSeasonAllTitleIds = builder.mSeasonAllTitleIds;

        // Only internal storage and SD card are accepted; any other UserDownloadLocation makes
        // build throw IllegalStateException.
        Preconditions.checkState(mDownloadLocation == UserDownloadLocation.INTERNAL_STORAGE || mDownloadLocation == UserDownloadLocation.SD_CARD,
                "Unsupported download location: %s", mDownloadLocation);
    }

    /**
     * Validates the download action first, so an invalid request throws before any UserDownload
     * state is built; the result always starts in QUEUEING with no session id, the current
     * wall-clock queue time and reset time-to-download and error metrics.
     */
    @Nonnull
    public UserDownload convertToUserDownload(final UserDownloadMetadata userDownloadMetadata)
            throws IllegalUserDownloadRequestException {
        checkNotNull(userDownloadMetadata, "userDownloadMetadata");

        final Optional<DownloadAction> downloadAction = mDownloadAction;
        final String titleId = mTitleId;

        /* check if the downloadAction is valid */
        if (!isValidDownloadAction(downloadAction)) {
            throw new IllegalUserDownloadRequestException(String.format(Locale.US, "DownloadAction invalid for title: %s", titleId));
        }

        // Title id and session context seed the builder; aliases, audio settings, quality and
        // owning-app values are copied unchanged from this request.
        final UserDownload.Builder builder = UserDownload.newBuilder(titleId, mSessionContext);
        builder.setTitleAliasSet(mAllTitleIds);
        builder.setAudioFormat(mAudioFormat);
        builder.setAudioTrackIds(mAudioTrackIds);
        builder.setDownloadQuality(mMediaQuality);
        builder.setQueueTimeMs(System.currentTimeMillis());
        builder.setSessionId(Optional.<String>absent());
        builder.setState(UserDownloadState.QUEUEING);
        builder.setOwningAppPackageName(mOwningAppPackageName);
        builder.setOwningAppSpecificId(mOwningAppSpecificId);
        builder.setVisibility(mVisibility);
        builder.resetTimeToDownloadMetrics();
        builder.resetErrorKPIMetrics();

        // The relative path comes from the title id alone, so both branches below place the
        // download at the same relative location under different roots.
        final File relativePath = mDownloadLocationConfig.getRelativePathFromTitleId(titleId);

        // With a root override the requested location is stored unchanged and no relative path is
        // recorded; otherwise the location config returns a location and absolute path, and the
        // returned location, not the requested one, is stored together with the relative path.
        if (mDownloadRootDir.isPresent()) {
            final File absolutePath = new File(mDownloadRootDir.get(), relativePath.getPath());
            builder.setStoragePath(mDownloadLocation, absolutePath, Optional.<File>absent());
        } else {
            final Pair<UserDownloadLocation, File> bestAvailableDirResult =
                    mDownloadLocationConfig.getBestAvailableAbsolutePath(mDownloadLocation, relativePath);
            final UserDownloadLocation bestDir = bestAvailableDirResult.first;
            final File absolutePath = bestAvailableDirResult.second;
            builder.setStoragePath(bestDir, absolutePath, Optional.of(relativePath));
        }

        // isValidDownloadAction has already confirmed the action is present and its entitlement
        // type non-null, so this get cannot fail on absence.
        builder.setType(downloadAction.get().getEntitlementData().getEntitlementType());
        builder.setTitleMetadata(userDownloadMetadata);

        /* Add all Audio track metadata to our persisted list */
        builder.setAudioTrackMetadataList(mAudioTrackMetadataList);

        // The store type is read from the global config at conversion time rather than at build
        // time, so a config change between the two changes the layout.
        if (mGeneralDownloadConfig.isSingleFileDownloadEnabled()) {
            builder.setDownloadStoreType(DownloadStoreType.SINGLE_FILE);
        } else {
            builder.setDownloadStoreType(DownloadStoreType.FRAGMENTED);
        }

        return builder.build();
    }

    /**
     * used to check whether the given downloadAction is valid or not
     * @param downloadAction the download action to check
     * @return true if the downloadAction is valid else false.
     */
    private boolean isValidDownloadAction(final Optional<DownloadAction> downloadAction) {
        // An absent Optional or a null action returns false rather than throwing; only a null
        // Optional itself throws here.
        checkNotNull(downloadAction, "downloadAction");
        if (!downloadAction.isPresent()) {
            return false;
        }

        final DownloadAction action = downloadAction.get();
        if (action == null) {
            return false;
        }

        // Both conditions must hold: rights available or ignored by the testing flag, and a
        // non-null entitlement type; for example, rights unavailable with the flag set still
        // passes when the type is set.
        if ((!action.isDownloadRightAvailable() && !mIgnoreRightAvailabilityForTesting) || action.getEntitlementData().getEntitlementType() == null) {
            return false;
        }

        return true;
    }

    /** Gets the {@link OfferId}s associated with the request, keyed by content type: the title and its aliases, and, when
     * season metadata is present, the season and its aliases as well as the series.
     *
     * @return A mapping of content type to {@link OfferId}
     */
    public ImmutableMultimap<ContentType, OfferId> getAllOfferIds(final UserDownloadMetadata userDownloadMetadata) {
        // Content type and season metadata come from the caller's metadata, while the title ids
        // and season aliases come from this request.
        checkNotNull(userDownloadMetadata, "userDownloadMetadata");
        return buildTitleIdAliases(userDownloadMetadata.getContentType(), mTitleId, mAllTitleIds,
                userDownloadMetadata.getSeasonMetadata(), mSeasonAllTitleIds);
    }

    /**
     * Gathers entries in a HashMultimap, which drops equal key/value pairs, then returns an
     * immutable set-multimap copy. Example: title T with aliases {A, T} and season S with no
     * season aliases gives A (false) and T (true) under contentType, S (true) under SEASON and one
     * series entry under SERIES.
     */
    public static ImmutableMultimap<ContentType, OfferId> buildTitleIdAliases(final ContentType contentType,
                                                                       final String titleId,
                                                                       final ImmutableSet<String> allTitleIds,
                                                                       final Optional<UserDownloadMetadata.SeasonMetadata> seasonMetadata,
                                                                       final ImmutableSet<String> seasonAllTitleIds) {
        checkNotNull(contentType, "contentType");
        checkNotNull(titleId, "titleId");
        checkNotNull(allTitleIds, "allTitleIds");
        checkNotNull(seasonMetadata, "seasonMetadata");
        checkNotNull(seasonAllTitleIds, "seasonAllTitleIds");

        final Multimap<ContentType, OfferId> titleIdAliases = HashMultimap.create();

        addTitleIdAliasesToMap(titleIdAliases, titleId, allTitleIds, contentType);
        if (seasonMetadata.isPresent()) {
            addTitleIdAliasesToMap(titleIdAliases, seasonMetadata.get().getSeasonAsin(), seasonAllTitleIds, ContentType.SEASON);
            /* Also consider the series OfferId as tied to this download. */
            final String seriesAsin = seasonMetadata.get().getSeriesAsin();
            /* OfferIds are not specific at series level. */
            final String unknownValue = "Unknown:NoItem";
            // The series entry gets the fixed "Unknown:NoItem" string for its second and third
            // arguments and true as its last argument.
            final OfferId seriesOfferId = new OfferId(seriesAsin, unknownValue, unknownValue, true);
            titleIdAliases.put(ContentType.SERIES, seriesOfferId);
        }
        return ImmutableSetMultimap.copyOf(titleIdAliases);
    }

    /**
     * Only the alias equal to titleId gets true as the last OfferId argument; if titleId is not
     * among the aliases it is added separately with true, so the primary id appears once with that
     * flag. An empty alias set adds just the primary id entry.
     */
    private static void addTitleIdAliasesToMap(final Multimap<ContentType, OfferId> titleIdAliases,
                                               final String titleId,
                                               final ImmutableSet<String> allTitleIds,
                                               final ContentType contentType) {
        boolean titleIdFound = false;

        for (final String aliasTitleId : allTitleIds) {
            final boolean shouldCleanup = Objects.equal(aliasTitleId, titleId);
            final OfferId offerId = new OfferId(aliasTitleId, "Unknown:Default", "Unknown:Default", shouldCleanup);
            titleIdAliases.put(contentType, offerId);
            if (shouldCleanup) {
                titleIdFound = true;
            }
        }

        if (!titleIdFound) {
            final OfferId offerId = new OfferId(titleId, "Unknown:Default", "Unknown:Default", true);
            titleIdAliases.put(contentType, offerId);
        }
    }

    /**
     * Takes the AppUidManager from the Downloads singleton; its getAIVPackageName result becomes
     * the default owning app package name.
     */
    public static Builder newBuilder() {
        return new Builder(Downloads.getInstance().getAppUidManager());
    }

    public static class Builder {
        private final AppUidManager mAppUidManager;
        private String mTitleId;
        private ImmutableSet<String> mAllTitleIds;
        private Optional<DownloadAction> mDownloadAction;
        private Map<String, String> mSessionContext;
        private MediaQuality mMediaQuality;
        private AudioFormat mAudioFormat;
        private ImmutableList<String> mAudioTrackIds;
        private User mUser;
        private UserDownloadLocation mDownloadLocation;
        private String mOwningAppPackageName;
        private Optional<String> mOwningAppSpecificId;
        private Optional<String> mDownloadRootDir;
        private DownloadVisibility mVisibility;
        private ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;
        private boolean mIgnoreRightAvailabilityForTesting;
        private Optional<String> mProfileId;
        private ImmutableSet<String> mSeasonAllTitleIds;

        /**
         * Defaults: empty season aliases, audio track ids and audio metadata, absent specific id,
         * root dir and profile id, INTERNAL_STORAGE and the testing flag off; title id, aliases,
         * download action, user, quality, audio format, visibility and session context start
         * unset.
         */
        private Builder(@Nonnull final AppUidManager appUidManager) {
            mSeasonAllTitleIds = ImmutableSet.of();
            mAudioTrackIds = ImmutableList.of();
            mOwningAppSpecificId = Optional.absent();
            mIgnoreRightAvailabilityForTesting = false;
            mDownloadLocation = UserDownloadLocation.INTERNAL_STORAGE;
            mDownloadRootDir = Optional.absent();
            mAudioTrackMetadataList = ImmutableList.of();
            mProfileId = Optional.absent();

            mAppUidManager = checkNotNull(appUidManager, "appUidManager");
            mOwningAppPackageName = mAppUidManager.getAIVPackageName();
        }

        @Nonnull
        public UserDownloadRequest build() {
            // All validation runs in the constructor, so build throws on a missing required value
            // or an unsupported location.
            return new UserDownloadRequest(this);
        }

        @Nonnull
        public Builder setTitleId(@Nonnull final String titleId) {
            mTitleId = titleId;
            return this;
        }

        @Nonnull
        public Builder setAllTitleIds(@Nonnull final ImmutableSet<String> allTitleIds) {
            mAllTitleIds = allTitleIds;
            return this;
        }

        @Nonnull
        public Builder setDownloadAction(final Optional<DownloadAction> downloadAction) {
            mDownloadAction = downloadAction;
            return this;
        }

        @Nonnull
        public Builder setOwningAppSpecificId(@Nonnull final Optional<String> owningAppSpecificId) {
            mOwningAppSpecificId = owningAppSpecificId;
            return this;
        }

        /**
         * Also replaces the session context with one built from the account id and the profile id
         * held at this moment, so a later setSessionContext overrides it and a later setUser
         * discards a custom context.
         */
        @Nonnull
        public Builder setUser(@Nonnull final User user) {
            mUser = checkNotNull(user, "user");
            final PVDownloadSessionContext sessionContext = new PVDownloadSessionContext(user.getAccountId(), mProfileId.orNull());
            setSessionContext(sessionContext.toMap());
            return this;
        }

        @Nonnull
        public Builder setMediaQuality(@Nonnull final MediaQuality mediaQuality) {
            mMediaQuality = checkNotNull(mediaQuality, "mediaQuality");
            return this;
        }

        @Nonnull
        public Builder setAudioFormat(@Nonnull final AudioFormat audioFormat) {
            mAudioFormat = checkNotNull(audioFormat, "audioFormat");
            return this;
        }

        @Nonnull
        public Builder setAudioTrackIds(@Nonnull final ImmutableList<String> audioTrackIds) {
            mAudioTrackIds = checkNotNull(audioTrackIds, "audioTrackIds");
            return this;
        }

        @Nonnull
        public Builder setStorageLocation(@Nonnull final UserDownloadLocation downloadLocation) {
            // The state check runs before the null check, so any call while a root override is
            // present, even with null, throws IllegalStateException.
            Preconditions.checkState(!mDownloadRootDir.isPresent(), "Not allowed to specify explicit download location (%s) "
                    + "if download root directory override is in use", downloadLocation);
            mDownloadLocation = checkNotNull(downloadLocation, "downloadLocation");
            return this;
        }

        @Nonnull
        public Builder setOwningAppPackageName(@Nonnull final String owningAppPackageName) {
            mOwningAppPackageName = checkNotNull(owningAppPackageName, "owningAppPackageName");
            return this;
        }

        @Nonnull
        public Builder setDownloadVisibility(@Nonnull final DownloadVisibility visibility) {
            mVisibility = checkNotNull(visibility, "visibility");
            return this;
        }

        @Nonnull
        public Builder setSessionContext(@Nonnull final Map<String, String> sessionContext) {
            mSessionContext = checkNotNull(sessionContext, "sessionContext");
            return this;
        }

    }
}
