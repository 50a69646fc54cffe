package com.amazon.avod.media.contentcache;

import com.amazon.avod.download.Downloadable;
import com.amazon.avod.media.TimeSpan;
import com.amazon.video.sdk.content.CacheLevel;
import com.amazon.video.sdk.content.CachePriority;
import com.amazon.video.sdk.player.PlaybackEnvelope;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A title held (or being filled) in the video cache: what was asked for, by whom, and how much of
 * it is cached.
 */
public interface CacheRecord extends Downloadable {
    /** How much of the record's time span is cached. */
    enum RecordState {
        NOT_STARTED,
        IN_PROGRESS,
        FULLY_CACHED
    }

    boolean beginsAtTimestamp(@Nonnull TimeSpan timeStamp);

    boolean coversTimestamp(@Nonnull TimeSpan timeStamp);

    Set<String> getAllSources();

    CacheLevel getCacheLevel();

    CachePriority getCachePriority();

    RecordState getCacheState();

    String getCorrelationId();

    Date getDownloadTime();

    String getHeuristicProfile();

    String getInitialSource();

    Date getLastAccessedTime();

    /**
     * Nullable: callers must handle a record without a last cached time.
     */
    @Nullable
    TimeSpan getLastCachedTime();

    String getLatestSource();

    /**
     * Nullable: callers must check before using the envelope.
     */
    @Nullable
    PlaybackEnvelope getPlaybackEnvelope();

    int getPriority();

    TimeSpan getRequestSubmissionTime();

    boolean isCurrentGeneration();

    boolean isDeferrable();
}
