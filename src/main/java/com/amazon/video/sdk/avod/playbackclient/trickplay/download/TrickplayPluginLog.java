/*
 * Immutable record of one trickplay download's metrics. It covers the content id and trailer flag,
 * the server-enabled flag, manifest loading and creation, BIF retrieval and image parsing.
 * Instances come only from Builder, whose chained setters reject negative times and sizes and
 * leave numeric fields at -1 when never set. build requires the asin and trailer flag, and for
 * disk-sourced manifest or BIF data a path or URL, before calling the private constructor. The
 * getters return the stored values unchanged.
 */
package com.amazon.video.sdk.avod.playbackclient.trickplay.download;

import com.amazon.avod.media.download.plugin.PluginLoadStatus.Source;
import com.amazon.avod.media.download.plugin.PluginLogConstants.DownloadError;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data class encapsulating metadata for a Trickplay download.
 */
class TrickplayPluginLog {
    private final String mAsin;
    private final boolean mIsTrailer;
    /**
     * Boxed so it can be null when neither withTrickplayServerEnabled nor
     * withTrickplayServerDisabled was called.
     */
    private final Boolean mIsServerEnabled;
    @Nullable
    private final Source mManifestSource;
    @Nullable
    private final File mManifestDiskPath;
    /**
     * Milliseconds as given to the builder, or -1 when never set.
     */
    private final long mValidManifestTime;
    private final @Nullable
    Source mBifSource;
    private final @Nullable
    String mBifUrlPath;
    private final @Nullable
    String mBifError;
    /**
     * Stored in kilobytes, not bytes; the builder converts it and uses -1 when unset.
     */
    private final long mBifFileSize;
    private final long mBifFileTime;
    /**
     * Null means the builder recorded neither persisted nor not persisted.
     */
    private final Boolean mCreateManifestPersisted;
    private final @Nullable
    String mCreateManifestError;
    private final long mCreateManifestTime;
    /**
     * Count of withNewParsedImage calls, or -1 when none were made.
     */
    private final int mNumParsedImages;
    private final long mParseImageTime;

    public static Builder newBuilder() {
        return new Builder();
    }

    public Boolean createManifestPersisted() {
        return mCreateManifestPersisted;
    }

    public String getAsin() {
        return mAsin;
    }

    @Nullable
    public String getBifError() {
        return mBifError;
    }

    public long getBifFileSize() {
        return mBifFileSize;
    }

    public long getBifFileTime() {
        return mBifFileTime;
    }

    @Nullable
    public Source getBifSource() {
        return mBifSource;
    }

    @Nullable
    public String getBifUrlPath() {
        return mBifUrlPath;
    }

    @Nullable
    public String getCreateManifestError() {
        return mCreateManifestError;
    }

    public long getCreateManifestTime() {
        return mCreateManifestTime;
    }

    @Nullable
    public File getManifestDiskPath() {
        return mManifestDiskPath;
    }

    @Nullable
    public Source getManifestSource() {
        return mManifestSource;
    }

    public int getNumParsedImages() {
        return mNumParsedImages;
    }

    public long getParseImageTime() {
        return mParseImageTime;
    }

    public long getValidManifestTime() {
        return mValidManifestTime;
    }

    public Boolean isServerEnabled() {
        return mIsServerEnabled;
    }

    public boolean isTrailer() {
        return mIsTrailer;
    }

    private TrickplayPluginLog(@Nonnull final String asin,
            final boolean isTrailer,
            @Nullable final Boolean isServerEnabled,
            @Nullable final Source manifestSource,
            @Nullable final File manifestDiskPath,
            final long validManifestTime,
            @Nullable final Source bifSource,
            @Nullable final String bifUrlPath,
            @Nullable final String bifError,
            final long bifFileSize,
            final long bifFileTime,
            @Nullable final Boolean createManifestPersisted,
            @Nullable final String createManifestError,
            final long createManifestTime,
            final int numParsedImages,
            final long parseImageTime) {
        Preconditions.checkNotNull(asin, "Asin cannot be null");
        mAsin = asin;
        mIsTrailer = isTrailer;
        mIsServerEnabled = isServerEnabled;
        mManifestSource = manifestSource;
        mManifestDiskPath = manifestDiskPath;
        mValidManifestTime = validManifestTime;
        mBifSource = bifSource;
        mBifUrlPath = bifUrlPath;
        mBifError = bifError;
        mBifFileSize = bifFileSize;
        mBifFileTime = bifFileTime;
        mCreateManifestPersisted = createManifestPersisted;
        mCreateManifestError = createManifestError;
        mCreateManifestTime = createManifestTime;
        mNumParsedImages = numParsedImages;
        mParseImageTime = parseImageTime;
    }

