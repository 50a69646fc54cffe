/*
 * Holds the fields shared by every user action on an item: optional text and analytics, a required
 * type and a version number. Subclasses supply their own Builder, and the constructor copies its
 * public fields into these final fields. The nested Parser hands JSON to a polymorphic parser
 * configured with the action-type map function from ParserConstants.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Action - User action that can be performed on an item
 */
public abstract class Action {

    public final Optional<String> text;
    public final Optional<Analytics> analytics;
    public final ActionType type;
    public final int version;

    /**
     * A null text or analytics becomes an absent Optional. A null type fails Guava's checkNotNull
     * with a NullPointerException, so type must be set on the builder before construction.
     */
    public Action(final Builder builder) {
        text = Optional.fromNullable(builder.text);
        analytics = Optional.fromNullable(builder.analytics);
        final ActionType typeLocal = builder.type;
        Preconditions.checkNotNull(typeLocal, "Unexpected null field: type");
        type = typeLocal;
        version = builder.version;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Action subclass passes this check, so two instances of different subclasses with
        // equal base fields compare equal unless a subclass overrides equals.
        if (!(obj instanceof Action)) {
            return false;
        }
        final Action other = (Action) obj;
        return Objects.equal(text, other.text)
               && Objects.equal(analytics, other.analytics)
               && Objects.equal(type, other.type)
               && Objects.equal(version, other.version);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
            text,
            analytics,
            type,
            version
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(text, "text"); 
        toStringHelper.add(analytics, "analytics"); 
        toStringHelper.add(type, "type"); 
        toStringHelper.add(version, "version"); 
        return toStringHelper.toString();
    }

    public abstract static class Builder {

        public String text;
        public Analytics analytics;
        public ActionType type;
        public int version;
    }

    public static class Parser extends PolymorphicJsonParser<Action> {

        public Parser(final ObjectMapper mapper) {
            super(mapper, ParserConstants.ACTION_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
