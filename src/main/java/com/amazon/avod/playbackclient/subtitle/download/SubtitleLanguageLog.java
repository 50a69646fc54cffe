package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.PluginLogConstants;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Subtitle log to signal the result of loading a subtitle for a given language.
 */
public class SubtitleLanguageLog {

    /**
     * Subtitle language code that this is registered for
     */
    private final String mLanguageCode;

    /**
     * Source for the subtitle language
     */
    private final PluginLoadStatus.Source mSource;

    /**
     * For loaded subtitles, the download time in ms.
     */
    private final long mDownloadTime;

    /**
     * For loaded subtitles, the size of the subtitle file in bytes.
     */
    private final long mFileSize;

    /**
     * For unloaded subtitles, the reason.
     */
    private final String mErrorReason;

    /**
     * Private log constructor
     */
    private SubtitleLanguageLog(@Nonnull final String languageCode, 
                                @Nonnull final PluginLoadStatus.Source source,
                                final long downloadTime, 
                                final long fileSize, 
                                @Nullable final String errorReason) {
        Preconditions.checkNotNull(languageCode, "languageCode cannot be null");
        mLanguageCode = languageCode;
        Preconditions.checkNotNull(source, "Source cannot be null");
        mSource = source;
        // Both values must be zero or greater. The builder's defaults of 0 satisfy this when no
        // time or size is set.
        Preconditions.checkArgument(downloadTime >= 0l, "downloadTime cannot be negative");
        Preconditions.checkArgument(fileSize >= 0l, "fileSize cannot be negative");
        mDownloadTime = downloadTime;
        mFileSize = fileSize;
        mErrorReason = errorReason;
    }

    /**
     * Gets the tracked subtitle download time.
     * @return the subtitle download time in ms.
     */
    public long getDownloadTime() {
        return mDownloadTime;
    }

    /**
     * Gets the subtitle download/load error reason.
     * @return the subtitle download/load error reason. Will return null for successfully loaded subtitles.
     */
    @Nullable
    public String getErrorReason() {
        return mErrorReason;
    }

    /**
     * Gets the subtitle file size.
     * @return the size in bytes.
     */
    public long getFileSize() {
        return mFileSize;
    }

    /**
     * Gets the code representing the subtitle language.
     *
     * @return the subtitle language code. Will not be null.
     */
    @Nonnull
    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * Gets the source of the subtitle.
     *
     * @return the source of the subtitle. Will not be null.
     */
    @Nonnull
    public PluginLoadStatus.Source getSource() {
        return mSource;
    }

    /**
     * @param languageCode the IETF BCP-47 code of the subtitle language. Will not be null.
     * @return the subtitle log builder
     * @deprecated use {@link #newBuilder(SubtitleLanguage)}
     */
    @Deprecated
    public static SubtitleLanguageLogBuilder newBuilder(@Nonnull final String languageCode) {
        return new SubtitleLanguageLogBuilder(languageCode);
    }

    /**
     * @param language the language for which this log will be associated. Will not be null.
     * @return the subtitle log builder
     */
    public static SubtitleLanguageLogBuilder newBuilder(@Nonnull final SubtitleLanguage language) {
        // The language must not be null. Only its code is kept.
        return new SubtitleLanguageLogBuilder(language.getLanguageCode());
    }

    /**
     * Builder for an {@link SubtitleLanguageLog}.
     */
    public static final class SubtitleLanguageLogBuilder {
        private final String mLanguageCode;
        private PluginLoadStatus.Source mSource;
        private long mFileSize = 0L;
        private long mDownloadTime = 0L;
        private String mErrorReason = null;
        private String mExceptionReason = null;


        /**
         * Builds the subtitle log.
         * @return the subtitle log
         */
        public SubtitleLanguageLog build() {
            // The error reason and the exception reason are mutually exclusive. The exception
            // reason is carried into the built log when no error reason is set.
            Preconditions.checkState(mExceptionReason == null || mErrorReason == null, "Cannot have both exception reason and error reason");
            // The source is passed even if no setter was called; it is then null, and the
            // constructor throws.
            return new SubtitleLanguageLog(mLanguageCode, mSource, mDownloadTime, mFileSize,
                    mErrorReason != null ? mErrorReason : mExceptionReason);
        }

        /**
         * Adds a parsed download error to the subtitle log builder.
         *
         * @param errorType the download error occurred. Will not be null.
         * @return the subtitle log builder
         */
        public SubtitleLanguageLogBuilder withSubtitleFileDownloadError(@Nonnull final PluginLogConstants.DownloadError errorType) {
            Preconditions.checkNotNull(errorType, "DownloadError cannot be null");
            // Calling this and then withSubtitleFileDownloadException makes build fail.
            mErrorReason = errorType.getError();
            return this;
        }

        /**
         * Adds a parsed download exception to the subtitle log builder.
         *
         * @param exception the download exception that occurred. Will not be null.
         * @return the subtitle log builder
         */
        public SubtitleLanguageLogBuilder withSubtitleFileDownloadException(@Nonnull final Exception exception) {
            Preconditions.checkNotNull(exception, "Exception cannot be null");
            // Builds a reason of the form "IOException timeout" from the class name and the
            // message. The message may be null, which gives "IOException null".
            mExceptionReason = exception.getClass().getSimpleName() + " " + exception.getMessage();
            return this;
        }

        /**
         * Adds the download time for a subtitle file to the subtitle log builder.
         *
         * @param totalDownloadTime the total download time of the subtitle file
         * @return the subtitle log builder
         */
        public SubtitleLanguageLogBuilder withSubtitleFileDownloadTime(long totalDownloadTime) {
            Preconditions.checkArgument(totalDownloadTime >= 0, "totalDownloadTime cannot be negative");
            mDownloadTime = totalDownloadTime;
            return this;
        }

        /**
         * Adds the file size to the subtitle log builder.
         *
         * @param fileSize the size of the subtitle file
         * @return the subtitle log builder
         */
        public SubtitleLanguageLogBuilder withSubtitleFileSize(long fileSize) {
            Preconditions.checkArgument(fileSize >= 0l, "fileSize cannot be negative");
            mFileSize = fileSize;
            return this;
        }

        /**
         * Adds the file source to the subtitle log builder.
         *
         * @param fileSource the subtitle source
         * @return the subtitle log builder
         */
        public SubtitleLanguageLogBuilder withSubtitleFileSource(@Nonnull final PluginLoadStatus.Source fileSource) {
            Preconditions.checkNotNull(fileSource, "fileSource cannot be null");
            mSource = fileSource;
            return this;
        }

        /**
         * Construct a subtitle language log builder for a given language code.
         *
         * @param languageCode the IETF BCP-47 code of the subtitle language. Will not be null.
         */
        private SubtitleLanguageLogBuilder(@Nonnull final String languageCode) {
            Preconditions.checkNotNull(languageCode, "languageCode cannot be null");
            mLanguageCode = languageCode;
        }
    }
}
