package com.amazon.avod.xray;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Base of the X-Ray fragments of the playback resources; the concrete fragment (legacy, swift, live swift, live
 * explore) is chosen by its "version" field.
 */
public abstract class XRayFragmentBase {
    /**
     * Which kind of fragment this is.
     */
    public final FragmentVersion version;

    /**
     * The version is required: a builder without one is rejected.
     */
    protected XRayFragmentBase(final Builder builder) {
        this.version = Preconditions.checkNotNull(builder.version, "Unexpected null field: version");
    }

    /**
     * Only the version is compared, so two fragments of the same kind are equal here whatever
     * their other fields hold.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof check accepts any subclass, so fragments of different concrete classes
        // can compare equal when their versions match.
        if (!(obj instanceof XRayFragmentBase)) {
            return false;
        }
        final XRayFragmentBase that = (XRayFragmentBase) obj;
        return Objects.equal(this.version, that.version);
    }

    @Override
    public int hashCode() {
        // This hashes the same single field that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[] {this.version});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("version", this.version).toString();
    }

    public abstract static class Builder {
        public FragmentVersion version;

        public abstract XRayFragmentBase build();
    }

    /**
     * Base of the fragment kinds' generators, which write the fields of their kind.
     */
    public static class Generator {
    }

    /**
     * Reads a fragment with the parser of the kind its "version" names.
     */
    public static class Parser extends PolymorphicJsonParser<XRayFragmentBase> {
        /**
         * The mapper is handed to the per-version parsers that the shared map function selects.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, ParserConstants.XRAYFRAGMENTBASE_VERSION_PARSER_MAP_FUNCTION);
        }
    }
}
