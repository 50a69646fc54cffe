/*
 * Immutable see-more entry made of an icon, text and the methods run when it is selected. It is
 * used as the seeMore slot of a descriptive shoveler and maps to JSON through
 * ImmutableHorizontalSeeMoreItemElement.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableHorizontalSeeMoreItemElement.class)
@JsonDeserialize(as = ImmutableHorizontalSeeMoreItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class HorizontalSeeMoreItemElement extends Element {
    public abstract String icon();
    /**
     * Like icon and text, this list has no default and must be set before the builder will build.
     */
    public abstract List<Method> onItemSelected();
    public abstract String text();
}
