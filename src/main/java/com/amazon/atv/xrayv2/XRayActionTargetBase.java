/*
 * Common base for action targets: it holds a required type string and a version number, compares
 * and hashes by those two values, and has a parser that picks the concrete subclass through the
 * type-to-parser mapping in ParserConstants.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Base class for any targets that might be specified for an action.
 */
public abstract class XRayActionTargetBase {

    public final String type;
    public final int version;

    /**
     * Subclass builders extend this; type must be set before construction, or the constructor
     * throws NullPointerException.
     */
    public static abstract class Builder {
        public String type;
        public int version;
    }

    public XRayActionTargetBase(Builder builder) {
        type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        version = builder.version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test is against the base type, so instances of two different subclasses
        // with equal type and version compare equal unless a subclass overrides equals.
        if (!(other instanceof XRayActionTargetBase)) {
            return false;
        }
        XRayActionTargetBase that = (XRayActionTargetBase) other;
        return Objects.equal(type, that.type)
               && Objects.equal(version, that.version);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { type, version });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(type, "type");
        toStringHelper.add(version, "version");
        return toStringHelper.toString();
    }

    /**
     * Parses to the object of the respective subclass,
     * picked based on the type of the object.
     */
    public static class Parser extends PolymorphicJsonParser<XRayActionTargetBase> {
        public Parser(ObjectMapper mapper) {
            super(mapper, ParserConstants.XRAYACTIONTARGETBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
