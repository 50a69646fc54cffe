/*
 * Describes one secondary line of splash-screen text with its color, size and a special symbol
 * with its own color. Jackson maps it to and from ImmutableSplashSecondaryTextElement.
 */
package Remote.SplashInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableSplashSecondaryTextElement.class)
@Value.Immutable 
@JsonSerialize(as = ImmutableSplashSecondaryTextElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SplashSecondaryTextElement extends Element {
    /**
     * The generated builder rejects null text with NullPointerException, and build() throws
     * IllegalStateException if text was never set. The other attributes, including
     * accessibilityLabel from Element, may stay null.
     */
    public abstract String text();
    public abstract String textColor();
    public abstract String textSize();
    public abstract String specialSymbol();
    public abstract String specialSymbolColor();
}
