package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.atvplaybackresource.PRSException;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

/**
 * Class used to store information about the plugin that downloads and caches subtitles and presets.
 */
public class SubtitlePluginLog {
    /**
     * The asin that corresponds to this SubtitlePluginLog object.
     */
    private final String mAsin;
    /**
     * Error/errorReason related to a preset action that occurred in the SubtitlePluginLog object.
     */
    private final String mPresetError, mPresetErrorReason;
    /**
     * Error/errorReason related to a url action that occurred in the SubtitlePluginLog object.
     */
    private final String mUrlError, mUrlErrorReason;
    /**
     * Source of results returned from preset action in SubtitlePluginLog object.
     */
    private final PluginLoadStatus.Source mPresetSource;
    /**
     * Source of results returned from url action in SubtitlePluginLog object.
     */
    private final PluginLoadStatus.Source mUrlSource;
    /**
     * Duration of the Subtitle Preset action in this SubtitlePluginLog.
     */
    private final long mPresetActionDuration;
    /**
     * Duration of the Subtitle url action in this SubtitlePluginLog
     */
    private final long mUrlActionDuration;
    /**
     * The number of languages available from the subtitle URLs from the device.
     */
    private final int mNumAvailable;
    /**
     * The number of languages disabled by asset configuration.
     */
    private final int mNumRejected;
    /**
     * The number of languages declared valid by the asset configuration sent to the device
     * (but not necessarily downloaded).
     */
    private final int mNumAccepted;

    /**
     * The number of urls that are not valid.
     */
    private final int mNumMalformed;
    /**
     * Set of rejected languages for the plugin log.
     */
    private final ImmutableSet<SubtitleLanguage> mRejectedLanguageCodes;
    /**
     * Set of duplicate languages for the plugin log.
     */
    private final ImmutableSet<SubtitleLanguage> mDuplicateLanguageCodes;
    /**
     * A set of all SubtitleLanguageLogs corresponding to the cached subtitle languages in the
     * SubtitlePluginLog object.
     */
    private final ImmutableSet<SubtitleLanguageLog> mDownloadedLanguageLogs;

    /**
     * Builder used to construct a SubtitlePluginLog object.
     *
     * <pre>
     * SubtitlePluginLog log = SubtitlePluginLog.newBuilder()
     *     .withAsin(asin)
     *     .withPresetActionStatus(source, duration)
     *     .withUrlActionStatus(source, duration)
     *     .withIndividualSubtitleLanguageLog(subtitleLanguageLog)
     *     .build();
     * </pre>
     */
    public static class Builder {

        /**
         * Error fields stay null until an error setter is called, and the serializer leaves out
         * the matching JSON fields while they are null.
         */
        private String mAsin, mPresetError, mPresetErrorReason, mUrlError, mUrlErrorReason;

        private PluginLoadStatus.Source mPresetSource, mUrlSource;

        /**
         * -1 marks a duration that was never set. The constructor rejects negative durations, so
         * build() throws unless both withPresetActionStatus and withUrlActionStatus were called
         * first.
         */
        private long mPresetActionDuration = -1, mUrlActionDuration = -1;

        /**
         * All counts start at zero, so a builder with no counts set satisfies the sum check in
         * build() (0 + 0 + 0 + 0 == 0).
         */
        private int mNumAvailable = 0, mNumRejected = 0, mNumAccepted = 0, mNumMalformed = 0, mNumDuplicated = 0;

        /**
         * The language sets stay null unless their setters are called; the built log and its
         * getters pass that null through, and the serializer tests for it.
         */
        private ImmutableSet<SubtitleLanguage> mRejectedLanguageCodes = null;
        private ImmutableSet<SubtitleLanguage> mDuplicatedLanguageCodes = null;

        /**
         * Downloaded logs accumulate across calls rather than being replaced. ImmutableSet drops
         * an entry equal to one already added, so the same log is recorded only once.
         */
        private final ImmutableSet.Builder<SubtitleLanguageLog> mDownloadedLanguageLogs;

