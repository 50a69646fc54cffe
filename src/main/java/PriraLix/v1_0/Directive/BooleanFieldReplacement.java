/*
 * Declares an immutable directive value that holds a field name, a value source and two flags.
 * Jackson reads and writes it through the generated ImmutableBooleanFieldReplacement and puts the
 * type id in an "interface" property.
 */
package PriraLix.v1_0.Directive;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableBooleanFieldReplacement.class)
@JsonDeserialize(as = ImmutableBooleanFieldReplacement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class BooleanFieldReplacement extends SpecialDirective {
    public abstract String fieldName();
    public abstract String valueSource();
    /**
     * Both flags fall back to false only when the builder or the JSON leaves them unset.
     */
    @Value.Default public boolean allowNull() { return false; }
    @Value.Default public boolean applyNegation() { return false; }

}
