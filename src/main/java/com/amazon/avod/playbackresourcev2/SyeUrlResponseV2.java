/*
 * Holds a Jackson-read reply that carries a "result" object, an "error", or both, and adapts it to
 * the older SyeUrlResponse model. Jackson first builds the nested SyeUrlResponseV2Result from the
 * "result" fields. It then passes that result and the error to the outer creator, which copies
 * each field into an Optional so getters never return null. Both enums write back to JSON through
 * their string values, and UNKNOWN is the default constant Jackson uses for each.
 * transformToSyeUrlResponse is the bridge to the base model: it flattens the CDNs and converts the
 * duration to seconds, and it drops the dynamic range and frame-rate fields.
 */
package com.amazon.avod.playbackresourcev2;

import android.annotation.SuppressLint;

import com.amazon.atvplaybackresource.SyeUrlResponse;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import org.joda.time.Period;

public class SyeUrlResponseV2 {
    // Defaults to DynamicRange.UNKNOWN when no result is present
    public enum DynamicRange {
        /**
         * Jackson falls back to this constant for unrecognized strings only when the mapper
         * enables reading unknown enum values as the default.
         */
        @JsonEnumDefaultValue
        UNKNOWN("Unknown"),
        @JsonProperty("None")
        NONE("None"),
        @JsonProperty("Hdr10")
        HDR10("Hdr10"),
        @JsonProperty("DolbyVision")
        DOLBY_VISION("DolbyVision");
        private final String value;

        DynamicRange(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return this.value;
        }
    }

    // Defaults to FrameRateFeature.UNKNOWN when no result is present
    public enum FrameRateFeature {
        @JsonEnumDefaultValue
        UNKNOWN("Unknown"),
        @JsonProperty("NONE")
        NONE("NONE"),
        @JsonProperty("HYBRID_SFR_HFR")
        HYBRID_SFR_HFR("HYBRID_SFR_HFR");
        private final String value;

        FrameRateFeature(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return this.value;
        }
    }

    private final Optional<ImmutableList<SyeCdnV2>> mCdns;

    private final Optional<String> mDuration;

    private final Optional<Integer> mMaxBitrateBps;

    private final Optional<String> mStartTime;

    private final Optional<DynamicRange> mDynamicRange;

    private final Optional<FrameRateFeature> mFrameRateFeature;

    private final Optional<Prsv2Error> mError;

    @JsonCreator
    public SyeUrlResponseV2(@JsonProperty("result") final SyeUrlResponseV2Result result,
                            @JsonProperty("error") final Prsv2Error error) {
        // With a result present, each field missing from it becomes absent, including dynamicRange
        // and frameRateFeature, which then stay absent rather than UNKNOWN. The UNKNOWN defaults
        // below apply only when the whole result is missing.
        if (result != null) {
            mCdns = Optional.fromNullable(result.mCdns);
            mDuration = Optional.fromNullable(result.mDuration);
            mMaxBitrateBps = Optional.fromNullable(result.mMaxBitrateBps);
            mStartTime = Optional.fromNullable(result.mStartTime);
            mDynamicRange = Optional.fromNullable(result.mDynamicRange);
            mFrameRateFeature = Optional.fromNullable(result.mFrameRateFeature);
        } else {
            mCdns = Optional.absent();
            mDuration = Optional.absent();
            mMaxBitrateBps = Optional.absent();
            mStartTime = Optional.absent();
            mDynamicRange = Optional.of(SyeUrlResponseV2.DynamicRange.UNKNOWN);
            mFrameRateFeature = Optional.of(SyeUrlResponseV2.FrameRateFeature.UNKNOWN);
        }
        // The error is read independently of the result, so both can be present at once;
        // transformToSyeUrlResponse checks the error first.
        mError = Optional.fromNullable(error);

    }

    public Optional<ImmutableList<SyeCdnV2>> getCdns() {
        return mCdns;
    }

    public Optional<String> getDuration() {
        return mDuration;
    }

