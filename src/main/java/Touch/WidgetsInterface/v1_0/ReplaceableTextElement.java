package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

 /**
  * Used for displaying a clickable text which when clicked replaces itself with a text. Eg., Facets in Lyrics
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableReplaceableTextElement.class)
 @JsonSerialize(as = ImmutableReplaceableTextElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ReplaceableTextElement extends TextElement { 

     /**
      * Both strings are mandatory; the clickable text is shown first and replacementText takes its
      * place after a click.
      */
     public abstract String replacementText(); /** Text string that appears in-place of the clickable text once it has been clicked. */

     public abstract String clickableText(); /** Text that is clickable and once it is clicked will change to replace text. */

}
