/*
 * Pairs a text string with a link as an immutable element. Neither has a default, so both must be
 * supplied before the builder will build. Jackson reads and writes it as
 * ImmutableTextWithLinkElement, with the type id in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableTextWithLinkElement.class)
@JsonDeserialize(as = ImmutableTextWithLinkElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TextWithLinkElement extends Element {

	public abstract String text();

	public abstract LinkElement link();

}
