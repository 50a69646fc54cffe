package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Types of content store used for PMET metrics.
 */
public enum ContentStoreType implements MetricParameter{
    MEMSTORE,
    FILESTORE_FALLBACK,
    FILESTORE;

    @Override
    public String toReportableString() {
        // The reported value is the constant name, so renaming a constant changes the emitted
        // metric key.
        return name();
    }
}
