/*
 * Holds a context menu header's primary text and its left and right ButtonElement values.
 * ContextMenuWidget embeds it as its header, and Jackson maps it to
 * ImmutableContextMenuWidgetHeaderElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableContextMenuWidgetHeaderElement.class)
@JsonDeserialize(as = ImmutableContextMenuWidgetHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ContextMenuWidgetHeaderElement extends Element {
	public abstract String primaryText();
	/**
	 * Both buttons must be set, and each brings its own aria-label fallback and flag defaults from
	 * AbstractButtonElement.
	 */
	public abstract ButtonElement leftButton();
	public abstract ButtonElement rightButton();
}
