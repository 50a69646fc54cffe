/*
 * Immutable snapshot of playback metric values; every MetricsListener callback receives one. The
 * constructor copies its thirty arguments into final package-private fields. The getters return
 * those fields unchanged, and toString renders all of them in declaration order. Primitive fields
 * always carry a value, while the boxed Long and Integer fields and the String fields can hold
 * null.
 */
package com.amazon.digitalmusicplayback;

public final class MTSAttributes {
    /**
     * Arguments are bound purely by position, and many neighbours share a type, such as the ten
     * Long parameters and the runs of String parameters. Swapping two of them still compiles but
     * stores the values in the wrong fields, so keep call sites in this exact order.
     */
    public MTSAttributes(long timestamp,
                         boolean localFile,
                         Long durationMS,
                         Long durationS,
                         Long trackProgress,
                         long initialPlaybackDelay,
                         int rebufferCount,
                         String cacheHitStatus,
                         String terminationReason,
                         String errorMessage,
                         String initiationReason,
                         String streamOrDRMTech,
                         Integer transferSpeedBPS,
                         String networkSource,
                         String bitrateDescription,
                         long loadTimeMilliseconds,
                         double percentageCompleted,
                         String mediaPlayerName,
                         String cdnCacheHitStatus,
                         String cdnType,
                         String substituteAsin,
                         Long startOffsetMS,
                         Long endOffsetMS,
                         String dataOrigination,
                         String dataTransmission,
                         Long trackBuildDurationMS,
                         Long manifestFetchDurationMS,
                         Long fileHeaderFetchDurationMS,
                         Long firstFragmentFetchDurationMS,
                         Long durationSecondsSum) {
        // No argument is checked or defaulted, so a null passed for a boxed or String parameter is
        // stored as null and comes back as null from its getter.
        this.timestamp = timestamp;
        this.localFile = localFile;
        this.durationMS = durationMS;
        this.durationS = durationS;
        this.trackProgress = trackProgress;
        this.initialPlaybackDelay = initialPlaybackDelay;
        this.rebufferCount = rebufferCount;
        this.cacheHitStatus = cacheHitStatus;
        this.terminationReason = terminationReason;
        this.errorMessage = errorMessage;
        this.initiationReason = initiationReason;
        this.streamOrDRMTech = streamOrDRMTech;
        // transferSpeedBPS is the only Integer field, so its value is bounded by Integer.MAX_VALUE
        // rather than the long range used by the other numeric fields.
        this.transferSpeedBPS = transferSpeedBPS;
        this.networkSource = networkSource;
        this.bitrateDescription = bitrateDescription;
        this.loadTimeMilliseconds = loadTimeMilliseconds;
        this.percentageCompleted = percentageCompleted;
        this.mediaPlayerName = mediaPlayerName;
        this.cdnCacheHitStatus = cdnCacheHitStatus;
        this.cdnType = cdnType;
        this.substituteAsin = substituteAsin;
        this.startOffsetMS = startOffsetMS;
        this.endOffsetMS = endOffsetMS;
        this.dataOrigination = dataOrigination;
        this.dataTransmission = dataTransmission;
        // These four per-stage durations match, in order, name and type, the four Long arguments
        // of PlaybackListener.startedPlayback.
        this.trackBuildDurationMS = trackBuildDurationMS;
        this.manifestFetchDurationMS = manifestFetchDurationMS;
        this.fileHeaderFetchDurationMS = fileHeaderFetchDurationMS;
        this.firstFragmentFetchDurationMS = firstFragmentFetchDurationMS;
        this.durationSecondsSum = durationSecondsSum;
    }

    public String getBitrateDescription() {
        return bitrateDescription;
    }

    public String getCacheHitStatus() {
        return cacheHitStatus;
    }

    public String getCdnCacheHitStatus() {
        return cdnCacheHitStatus;
    }

    public String getCdnType() {
        return cdnType;
    }

    public String getDataOrigination() {
        return dataOrigination;
    }

    public String getDataTransmission() {
        return dataTransmission;
    }

    /**
     * Getters for boxed fields return the stored wrapper itself, so an assignment such as long d =
     * getDurationMS() throws NullPointerException when the field is null.
     */
    public Long getDurationMS() {
        return durationMS;
    }

    public Long getDurationS() {
        return durationS;
    }

    public Long getDurationSecondsSum() {
        return durationSecondsSum;
    }

