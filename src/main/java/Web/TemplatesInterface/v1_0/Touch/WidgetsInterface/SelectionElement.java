/*
 * Models a selectable item that carries two icon names, one for each state, plus primary and
 * secondary text. isSelected is a primitive with no default, so it must be set explicitly on every
 * build. JSON goes through ImmutableSelectionElement, with the type named in "interface".
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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
@JsonSerialize(as = ImmutableSelectionElement.class)
@JsonDeserialize(as = ImmutableSelectionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SelectionElement extends Element {

	public abstract boolean isSelected();

	public abstract String primaryText();

	public abstract String secondaryText();

	public abstract String unSelectedIcon();

	public abstract String selectedIcon();

	/**
	 * Methods to run on selection. When none are given the list is empty, so callers can iterate
	 * over it without a null check.
	 */
	@Value.Default
	public List<Method> onItemSelected() { return Collections.emptyList(); }

}