    /**
     * Builder for TrickplayPluginLog
     */
    public static class Builder {
        /**
         * Sentinels for numeric fields never set; every numeric setter rejects negatives, so -1
         * can only mean unset.
         */
        private static final int INT_UNSET_VALUE = -1;
        private static final long LONG_UNSET_VALUE = -1;

        private String mAsin;
        /**
         * Boxed rather than primitive so build can detect that isTrailer was never called.
         */
        private Boolean mIsTrailer;
        private Boolean mIsServerEnabled;
        private @Nullable Source mManifestSource;
        private @Nullable File mManifestDiskPath;
        private long mValidManifestTime = LONG_UNSET_VALUE;
        private @Nullable Source mBifSource;
        private @Nullable String mBifUrlPath;
        private @Nullable String mBifError;
        private long mBifFileSize = LONG_UNSET_VALUE;
        private long mBifFileTime = LONG_UNSET_VALUE;
        private Boolean mCreateManifestPersisted;
        private @Nullable String mCreateManifestError;
        private long mCreateManifestTime = LONG_UNSET_VALUE;
        private int mNumParsedImages = INT_UNSET_VALUE;
        private long mParseImageTime = LONG_UNSET_VALUE;

        /**
         * Creates the TrickplayPluginLog with the provided properties
         *
         * @return the TrickplayPluginLog base on properties provided
         */
        public TrickplayPluginLog build() {
            Preconditions.checkNotNull(mAsin, "Asin cannot be null");
            // Both asin and the trailer flag are required; every other field may be left unset.
            Preconditions.checkNotNull(mIsTrailer, "mIsTrailer cannot be null");

            // A DISK manifest source needs a disk path; null or non-DISK sources pass. For
            // example, withManifestSource(DISK) without withManifestDiskUrl makes build throw
            // IllegalStateException.
            Preconditions.checkState(mManifestSource != Source.DISK || mManifestDiskPath != null, "manifestDiskPath cannot be null if source is from disk");
            // The same rule for BIF data: a DISK BIF source needs a URL path from withBifFromUrl.
            Preconditions.checkState(mBifSource != Source.DISK || mBifUrlPath != null, "manifestDiskPath cannot be null if source is from disk");

            // mIsTrailer is auto-unboxed to boolean here; the check above ensures it is not null
            // at this point.
            return new TrickplayPluginLog(
                    mAsin,
                    mIsTrailer,
                    mIsServerEnabled,
                    mManifestSource,
                    mManifestDiskPath,
                    mValidManifestTime,
                    mBifSource,
                    mBifUrlPath,
                    mBifError,
                    mBifFileSize,
                    mBifFileTime,
                    mCreateManifestPersisted,
                    mCreateManifestError,
                    mCreateManifestTime,
                    mNumParsedImages,
                    mParseImageTime);
        }

        /**
         * Set as true if the content is a trailer
         * @param isTrailer true if the content is a trailer
         * @return builder
         */
        public Builder isTrailer(final boolean isTrailer) {
            mIsTrailer = isTrailer;
            return this;
        }

        public Builder withAsin(@Nonnull final String asin) {
            Preconditions.checkNotNull(asin, "Asin cannot be null");
            mAsin = asin;
            return this;
        }

        public Builder withBifDownloadError(@Nonnull final DownloadError error) {
            Preconditions.checkNotNull(error, "DownloadError cannot be null");
            // Stores the error's string form. It shares mBifError with withBifDownloadException,
            // so whichever of the two is called last wins.
            mBifError = error.getError();
            return this;
        }

