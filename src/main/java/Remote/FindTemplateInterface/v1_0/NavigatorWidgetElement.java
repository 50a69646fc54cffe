/*
 * Common abstract base, with no members of its own, that the link, pill and thumbnail navigator
 * widget elements extend.
 */
package Remote.FindTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/**
 * Jackson records and reads the concrete subtype in an "interface" property, mapped through
 * CoreResolver, so values typed as this base can be deserialized.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class NavigatorWidgetElement extends Element {

}
