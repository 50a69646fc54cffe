/*
 * Base for see-more items with text, an icon and selection methods. It has no generated Immutable
 * type or deserialize target of its own, so only a concrete subclass can be built or read from
 * JSON.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

 /**
  * Backing item for "SeeMore" button in widgets
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonTypeIdResolver(CoreResolver.class)
public abstract class SeeMoreItemElement extends Element { 

     public abstract String text();

     public abstract String icon();

     /**
      * Subclasses inherit this empty default.
      */
     @Value.Default
     public List<Method> onItemSelected(){return Collections.emptyList();}

}
