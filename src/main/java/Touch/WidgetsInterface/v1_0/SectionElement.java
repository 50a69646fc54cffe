/*
 * Groups a primary and a secondary header with a list of elements into one immutable section
 * serialized through ImmutableSectionElement; both headers are required.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

 /**
  * Used for organizing items of different types into a displayable section.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableSectionElement.class)
 @JsonSerialize(as = ImmutableSectionElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SectionElement extends WidgetElement { 

     public abstract String primaryHeader(); /** Header - typically used to describe page title. */

     public abstract String secondaryHeader(); /** Secondary header. */

     /**
      * Typed as the base Element, so one section can hold items of different kinds in order. It
      * defaults to an empty list when omitted from the builder or the JSON.
      */
     @Value.Default
     public List<Element> items(){return Collections.emptyList();}

}
