/*
 * Immutable widget that holds one image string and the methods bound to selecting it.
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

@Value.Immutable
@JsonSerialize(as = ImmutableCarouselNavigationElement.class)
@JsonDeserialize(as = ImmutableCarouselNavigationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class CarouselNavigationElement extends WidgetElement {

    /**
     * Required, because no default is declared.
     */
    public abstract String image();

    /**
     * Falls back to an empty list when the builder or JSON omits it, so an element with no
     * selection behaviour can still be built or parsed without supplying this field.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
