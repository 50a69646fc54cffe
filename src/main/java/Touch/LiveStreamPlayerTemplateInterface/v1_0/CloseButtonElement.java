/*
 * Declares an immutable close-button element whose only own attribute is the Method list run on
 * selection. Jackson reads and writes it through ImmutableCloseButtonElement, with the type id
 * held in the "interface" property and resolved by CoreResolver.
 */
package Touch.LiveStreamPlayerTemplateInterface.v1_0;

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
@JsonDeserialize(as = ImmutableCloseButtonElement.class)
@JsonSerialize(as = ImmutableCloseButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CloseButtonElement extends Element {

	@Value.Default
	public List<Method> onItemSelected() {
		// The fallback is empty, not null, so callers can iterate without a null check.
		return Collections.emptyList();
	}
}
