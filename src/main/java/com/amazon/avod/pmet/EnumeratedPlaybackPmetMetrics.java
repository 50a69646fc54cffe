/*
 * Defines the playback metric catalogue as an enum of counter-metric templates. Each constant is
 * built once, when the enum is initialized, from four parts. The first is a name template: a base
 * name from a PlaybackPmetMetric entry, sometimes followed by extra parameter classes. The second
 * is a set of value templates, each pairing a pivot label with a parameter class. The last two are
 * a priority and the event data from that same PlaybackPmetMetric entry. Many metrics come in
 * three variants: a content-type pivot built by defaultTemplatesWithPivot; a CDN plus Origin
 * variant; and a TitleId variant that adds ContentType, CDN and Origin pivots. Callers pick a
 * constant and call format with name and value parameters. format renders both templates and wraps
 * the results, with the PLAYBACK component, the constant's priority and its event data, into a new
 * ValidatedCounterMetric.
 */
package com.amazon.avod.pmet;

import static com.amazon.avod.pmet.EnumeratedPlaybackPmetMetricsHelpers.defaultTemplatesWithPivot;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;
import com.amazon.avod.metrics.InPlaybackRatingMetrics;
import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricComponent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.PlaybackVoiceControls;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.metrics.pmet.util.ReportableInteger;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.metrics.pmet.util.Separator;
import com.amazon.avod.perf.MetricPriority;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.playback.BufferType;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.qos.reporter.ContentTypeForReporting;
import com.amazon.avod.upscaler.UpscalerDeviceType;
import com.amazon.avod.upscaler.UpscalerStatus;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Enumerates all metrics for Player.
 */
