/*
 * Declares the secondary text element as an abstract value type over Element; Immutables generates
 * ImmutableSplashSecondaryTextElement, which Jackson uses for both reading and writing.
 */
package Remote.SplashInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSplashSecondaryTextElement.class)
@JsonSerialize(as = ImmutableSplashSecondaryTextElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SplashSecondaryTextElement extends Element {

    /**
     * Required: the generated builder rejects null, and build() throws IllegalStateException when
     * text was never set, including JSON lacking it.
     */
    public abstract String text();

    /**
     * This and the three accessors below may be null in the generated class.
     */
    public abstract String textColor();

    public abstract String textSize();

    public abstract String specialSymbol();

    public abstract String specialSymbolColor();

}
