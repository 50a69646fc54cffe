/*
 * Abstract value for the see-more entry of a shoveler, holding an icon, text and the methods run
 * on selection; Immutables generates the concrete class, and Jackson reads and writes through it.
 */
package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The "interface" property carries the type id, which CoreResolver maps to a class.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSeeMoreItemElement.class)
@JsonSerialize(as = ImmutableSeeMoreItemElement.class)
public abstract class SeeMoreItemElement extends Element {
    public abstract String icon();

    public abstract String text();

    public abstract List<Method> onItemSelected();
}
