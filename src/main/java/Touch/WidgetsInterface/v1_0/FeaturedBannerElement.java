/*
 * Immutable banner widget that holds an image string, its description, and the methods bound to
 * selecting the banner.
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
@JsonSerialize(as = ImmutableFeaturedBannerElement.class)
@JsonDeserialize(as = ImmutableFeaturedBannerElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class FeaturedBannerElement extends WidgetElement {

    /**
     * Image and imageDescription are required, so building without either one fails.
     */
    public abstract String image();

    public abstract String imageDescription();

    /**
     * Falls back to an empty list when nothing is supplied, which lets a banner with no selection
     * behaviour be built or read from JSON that leaves out this field.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
