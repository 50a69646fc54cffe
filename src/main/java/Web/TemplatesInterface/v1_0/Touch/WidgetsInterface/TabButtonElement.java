/*
 * Adds a mandatory active flag to the button attributes inherited from AbstractButtonElement. It
 * generates ImmutableTabButtonElement as the form Jackson reads and writes, with the type id in
 * "interface". isActive is a primitive with no default, so it must be set on every build.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableTabButtonElement.class)
@JsonDeserialize(as = ImmutableTabButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TabButtonElement extends AbstractButtonElement {
	public abstract boolean isActive();
}
