/*
 * Adds no attributes to AbstractButtonElement. What it changes is the concrete type,
 * ImmutableUpsellButtonElement, and the type id written to the "interface" property, while the
 * fields stay the inherited button ones.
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
@JsonSerialize(as = ImmutableUpsellButtonElement.class)
@JsonDeserialize(as = ImmutableUpsellButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class UpsellButtonElement extends AbstractButtonElement {
}
