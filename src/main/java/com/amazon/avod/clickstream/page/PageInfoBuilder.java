/*
 * Collects clickstream page attributes and produces a PageInfo backed by an immutable string map.
 * Because the constructor is private, newBuilder is the only way to obtain a builder, and it
 * always sets the page type. The sub page type and the ID source and value pair are optional.
 * build runs length warnings, then passes each of the four values to optAddValue under its own map
 * key.
 */
package com.amazon.avod.clickstream.page;

import com.amazon.avod.clickstream.util.ClickstreamDataUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public class PageInfoBuilder {
    private String mPageType;
    private String mSubPageType;
    private String mPageTypeIDSource;
    private String mPageTypeID;

    private PageInfoBuilder() {
    }

    public static PageInfoBuilder newBuilder(PageType pageType) {
        PageInfoBuilder builder = new PageInfoBuilder();
        builder.withPageType(pageType);

        return builder;
    }

    public PageInfoBuilder withPageType(PageType pageType) {
        // A null page type throws NullPointerException, so no builder exists without one.
        Preconditions.checkNotNull(pageType);
        this.mPageType = pageType.getReportableString();
        return this;
    }

    public PageInfoBuilder withSubPageType(SubPageType subPageType) {
        // Passing null clears any sub page type set earlier instead of throwing.
        this.mSubPageType = subPageType == null ? null : subPageType.getReportableString();
        return this;
    }

    /**
     * Sets the page type ID and its source.
     *
     * @param pageTypeIDSource the type of ID source, e.g. ASIN
     * @param pageTypeID the value of id
     * @return builder
     */
    public PageInfoBuilder withPageTypeId(PageTypeIDSource pageTypeIDSource, String pageTypeID) {
        // Only the source is required. The ID value itself may be null.
        Preconditions.checkNotNull(pageTypeIDSource, "pageTypeIdSource");

        mPageTypeIDSource = pageTypeIDSource.getReportableString();
        mPageTypeID = pageTypeID;

        return this;
    }

    public PageInfo build() {
        // The length checks use limits of 40 for the sub page type and 20 for the page type ID.
        // They run before any map entry is added.
        ClickstreamDataUtils.warnLength(mSubPageType, "SubPageType", 40);
        ClickstreamDataUtils.warnLength(mPageTypeID, "PageTypeID", 20);

        // The four keys are distinct, so ImmutableMap's duplicate-key check never trips here.
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        ClickstreamDataUtils.optAddValue(builder, "pageType", mPageType);
        ClickstreamDataUtils.optAddValue(builder, "subPageType", mSubPageType);

        ClickstreamDataUtils.optAddValue(builder, "pageTypeIdSource", mPageTypeIDSource);
        ClickstreamDataUtils.optAddValue(builder, "pageTypeId", mPageTypeID);

        return new PageInfo(builder.build());
    }
}
