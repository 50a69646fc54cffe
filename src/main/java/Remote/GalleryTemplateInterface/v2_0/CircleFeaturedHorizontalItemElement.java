/*
 * Concrete immutable variant of FeaturedHorizontalItemElement that adds no attributes and inherits
 * every accessor and default from the base. It is its own JSON type, so it serializes through
 * ImmutableCircleFeaturedHorizontalItemElement with its "interface" id resolved by CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableCircleFeaturedHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableCircleFeaturedHorizontalItemElement.class)
@Value.Immutable
public abstract class CircleFeaturedHorizontalItemElement extends FeaturedHorizontalItemElement
{

}
