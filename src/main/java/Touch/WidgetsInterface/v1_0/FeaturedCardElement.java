/*
 * Immutable card widget that wraps one horizontal item together with an image, its description and
 * selection methods.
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
@JsonSerialize(as = ImmutableFeaturedCardElement.class)
@JsonDeserialize(as = ImmutableFeaturedCardElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class FeaturedCardElement extends WidgetElement {

    /**
     * A single required nested element. Its concrete horizontal item subtype comes from its own
     * interface property in JSON.
     */
    public abstract HorizontalItemElement item();

    public abstract String image();

    public abstract String imageDescription();

    /**
     * Falls back to an empty list when omitted. The other three attributes have no default and
     * must always be provided.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
