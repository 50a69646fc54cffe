/*
 * Concrete immutable subtype of VerticalItemElement with no attributes of its own. Immutables
 * generates ImmutableCircleVerticalItemElement from the inherited accessors, and Jackson reads and
 * writes that class, telling it apart by the "interface" property through CoreResolver.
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
@JsonSerialize(as = ImmutableCircleVerticalItemElement.class)
@JsonDeserialize(as = ImmutableCircleVerticalItemElement.class)
@Value.Immutable
public abstract class CircleVerticalItemElement extends VerticalItemElement
{

}
