package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Abstract Immutable for Rectangle Vertical Item Element
 */
@Value.Immutable
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonDeserialize(as = ImmutableRectangleVerticalItemElement.class)
@JsonSerialize(as = ImmutableRectangleVerticalItemElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class RectangleVerticalItemElement extends VerticalItemElement {}
