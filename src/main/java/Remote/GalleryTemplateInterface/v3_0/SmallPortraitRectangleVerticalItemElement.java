/*
 * Registers a small portrait rectangle vertical item as a separate JSON type with no attributes
 * beyond VerticalItemElement.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The interface property, resolved by CoreResolver, picks this subtype, and both directions of
 * JSON binding go through the generated immutable class.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableSmallPortraitRectangleVerticalItemElement.class)
@JsonSerialize(as = ImmutableSmallPortraitRectangleVerticalItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SmallPortraitRectangleVerticalItemElement extends VerticalItemElement {

}
