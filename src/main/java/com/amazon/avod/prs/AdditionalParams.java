package com.amazon.avod.prs;

import java.util.Map;

/**
 * Additional parameters that are needed to be appended to the URL query string or the post body.
 */
public interface AdditionalParams {
    Map<String, String> getQueryStringParams();
    Map<String, String> getPostBodyParams();
    /**
     * Tells callers whether getPostBodyParams has anything to append.
     */
    boolean hasPostBodyParams();
    boolean hasQueryStringParams();
}
