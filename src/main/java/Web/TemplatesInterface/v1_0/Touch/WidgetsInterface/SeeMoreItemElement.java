/*
 * Holds the link, label text and icon for a see-more entry as an immutable value. None of them has
 * a default, so all three must be supplied. JSON goes through the generated
 * ImmutableSeeMoreItemElement, with the type id kept in the "interface" property.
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
@JsonSerialize(as = ImmutableSeeMoreItemElement.class)
@JsonDeserialize(as = ImmutableSeeMoreItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SeeMoreItemElement extends Element {
	public abstract LinkElement primaryLink();

	public abstract String text();

	public abstract String icon();
}
