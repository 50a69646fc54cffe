package com.amazon.avod.clickstream.page;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

/**
 * Page targets are identified by a Map<String, String> members. This is a wrapper for a map that is
 * used by PageInfoSources to return a reportable page dictionary.
 */
public final class PageInfo {
    private final ImmutableMap<String, String> mReportableData;

    public PageInfo(final ImmutableMap<String, String> reportableData) {
        mReportableData = reportableData;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PageInfo)) {
            return false;
        }

        final PageInfo other = (PageInfo)obj;
        // Equality depends only on the map contents, so two pages with the same entries are equal
        // regardless of insertion order.
        return Objects.equal(mReportableData, other.mReportableData);
    }

    public ImmutableMap<String, String> getReportableData() {
        return mReportableData;
    }

    @Override
    public int hashCode() {
        // This is consistent with equals because it hashes the single map field.
        return Arrays.hashCode(new Object[] { mReportableData });
    }

    @Override
    public String toString() {
        return mReportableData.toString();
    }
}
