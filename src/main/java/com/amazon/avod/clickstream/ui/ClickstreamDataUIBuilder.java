/*
 * Gathers the fields of one clickstream event and sends it on. It wraps a ClickstreamDataBuilder
 * and a ClickstreamLogger. Each with* call forwards its value to the inner builder and returns
 * this, so calls can be chained. report() builds the event from whatever has been set so far and
 * passes it to the logger. The two get* helpers pull a value from a PageInfoSource or from a
 * View's tag, then reuse the matching with* call.
 */
package com.amazon.avod.clickstream.ui;

import android.view.View;

import com.amazon.avod.clickstream.DeviceOrientation;
import com.amazon.avod.clickstream.HitType;
import com.amazon.avod.clickstream.PageAction;
import com.amazon.avod.clickstream.RefData;
import com.amazon.avod.clickstream.api.ClickstreamDataBuilder;
import com.amazon.avod.clickstream.logger.ClickstreamLogger;
import com.amazon.avod.clickstream.page.PageInfo;
import com.amazon.avod.clickstream.page.PageInfoSource;
import com.amazon.avod.clickstream.util.RefMarkerUtils;
import com.amazon.avod.experiments.MobileWeblab;
import com.google.common.base.Preconditions;

/**
 * Convenience interface for building and reporting a {@link ClickstreamData} object.
 */
public class ClickstreamDataUIBuilder {
    private final ClickstreamLogger mLogger;
    private final ClickstreamDataBuilder mBuilder;

    /**
     * Uses a fresh builder from ClickstreamDataBuilder.newBuilder(). The two-argument constructor
     * lets a caller supply its own builder instead.
     */
    public ClickstreamDataUIBuilder(final ClickstreamLogger clickstreamLogger) {
        this(clickstreamLogger, ClickstreamDataBuilder.newBuilder());
    }

    public ClickstreamDataUIBuilder(final ClickstreamLogger clickstreamLogger,
            final ClickstreamDataBuilder clickStreamDataBuilder) {
        // A null logger or builder fails here with a NullPointerException rather than later when
        // report() runs.
        mLogger = Preconditions.checkNotNull(clickstreamLogger, "clickstreamLogger");
        mBuilder = Preconditions.checkNotNull(clickStreamDataBuilder, "builder");
    }

    /**
     * src is not null-checked, so a null src throws when getPageInfo() is called on it.
     */
    public ClickstreamDataUIBuilder getPageInfoFromSource(final PageInfoSource src) {
        return withPageInfo(src.getPageInfo());
    }

    /**
     * The marker is read from the view's tag under the id passed to RefMarkerUtils.initialize. A
     * view with no such tag yields null, and that null is still forwarded to withRefMarker.
     */
    public ClickstreamDataUIBuilder getRefMarkerFromView(final View view) {
        Preconditions.checkNotNull(view, "view");
        return withRefMarker(RefMarkerUtils.getRefMarker(view));
    }

    /**
     * mBuilder is not reset after building, so values set before a call to report() stay in place
     * for any later call.
     */
    public void report() {
        mLogger.report(mBuilder.build());
    }

    public ClickstreamDataUIBuilder withAdditionalData(final String name, final String value) {
        mBuilder.withAdditionalData(name, value);
        return this;
    }

    public ClickstreamDataUIBuilder withAssociateTag(final String associateTag) {
        mBuilder.withAssociateTag(associateTag);
        return this;
    }

    public ClickstreamDataUIBuilder withDeviceOrientation(final DeviceOrientation deviceOrientation) {
        mBuilder.withDeviceOrientation(deviceOrientation);
        return this;
    }

    public ClickstreamDataUIBuilder withHitType(final HitType hitType) {
        mBuilder.withHitType(hitType);
        return this;
    }

    public ClickstreamDataUIBuilder withOrderId(final String orderId) {
        mBuilder.withOrderId(orderId);
        return this;
    }

    public ClickstreamDataUIBuilder withPageAction(final PageAction pageAction) {
        mBuilder.withPageAction(pageAction);
        return this;
    }

    /**
     * getPageInfoFromSource also ends up here.
     */
    public ClickstreamDataUIBuilder withPageInfo(final PageInfo pageInfo) {
        mBuilder.withPageInfo(pageInfo);
        return this;
    }

    public ClickstreamDataUIBuilder withRefData(final RefData refData) {
        mBuilder.withRefData(refData);
        return this;
    }

    /**
     * getRefMarkerFromView also ends up here.
     */
    public ClickstreamDataUIBuilder withRefMarker(final String refMarker) {
        mBuilder.withRefMarker(refMarker);
        return this;
    }

    public ClickstreamDataUIBuilder withSessionId(final String sessionId) {
        mBuilder.withSessionId(sessionId);
        return this;
    }

    public ClickstreamDataUIBuilder withWeblab(final MobileWeblab weblab) {
        mBuilder.withWeblab(weblab);
        return this;
    }
}
