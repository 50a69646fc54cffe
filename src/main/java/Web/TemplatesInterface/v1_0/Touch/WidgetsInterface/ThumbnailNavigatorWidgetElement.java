/*
 * A widget made of a header and a list of thumbnail items, each with its own link, text and
 * background image. Both attributes are required, so an empty navigator still needs an explicit
 * empty list. JSON goes through ImmutableThumbnailNavigatorWidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableThumbnailNavigatorWidgetElement.class)
@JsonDeserialize(as = ImmutableThumbnailNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailNavigatorWidgetElement extends WidgetElement {
	public abstract String header();

	public abstract List<ThumbnailNavigatorWidgetItemElement> items();
}
