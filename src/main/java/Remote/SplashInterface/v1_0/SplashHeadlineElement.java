/*
 * Describes a splash-screen headline as four strings: its text, text color, text size and
 * highlight color. Immutables generates the concrete value class, and Jackson both reads and
 * writes the element through it.
 */
package Remote.SplashInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The JSON names its type in an "interface" property, which CoreResolver resolves; reading then
 * yields the generated immutable class.
 */
@JsonDeserialize(as = ImmutableSplashHeadlineElement.class)
@Value.Immutable 
@JsonSerialize(as = ImmutableSplashHeadlineElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SplashHeadlineElement extends Element {
    public abstract String headlineText();
    public abstract String headlineTextColor();
    public abstract String headlineTextSize();
    public abstract String headlineHighlightColor();
}
