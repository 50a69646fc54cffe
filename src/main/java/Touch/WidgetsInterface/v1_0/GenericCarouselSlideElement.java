/*
 * An empty abstract base for carousel slides; it adds no attributes to Element and only declares
 * the "interface" type-id settings at this level.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GenericCarouselSlideElement extends Element {
}
