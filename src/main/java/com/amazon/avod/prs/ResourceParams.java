package com.amazon.avod.prs;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A base type for representing the parameters required for creating a playback resources request.
 *
 * @see ResourceParamsCreator
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public interface ResourceParams
{
}
