/*
 * Groups refinement options under one reset label as an immutable value serialized through
 * ImmutableRefinementCollectionElement; resetText is required and the option list is optional.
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
  * Container for RefinementElements.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableRefinementCollectionElement.class)
 @JsonSerialize(as = ImmutableRefinementCollectionElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RefinementCollectionElement extends WidgetElement { 

     public abstract String resetText(); /** Text to display to the user for resetting all of the refinements. */

     /**
      * Each entry is polymorphic: its own "interface" property picks a concrete RefinementElement
      * subtype such as RefinementButtonElement. The list is empty when omitted.
      */
     @Value.Default
     public List<RefinementElement> refinementOptions(){return Collections.emptyList();}

}
