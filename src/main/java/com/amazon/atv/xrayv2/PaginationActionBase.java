/*
 * Holds the pagination fields shared by pagination actions on top of the Action fields, copying
 * them from a mutable Builder into final fields. parameters and substitutionParameters are
 * optional and stored as Guava Optional, while api is required. The Parser picks the concrete
 * subtype through a mapping function. The Generator bundles generators for the field types plus
 * lazily built generators for PaginationAction and PaginationActionV2.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

public abstract class PaginationActionBase extends Action {

    public final Optional<ImmutableMap<String, String>> parameters;
    public final String api;
    public final Optional<ImmutableList<SubstitutionParameter>> substitutionParameters;

    public PaginationActionBase(PaginationActionBase.Builder builder) {
        super(builder);
        // Optional.fromNullable turns a null builder value into absent, so equals and hashCode
        // compare absent against absent rather than null.
        this.parameters = Optional.fromNullable(builder.parameters);

        String apiTemp = builder.api;
        // A missing api throws NullPointerException with this message, so an object is never built
        // without it.
        Preconditions.checkNotNull(apiTemp, "Unexpected null field: api");
        this.api = apiTemp;

        this.substitutionParameters = Optional.fromNullable(builder.substitutionParameters);
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PaginationActionBase)) {
            return false;
        } else {
            PaginationActionBase o = (PaginationActionBase)other;
            return super.equals(other)
                    && (Objects.equal(this.parameters, o.parameters))
                    && (Objects.equal(this.api, o.api))
                    && (Objects.equal(this.substitutionParameters, o.substitutionParameters));
        }
    }

    @Override
    public int hashCode() {
        // Combines the Action hash with the three fields, matching the fields compared in equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.parameters, this.api, this.substitutionParameters});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("parameters", this.parameters)
                .add("api", this.api)
                .add("substitutionParameters", this.substitutionParameters)
                .toString();
    }

    /**
     * The map function from ParserConstants chooses which subtype parser handles a given input.
     */
    public static class Parser extends PolymorphicJsonParser<PaginationActionBase> {
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper, ParserConstants.PAGINATIONACTIONBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    /**
     * Builder for {@link PaginationActionBase}
     */
    public abstract static class Builder extends Action.Builder {
        /**
         * Public and mutable so parsers can set them directly. Left null, they become absent,
         * except api, which fails the constructor check.
         */
        public ImmutableMap<String, String> parameters;
        public String api;
        public ImmutableList<SubstitutionParameter> substitutionParameters;

        public Builder() {
            super();
        }
    }

    public static class Generator extends Action.Generator {

        public final MapGenerator<String, String> mStringMapGenerator = MapGenerator.newGenerator(String.class, SimpleGenerators.StringGenerator.INSTANCE);
        public final ListGenerator<SubstitutionParameter> mSubstitutionParameterListGenerator = ListGenerator.newGenerator(new SubstitutionParameter.Generator());
        public final SimpleGenerators.StringGenerator mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        /**
         * Suppliers.memoize builds the subtype generator on the first get() and returns that same
         * instance afterwards.
         */
        public final Supplier<PaginationActionV2.Generator> mPaginationActionV2Generator = Suppliers.memoize(new Supplier<PaginationActionV2.Generator>() {
            @Override
            public PaginationActionV2.Generator get() {
                return new PaginationActionV2.Generator();
            }
        });

        /**
         * Same lazy, single-instance pattern as the V2 generator above, so neither subtype
         * generator is created until it is needed.
         */
        public final Supplier<PaginationAction.Generator> mPaginationActionGenerator = Suppliers.memoize(new Supplier<PaginationAction.Generator>() {
            @Override
            public PaginationAction.Generator get() {
                return new PaginationAction.Generator();
            }
        });

        public Generator() {
        }
    }
}
