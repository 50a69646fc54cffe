/*
 * Holds one impression's optional id and required URI; a null URI throws NullPointerException
 * labelled "uri", while a null id is kept.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * Holds a single impression.
 */
public class VastImpression
{
    private final String mId;
    private final URI mUri;

    /**
     * Constructor
     */
    public VastImpression(final String id, final URI uri)
    {
        mId = id;
        Preconditions.checkNotNull(uri, "uri");
        mUri = uri;
    }

    public String getId()
    {
        return mId;
    }

    public URI getUri()
    {
        return mUri;
    }
}
