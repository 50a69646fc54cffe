package com.amazon.identity.mobi.common.javascript;

/**
 * Where a JavaScript bridge call hands its answer back to the page: a result string, or an error
 * JSON string with a message.
 */
public interface Promise {
    void setResult(String result);

    /**
     * errorJsonString is JSON text, such as a bridge error's toString.
     */
    void setResultWithError(String errorJsonString, String errorMessage);
}
