package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

 /**
  * Used for displaying information-only text in a header.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableSecondaryGenericHeaderElement.class)
 @JsonSerialize(as = ImmutableSecondaryGenericHeaderElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SecondaryGenericHeaderElement extends HeaderElement { 
}
