package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

 /**
  * Used for displaying retail header.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableRetailHeaderElement.class)
 @JsonSerialize(as = ImmutableRetailHeaderElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RetailHeaderElement extends HeaderElement { 

     /**
      * The carousel image URLs are required as a list; an empty list is allowed but leaving the
      * list out is not.
      */
     public abstract List<String> carouselImages(); /** The list of urls for images showned in the carousel. */

     public abstract String primaryBadge(); /** The URL for image used for Primary badge */

     /**
      * The placeholder is a mandatory image resource, separate from the carousel URLs.
      */
     public abstract ImageResources placeholder(); /** The placeholder image. */

     public abstract String primaryBadgeDescription(); /** The description for Primary badge. */

}
