package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Holds attributes for a simple button.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableButtonElement.class)
@JsonDeserialize(as = ImmutableButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ButtonElement extends AbstractButtonElement { }
