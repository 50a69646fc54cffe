/*
 * Describes a toggle row: primary and secondary text, an icon name for the primary text, an inline
 * link text, and two lists of methods, one for taps on the toggle and one for taps on the link. It
 * also holds checked and disabled flags and a storage observer typed on String and this element.
 * JSON goes through ImmutableToggleElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableToggleElement.class)
@JsonDeserialize(as = ImmutableToggleElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ToggleElement extends Element {

	public abstract String primaryText();

	public abstract String primaryTextIconName();

	public abstract String secondaryText();

	public abstract String textWithLink();

	/**
	 * Falls back to an empty list. onTextWithLinkSelected below has no default, so it must be
	 * given even when no link action is wanted.
	 */
	@Value.Default
	public List<Method> onItemSelected() { return Collections.emptyList(); }

	public abstract List<Method> onTextWithLinkSelected();

	/**
	 * Unchecked by default when the builder leaves this unset.
	 */
	@Value.Default
	public Boolean checked() {
		return Boolean.FALSE;
	}

	/**
	 * Enabled by default.
	 */
	@Value.Default
	public Boolean disabled() { return Boolean.FALSE; }

	public abstract StorageObserver<String, ToggleElement> observer();

}
