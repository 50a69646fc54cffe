package com.amazon.identity.kcpsdk.common;

/** Why a FIRS proxy call failed; no caller names a particular kind yet. */
public enum FIRSErrorType {
}
