/*
 * Abstract value type from which Immutables generates ImmutableReplacementContext; Jackson reads
 * and writes it through that class, whose builder calls these default methods for any attribute
 * left unset.
 */
package PriraLix.v1_0;

import PriraLix.v1_0.Directive.SpecialDirective;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * The type id is kept in a JSON property named "interface" and resolved by CoreResolver.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableReplacementContext.class)
@JsonDeserialize(as = ImmutableReplacementContext.class)
public abstract class ReplacementContext {
    /**
     * Example: an empty builder yields traverseArbitrarilyDeep true, directReplacementsOnly false
     * and an empty list.
     */
    @Value.Default public boolean traverseArbitrarilyDeep() { return true; }
    @Value.Default public boolean directReplacementsOnly() { return false; }
    /**
     * The generated class copies this list into an unmodifiable one and throws on null elements.
     */
    @Value.Default public List<SpecialDirective> specialDirectives(){
        return Collections.emptyList();
    }
}
