/*
 * Describes a Template holding header, sub-header, tertiary header and label texts, header badge
 * images, a background image that can be blurred, and a vertical item list with Methods under
 * onEndOfList. Jackson maps it through the generated ImmutableDetailTemplate, with the type id
 * stored in the "interface" property.
 */
package Touch.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Touch.WidgetsInterface.v1_0.VerticalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableDetailTemplate.class)
@JsonSerialize(as = ImmutableDetailTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DetailTemplate extends Template {

    /**
     * This is a boxed Boolean defaulting to FALSE, so item indexing stays off unless a value is
     * supplied.
     */
    @Value.Default
    public Boolean isItemIndexingEnabled() {
        return Boolean.FALSE;
    }

    @Value.Default
    public List<VerticalItemElement> items() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onEndOfList() {
        return Collections.emptyList();
    }

    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }

    public abstract String backgroundImage();

    public abstract String header();

    public abstract List<String> headerBadgeImages();

    public abstract String label();

    public abstract String subHeader();

    public abstract String tertiaryHeader();

}
