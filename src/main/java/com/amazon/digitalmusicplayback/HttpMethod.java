/*
 * Only two request methods are available: GET and POST.
 */
package com.amazon.digitalmusicplayback;

public enum HttpMethod {
    GET,
    POST;
}
