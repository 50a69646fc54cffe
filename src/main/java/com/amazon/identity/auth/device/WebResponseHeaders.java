package com.amazon.identity.auth.device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The status and headers of a web service answer; values are kept under the lower-cased header
 * name, the names as they came.
 */
public final class WebResponseHeaders {
    public long statusCode;
    public final List<String> headerNames = new ArrayList<String>();
    /**
     * Look values up by lower-case name, e.g. content-length, whatever case the server sent.
     */
    public final Map<String, String> headerValues = new HashMap<String, String>();
}
