package com.amazon.avod.ads.parser.vast;

/**
 * The VAST &lt;AdParameters&gt; element: data handed to the creative as is, and whether it is XML-encoded.
 */
public class VastAdParameters {
    private final String mParameters;
    /**
     * When true, the parameters are still XML-encoded, since nothing here decodes them.
     */
    private final boolean mXmlEncoded;

    public VastAdParameters(final String parameters, final boolean xmlEncoded) {
        mParameters = parameters;
        mXmlEncoded = xmlEncoded;
    }

    public String getParameters() {
        return mParameters;
    }

    public boolean isXmlEncoded() {
        return mXmlEncoded;
    }
}
