/*
 * Describes a live stream barker tile as an immutable value that Jackson reads and writes through
 * the generated ImmutableLiveStreamBarkerElement, tagged by an "interface" property resolved by
 * CoreResolver. Each String accessor is mandatory, so building or deserializing without one fails,
 * and only onItemSelected may be omitted.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

 /**
  * Used for displaying live stream barker.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableLiveStreamBarkerElement.class)
 @JsonSerialize(as = ImmutableLiveStreamBarkerElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LiveStreamBarkerElement extends WidgetElement { 

     public abstract String thumbnailImage();

     public abstract String avatar();

     public abstract String wordmark();

     public abstract String state();

     public abstract String primaryText();

     public abstract String secondaryText();

     public abstract String tertiaryText();

     public abstract String viewers();

     /**
      * Defaults to an empty list when unset, so callers can iterate over it without a null check.
      */
     @Value.Default
     public List<Method> onItemSelected(){return Collections.emptyList();}

}
