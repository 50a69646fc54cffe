/*
 * Holds display text, a separate highlight string and a storage observer typed on String and this
 * element, all required, as an immutable value. JSON goes through ImmutableTextElement, with the
 * type id in "interface".
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import StorageInterface.v1_0.StorageObserver;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableTextElement.class)
@JsonDeserialize(as = ImmutableTextElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TextElement extends Element {

	public abstract StorageObserver<String, TextElement> observer();

	public abstract String highLightString();

	public abstract String text();

	/**
	 * The text is enabled unless this is set otherwise.
	 */
	@Value.Default
	public boolean disabled() { return false; }
}
