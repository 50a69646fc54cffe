/*
 * Immutable JSON model for the seeMore entry of a DescriptiveShovelerElement, holding an icon, a
 * text and the Method list tied to selecting it.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableHorizontalSeeMoreItemElement.class)
@JsonDeserialize(as = ImmutableHorizontalSeeMoreItemElement.class)
@Value.Immutable
public abstract class HorizontalSeeMoreItemElement extends Element
{
    public abstract String icon();
    public abstract String text();
    /**
     * Defaults to empty when omitted, but icon and text must be set or the builder throws.
     */
    public abstract List<Method> onItemSelected();
}
