/*
 * Holds a message, a sub-message and optional text buttons as an immutable value serialized
 * through ImmutableMessageElement under the "interface" type property; message and subMessage are
 * both required.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

 /**
  * Used for displaying message with optional buttons
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableMessageElement.class)
 @JsonSerialize(as = ImmutableMessageElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MessageElement extends WidgetElement { 

     public abstract String message(); /** The message. */

     public abstract String subMessage(); /** The sub-message. */

     /**
      * Buttons default to an empty list, so a message with no buttons can leave this field out of
      * the builder or the JSON.
      */
     @Value.Default
     public List<TextButtonElement> buttons(){return Collections.emptyList();}

}
