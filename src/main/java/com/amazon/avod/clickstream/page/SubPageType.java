package com.amazon.avod.clickstream.page;

import com.amazon.avod.clickstream.ClickstreamParam;

public interface SubPageType extends ClickstreamParam {
    /**
     * Interface fields are static, so reading this constant first runs initialize().
     */
    boolean initialized = initialize();

    // Instantiates an empty sub page type when the interface is initialized.
    static boolean initialize() {
        // The anonymous instance is created and discarded; nothing keeps a reference to it.
        new SubPageType() {
            @Override
            public String getReportableString() {
                return "";
            }
        };
        return true;
    }
}
