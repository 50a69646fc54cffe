/*
 * Declares a splash headline as an abstract value type over Element, made of four string
 * attributes; Immutables generates the concrete class, and Jackson reads and writes that class
 * with the subtype named by the "interface" property through CoreResolver.
 */
package Remote.SplashInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Both as= targets point at the generated class, so serialization and deserialization agree on one
 * concrete type.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSplashHeadlineElement.class)
@JsonSerialize(as = ImmutableSplashHeadlineElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SplashHeadlineElement extends Element {
    public abstract String headlineText();

    public abstract String headlineHighlightColor();

    public abstract String headlineTextSize();

    public abstract String headlineTextColor();
}
