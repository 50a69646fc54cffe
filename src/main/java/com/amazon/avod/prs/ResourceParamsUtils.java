package com.amazon.avod.prs;

import com.amazon.avod.json.JacksonCache;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Preconditions;

/**
 * Utilities methods that support the creation of the JSON parameters which are required when
 * acquiring PRS playback resources.
 */
public class ResourceParamsUtils
{
    /**
     * Serialises with the shared mapper; ResourceParams is annotated NON_NULL, so null fields are
     * left out of the JSON. Throws if params is null.
     */
    public static String formatParamsToJsonString(final ResourceParams params) throws JsonProcessingException
    {
        Preconditions.checkNotNull(params, "params");
        return JacksonCache.OBJECT_MAPPER.writeValueAsString(params);
    }
}
