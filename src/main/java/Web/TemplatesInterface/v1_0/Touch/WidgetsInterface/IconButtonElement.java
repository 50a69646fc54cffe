/*
 * Concrete immutable icon button that adds nothing to AbstractIconButtonElement. Its annotations
 * give it a generated ImmutableIconButtonElement and Jackson type tagging through an "interface"
 * property resolved by CoreResolver.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableIconButtonElement.class)
@JsonDeserialize(as = ImmutableIconButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class IconButtonElement extends AbstractIconButtonElement {
}
