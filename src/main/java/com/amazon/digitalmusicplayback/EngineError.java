/*
 * Bundles an error code, its scope and a descriptor text into one record whose final fields are
 * set once by the constructor and read back through getters; toString prints all three as
 * name=value pairs.
 */
package com.amazon.digitalmusicplayback;

public final class EngineError {
    final ErrorCode code;
    final ErrorScope scope;
    final String descriptor;

    public EngineError(
            ErrorCode code,
            ErrorScope scope,
            String descriptor) {
        this.code = code;
        this.scope = scope;
        this.descriptor = descriptor;
    }

    public ErrorCode getCode() {
        return this.code;
    }

    public String getDescriptor() {
        return this.descriptor;
    }

    public ErrorScope getScope() {
        return this.scope;
    }

    @Override
    public String toString() {
        return "EngineError{" +
                "code=" + this.code +
                "," + "scope=" + this.scope +
                "," + "descriptor=" + this.descriptor +
                "}";
    }
}
