package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

 /**
  * Used for the button backing refinement.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableRefinementButtonElement.class)
 @JsonSerialize(as = ImmutableRefinementButtonElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RefinementButtonElement extends RefinementElement { 

     public abstract String text(); /** Text to display to the user. */

     /**
      * Both icon resources are mandatory, so a button without an icon still needs an
      * ImageResources value.
      */
     public abstract ImageResources leftIconResources(); /** Image resources for left icon. */

     public abstract ImageResources rightIconResources(); /** Image resources for right icon. */

     /**
      * Unlike most elements, these handler lists have no default and must be supplied explicitly,
      * even if empty.
      */
     public abstract List<Method> onItemSelected(); /** Methods to be invoked on selection. */

     public abstract List<Method> onItemDeselected(); /** Methods to be invoked on deselection. */

     /**
      * This is a boxed Boolean with a default of false, so an unset value builds as an inactive
      * button rather than null.
      */
     @Value.Default
    public Boolean isActive() {return false;} /** Set the button to be active/inactive for the initial push */

}
