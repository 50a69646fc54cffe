package com.amazon.identity.auth.device.framework;

/**
 * A service error answer that the retry logic reports instead of an I/O failure.
 */
public final class RetryLogic$RetryErrorMessageFromServerSide {
}
