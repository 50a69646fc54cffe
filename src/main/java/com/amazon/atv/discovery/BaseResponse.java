/*
 * Base for response types that carry an optional map from debug type to lists of debug attributes,
 * with equality and hashing based on that map alone.
 */
package com.amazon.atv.discovery;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

public abstract class BaseResponse {
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;

    public BaseResponse(Builder builder) {
        // A builder left with a null map yields Optional.absent(), so this field itself is never
        // null.
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BaseResponse)) {
            return false;
        }
        BaseResponse baseResponse = (BaseResponse)object;
        // Two absent maps compare equal, and present maps compare by their contents.
        return Objects.equal(this.debugAttributes, baseResponse.debugAttributes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.debugAttributes});
    }

    public static abstract class Builder {
        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
    }
}
