/*
 * Pairs a transform response's metadata with its resource payload, typed by T.
 */
package com.amazon.avod.mobileservice;

public class TransformResponse<T> {
    public TransformResponseMetadata metadata;
    public T resource;
}
