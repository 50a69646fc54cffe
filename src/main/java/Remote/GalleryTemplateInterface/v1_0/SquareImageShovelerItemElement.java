/*
 * Concrete square-image shoveler item that adds no attributes to ShovelerItemElement; it only
 * marks the type for Immutables generation, and Jackson reads and writes through
 * ImmutableSquareImageShovelerItemElement.
 */
package Remote.GalleryTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Inherited defaults supply false, null and false when the blur, label and disabled values are
 * unset.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSquareImageShovelerItemElement.class)
@JsonSerialize(as = ImmutableSquareImageShovelerItemElement.class)
public abstract class SquareImageShovelerItemElement extends ShovelerItemElement {
}
