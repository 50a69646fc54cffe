/*
 * Describes a hints template: header text, prefix text, a list of Hint values, two Long timing
 * values, and Method lists tied to user interaction and to timeout. Jackson maps it through
 * ImmutableAlexaHintsTemplate and tags it with an "interface" property resolved by CoreResolver.
 * Each hint is a nested Hint value built by ImmutableHint.
 */
package Remote.AlexaHintsTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAlexaHintsTemplate.class)
@JsonSerialize(as = ImmutableAlexaHintsTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlexaHintsTemplate extends Template {
    public abstract Long hintTimeoutMs();

    public abstract String prefixText();

    public abstract String headerText();

    public abstract List<Method> onUserInteraction();

    public abstract List<Method> onTimeout();

    /**
     * Hint has no JsonTypeInfo, so each hint is a plain object with only hintText and hintId, and
     * no "interface" tag is written or expected for it.
     */
    public abstract List<Hint> hintsTextList();

    public abstract Long timeIntervalBetweenHintsMs();

    /**
     * ImmutableHint.fromJson skips any null field, and build then throws IllegalStateException
     * naming the missing fields. For example, a hint without hintId fails with "...not set
     * [hintId]".
     */
    @JsonSerialize(as = ImmutableHint.class)
    @JsonDeserialize(as = ImmutableHint.class)
    @Value.Immutable
    public static abstract class Hint {
        public abstract String hintText();

        public abstract String hintId();
    }
}
