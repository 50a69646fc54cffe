package com.amazon.avod.mobileservice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a failed transform call: only its metadata block is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetDataByTransformErrorWireModel {
    /**
     * Null when the error body has no metadata block. Every other field of the body is ignored.
     */
    public TransformResponseMetadata metadata;
}