    public Optional<SyeUrlResponseV2.DynamicRange> getDynamicRange() {
        return mDynamicRange;
    }

    public Optional<Prsv2Error> getError() {
        return mError;
    }

    public Optional<SyeUrlResponseV2.FrameRateFeature> getFrameRateFeature() {
        return mFrameRateFeature;
    }

    public Optional<Integer> getMaxBitrateBps() {
        return mMaxBitrateBps;
    }

    public Optional<String> getStartTime() {
        return mStartTime;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("cdns", mCdns);
        helper.add("duration", mDuration);
        helper.add("maxBitrateBps", mMaxBitrateBps);
        helper.add("startTime", mStartTime);
        helper.add("dynamicRange", mDynamicRange);
        helper.add("frameRateFeature", mFrameRateFeature);
        helper.add("error", mError);
        return helper.toString();
    }

    /**
     * Transforms an SyeUrlResponseV2 object to the base model.
     * Returns null if an error is present or any of the significant fields are absent.
     */
    @SuppressLint("VisibleForTests")
    public SyeUrlResponse transformToSyeUrlResponse() {
        final ImmutableList.Builder newCdns = new ImmutableList.Builder<>();
        // An error wins over any result fields: with an error present the method returns null
        // without logging.
        if (mError.isPresent()) {
            return null;
        } else if (mCdns.isPresent()
                && mStartTime.isPresent()
                && mMaxBitrateBps.isPresent()
                && mDuration.isPresent()) {
            // Each V2 CDN can expand to several base CDNs, and their lists are concatenated in
            // order into one flat list.
            for (final SyeCdnV2 cdn : mCdns.get()) {
                newCdns.addAll(cdn.transformToSyeCdnList());
            }

            final SyeUrlResponse.Builder builder = new SyeUrlResponse.Builder();
            builder.listOfCdns = newCdns.build();
            builder.startTime = mStartTime.get();
            // Unboxes the Integer and widens it to long, so 8000000 becomes 8000000L.
            builder.maxBitrateBps = (long) mMaxBitrateBps.get().intValue();
            // Parses the duration string as an ISO-8601 period and converts it to whole seconds,
            // so "PT1H30M" gives 5400. Joda's toStandardSeconds throws for periods that contain
            // months or years.
            builder.duration = (long) (new Period(mDuration.get())).toStandardSeconds().getSeconds();
            return new SyeUrlResponse(builder);
        } else {
            // Reached when no error is present but at least one of cdns, startTime, maxBitrateBps
            // or duration is absent; the whole object is logged to show which.
            PlayerDLog.warnf("SyeUrlResponseV2 %s transformToSyeUrlResponse returning null.", this);
            return null;
        }
    }

    /**
     * Plain holder for the "result" object's fields as Jackson reads them. Any field missing from
     * the JSON is null here, and the outer constructor reads these private fields directly and
     * turns the null into absent.
     */
    public static class SyeUrlResponseV2Result {
        private final ImmutableList<SyeCdnV2> mCdns;

        private final String mDuration;

        private final Integer mMaxBitrateBps;

        private final String mStartTime;

        private final DynamicRange mDynamicRange;

        private final FrameRateFeature mFrameRateFeature;

        @JsonCreator
        public SyeUrlResponseV2Result(@JsonProperty("cdns") final ImmutableList<SyeCdnV2> cdns,
                final @JsonProperty("duration") String duration,
                final @JsonProperty("maxBitrateBps") Integer maxBitrateBps,
                final @JsonProperty("startTime") String startTime,
                final @JsonProperty("dynamicRange") SyeUrlResponseV2.DynamicRange dynamicRange,
                final @JsonProperty("frameRateFeature") SyeUrlResponseV2.FrameRateFeature frameRateFeature) {
            mCdns = cdns;
            mDuration = duration;
            mMaxBitrateBps = maxBitrateBps;
            mStartTime = startTime;
            mDynamicRange = dynamicRange;
            mFrameRateFeature = frameRateFeature;
        }
    }
}