        public Builder withBifDownloadException(@Nonnull final String message) {
            Preconditions.checkNotNull(message, "message");
            // Overwrites any message set earlier by withBifDownloadError.
            mBifError = message;
            return this;
        }

        public Builder withBifFileLoadTime(final long bifLoadTimeMs) {
            Preconditions.checkArgument(bifLoadTimeMs >= 0, "bif file time cannot be negative");
            mBifFileTime = bifLoadTimeMs;
            return this;
        }

        public Builder withBifFileSize(final long bytes) {
            Preconditions.checkArgument(bytes >= 0, "bif file size cannot be negative");
            // Converts bytes to kilobytes before storing, and the cast to long drops any
            // fractional part of the converted value.
            mBifFileSize = (long) DataUnit.BYTES.toKiloBytes(bytes);
            return this;
        }

        public Builder withBifFileSource(@Nonnull final Source pluginDataSource) {
            Preconditions.checkNotNull(pluginDataSource, "PluginDataSource cannot be null");
            mBifSource = pluginDataSource;
            return this;
        }

        public Builder withBifFromUrl(@Nonnull final String url) {
            Preconditions.checkNotNull(url, "url cannot be null");
            mBifUrlPath = url;
            return this;
        }

        public Builder withCreateManifestError(@Nonnull final DownloadError error) {
            Preconditions.checkNotNull(error, "DownloadError cannot be null");
            // Shares mCreateManifestError with withCreateManifestException; the last call wins.
            mCreateManifestError = error.getError();
            return this;
        }

        public Builder withCreateManifestException(@Nonnull final Exception exception) {
            Preconditions.checkNotNull(exception, "Exception cannot be null");
            // Records the exception's simple class name and message, e.g. new IOException("disk
            // full") gives "IOException disk full", and a null message gives "IOException null".
            mCreateManifestError = exception.getClass().getSimpleName() + " " + exception.getMessage();
            return this;
        }

        public Builder withCreateManifestTime(final long createManifestTime) {
            Preconditions.checkArgument(createManifestTime >= 0, "Create manifest time cannot be negative");
            mCreateManifestTime = createManifestTime;
            return this;
        }

        public Builder withManifestDiskUrl(@Nonnull final File diskUrl) {
            Preconditions.checkNotNull(diskUrl, "diskUrl cannot be null");
            // Needed whenever the manifest source is DISK, or build fails.
            mManifestDiskPath = diskUrl;
            return this;
        }

        public Builder withManifestNotPersisted() {
            // Sets the tri-state flag to false; together with withManifestPersisted, the later
            // call wins.
            mCreateManifestPersisted = false;
            return this;
        }

        public Builder withManifestPersisted() {
            mCreateManifestPersisted = true;
            return this;
        }

        public Builder withManifestSource(@Nonnull final Source pluginDataSource) {
            Preconditions.checkNotNull(pluginDataSource, "PluginDataSource cannot be null");
            mManifestSource = pluginDataSource;
            return this;
        }

        public Builder withManifestValidationTime(final long manifestValidationTimeMs) {
            Preconditions.checkArgument(manifestValidationTimeMs >= 0, "valid manifest check time cannot be negative");
            mValidManifestTime = manifestValidationTimeMs;
            return this;
        }

        /**
         * This is a counter incremented once per parsed image; the first call sets it to 1.
         */
        public Builder withNewParsedImage() {
            // The ternary treats the -1 sentinel as zero before adding, so three calls give 3,
            // while a builder with no calls keeps -1 rather than 0.
            mNumParsedImages = (mNumParsedImages == INT_UNSET_VALUE ? 0 : mNumParsedImages) + 1;
            return this;
        }

        public Builder withParseImagesTime(final long parseImagesTime) {
            Preconditions.checkArgument(parseImagesTime >= 0, "parse image time cannot be negative");
            mParseImageTime = parseImagesTime;
            return this;
        }

        public Builder withTrickplayServerDisabled() {
            // Sets the tri-state flag to false; the last of this and withTrickplayServerEnabled
            // wins, and calling neither leaves it null.
            mIsServerEnabled = false;
            return this;
        }

        public Builder withTrickplayServerEnabled() {
            mIsServerEnabled = true;
            return this;
        }
    }
}
