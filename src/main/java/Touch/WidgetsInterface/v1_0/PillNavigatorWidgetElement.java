package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Used to display a set of navigation items represented as pill shaped widgets.
 */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutablePillNavigatorWidgetElement.class)
 @JsonSerialize(as = ImmutablePillNavigatorWidgetElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PillNavigatorWidgetElement extends WidgetElement { 

     /**
      * The items list has no default, so it must be supplied, although an empty list is accepted.
      */
     public abstract List<PillNavigatorWidgetItemElement> items();

     /**
      * The see-more item is a required value, so every pill navigator carries one even when the
      * items list is short.
      */
     public abstract PillNavigatorWidgetSeeMoreItemElement seeMore();

     /**
      * The header is mandatory and shown above the pills, for example Browse or Genres.
      */
     public abstract String header(); /** Header of the Pill Navigator widget. For eg: Browse, Genres. */

}
