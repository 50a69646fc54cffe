/*
 * Declares an immutable directive whose concrete class for building, serializing and deserializing
 * is the generated ImmutableTimeIntervalFieldReplacement, and whose JSON form carries its type id
 * in an "interface" property.
 */
package PriraLix.v1_0.Directive;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/**
 * Replaces a field value with the value specified by valueSource.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableTimeIntervalFieldReplacement.class)
@JsonDeserialize(as = ImmutableTimeIntervalFieldReplacement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class TimeIntervalFieldReplacement extends SpecialDirective {

    /**
     * Target field name
     */
    public abstract String fieldName();

    /**
     * Required; the builder rejects null, and build() throws IllegalStateException when it was
     * never set.
     */
    public abstract String timeFormat();

    public abstract String valueSource();

    /**
     * Used only when neither the builder nor the JSON sets allowNull; any explicit value, even
     * false, replaces it.
     */
    @Value.Default
    public boolean allowNull() {
        return false;
    }
}
