/*
 * Describes an interactive creative file as an immutable value: its URL and framework are
 * required, the MIME type is stored unchecked, and the template id is optional. The three-argument
 * constructor delegates to the four-argument one with a null template id.
 */
package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.ads.parser.vast.iva.v4.IvaInteractiveCreativeFramework;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaTemplateId;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * The &lt;InteractiveCreativeFile&gt; of an IVA &lt;ActionableAd&gt;: where the interactive creative is
 * loaded from, the framework it runs in, its MIME type and, for SFX creatives, its template id.
 */
public class IvaVastInteractiveCreativeFile {
    private final String mCreativeUrl;
    private final IvaInteractiveCreativeFramework mCreativeApiFramework;
    private final String mCreativeType;
    private final IvaTemplateId mTemplateId;

    public IvaVastInteractiveCreativeFile(final String creativeUrl,
            final IvaInteractiveCreativeFramework creativeApiFramework, final String creativeType) {
        this(creativeUrl, creativeApiFramework, creativeType, null);
    }

    public IvaVastInteractiveCreativeFile(final String creativeUrl,
            final IvaInteractiveCreativeFramework creativeApiFramework, final String creativeType,
            @Nullable final IvaTemplateId templateId) {
        // URL and framework are checked in this order, so when both are null the exception names
        // creativeUrl.
        mCreativeUrl = Preconditions.checkNotNull(creativeUrl, "creativeUrl");
        mCreativeApiFramework = Preconditions.checkNotNull(creativeApiFramework, "creativeApiFramework");
        // The creative type is not checked and may be null.
        mCreativeType = creativeType;
        mTemplateId = templateId;
    }

    public String getCreativeUrl() {
        return mCreativeUrl;
    }

    public IvaInteractiveCreativeFramework getCreativeApiFramework() {
        return mCreativeApiFramework;
    }

    public String getCreativeType() {
        return mCreativeType;
    }

    /**
     * Always null for files built with the three-argument constructor.
     */
    @Nullable
    public IvaTemplateId getTemplateId() {
        return mTemplateId;
    }
}