        private Builder() {
            this.mPresetError = null;
            this.mPresetErrorReason = null;
            this.mUrlError = null;
            this.mUrlErrorReason = null;
            // The builder is reachable only through newBuilder(), so every instance starts from
            // these defaults.
            this.mDownloadedLanguageLogs = ImmutableSet.builder();
        }

        /**
         * Builds the SubtitlePluginLog object.
         * @return The constructed SubtitlePluginLog object.
         */
        @Nonnull
        public SubtitlePluginLog build() {
            // The weak check compares the sum of the four category counts with the available
            // count, for example 3 rejected + 5 accepted + 1 malformed + 1 duplicated == 10
            // available. The duplicated count comes only from the size of the duplicate set and
            // has no field of its own in the built log.
            Preconditions2.checkStateWeakly(mNumRejected + mNumAccepted + mNumMalformed + mNumDuplicated == mNumAvailable,
                    "number of rejected + malformed + accepted + duplicated must equal the number of total available languages");
            // Null sources, a null asin or unset durations fail here in the constructor's checks,
            // not in the setters, so build() can throw even after a weak check that passes.
            return new SubtitlePluginLog(mAsin,
                    mPresetSource,
                    mPresetError,
                    mPresetErrorReason,
                    mPresetActionDuration,
                    mUrlSource,
                    mUrlError,
                    mUrlErrorReason,
                    mUrlActionDuration,
                    mNumAvailable,
                    mNumMalformed,
                    mNumAccepted,
                    mNumRejected,
                    mRejectedLanguageCodes,
                    mDuplicatedLanguageCodes,
                    mDownloadedLanguageLogs.build());
        }

        /**
         * Sets the number of languages accepted that correspond to this SubtitlePluginLog object.
         *
         * @param numAccepted Number of languages accepted.
         */
        public Builder withAcceptedLanguageCount(@Nonnegative int numAccepted) {
            // A later call replaces the earlier value; counts are never summed across calls.
            Preconditions.checkArgument(numAccepted >= 0, "numAccepted be negative");
            this.mNumAccepted = numAccepted;
            return this;
        }

        /**
         * Sets the ASIN to whom this SubtitlePluginLog pertains.
         *
         * @param asin Asin of the title.
         */
        public Builder withAsin(@Nonnull String asin) {
            Preconditions.checkNotNull(asin, "Asin cannot be null");
            this.mAsin = asin;
            return this;
        }

        /**
         * Sets the number of languages available for the corresponding asin
         *
         * @param numAvailable Number of languages available for the corresponding asin
         */
        public Builder withAvailableLanguageCount(@Nonnegative int numAvailable) {
            Preconditions.checkArgument(numAvailable >= 0, "numAvailablecannot be negative");
            this.mNumAvailable = numAvailable;
            return this;
        }

        /**
         * Sets the duplicate set
         *
         * @param duplicateLanguages Set of duplicate languages.
         */
        public Builder withDuplicateLanguages(@Nonnull ImmutableSet<SubtitleLanguage> duplicateLanguages) {
            Preconditions.checkNotNull(duplicateLanguages, "duplicateLanguages");
            // The duplicated count is always the size of the set passed in, so it cannot disagree
            // with the set itself. Setting it again replaces both.
            this.mNumDuplicated = duplicateLanguages.size();
            this.mDuplicatedLanguageCodes = duplicateLanguages;
            return this;
        }

        /**
         * Adds a SubtitleLanguageLog to mDownloadedLanguageLogs.
         *
         * @param subtitleLanguageLog Log corresponding to a specific language that is cached to the device.
         */
        public Builder withIndividualSubtitleLanguageLog(@Nonnull SubtitleLanguageLog subtitleLanguageLog) {
            Preconditions.checkNotNull(subtitleLanguageLog, "subtitleLanguageLog cannot be null");
            this.mDownloadedLanguageLogs.add(subtitleLanguageLog);
            return this;
        }

