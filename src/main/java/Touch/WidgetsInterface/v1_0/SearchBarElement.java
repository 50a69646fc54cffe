/*
 * Describes a search bar with a query hint, an Alexa button and four lists of methods for query
 * changes, clears, entry and input selection, as an immutable value serialized through
 * ImmutableSearchBarElement. It extends Element directly rather than WidgetElement; queryHint and
 * alexaButton are required, while every method list is optional.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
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
  * Used for displaying a search bar with an Alexa mic button to prompt Alexa for search.
  */

 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutableSearchBarElement.class)
 @JsonSerialize(as = ImmutableSearchBarElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SearchBarElement extends Element { 

     public abstract String queryHint(); /** The query hint displayed in search box. */

     public abstract AlexaButtonElement alexaButton();

     /**
      * Each callback list below defaults to empty, so a bar may declare only the events it
      * handles.
      */
     @Value.Default
     public List<Method> onQueryChanged(){return Collections.emptyList();};

     @Value.Default
     public List<Method> onQueryCleared(){return Collections.emptyList();}

     @Value.Default
     public List<Method> onQueryEntered(){return Collections.emptyList();}

     @Value.Default
     public List<Method> onInputSelected(){return Collections.emptyList();}

}
