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
 * An individual item of Pill Navigator widget.
 */
 @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
 @JsonDeserialize(as = ImmutablePillNavigatorWidgetItemElement.class)
 @JsonSerialize(as = ImmutablePillNavigatorWidgetItemElement.class)
 @JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PillNavigatorWidgetItemElement extends WidgetElement { 

     /**
      * The image is required even for TEXT pills, because this attribute has no default and is not
      * marked optional.
      */
     public abstract String image(); /** Image associated with Pill. */

     /**
      * PillType decides whether the pill renders as text or as an icon; both image and primaryText
      * must still be provided.
      */
     public abstract PillType pillType(); /** Type of the Pill, text or icon. */

     public abstract String primaryText(); /** Primary text */

     public abstract String contentDescription(); /** Content description for the image */

    /**
     * If unset, selecting the pill invokes no methods, because the default is an empty list.
     */
    @Value.Default
     public List<Method> onItemSelected(){return Collections.emptyList();}

}