public enum EnumeratedPlaybackPmetMetrics implements EnumeratedCounterMetricTemplate {
    /**
     * Metrics reported when playing a session
     */
    PLAYBACK_SESSION_PLAYING_PRIORITY_NORMAL(new MetricNameTemplate(
            PlaybackPmetMetric.SESSION_PLAYING.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.SESSION_PLAYING.getMinervaEventData()),
    /**
     * This variant has the same metric name and event data as the entry above. Its value templates
     * start from MetricValueTemplates.emptyBuilder() rather than the defaultBuilder() used inside
     * defaultTemplatesWithPivot, so it gets nothing the default builder would add. It adds exactly
     * two pivots, CDN then Origin, and no content-type pivot.
     */
    PLAYBACK_SESSION_PLAYING_PRIORITY_NORMAL_CDN_ORIGIN(new MetricNameTemplate(
            PlaybackPmetMetric.SESSION_PLAYING.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.SESSION_PLAYING.getMinervaEventData()),
    /**
     * TitleIdPivot is the only extra name parameter class, so the title id becomes part of the
     * metric name rather than a value pivot. The value templates are rebuilt from the empty
     * builder with three pivots in this order: ContentType, CDN, Origin. This shape also appears
     * in the unexpected-buffer, fatal-error, stale-manifest, slow-manifest, fragment-quality,
     * player-restart and buffer-fullness families below.
     */
    PLAYBACK_SESSION_PLAYING_PRIORITY_NORMAL_TITLEID_CDN_ORIGIN(new MetricNameTemplate(
            PlaybackPmetMetric.SESSION_PLAYING.getMetricName(),
            ImmutableList.of(
                    TitleIdPivot.class
            )
    ),
        MetricValueTemplates.emptyBuilder()
                .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                .add(Pivot.CDN, CdnPivot.class)
                .add(Pivot.ORIGIN, OriginPivot.class)
                .build(), MetricPriority.NORMAL, PlaybackPmetMetric.SESSION_PLAYING
                    .getMinervaEventData()),

    /**
     * This is the high-priority twin of the first constant, with identical name template, value
     * templates and event data; only MetricPriority.HIGH differs. The priority is fixed per
     * constant, so a caller chooses between NORMAL and HIGH by choosing which constant to format,
     * not by an argument to format.
     */
    PLAYBACK_SESSION_PLAYING_PRIORITY_HIGH(
            new MetricNameTemplate(
                    PlaybackPmetMetric.SESSION_PLAYING.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.HIGH, PlaybackPmetMetric.SESSION_PLAYING.getMinervaEventData()),
    /**
     * Includes CDN and Origin dimensions for triage. High priority.
     */
    PLAYBACK_SESSION_PLAYING_PRIORITY_HIGH_CDN_ORIGIN(new MetricNameTemplate(
            PlaybackPmetMetric.SESSION_PLAYING.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.SESSION_PLAYING.getMinervaEventData()),
    /**
     * This is the high-priority counterpart of the normal TitleId/CDN/Origin session entry: the
     * same single TitleIdPivot name parameter and the same three pivots in the order ContentType,
     * CDN, Origin.
     */
    PLAYBACK_SESSION_PLAYING_PRIORITY_HIGH_TITLEID_CDN_ORIGIN(new MetricNameTemplate(PlaybackPmetMetric.SESSION_PLAYING.getMetricName(),
            ImmutableList.of(
                    TitleIdPivot.class)),
        MetricValueTemplates.emptyBuilder()
                .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                .add(Pivot.CDN, CdnPivot.class)
                .add(Pivot.ORIGIN, OriginPivot.class)
                .build(), MetricPriority.HIGH, PlaybackPmetMetric.SESSION_PLAYING.getMinervaEventData()),

    /**
     * Metrics pertaining to the technical aspects of a presentation
     */
    PLAYBACK_PRESENTATION_TYPE_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.PRESENTATION_TYPE_METRICS.getMetricName()),
            defaultTemplatesWithPivot(
                    PresentationMetrics.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.PRESENTATION_TYPE_METRICS
                    .getMinervaEventData()),

    /**
     * Metrics reported when buffering occurs at an unexpected time or location
     */
    PLAYBACK_UNEXPECTED_BUFFER(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UNEXPECTED_BUFFER.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.HIGH, PlaybackPmetMetric.UNEXPECTED_BUFFER.getMinervaEventData()),
    /**
     * Includes CDN and Origin dimensions for triage
     */
    PLAYBACK_UNEXPECTED_BUFFER_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UNEXPECTED_BUFFER.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.UNEXPECTED_BUFFER
                    .getMinervaEventData()),
    /**
     * Unexpected buffering, keyed by title id in the name, with ContentType, CDN and Origin
     * pivots. Like every unexpected-buffer entry, it is HIGH priority.
     */
    PLAYBACK_UNEXPECTED_BUFFER_TITLEID_CDN_ORIGIN(
            new MetricNameTemplate(PlaybackPmetMetric.UNEXPECTED_BUFFER.getMetricName(),
                    ImmutableList.of(
                            TitleIdPivot.class)),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.UNEXPECTED_BUFFER
            .getMinervaEventData()),
    /**
     * The name gets Separator followed by BufferingAnalysis.BufferType, so each buffer type
     * produces a distinct metric name. This is the BufferType nested in BufferingAnalysis, not the
     * com.amazon.avod.playback.BufferType that the buffer-fullness entries use.
     */
    PLAYBACK_UNEXPECTED_BUFFER_TYPE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UNEXPECTED_BUFFER.getMetricName(),
                    ImmutableList.of(
                        Separator.class,
                        BufferingAnalysis.BufferType.class
                    )
            ),
        defaultTemplatesWithPivot(
                ContentTypePivot.class, Pivot.CONTENT_TYPE
        ),
        MetricPriority.HIGH, PlaybackPmetMetric.UNEXPECTED_BUFFER.getMinervaEventData()),
    /**
     * This keeps the Separator and BufferingAnalysis.BufferType name parameters of the entry
     * above. The content-type pivot is replaced by an empty-builder template holding CDN then
     * Origin.
     */
    PLAYBACK_UNEXPECTED_BUFFER_CDN_ORIGIN_TYPE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UNEXPECTED_BUFFER.getMetricName(),
                    ImmutableList.of(
                            Separator.class,
                            BufferingAnalysis.BufferType.class
                    )
            ),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.UNEXPECTED_BUFFER
            .getMinervaEventData()),
    /**
     * The name parameter classes are listed as Separator, BufferingAnalysis.BufferType,
     * TitleIdPivot, so the title id comes after the buffer type. By contrast, in the plain
     * _TITLEID_CDN_ORIGIN entry TitleIdPivot is the only name parameter. The value pivots are
     * ContentType, CDN and Origin, in that order.
     */
    PLAYBACK_UNEXPECTED_BUFFER_TITLEID_CDN_ORIGIN_TYPE(
            new MetricNameTemplate(PlaybackPmetMetric.UNEXPECTED_BUFFER.getMetricName(),
                    ImmutableList.of(
                            Separator.class,
                            BufferingAnalysis.BufferType.class,
                            TitleIdPivot.class)),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.UNEXPECTED_BUFFER
            .getMinervaEventData()),
    /**
     * Metrics reported when a streaming ad break event occurs which needs to be skipped
     */

    PLAYBACK_AD_SKIP(
            new MetricNameTemplate(
                    PlaybackPmetMetric.PLAYBACK_AD_SKIP.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .add(Pivot.AD_CLIP_TYPE, ReportableString.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.PLAYBACK_AD_SKIP.getMinervaEventData()),
    /**
     * Metrics reported when it was required to start from the beginning
     */
    PLAYBACK_START_FROM_BEGINNING(
            new MetricNameTemplate(
                    PlaybackPmetMetric.START_FROM_BEGINNING.getMetricName()),
            defaultTemplatesWithPivot(
                    ReportableString.class, Pivot.AD_CLIP_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.START_FROM_BEGINNING.getMinervaEventData()),

    /**
     * Metrics reported when ad clip error/dropped
     */
    PLAYBACK_AD_CLIP_ERROR(
            new MetricNameTemplate(
                    PlaybackPmetMetric.AD_CLIP_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.AD_CLIP_ERROR.getMinervaEventData()),

    /**
     * Metrics reported when ad break error/dropped
     */
    PLAYBACK_AD_BREAK_ERROR(
            new MetricNameTemplate(
                    PlaybackPmetMetric.AD_BREAK_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.AD_BREAK_ERROR.getMinervaEventData()),

    /**
     * Metrics reported when subtitle event occurs
     */
    PLAYBACK_SUBTITLE_ERROR(
            new MetricNameTemplate(
                    PlaybackPmetMetric.SUBTITLE_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.SUBTITLE_ERROR.getMinervaEventData()),

    /**
     * This has the same shape as PLAYBACK_SUBTITLE_ERROR: a Separator plus a ReportableString name
     * parameter and a content-type pivot. Only the base metric name and event data, both taken
     * from PlaybackPmetMetric.SUBTITLE_METRICS, differ.
     */
    PLAYBACK_SUBTITLE_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.SUBTITLE_METRICS.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.SUBTITLE_METRICS.getMinervaEventData()),
    /**
     * Metrics reported when the player reports VOD Ad Beacon event occurs
     */
    VOD_AD_BEACON_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.VOD_AD_BEACON_REPORTED.getMetricName(),
                    ImmutableList.of(
                            Separator.class,
                            ReportableString.class)),
            MetricValueTemplates.defaultBuilder()
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.VOD_AD_BEACON_REPORTED.getMinervaEventData()),

    /**
     * Metrics related to downloads.
     */
    DOWNLOADS_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.DOWNLOADS_MISC_METRICS.getMetricName(),
                    ImmutableList.of(Separator.class, DownloadPmetMetrics.class)),
            MetricValueTemplates.defaultBuilder()
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.DOWNLOADS_MISC_METRICS.getMinervaEventData()),

    /**
     * Metrics related to card stitching.
     */
    CARD_STITCHING_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.CARD_STITCHING_METRICS.getMetricName(),
                    ImmutableList.of(Separator.class, CardStitchingMetrics.class)),
            MetricValueTemplates.defaultBuilder()
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.CARD_STITCHING_METRICS.getMinervaEventData()),

    /**
     * Metrics reported when player reports Rapid recap event
     */
    RAPID_RECAP_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.RAPID_RECAP.getMetricName()),
            defaultTemplatesWithPivot(
                    RapidRecapMetrics.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.RAPID_RECAP.getMinervaEventData()),

    /**
     * Metrics reported when player reports Live Lookback events
     */
    LIVE_LOOKBACK_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.LIVE_LOOKBACK.getMetricName()),
            defaultTemplatesWithPivot(
                    LiveLookbackMetrics.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.LIVE_LOOKBACK.getMinervaEventData()
    ),

    /**
     * Metrics reported when slate is encountered during playback
     */
    SLATE_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.RAPID_RECAP.getMetricName(),
                    ImmutableList.of(Separator.class, SlateMetric.class)),
            defaultTemplatesWithPivot(
                    ReportableString.class, Pivot.SLATE_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.RAPID_RECAP.getMinervaEventData()),

    /**
     * Metrics reported when player reports Server Inserted Streaming events
     */
    PLAYBACK_SERVER_INSERTED_STREAM_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.SERVER_INSERTED_STREAM_METRICS.getMetricName()),
            defaultTemplatesWithPivot(
                    ServerInsertedStreamPmetMetrics.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.SERVER_INSERTED_STREAM_METRICS
                    .getMinervaEventData()),
    /**
     * Counts total number of fatal errors when playing content.
     */
    PLAYBACK_FATAL_ERROR(
            new MetricNameTemplate(
                    PlaybackPmetMetric.FATAL_ERROR.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.HIGH, PlaybackPmetMetric.FATAL_ERROR.getMinervaEventData()),
    /**
     * Includes CDN and Origin dimensions for triage
     */
    PLAYBACK_FATAL_ERROR_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.FATAL_ERROR.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.FATAL_ERROR.getMinervaEventData()),
    /**
     * This is the title-id form of the fatal-error count: TitleIdPivot in the name, and
     * ContentType, CDN and Origin as value pivots. It stays HIGH priority, like both other
     * fatal-error entries.
     */
    PLAYBACK_FATAL_ERROR_TITLEID_CDN_ORIGIN(
            new MetricNameTemplate(PlaybackPmetMetric.FATAL_ERROR.getMetricName(),
                    ImmutableList.of(
                            TitleIdPivot.class
                    )),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.FATAL_ERROR
                    .getMinervaEventData()),

    /**
     * Counts total number of errors reported by CRSM by HTTP EC per ContentType.
     */
    PLAYBACK_CRSM_ERROR_CODE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.CRSM_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, MediaErrorCode.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.CRSM_ERROR.getMinervaEventData()),

    /**
     * Counts total number of errors reported by AVSM by HTTP EC per ContentType.
     */
    PLAYBACK_AVSM_ERROR_CODE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.AVSM_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, MediaErrorCode.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.AVSM_ERROR.getMinervaEventData()),

    /**
     * Counts total number of errors reported by VDSM by EC per ContentType.
     */
    PLAYBACK_VDSM_ERROR_CODE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.VDSM_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, MediaErrorCode.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.VDSM_ERROR.getMinervaEventData()),
    /**
     * Metrics reported when VDSM error occurred
     */
    PLAYBACK_VDSM_ERROR(
            new MetricNameTemplate(
                    PlaybackPmetMetric.VDSM_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.VDSM_ERROR.getMinervaEventData()),

    /**
     * Counts total number of stale manifests (same version as previous) when playing content.
     */
    PLAYBACK_STALE_SAME_MANIFEST(
            new MetricNameTemplate(
                    PlaybackPmetMetric.STALE_SAME_MANIFEST.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.STALE_SAME_MANIFEST.getMinervaEventData()),
    /**
     * Includes CDN and Origin dimensions for triage
     */
    PLAYBACK_STALE_SAME_MANIFEST_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.STALE_SAME_MANIFEST.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.STALE_SAME_MANIFEST
                    .getMinervaEventData()),
    /**
     * This is the title-id form of the stale-same-manifest count. All three stale-same-manifest
     * entries are NORMAL priority, unlike the fatal-error and unexpected-buffer families.
     */
    PLAYBACK_STALE_SAME_MANIFEST_TITLEID_CDN_ORIGIN(
            new MetricNameTemplate(PlaybackPmetMetric.STALE_SAME_MANIFEST.getMetricName(),
                    ImmutableList.of(
                            TitleIdPivot.class
                    )),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.STALE_SAME_MANIFEST
                    .getMinervaEventData()),
    /**
     * Metrics reported when fragment URL resolution error occurs
     */
    PLAYBACK_FRAGMENT_URL_RESOLUTION_ERROR(
            new MetricNameTemplate(
                    PlaybackPmetMetric.FRAGMENT_URL_RESOLUTION_ERROR.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            MetricValueTemplates.defaultBuilder()
                .build(), MetricPriority.HIGH, PlaybackPmetMetric.FRAGMENT_URL_RESOLUTION_ERROR
                    .getMinervaEventData()),

    /**
     * Counts total number of stale manifests (older version than previous) when playing content.
     */
    PLAYBACK_STALE_OLD_MANIFEST(
            new MetricNameTemplate(
                    PlaybackPmetMetric.STALE_OLD_MANIFEST.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.STALE_OLD_MANIFEST.getMinervaEventData()),
    /**
     * Includes CDN and Origin dimensions for triage
     */
    PLAYBACK_STALE_OLD_MANIFEST_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.STALE_OLD_MANIFEST.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.STALE_OLD_MANIFEST
                    .getMinervaEventData()),
    /**
     * This is the title-id form of the stale-old-manifest count, with the same three pivots in the
     * same order as the other TitleId entries.
     */
    PLAYBACK_STALE_OLD_MANIFEST_TITLEID_CDN_ORIGIN(
            new MetricNameTemplate(PlaybackPmetMetric.STALE_OLD_MANIFEST.getMetricName(),
                    ImmutableList.of(
                            TitleIdPivot.class
                    )),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.STALE_OLD_MANIFEST
                    .getMinervaEventData()),

    /**
     * Counts total samples of slow manifests when playing content.
     */
    PLAYBACK_SLOW_MANIFEST(
            new MetricNameTemplate(
                    PlaybackPmetMetric.SLOW_MANIFEST.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.SLOW_MANIFEST.getMinervaEventData()),
    /**
     * This gives slow-manifest samples CDN and Origin pivots built from the empty builder, so
     * there is no content-type pivot here. The entry has no doc comment, unlike the first
     * slow-manifest entry, but the same NORMAL priority.
     */
    PLAYBACK_SLOW_MANIFEST_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.SLOW_MANIFEST.getMetricName()),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.SLOW_MANIFEST
                    .getMinervaEventData()),
    /**
     * This is the title-id form of the slow-manifest count. The base name has TitleIdPivot as its
     * only extra name parameter.
     */
    PLAYBACK_SLOW_MANIFEST_TITLEID_CDN_ORIGIN(
            new MetricNameTemplate(PlaybackPmetMetric.SLOW_MANIFEST.getMetricName(),
                    ImmutableList.of(
                            TitleIdPivot.class
                    )),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.SLOW_MANIFEST
                    .getMinervaEventData()),

    /**
     * user fragment quality when playing content based on resolution
     */
    PLAYBACK_FRAGMENT_QUALITY(
            new MetricNameTemplate(
                    PlaybackPmetMetric.FRAGMENT_QUALITY.getMetricName(),
                    ImmutableList.of(Separator.class, VideoResolution.ResolutionBand.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.FRAGMENT_QUALITY.getMinervaEventData()),
    /**
     * Separator plus VideoResolution.ResolutionBand stays in the name for the CDN/Origin variant
     * too. As a result, all three fragment-quality entries split counts by resolution band,
     * whichever pivots they carry.
     */
    PLAYBACK_FRAGMENT_QUALITY_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.FRAGMENT_QUALITY.getMetricName(),
                    ImmutableList.of(Separator.class, VideoResolution.ResolutionBand.class)),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.FRAGMENT_QUALITY
                    .getMinervaEventData()),
    /**
     * The name parameter order is Separator, ResolutionBand, TitleIdPivot, so the resolution band
     * comes before the title id. The value pivots are ContentType, CDN and Origin.
     */
    PLAYBACK_FRAGMENT_QUALITY_TITLEID_CDN_ORIGIN(
            new MetricNameTemplate(PlaybackPmetMetric.FRAGMENT_QUALITY.getMetricName(),
                    ImmutableList.of(
                            Separator.class,
                            VideoResolution.ResolutionBand.class,
                            TitleIdPivot.class
                    )),
                    MetricValueTemplates.emptyBuilder()
                            .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                            .add(Pivot.CDN, CdnPivot.class)
                            .add(Pivot.ORIGIN, OriginPivot.class)
                            .build(), MetricPriority.NORMAL, PlaybackPmetMetric.FRAGMENT_QUALITY
                    .getMinervaEventData()),

    /**
     * Metrics reported when player restarts
     */
    PLAYBACK_PLAYER_RESTART(
            new MetricNameTemplate(
                    PlaybackPmetMetric.PLAYER_RESTART.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.PLAYER_RESTART.getMinervaEventData()),
    /**
     * The player-restart CDN/Origin variant keeps the Separator plus ReportableString name
     * parameters of PLAYBACK_PLAYER_RESTART, so the restart reason string stays part of the name.
     */
    PLAYBACK_PLAYER_RESTART_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.PLAYER_RESTART.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.PLAYER_RESTART
                    .getMinervaEventData()),
    /**
     * The name parameters are Separator, ReportableString, TitleIdPivot in that order, with the
     * three usual pivots built from the empty builder.
     */
    PLAYBACK_PLAYER_RESTART_TITLEID_CDN_ORIGIN(
            new MetricNameTemplate(PlaybackPmetMetric.PLAYER_RESTART.getMetricName(),
                    ImmutableList.of(
                            Separator.class,
                            ReportableString.class,
                            TitleIdPivot.class)),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.PLAYER_RESTART
                    .getMinervaEventData()),

    /**
     * Metrics reported when hardware acceleration is toggled
     */
    PLAYBACK_HARDWARE_ACCELERATION(
      new MetricNameTemplate(
              PlaybackPmetMetric.HARDWARE_ACCELERATION.getMetricName(),
              ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                MediaInternalErrorCode.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.HARDWARE_ACCELERATION.getMinervaEventData()),

    /**
     * Metrics reported when upscaler is toggled
     */
    PLAYBACK_UPSCALER_TOGGLE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UPSCALER_TOGGLE.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableString.class)),
            defaultTemplatesWithPivot(
                    MediaInternalErrorCode.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.UPSCALER_TOGGLE.getMinervaEventData()),

    /**
     * Metrics reporting MediaCodec availability
     */
    MEDIACODEC_AVAILABILITY(
            new MetricNameTemplate(
                    PlaybackPmetMetric.MEDIACODEC_AVAILABILITY.getMetricName()),
            defaultTemplatesWithPivot(
                    MediaCodecAvailabilityPivot.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.MEDIACODEC_AVAILABILITY
                    .getMinervaEventData()),

    /**
     * This passes an empty string as the pivot label, as the other entries here whose only pivot
     * is a metric-specific enum do. Those include PresentationMetrics, RapidRecapMetrics,
     * LiveLookbackMetrics and MediaCodecAvailabilityPivot.
     */
    PLAYBACK_RENDERER_SCHEME_AVAILABILITY(
            new MetricNameTemplate(
                    PlaybackPmetMetric.RENDERER_SCHEME_AVAILABILITY.getMetricName()),
            defaultTemplatesWithPivot(
                    RendererSchemeAvailabilityPivot.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.RENDERER_SCHEME_AVAILABILITY
                    .getMinervaEventData()),

    /**
     * This is a voice-control counter with PlaybackVoiceControls as its only pivot class, under an
     * empty label. There are no extra name parameters.
     */
    PLAYBACK_VOICE_CONTROL(
            new MetricNameTemplate(
                    PlaybackPmetMetric.PLAYBACK_VOICE_CONTROL.getMetricName()),
            defaultTemplatesWithPivot(
                    PlaybackVoiceControls.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.PLAYBACK_VOICE_CONTROL
                    .getMinervaEventData()),

    /**
     * This is an in-playback rating counter with InPlaybackRatingMetrics as its only pivot class,
     * under an empty label.
     */
    PLAYBACK_RATING(
            new MetricNameTemplate(
                    PlaybackPmetMetric.IN_PLAYBACK_RATING.getMetricName()),
            defaultTemplatesWithPivot(
                    InPlaybackRatingMetrics.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.IN_PLAYBACK_RATING
                    .getMinervaEventData()),

    /**
     * IMAGE_DOWNLOADER_MULTIPASS and IMAGE_DOWNLOADER_SERIAL share the same name template, pivot
     * class and event data. They differ only in the pivot label,
     * Pivot.IMAGE_DOWNLOAD_STRATEGY_MULTIPASS here, so a caller reports the strategy by choosing
     * the constant.
     */
    IMAGE_DOWNLOADER_MULTIPASS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.IMAGE_DOWNLOADER.getMetricName()),
            defaultTemplatesWithPivot(
                    LiveTrickplayMetrics.ImageDownloaderCounterMetrics.class, Pivot.IMAGE_DOWNLOAD_STRATEGY_MULTIPASS
            ), MetricPriority.NORMAL, PlaybackPmetMetric.IMAGE_DOWNLOADER.getMinervaEventData()),
    /**
     * This is the serial-strategy twin of the entry above, labelled with
     * Pivot.IMAGE_DOWNLOAD_STRATEGY_SERIAL.
     */
    IMAGE_DOWNLOADER_SERIAL(
            new MetricNameTemplate(
                    PlaybackPmetMetric.IMAGE_DOWNLOADER.getMetricName()),
            defaultTemplatesWithPivot(
                    LiveTrickplayMetrics.ImageDownloaderCounterMetrics.class, Pivot.IMAGE_DOWNLOAD_STRATEGY_SERIAL
            ), MetricPriority.NORMAL, PlaybackPmetMetric.IMAGE_DOWNLOADER.getMinervaEventData()),
    /**
     * Separator plus ContentStoreType in the name splits the count by store type. The content-type
     * pivot is applied through defaultTemplatesWithPivot.
     */
    PLAYBACK_CONTENT_STORE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.CONTENT_STORE_TYPE.getMetricName(),
                    ImmutableList.of(Separator.class, ContentStoreType.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.CONTENT_STORE_TYPE.getMinervaEventData()),
    /**
     * Metrics for session token heartbeat counters
     */
    PLAYBACK_SESSION_TOKEN_HEARTBEAT_COUNTER(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UPDATE_STREAM_WITH_SESSION_TOKEN.getMetricName(),
                    ImmutableList.of(Separator.class, SessionTokenHeartbeatMetrics.BookmarkType.class)),
               defaultTemplatesWithPivot(
                    SessionTokenHeartbeatMetrics.TokenStatus.class, "Counter:"
            ), MetricPriority.NORMAL, PlaybackPmetMetric.UPDATE_STREAM_WITH_SESSION_TOKEN.getMinervaEventData()),
    /**
     * Metrics for session token heartbeat timeout suppressions
     */
    PLAYBACK_SESSION_TOKEN_HEARTBEAT_TOTAL_SKIPPED(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UPDATE_STREAM_WITH_SESSION_TOKEN.getMetricName(),
                    ImmutableList.of(Separator.class, SessionTokenHeartbeatMetrics.BookmarkType.class)),
            defaultTemplatesWithPivot(
                    SessionTokenHeartbeatMetrics.TokenStatus.class, "TimeoutsPerSession:"
            ), MetricPriority.NORMAL, PlaybackPmetMetric.UPDATE_STREAM_WITH_SESSION_TOKEN
                    .getMinervaEventData()),

    /**
     * Counts buffer fullness breaches.
     */
    BUFFER_FULLNESS_BREACH(
            new MetricNameTemplate(
                    PlaybackPmetMetric.BUFFER_FULLNESS_BREACH.getMetricName(),
                    ImmutableList.of(Separator.class, BufferType.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.HIGH, PlaybackPmetMetric.BUFFER_FULLNESS_BREACH.getMinervaEventData()),
    /**
     * Includes CDN and Origin dimensions for triage
     */
    BUFFER_FULLNESS_BREACH_CDN_ORIGIN(
            new MetricNameTemplate(
                    PlaybackPmetMetric.BUFFER_FULLNESS_BREACH.getMetricName(),
                    ImmutableList.of(Separator.class, BufferType.class)),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.BUFFER_FULLNESS_BREACH
                    .getMinervaEventData()),
    /**
     * This uses com.amazon.avod.playback.BufferType (not BufferingAnalysis.BufferType) in the
     * name, followed by TitleIdPivot. The value pivots are ContentType, CDN and Origin, and the
     * entry is HIGH priority, like the other two buffer-fullness entries.
     */
    BUFFER_FULLNESS_BREACH_TITLEID_CDN_ORIGIN_TYPE(
            new MetricNameTemplate(PlaybackPmetMetric.BUFFER_FULLNESS_BREACH.getMetricName(),
                    ImmutableList.of(
                            Separator.class,
                            BufferType.class,
                            TitleIdPivot.class)),
            MetricValueTemplates.emptyBuilder()
                    .add(Pivot.CONTENT_TYPE, ContentTypePivot.class)
                    .add(Pivot.CDN, CdnPivot.class)
                    .add(Pivot.ORIGIN, OriginPivot.class)
                    .build(), MetricPriority.HIGH, PlaybackPmetMetric.BUFFER_FULLNESS_BREACH
                    .getMinervaEventData()),
    /**
     * This is a carousel counter whose single pivot is the nested MiroCarouselCounterMetrics class
     * under an empty label. There are no name parameters beyond the base name.
     */
    MIRO_CAROUSEL_COUNTER(
            new MetricNameTemplate(
                    PlaybackPmetMetric.MIRO_CAROUSEL.getMetricName()),
            defaultTemplatesWithPivot(
                    MiroCarouselMetrics.MiroCarouselCounterMetrics.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.MIRO_CAROUSEL.getMinervaEventData()),

    /**
     * This is a time-hop carousel counter built in the same way, with
     * TimeHopCarouselCounterMetrics as the pivot class.
     */
    TIME_HOP_CAROUSEL_COUNTER(
            new MetricNameTemplate(
                    PlaybackPmetMetric.TIME_HOP_CAROUSEL.getMetricName()),
            defaultTemplatesWithPivot(
                    TimeHopCarouselMetrics.TimeHopCarouselCounterMetrics.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.TIME_HOP_CAROUSEL.getMinervaEventData()),

    /**
     * The single pivot class here is HighFrameRatePerfEvaluatorMetrics.CounterMetric, under an
     * empty label.
     */
    HFR_PERF_EVALUATOR_COUNTER(
            new MetricNameTemplate(
                    PlaybackPmetMetric.HFR_PERF_EVALUATOR.getMetricName()),
            defaultTemplatesWithPivot(
                    HighFrameRatePerfEvaluatorMetrics.CounterMetric.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.HFR_PERF_EVALUATOR.getMinervaEventData()),

    /**
     * The upscaler status is reported through UpscalerStatus as the only pivot class, with an
     * empty label.
     */
    UPSCALER_STATUS_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UPSCALER_STATUS.getMetricName()),
            defaultTemplatesWithPivot(
                    UpscalerStatus.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.UPSCALER_STATUS.getMinervaEventData()),

    /**
     * The upscaler device type is reported through UpscalerDeviceType as the only pivot class,
     * with an empty label.
     */
    UPSCALER_DEVICE_TYPE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.UPSCALER_DEVICE_TYPE.getMetricName()),
            defaultTemplatesWithPivot(
                    UpscalerDeviceType.class, ""
            ), MetricPriority.NORMAL, PlaybackPmetMetric.UPSCALER_DEVICE_TYPE.getMinervaEventData()),

    /**
     * There are no name parameters and only defaultBuilder().build() values, so the metric carries
     * just its base name and whatever templates the default builder supplies. CARD_CACHE_TIMER is
     * the only other entry built this minimally.
     */
    AUDIO_TRACK_RECOVERY(
            new MetricNameTemplate(
                    PlaybackPmetMetric.AUDIO_TRACK_RECOVERY.getMetricName()),
            MetricValueTemplates.defaultBuilder()
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.AUDIO_TRACK_RECOVERY.getMinervaEventData()),

    /**
     * ContentTypeForReporting, rather than ContentTypePivot, is the class under the CONTENT_TYPE
     * label. BITRATE_SELECTED makes the same choice.
     */
    AUDIO_TRACK_CHANGE(
            new MetricNameTemplate(
                    PlaybackPmetMetric.AUDIO_TRACK_CHANGE.getMetricName()),
            defaultTemplatesWithPivot(
                    ContentTypeForReporting.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.AUDIO_TRACK_CHANGE.getMinervaEventData()),

    /**
     * The card cache timer has only the base name and the default value templates, with no pivots
     * added.
     */
    CARD_CACHE_TIMER(
            new MetricNameTemplate(
                    PlaybackPmetMetric.CARD_CACHE_TIMER.getMetricName()),
            MetricValueTemplates.defaultBuilder()
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.CARD_CACHE_TIMER.getMinervaEventData()),

    /**
     * The card cache counter uses its own Pivot.CARD_CACHE_COUNTER label with the nested
     * CardCacheCounterMetrics class as the pivot parameter.
     */
    CARD_CACHE_COUNTER(
            new MetricNameTemplate(
                    PlaybackPmetMetric.CARD_CACHE_COUNTER.getMetricName()),
            defaultTemplatesWithPivot(
                    CardCacheMetrics.CardCacheCounterMetrics.class, Pivot.CARD_CACHE_COUNTER
            ), MetricPriority.NORMAL, PlaybackPmetMetric.CARD_CACHE_COUNTER.getMinervaEventData()),

    /**
     * PrivacyPass attestation status
     */
    PRIVACYPASS_DEVICE_ATTESTATION(
            new MetricNameTemplate(
                    PlaybackPmetMetric.PRIVACY_PASS.getMetricName(),
                    ImmutableList.of(Separator.class, PrivacyPassAttestationMetrics.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.PRIVACY_PASS.getMinervaEventData()),

    /**
     * Continuous play
     */
    CONTINUOUS_PLAY(
            new MetricNameTemplate(
                    PlaybackPmetMetric.CONTINUOUS_PLAY.getMetricName(),
                    ImmutableList.of(Separator.class, ContinuousPlayMetrics.class)),
            defaultTemplatesWithPivot(
                    ContentTypePivot.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.CONTINUOUS_PLAY.getMinervaEventData()
    ),

    /**
     * Bitrate selected
     */
    BITRATE_SELECTED(
            new MetricNameTemplate(
                    PlaybackPmetMetric.BITRATE_SELECTED.getMetricName(),
                    ImmutableList.of(Separator.class, ReportableInteger.class)),
            defaultTemplatesWithPivot(
                    ContentTypeForReporting.class, Pivot.CONTENT_TYPE
            ), MetricPriority.NORMAL, PlaybackPmetMetric.BITRATE_SELECTED.getMinervaEventData()),

    /**
     * Skip element metrics.
     */
    SKIP_ELEMENT_METRICS(
            new MetricNameTemplate(
                    PlaybackPmetMetric.PLAYBACK_SKIP_ELEMENT.getMetricName(),
                    ImmutableList.of(Separator.class, SkipScenePmetMetrics.class)),
            MetricValueTemplates.defaultBuilder()
                    .build(), MetricPriority.NORMAL, PlaybackPmetMetric.PLAYBACK_SKIP_ELEMENT.getMinervaEventData());


    /**
     * Pivot holds label strings passed as the pivot argument to defaultTemplatesWithPivot and to
     * MetricValueTemplates builder add calls. Changing one changes the label for every entry that
     * references it.
     */
    public static class Pivot {

        /**
         * This label is used by every content-type pivot in this enum, whether the class under it
         * is ContentTypePivot or ContentTypeForReporting.
         */
        public static final String CONTENT_TYPE = "ContentType:";

        /**
         * In every entry here that uses CDN, it is added first and immediately followed by ORIGIN.
         */
        public static final String CDN = "CDN:";

        /**
         * ORIGIN follows CDN in the triage variants. In PLAYBACK_AD_SKIP it appears without CDN,
         * ahead of AD_CLIP_TYPE.
         */
        public static final String ORIGIN = "Origin:";

        public static final String RENDERER_DRM_TYPE = "RendererDrm:";

        public static final String UPSCALER = "Upscaler:";

        public static final String UPSCALER_PATH = "UpscalerPath:";

        /**
         * This label pairs with ReportableString in both PLAYBACK_AD_SKIP and
         * PLAYBACK_START_FROM_BEGINNING.
         */
        public static final String AD_CLIP_TYPE = "AdClipType:";

        /**
         * This label holds the same text as IMAGE_DOWNLOAD_STRATEGY.MULTIPASS with a trailing
         * colon appended.
         */
        public static final String IMAGE_DOWNLOAD_STRATEGY_MULTIPASS = "MULTIPASS:";

        /**
         * This label holds the same text as IMAGE_DOWNLOAD_STRATEGY.SERIAL with a trailing colon
         * appended.
         */
        public static final String IMAGE_DOWNLOAD_STRATEGY_SERIAL = "SERIAL:";

        /**
         * SLATE_METRICS uses this label with ReportableString as its pivot class.
         */
        public static final String SLATE_TYPE = "SlateType:";

        public static final String COUNTER = "Counter";

        /**
         * CARD_CACHE_COUNTER uses this label with CardCacheMetrics.CardCacheCounterMetrics.
         */
        public static final String CARD_CACHE_COUNTER = "CardCacheCounter:";
    }

    /**
     * IMAGE_DOWNLOAD_STRATEGY holds the bare strategy names without the trailing colon that the
     * matching Pivot labels carry.
     */
    public static class IMAGE_DOWNLOAD_STRATEGY {
        public static final String MULTIPASS = "MULTIPASS";

        public static final String SERIAL = "SERIAL";
    }

    /**
     * This template is built once per constant at enum initialization. Each format call renders it
     * with the caller's nameParameters.
     */
    final MetricNameTemplate mNameTemplate;

    /**
     * This holds the constant's pivots. Each format call renders it with the caller's nested
     * valueParameters list.
     */
    final MetricValueTemplates mValueTemplates;

    /**
     * The priority is fixed per constant. That is why several metrics exist as separate NORMAL and
     * HIGH constants with otherwise identical templates.
     */
    final MetricPriority mPriority;

    /**
     * Every constant takes this from the same PlaybackPmetMetric entry that supplies its base
     * name, so the name and event data always come from one source.
     */
    final MinervaEventData mMinervaEventData;

    EnumeratedPlaybackPmetMetrics(@Nonnull final MetricNameTemplate nameTemplate,
                                  @Nonnull final MetricValueTemplates valueTemplates,
                                  @Nonnull final MetricPriority priority,
                                  @Nonnull final MinervaEventData eventData) {
        // Each argument is checked just before its field is assigned. The first null, taken in
        // parameter order, is the one reported.
        Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mNameTemplate = nameTemplate;
        Preconditions.checkNotNull(valueTemplates, "valueTemplates");
        mValueTemplates = valueTemplates;
        Preconditions.checkNotNull(priority, "priority");
        mPriority = priority;
        Preconditions.checkNotNull(eventData, "eventData");
        mMinervaEventData = eventData;
    }

    /**
     * This overload omits the count. It uses the ValidatedCounterMetric constructor that takes no
     * counter argument, so the value recorded is whatever that constructor sets.
     */
    @Override
    @Nonnull
    public ValidatedCounterMetric format(@Nonnull final ImmutableList<MetricParameter> nameParameters,
                                         @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters){

        // Java evaluates arguments left to right, so the name template is formatted before the
        // value templates. If either format throws, no metric object is created. Each call yields
        // a new ValidatedCounterMetric tagged with MetricComponent.PLAYBACK.
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                mValueTemplates.format(valueParameters),
                MetricComponent.PLAYBACK,
                mPriority,
                mMinervaEventData);
    }

    /**
     * This is the same as the other overload, except that the caller's counter is handed to
     * ValidatedCounterMetric as given. This method does not inspect zero or negative values.
     */
    @Override
    @Nonnull
    public ValidatedCounterMetric format(@Nonnull final ImmutableList<MetricParameter> nameParameters,
                                         @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters,
                                         final long counter){
        // The argument order differs from the other overload only by counter sitting between the
        // value templates and the component. The component, priority and event data are the same
        // for both overloads.
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                mValueTemplates.format(valueParameters),
                counter,
                MetricComponent.PLAYBACK,
                mPriority,
                mMinervaEventData);
    }

}
