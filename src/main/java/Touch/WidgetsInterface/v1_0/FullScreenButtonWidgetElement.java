/*
 * A widget that wraps a single button. Because the field is typed as the base ButtonElement, a
 * subtype such as FullScreenButtonElement can sit here, and its "interface" type id selects the
 * concrete class.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFullScreenButtonWidgetElement.class)
@JsonDeserialize(as = ImmutableFullScreenButtonWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FullScreenButtonWidgetElement extends WidgetElement {

    public abstract ButtonElement button();
}