        /**
         * Sets the number of subtitle Urls for a given asin that were malformed.
         *
         * @param numMalformed Amount of malformed languages
         */
        public Builder withMalformedLanguageCount(@Nonnegative int numMalformed) {
            Preconditions.checkArgument(numMalformed >= 0, "numMalformed be negative");
            this.mNumMalformed = numMalformed;
            return this;
        }

        /**
         * Sets the error that was encountered while performing the subtitle Preset action.
         *
         * @param exception Exception thrown from Preset action
         */
        public Builder withPresetActionError(@Nonnull final Exception exception) {
            // Only the simple class name and the message are kept; the stack trace and cause are
            // not recorded.
            Preconditions.checkNotNull(exception, "exception");
            // If both preset error setters are called, the later call overwrites the error
            // recorded by the earlier one.
            this.mPresetError = exception.getClass().getSimpleName();
            this.mPresetErrorReason = exception.getMessage();
            return this;
        }

        /**
         * Sets the error that was encountered while performing the subtitle Preset action.
         *
         * @param exception PRSException thrown from Preset action
         */
        public Builder withPresetActionPRSError(@Nonnull final PRSException exception) {
            Preconditions.checkNotNull(exception, "exception");
            this.mPresetError = exception.getClass().getSimpleName();
            // The message is optional on this exception type; when it is absent, the reason is
            // stored as null and omitted from the JSON.
            this.mPresetErrorReason = exception.message.orNull();
            return this;
        }

        /**
         * Sets the source from which the results of the Preset action were obtained and the total time it took to perform the action.
         *
         * @param source Source from which the results of the Preset action were obtained.
         * @param totalTime Amount of time taken to perform the Preset action.
         */
        public Builder withPresetActionStatus(@Nonnull final PluginLoadStatus.Source source, @Nonnegative final long totalTime) {
            // The source is assigned before the duration check, so a negative time throws with the
            // source already changed on this builder.
            Preconditions.checkNotNull(source, "PresetSource cannot be null");
            this.mPresetSource = source;
            Preconditions.checkArgument(totalTime >= 0, "Total preset action time cannot be negative");
            this.mPresetActionDuration = totalTime;
            return this;
        }

        /**
         * Sets the rejection set
         *
         * @param unsupportedLanguages Collection of languages that are dropped.
         */
        public Builder withRejectedLanguages(@Nonnull ImmutableSet<SubtitleLanguage> unsupportedLanguages) {
            Preconditions.checkNotNull(unsupportedLanguages, "Immutable set of SubtitleLanguages cannot be null");
            // The rejected count is derived from the set size, for example a set of 2 languages
            // gives mNumRejected == 2 in the sum check.
            this.mNumRejected = unsupportedLanguages.size();
            this.mRejectedLanguageCodes = unsupportedLanguages;
            return this;
        }

        /**
         * Sets the error code and error reason that were encountered when performing the url action.
         *
         * @param errorCode errorCode to be set.
         * @param errorReason errorMessage to be set.
         */
        public Builder withUrlActionError(@Nonnull final String errorCode, @Nonnull final String errorReason) {
            // The error code is assigned before the reason is checked, so a null reason throws
            // after mUrlError has already been replaced.
            Preconditions.checkNotNull(errorCode, "error");
            this.mUrlError = errorCode;
            Preconditions.checkNotNull(errorReason, "message");
            this.mUrlErrorReason = errorReason;
            return this;
        }

        /**
         * Sets the source from which the results of the url action were obtained and the total time it took to perform the action.
         *
         * @param source Source from which the results of the url action were obtained from.
         * @param totalTime Amount of time taken to perform the url action.
         */
        public Builder withUrlActionStatus(@Nonnull final PluginLoadStatus.Source source, @Nonnegative final long totalTime) {
            // As with the preset status, the source is assigned even when the duration check below
            // throws.
            Preconditions.checkNotNull(source, "UrlSource cannot be null");
            this.mUrlSource = source;
            Preconditions.checkArgument(totalTime >= 0, "Total url action time cannot be negative");
            this.mUrlActionDuration = totalTime;
            return this;
        }
    }

