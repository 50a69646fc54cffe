/*
 * Incremental parser contract: bytes go through parse from an offset, then completeness,
 * validation, errors and result are queried.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.common.ParseError;

public interface KcpMessageParser {
    boolean isComplete();

    ParseError getParseError();

    Object getResult();

    ParseError parse(byte[] binaryString, int offset);

    void setListener(RequestTracker tracker);

    ParseError validate();
}
