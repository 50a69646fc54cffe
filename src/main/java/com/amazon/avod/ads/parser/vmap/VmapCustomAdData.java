package com.amazon.avod.ads.parser.vmap;

/**
 * A VMAP &lt;CustomAdData&gt; element: an ad response in a format other than VAST, kept as text.
 */
public class VmapCustomAdData {
    private final String mTemplateType;
    private final String mData;

    /**
     * Neither value is checked; data keeps the text exactly as handed in and may be null.
     */
    public VmapCustomAdData(final String templateType, final String data) {
        mTemplateType = templateType;
        mData = data;
    }

    public String getTemplateType() {
        return mTemplateType;
    }

    public String getData() {
        return mData;
    }
}
