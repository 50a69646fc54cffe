package com.amazon.avod.prs;

import com.amazon.avod.content.ContentException;

/**
 * A delegate for lazily constructing type specific {@link ResourceParams}.
 */
public interface ResourceParamsCreator
{
    /**
     * @return the fully constructed {@link ResourceParams} for this request type.
     * @throws ContentException If the request parameters cannot be generated.
     */
    ResourceParams create() throws ContentException;
}
