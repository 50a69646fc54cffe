package com.amazon.avod.qos.reporter.internal;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.model.internal.PrimitiveSessionContext;
import com.amazon.avod.qos.model.internal.ReporterContext;
import com.amazon.avod.qos.reporter.SmoothStreamingReporter;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an SmoothStreaming implementation of a 'reporter'. The responsibilities involve, among other things, storing,
 * aggregating info about the fragments and flushing every {@link QoSConfig#getFragmentBatchSize()} fragments, using a
 * {@link QoSMetricEventSender} accessed via the public interface {@link EventReporterBase#reportMetric(QoSMetric, MetricsBuilder, boolean)}
 * via  {@link SmoothStreamingReporter}
 */
public final class SmoothStreamingEventReporter extends EventReporterBase implements SmoothStreamingReporter {

    public final LinkedList<Integer> mBitrates = new LinkedList<>();
    public final LinkedList<Long> mDownloadTimes = new LinkedList<>();
    public final LinkedList<Long> mBufferFullnesses = new LinkedList<>();
    public final LinkedList<Long> mMaxBufferSizes = new LinkedList<>();
    public final LinkedList<Integer> mFragments = new LinkedList<>();
    public final LinkedList<Integer> mBandwidths = new LinkedList<>();
    public final int mBatchSize;
    public final int mReportingProbability;
    public final Joiner mJoiner = Joiner.on(',');
    public final Random mRandom;
    public int mFragmentCount = 0;
    public long mBufferFullnessMillis = 0L;
    public long mMaxBufferFullnessMillis;
    public int mMinBitrateKbps = Integer.MAX_VALUE;
    /** The application Context. */
    @Nonnull
    public final MediaSystemSharedContext mContext;

    /**
     * Build with a QoS config.
     * @param config the QoS configuration
     * @param qosMetricEvenSender used to do the actual sending of a given event
     * @param context the application Context.
     */
    public SmoothStreamingEventReporter(@Nonnull final QoSConfig config,
                                 @Nonnull final QoSMetricEventSender qosMetricEvenSender,
                                 @Nonnull final MediaSystemSharedContext context) {
        super(qosMetricEvenSender);
        mBatchSize = config.getFragmentBatchSize();
        mReportingProbability = config.getFragmentBatchUploadProbability();
        mRandom = new Random();
        mContext = Preconditions.checkNotNull(context, "appContext");
    }

    /**
     * Only the latest value is kept; each fragment records whatever fullness was last reported.
     */
    @Override
    public final void reportBufferFullnessInNanos(final long bufferFullnessInNanos) {
        // log up to millis, rounding down
        mBufferFullnessMillis = TimeUnit.NANOSECONDS.toMillis(bufferFullnessInNanos);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void reportFragment(final int sequenceNumber, final int bandwidth, final int bitrateKbps,
            final long sizeInBytes, final long downloadTime, @Nonnull final TimeSpan playbackTime, @Nullable final String note) {
        accumulateAggregateStatistics(bandwidth, bitrateKbps, sizeInBytes, downloadTime);
        accumulateFragmentStatistics(sequenceNumber, bandwidth, bitrateKbps, downloadTime);

        // Starts at Integer.MAX_VALUE so the first fragment always sets it; that sentinel tells
        // reportSessionEnd whether any fragment was seen.
        mMinBitrateKbps = Math.min(mMinBitrateKbps, bitrateKbps);

        // The batch is uploaded when the count reaches exactly mBatchSize; uploadBatch resets the
        // count, so a batch size of 0 or less never triggers here, and only reportSessionEnd
        // uploads.
        if (++mFragmentCount == mBatchSize) {
            final String extraInfo = getExtraInfo(note, getWifiRssi(), getCellSignalStrength());
            uploadBatch(playbackTime, extraInfo);
        }
    }

    private void accumulateFragmentStatistics(final int sequenceNumber, final int bandwidth, final int bitrateKbps,
            final long downloadTime) {
        mBitrates.add(bitrateKbps);
        mDownloadTimes.add(downloadTime);
        // Per-fragment lists snapshot the latest buffer readings, so each entry matches its
        // fragment by index within the batch.
        mBufferFullnesses.add(mBufferFullnessMillis);
        mMaxBufferSizes.add(mMaxBufferFullnessMillis);
        mBandwidths.add(bandwidth);
        mFragments.add(sequenceNumber);
    }

    private void accumulateAggregateStatistics(final int bandwidth, final int bitrateKbps, final long sizeInBytes,
            final long downloadTime) {
        // This block of operation does need to be synchronized as other parts
        // of the system could potentially read the accounting data from the
        // reporter context while we are updating it.
        final ReporterContext reporterContext = mReporterContext;
        // Lock on the context mutex so readers of the session context never see a partly updated
        // set of samples.
        synchronized (reporterContext.mMutex) {
            final DeviceResources deviceResources = reporterContext.mDeviceResources;
            reporterContext.mJavaHeapSessionAverageMb.addSample(deviceResources.getCurrentApplicationMemoryUsageInMB());
            reporterContext.mNativeMemorySessionAverageMb.addSample(
                    DataUnit.BYTES.toMegaBytes(deviceResources.getNativeHeapUsedSizeInBytes()));
            final PrimitiveSessionContext sessionContext = reporterContext.mPrimitiveSessionContext;
            sessionContext.mBandwidth.append((double) bandwidth);
            sessionContext.mBandwidthWindow.append((double) bandwidth);
            sessionContext.mBitrate.append((long) bitrateKbps);
            sessionContext.mBufferFullness.append(mBufferFullnessMillis);
            sessionContext.mDownloadTime.append(downloadTime);
            sessionContext.mMaxBuffer.append(mMaxBufferFullnessMillis);
            sessionContext.mBytesStreamed += sizeInBytes;
        }
    }

    /**
     * Adds the Wi-Fi RSSI and the cell signal strength to the note, which is parsed as a JSONObject when present.
     * If the note can't be parsed, null is returned so the SmoothStreaming metric is still reported.
     */
    @Nullable
    private String getExtraInfo(@Nullable final String note, final int wifiRssi, final int cellSignalStrengthDb) {
        String extraInfo;
        try {
            // A null note becomes an empty JSON object; a note that is not valid JSON throws
            // JSONException and is handled below.
            final JSONObject extraInfoJson = note == null ? new JSONObject() : new JSONObject(note);
            extraInfoJson.put("wifiRssi", wifiRssi);
            extraInfoJson.put("cellSignalStrengthDb", cellSignalStrengthDb);
            extraInfo = extraInfoJson.toString();
        } catch (final JSONException e) {
            DLog.warnf(e.getMessage());
            // On a parse failure the metric is still uploaded, with an empty note instead of the
            // signal fields.
            extraInfo = null;
        }
        return extraInfo;
    }

    private int getWifiRssi() {
        // -1 when the network connection manager is not available
        final NetworkConnectionManager networkConnectionManager = NetworkConnectionManager.SingletonHolder.sInstance;
        // -1 is the marker for no connection manager, so it is not a real RSSI reading.
        return networkConnectionManager == null ? -1 : networkConnectionManager.getSignalStrengthRssi();
    }

    private int getCellSignalStrength() {
        return mContext.getCellSignalStrength();
    }
    @Override
    public final void reportSessionEnd(@Nonnull final TimeSpan sessionEndTime) {
        // upload any remaining metrics at end of the session, even if we haven't collected batchSize number
        if (mFragmentCount != 0) {
            // Partial batches at session end carry no signal-strength info.
            final String extraInfo = null;
            uploadBatch(sessionEndTime, extraInfo);
        }

        if (mMinBitrateKbps != Integer.MAX_VALUE) {
            // Upload the lowest video bitrate consumed as an "information" metric.
            final MetricsBuilder builder = new MetricsBuilder();
            builder.eventSubtype = "LowestVideoBitrateDelivered";
            builder.note = String.valueOf(mMinBitrateKbps);
            reportMetric(QoSMetric.Information, builder, false);
        }
    }

    public final void uploadBatch(@Nonnull final TimeSpan playbackTime, @Nullable final String note) {
        // nextInt(100) gives 0..99, so a probability of P uploads about P% of batches. For
        // example, 25 sends when the seed is 0..24, 100 or more always sends, and 0 or less never
        // sends.
        final int seed = mRandom.nextInt(100);

        if (mReportingProbability > seed) {
            final MetricsBuilder builder = new MetricsBuilder();
            builder.bitrateConsumption = mJoiner.join(mBitrates);
            builder.bufferFullnesses = mJoiner.join(mBufferFullnesses);
            builder.downloadTimes = mJoiner.join(mDownloadTimes);
            builder.fragments = mJoiner.join(mFragments);
            builder.fragmentBandwidths = mJoiner.join(mBandwidths);
            builder.maxBufferSizes = mJoiner.join(mMaxBufferSizes);
            builder.millisecondsStreamed = mReporterContext.getPlayedDuration(playbackTime);
            // Null notes become an empty string so the metric's note field is never null.
            builder.note = Strings.isNullOrEmpty(note) ? "" : note;
            reportMetric(QoSMetric.SmoothStreaming, builder, false);
        }

        // Start a new batch whether or not this one was sent.
        mFragmentCount = 0;
        // The lists are cleared even when the batch was not sent, so unsent data is dropped rather
        // than carried into the next batch.
        mBitrates.clear();
        mDownloadTimes.clear();
        mBufferFullnesses.clear();
        mMaxBufferSizes.clear();
        mFragments.clear();
        mBandwidths.clear();
    }


    @Override
    public final void setMaxBufferFullnessMillis(final long maxBufferFullnessMillis) {
        mMaxBufferFullnessMillis = maxBufferFullnessMillis;
    }

}
