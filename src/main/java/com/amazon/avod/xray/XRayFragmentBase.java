package com.amazon.avod.xray;

import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.IOException;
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

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XRayFragmentBase)) {
            return false;
        }
        final XRayFragmentBase that = (XRayFragmentBase) obj;
        return Objects.equal(this.version, that.version);
    }

    @Override
    public int hashCode() {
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
     * Writes a fragment as one JSON object: the version, then the fields of its concrete kind. The generators of
     * the kinds are made on first use (they extend this generator).
     */
    public static class Generator implements JacksonJsonGenerator<XRayFragmentBase> {
        private final EnumGenerator<FragmentVersion> mFragmentVersionGenerator =
                EnumGenerator.newGenerator(FragmentVersion.class);
        private final Supplier<XRayLegacyFragment.Generator> mLegacyGenerator =
                Suppliers.memoize(new Supplier<XRayLegacyFragment.Generator>() {
                    @Override
                    public XRayLegacyFragment.Generator get() {
                        return new XRayLegacyFragment.Generator();
                    }
                });
        private final Supplier<XRaySwiftFragment.Generator> mSwiftGenerator =
                Suppliers.memoize(new Supplier<XRaySwiftFragment.Generator>() {
                    @Override
                    public XRaySwiftFragment.Generator get() {
                        return new XRaySwiftFragment.Generator();
                    }
                });
        private final Supplier<LiveExploreFragment.Generator> mLiveExploreGenerator =
                Suppliers.memoize(new Supplier<LiveExploreFragment.Generator>() {
                    @Override
                    public LiveExploreFragment.Generator get() {
                        return new LiveExploreFragment.Generator();
                    }
                });

        @Override
        public void generate(final XRayFragmentBase value, final JsonGenerator generator) throws IOException {
            generator.writeStartObject();
            generator.writeFieldName("version");
            mFragmentVersionGenerator.generate(value.version, generator);
            // The swift generator also writes the fields of a live swift fragment.
            if (value instanceof XRayLegacyFragment) {
                mLegacyGenerator.get().writeFields((XRayLegacyFragment) value, generator);
            } else if (value instanceof XRaySwiftFragment) {
                mSwiftGenerator.get().writeFields((XRaySwiftFragment) value, generator);
            } else if (value instanceof LiveExploreFragment) {
                mLiveExploreGenerator.get().writeFields((LiveExploreFragment) value, generator);
            }
            generator.writeEndObject();
        }
    }

    /**
     * Chooses the parser of the concrete fragment by the "version" field.
     */
    public static class Parser extends PolymorphicJsonParser<XRayFragmentBase> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, ParserConstants.XRAYFRAGMENTBASE_VERSION_PARSER_MAP_FUNCTION);
        }
    }
}
