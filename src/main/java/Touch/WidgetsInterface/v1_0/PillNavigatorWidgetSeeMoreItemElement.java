/*
 * Models the see-more entry of a pill navigator as an immutable value with a required icon and
 * text and optional selection methods, serialized through
 * ImmutablePillNavigatorWidgetSeeMoreItemElement.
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
 *  An individual See More item of Pill Navigator  widget.
 */
 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutablePillNavigatorWidgetSeeMoreItemElement.class)
 @JsonSerialize(as = ImmutablePillNavigatorWidgetSeeMoreItemElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PillNavigatorWidgetSeeMoreItemElement extends WidgetElement { 

     public abstract String icon();

     public abstract String text();

     /**
      * Empty by default, so an entry built or read without this field carries an empty list of
      * selection methods rather than null.
      */
     @Value.Default
     public List<Method> onItemSelected(){return Collections.emptyList();}

}
