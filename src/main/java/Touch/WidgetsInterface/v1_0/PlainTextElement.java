package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

 /**
  * Used for a simple text display. This text element cannot be clicked or gestured on.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutablePlainTextElement.class)
 @JsonSerialize(as = ImmutablePlainTextElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlainTextElement extends TextElement {
}