    public Long getEndOffsetMS() {
        return endOffsetMS;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Long getFileHeaderFetchDurationMS() {
        return fileHeaderFetchDurationMS;
    }

    public Long getFirstFragmentFetchDurationMS() {
        return firstFragmentFetchDurationMS;
    }

    /**
     * Primitive getters like this one never return null; whatever long the constructor received
     * comes back as is.
     */
    public long getInitialPlaybackDelay() {
        return initialPlaybackDelay;
    }

    public String getInitiationReason() {
        return initiationReason;
    }

    public long getLoadTimeMilliseconds() {
        return loadTimeMilliseconds;
    }

    public boolean getLocalFile() {
        return localFile;
    }

    public Long getManifestFetchDurationMS() {
        return manifestFetchDurationMS;
    }

    public String getMediaPlayerName() {
        return mediaPlayerName;
    }

    public String getNetworkSource() {
        return networkSource;
    }

    /**
     * No range check is applied, so any double the caller passed, including NaN or a negative
     * value, is kept and returned.
     */
    public double getPercentageCompleted() {
        return percentageCompleted;
    }

    public int getRebufferCount() {
        return rebufferCount;
    }

    public Long getStartOffsetMS() {
        return startOffsetMS;
    }

    public String getStreamOrDRMTech() {
        return streamOrDRMTech;
    }

    public String getSubstituteAsin() {
        return substituteAsin;
    }

    public String getTerminationReason() {
        return terminationReason;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Long getTrackBuildDurationMS() {
        return trackBuildDurationMS;
    }

    public Long getTrackProgress() {
        return trackProgress;
    }

    public Integer getTransferSpeedBPS() {
        return transferSpeedBPS;
    }

    /**
     * The concatenation never dereferences a field, so null fields appear as the text null instead
     * of throwing.
     */
    @Override
    public String toString() {
        return "MTSAttributes{"
                + "timestamp=" + timestamp
                + ",localFile=" + localFile
                + ",durationMS=" + durationMS
                + ",durationS=" + durationS
                + ",trackProgress=" + trackProgress
                + ",initialPlaybackDelay=" + initialPlaybackDelay
                + ",rebufferCount=" + rebufferCount
                + ",cacheHitStatus=" + cacheHitStatus
                + ",terminationReason=" + terminationReason
                + ",errorMessage=" + errorMessage
                + ",initiationReason=" + initiationReason
                + ",streamOrDRMTech=" + streamOrDRMTech
                + ",transferSpeedBPS=" + transferSpeedBPS
                + ",networkSource=" + networkSource
                + ",bitrateDescription=" + bitrateDescription
                + ",loadTimeMilliseconds=" + loadTimeMilliseconds
                + ",percentageCompleted=" + percentageCompleted
                + ",mediaPlayerName=" + mediaPlayerName
                + ",cdnCacheHitStatus=" + cdnCacheHitStatus
                + ",cdnType=" + cdnType
                + ",substituteAsin=" + substituteAsin
                + ",startOffsetMS=" + startOffsetMS
                + ",endOffsetMS=" + endOffsetMS
                + ",dataOrigination=" + dataOrigination
                + ",dataTransmission=" + dataTransmission
                + ",trackBuildDurationMS=" + trackBuildDurationMS
                + ",manifestFetchDurationMS=" + manifestFetchDurationMS
                + ",fileHeaderFetchDurationMS=" + fileHeaderFetchDurationMS
                + ",firstFragmentFetchDurationMS=" + firstFragmentFetchDurationMS
                + ",durationSecondsSum=" + durationSecondsSum
                + "}";
    }

    /**
     * Fields are final and package-private: code in this package may read them directly without
     * the getters, but nothing can reassign them after construction.
     */
    final long timestamp;
    final boolean localFile;
    final Long durationMS;
    final Long durationS;
    final Long trackProgress;
    /**
     * initialPlaybackDelay, like loadTimeMilliseconds, is a primitive long and so cannot be null,
     * unlike the boxed duration fields.
     */
    final long initialPlaybackDelay;
    final int rebufferCount;
    final String cacheHitStatus;
    final String terminationReason;
    final String errorMessage;
    final String initiationReason;
    final String streamOrDRMTech;
    final Integer transferSpeedBPS;
    final String networkSource;
    final String bitrateDescription;
    final long loadTimeMilliseconds;
    final double percentageCompleted;
    final String mediaPlayerName;
    final String cdnCacheHitStatus;
    final String cdnType;
    final String substituteAsin;
    final Long startOffsetMS;
    final Long endOffsetMS;
    final String dataOrigination;
    final String dataTransmission;
    final Long trackBuildDurationMS;
    final Long manifestFetchDurationMS;
    final Long fileHeaderFetchDurationMS;
    final Long firstFragmentFetchDurationMS;
    /**
     * durationSecondsSum, durationMS and durationS are each set from their own argument, with no
     * conversion or consistency check between them.
     */
    final Long durationSecondsSum;
}
