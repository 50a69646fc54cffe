package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

 /**
  * Used for displaying rectangular horizontal items.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableRectangleHorizontalItemElement.class)
 @JsonSerialize(as = ImmutableRectangleHorizontalItemElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RectangleHorizontalItemElement extends HorizontalItemElement { 
}