    /**
     * Creates a new builder.
     *
     * @return A new Builder instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gets the asin that is associated with this SubtitlePluginLog object.
     *
     * @return the asin associated with this Log object.
     */
    public String getAsin() {
        return mAsin;
    }

    /**
     * Gets the logs that have been downloaded for this SubtitlePluginLog object.
     *
     * @return the downloaded language logs associated with this Log object.
     */
    public ImmutableSet<SubtitleLanguageLog> getDownloadedLanguageLogs() { return mDownloadedLanguageLogs; }

    /**
     * Gets the Duplicate language set
     *
     * @return Collection of SubtitleLanguage that are duplicates
     */
    public ImmutableSet<SubtitleLanguage> getDuplicateLanguageCodes() { return mDuplicateLanguageCodes; }

    /**
     * Gets the number of languages that were accepted.
     *
     * @return The number of languages accepted.
     */
    public int getNumAccepted() {
        return mNumAccepted;
    }

    /**
     * Gets the number of languages that were available.
     *
     * @return The number available languages for this asin.
     */
    public int getNumAvailable() {
        return mNumAvailable;
    }

    /**
     * Gets the number of malformed urls
     *
     * @return The number malformed urls
     */
    public int getNumMalformed() {
        return mNumMalformed;
    }

    /**
     * Gets the number languages that were rejected from the playback experience
     *
     * @return the number of languages that were rejected from the playback experience
     */
    public int getNumRejected() {
        return mNumRejected;
    }

    /**
     * Gets the total duration of the subtitle preset action corresponding to this SubtitlePluginLog object.
     *
     * @return duration of the SubtitlePluginLog object
     */
    public long getPresetActionDuration() {
        return mPresetActionDuration;
    }

    /**
     * Gets the error that occurred during the execution of the subtitle preset action.
     *
     * @return error code.
     */
    public String getPresetError() {
        return mPresetError;
    }

    /**
     * Gets the error reason that occurred during the execution of the subtitle preset action.
     *
     * @return error reason.
     */
    public String getPresetErrorReason() {
        return mPresetErrorReason;
    }

    /**
     * Gets the source of the Preset Action.
     *
     * @return source where the preset urls were obtained from.
     */
    public PluginLoadStatus.Source getPresetSource() {
        return mPresetSource;
    }

    /**
     * Gets the rejection set
     *
     * @return Collection of SubtitleLanguage that are rejected from the playback experience
     */
    public ImmutableSet<SubtitleLanguage> getRejectedLanguageCodes() { return mRejectedLanguageCodes; }

    /**
     * Gets the total duration of the subtitle url action corresponding to this SubtitlePluginLog object.
     *
     * @return duration of the SubtitlePluginLog object
     */
    public long getUrlActionDuration() {
        return mUrlActionDuration;
    }

    /**
     * Gets the error that occurred during the execution of the Subtitle url action.
     *
     * @return error code.
     */
    public String getUrlError() {
        return mUrlError;
    }

    /**
     * Gets the error reason that occurred during the execution of the Subtitle url action.
     *
     * @return error reason.
     */
    public String getUrlErrorReason() {
        return mUrlErrorReason;
    }

    /**
     * Gets the source of the Url action.
     *
     * @return source where the subtitle urls were obtained from.
     */
    public PluginLoadStatus.Source getUrlSource() {
        return mUrlSource;
    }

