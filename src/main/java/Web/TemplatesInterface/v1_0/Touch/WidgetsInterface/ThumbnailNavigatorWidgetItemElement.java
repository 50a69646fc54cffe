/*
 * One entry of ThumbnailNavigatorWidgetElement's items list, holding a link, main text and a
 * background image string, all required. It extends Element rather than WidgetElement and is used
 * here as the item type of the navigator's list. JSON goes through
 * ImmutableThumbnailNavigatorWidgetItemElement.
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
@JsonSerialize(as = ImmutableThumbnailNavigatorWidgetItemElement.class)
@JsonDeserialize(as = ImmutableThumbnailNavigatorWidgetItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailNavigatorWidgetItemElement extends Element {

	public abstract LinkElement primaryLink();

	public abstract String mainText();

	public abstract String backgroundImage();

}
