/*
 * Collects an event's reportable name-value pairs in an insertion-ordered map through chained
 * with* calls, then build copies them into an immutable map for a ClickstreamLogger. Most setters
 * go through ClickstreamDataUtils.optAddValue under fixed keys, while page info is copied in
 * whole. A key set twice keeps its first position but takes the later value, so the order of calls
 * decides which source wins for a shared key.
 */
package com.amazon.avod.clickstream.api;

import com.amazon.avod.clickstream.ClickstreamConstants.SingleApiCallParams;
import com.amazon.avod.clickstream.DeviceOrientation;
import com.amazon.avod.clickstream.HitType;
import com.amazon.avod.clickstream.PageAction;
import com.amazon.avod.clickstream.RefData;
import com.amazon.avod.clickstream.page.PageInfo;
import com.amazon.avod.clickstream.util.ClickstreamDataUtils;
import com.amazon.avod.experiments.MobileWeblab;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

/**
 * Builds the reportable fields of one clickstream event: its page, hit type, action, ref marker and
 * the optional data that travels with it. Empty values are left out.
 */
public class ClickstreamDataBuilder {
    /**
     * LinkedHashMap keeps the order in which fields were added, and build carries that order into
     * the ImmutableMap.
     */
    private final Map<String, String> mData = new LinkedHashMap<>();

    private ClickstreamDataBuilder() {
    }

    public static ClickstreamDataBuilder newBuilder() {
        return new ClickstreamDataBuilder();
    }

    public ClickstreamDataBuilder withAdditionalData(final String name, final String value) {
        // Only the name is checked: a null name fails here with a NullPointerException whose
        // message is "name", while the value is left to optAddValue.
        Preconditions.checkNotNull(name, "name");
        ClickstreamDataUtils.optAddValue(mData, name, value);
        return this;
    }

    public ClickstreamDataBuilder withAssociateTag(final String associateTag) {
        ClickstreamDataUtils.optAddValue(mData, SingleApiCallParams.ASSOCIATE_PRELOAD_TAG_CLICKSTREAM_KEY, associateTag);
        return this;
    }

    public ClickstreamDataBuilder withDeviceOrientation(final DeviceOrientation deviceOrientation) {
        ClickstreamDataUtils.optAddValue(mData, "deviceOrientation", deviceOrientation);
        return this;
    }

    public ClickstreamDataBuilder withHitType(final HitType hitType) {
        ClickstreamDataUtils.optAddValue(mData, SingleApiCallParams.HIT_TYPE, hitType);
        return this;
    }

    public ClickstreamDataBuilder withOrderId(final String orderId) {
        ClickstreamDataUtils.optAddValue(mData, SingleApiCallParams.ORDER_ID, orderId);
        return this;
    }

    public ClickstreamDataBuilder withPageAction(final PageAction pageAction) {
        ClickstreamDataUtils.optAddValue(mData, SingleApiCallParams.PAGE_ACTION, pageAction);
        return this;
    }

    public ClickstreamDataBuilder withPageInfo(final PageInfo pageInfo) {
        if (pageInfo != null) {
            // Unlike the other setters this bypasses optAddValue, so every pair of the page's
            // reportable data is put as it is, replacing the values of any keys set earlier.
            mData.putAll(pageInfo.getReportableData());
        }
        return this;
    }

    public ClickstreamDataBuilder withRefData(final RefData refData) {
        if (refData != null) {
            // Each analytics entry is added under its own key, so it replaces any earlier value
            // stored under that key.
            for (final Map.Entry<String, String> entry : refData.getAnalytics().entrySet()) {
                ClickstreamDataUtils.optAddValue(mData, entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public ClickstreamDataBuilder withRefMarker(final String refMarker) {
        ClickstreamDataUtils.optAddValue(mData, SingleApiCallParams.REF_MARKER, refMarker);
        return this;
    }

    public ClickstreamDataBuilder withSessionId(final String sessionId) {
        ClickstreamDataUtils.optAddValue(mData, "sessionId", sessionId);
        return this;
    }

    /**
     * Records the weblab and the treatment the customer is in.
     */
    public ClickstreamDataBuilder withWeblab(final MobileWeblab weblab) {
        // A null weblab adds neither key.
        if (weblab != null) {
            ClickstreamDataUtils.optAddValue(mData, SingleApiCallParams.WEBLAB_NAME, weblab.getName());
            ClickstreamDataUtils.optAddValue(mData, SingleApiCallParams.WEBLAB_TREATMENT,
                    weblab.getCurrentTreatment().getValue());
        }
        return this;
    }

    public ImmutableMap<String, String> build() {
        // Each call returns a snapshot: the builder stays usable, and later with* calls do not
        // change maps that were already built.
        return ImmutableMap.copyOf(mData);
    }
}
