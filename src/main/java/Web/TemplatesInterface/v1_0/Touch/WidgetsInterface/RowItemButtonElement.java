/*
 * Describes a row-level button as an immutable value. Jackson reads and writes it through the
 * generated ImmutableRowItemButtonElement, with the type id kept in an "interface" property
 * through CoreResolver. None of the four attributes has a default, so each must be given before
 * the builder can build.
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
@JsonSerialize(as = ImmutableRowItemButtonElement.class)
@JsonDeserialize(as = ImmutableRowItemButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RowItemButtonElement extends Element {

	public abstract String icon();

	public abstract Boolean isDisabled();

	public abstract LinkElement primaryLink();

	public abstract String text();
}
