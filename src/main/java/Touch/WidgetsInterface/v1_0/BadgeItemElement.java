/*
 * Abstract base for badge items that declares the image URL and description strings. Each
 * immutable subclass inherits them, and both are required because neither has a default.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class BadgeItemElement extends Element {

    public abstract String imageUrl();

    public abstract String description();
}