    /**
     * Actual constructor for the SubtitlePluginLog object.
     * Private; instances are created through the Builder.
     *
     * @param asin The asin that corresponds to the SubtitlePluginLog object.
     * @param presetSource The source where preset URLs either already existed on disk or were downloaded from.
     * @param presetError The error that occurred during the Subtitle Preset action
     * @param presetErrorReason The error reason that occurred during the Subtitle Preset action.
     * @param presetActionDuration The duration of the Subtitle preset action.
     * @param urlSource The source where individual subtitle languages already existed on disk or were downloaded from.
     * @param urlError The error that occurred during the Subtitle Url action
     * @param urlErrorReason The error reason that occurred during the Subtitle Url action.
     * @param urlActionDuration The duration of the Subtitle url action.
     * @param numAvailable The number of languages available according to the subtitle url action.
     * @param numMalformed The number of malformed Urls
     * @param numAccepted The number of accepted languages.
     * @param numRejected The number of rejected languages.
     * @param rejectedLanguageCodes Set of rejected languages.
     * @param duplicateLanguageCodes Set of duplicate languages.
     * @param downloadedLanguageLogs Set of logs for the downloaded languages.
     */

    private SubtitlePluginLog(@Nonnull final String asin,
                              @Nonnull final PluginLoadStatus.Source presetSource,
                              final String presetError,
                              final String presetErrorReason,
                              @Nonnegative final long presetActionDuration,
                              @Nonnull final PluginLoadStatus.Source urlSource,
                              final String urlError,
                              final String urlErrorReason,
                              @Nonnegative final long urlActionDuration,
                              @Nonnegative final int numAvailable,
                              @Nonnegative final int numMalformed,
                              @Nonnegative final int numAccepted,
                              @Nonnegative final int numRejected,
                              final ImmutableSet<SubtitleLanguage> rejectedLanguageCodes,
                              final ImmutableSet<SubtitleLanguage> duplicateLanguageCodes,
                              @Nonnull final ImmutableSet<SubtitleLanguageLog> downloadedLanguageLogs) {

        Preconditions.checkNotNull(asin, "Asin cannot be null");
        this.mAsin = asin;

        // An unset builder duration of -1 fails here, so these messages name the setters that were
        // skipped.
        Preconditions.checkArgument(urlActionDuration >= 0, "Failed to set the duration of the url action");
        Preconditions.checkArgument(presetActionDuration >= 0, "Failed to set the duration of the presets action");

        // This repeats the url duration check above; removing it changes nothing.
        Preconditions.checkArgument(urlActionDuration >= 0, "Cannot have negative url action duration");
        Preconditions.checkArgument(numAvailable >= 0, "Cannot have negative numAvailable");
        Preconditions.checkArgument(numMalformed >= 0, "Cannot have negative numMalformed");
        Preconditions.checkArgument(numAccepted >= 0, "Cannot have negative numAccepted");
        Preconditions.checkArgument(numRejected >= 0, "Cannot have negative numRejected");

        Preconditions.checkNotNull(presetSource, "presetSource cannot be null");
        this.mPresetSource = presetSource;
        this.mPresetError = presetError;
        this.mPresetErrorReason = presetErrorReason;
        this.mPresetActionDuration = presetActionDuration;

        Preconditions.checkNotNull(urlSource, "urlSource cannot be null");
        this.mUrlSource = urlSource;
        this.mUrlError = urlError;
        this.mUrlErrorReason = urlErrorReason;
        this.mUrlActionDuration = urlActionDuration;

        this.mNumAvailable = numAvailable;
        this.mNumMalformed = numMalformed;
        this.mNumAccepted = numAccepted;
        this.mNumRejected = numRejected;

        // The language sets may be null, so callers of the getters have to handle null.
        this.mRejectedLanguageCodes = rejectedLanguageCodes;
        this.mDuplicateLanguageCodes = duplicateLanguageCodes;

        Preconditions.checkNotNull(downloadedLanguageLogs, "ImmutableSet<SubtitleLanguageLog> downloadedLanguageLogs cannot be null");
        this.mDownloadedLanguageLogs = downloadedLanguageLogs;
    }
}
