package com.amazon.identity.kcpsdk.common;

/**
 * Outcome of parsing a service response: no error, or the body could not be read.
 */
public enum ParseError {
    /**
     * The starting value of every parser; any other value is the reported failure.
     */
    ParseErrorNoError,
    ParseErrorMalformedBody
}
