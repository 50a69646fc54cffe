/*
 * A single shared AdditionalParams that adds nothing: both maps are empty and both has-checks
 * return false. A caller using it therefore sees no query string or POST body params.
 */
package com.amazon.avod.prs;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * {@link AdditionalParams} of a request that adds none.
 */
public final class NoAdditionalParams implements AdditionalParams {
    private static final NoAdditionalParams INSTANCE = new NoAdditionalParams();

    /**
     * The constructor is private, so instance() is the only way to obtain this object and every
     * caller shares the same one.
     */
    private NoAdditionalParams() {
    }

    public static NoAdditionalParams instance() {
        return INSTANCE;
    }

    @Override
    public Map<String, String> getQueryStringParams() {
        return ImmutableMap.of();
    }

    @Override
    public Map<String, String> getPostBodyParams() {
        return ImmutableMap.of();
    }

    @Override
    public boolean hasPostBodyParams() {
        return false;
    }

    @Override
    public boolean hasQueryStringParams() {
        return false;
    }
}
