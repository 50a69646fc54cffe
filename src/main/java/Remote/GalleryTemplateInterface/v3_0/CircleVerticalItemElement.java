/*
 * Adds no members; it exists as its own immutable VerticalItemElement subtype so that JSON can
 * name it through the "interface" property. It maps through ImmutableCircleVerticalItemElement and
 * inherits every accessor from its parent.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCircleVerticalItemElement.class)
@JsonDeserialize(as = ImmutableCircleVerticalItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CircleVerticalItemElement extends VerticalItemElement {}
