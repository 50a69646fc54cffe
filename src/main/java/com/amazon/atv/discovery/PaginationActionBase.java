/*
 * Shared base for actions that describe a pagination call, adding an API name, optional query
 * parameters and optional substitution parameters on top of Action's fields. Subclasses fill a
 * mutable Builder, and the constructor reads its fields once into final fields, wrapping the two
 * optional ones in Guava Optional and rejecting a null api. Equality and hashing chain to Action,
 * so its fields take part as well. The nested Parser passes a mapper and a ParserConstants mapping
 * function to PolymorphicJsonParser.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

/**
 * Holds the information for either items or widgets pagination call.
 */
public abstract class PaginationActionBase extends Action {

    // Map of query parameters for the pagination API call.
    public final Optional<ImmutableMap<String, String>> parameters;

    // List of substitutions that should be performed.
    public final Optional<ImmutableList<SubstitutionParameter>> substitutionParameters;

    // API used for the pagination call.
    public final String api;

    /**
     * Runs after Action's constructor has taken its share of the builder; a null parameters map or
     * substitution list becomes Optional.absent() rather than null, while a null api throws
     * NullPointerException with the given message, so even a builder filled by hand cannot produce
     * an instance without one.
     */
    public PaginationActionBase(final Builder builder) {
        super(builder);
        this.parameters = Optional.fromNullable(builder.parameters);
        this.substitutionParameters = Optional.fromNullable(builder.substitutionParameters);
        this.api = Preconditions.checkNotNull(builder.api, "Unexpected null field: api");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaginationActionBase)) {
            return false;
        }
        final PaginationActionBase other = (PaginationActionBase)obj;
        // Both sides must also pass Action's equals, and Objects.equal compares the Optionals
        // null-safely, so two absent parameter maps count as equal.
        return super.equals(obj) && Objects.equal(parameters, other.parameters)
                && Objects.equal(substitutionParameters, other.substitutionParameters)
                && Objects.equal(api, other.api);
    }

    @Override
    public int hashCode() {
        // Folds super.hashCode() in with the three fields, matching the fields that equals
        // compares.
        return Arrays.hashCode(new Object[]{super.hashCode(), parameters, substitutionParameters, api});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(parameters, "parameters");
        toStringHelper.add(substitutionParameters, "substitutionParameters");
        toStringHelper.add(api, "api");
        return toStringHelper.toString();
    }

    public static abstract class Builder extends Action.Builder {

        public ImmutableMap<String, String> parameters;

        public ImmutableList<SubstitutionParameter> substitutionParameters;

        public String api;
    }

    public static class Parser extends PolymorphicJsonParser<PaginationActionBase> {

        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserConstants.PAGINATIONACTIONBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
