/*
 * Empty abstract Element base for the entries of FindTemplate.contentWidgets. Its "interface" type
 * property lets Jackson, through CoreResolver, resolve each entry to a concrete subclass.
 */
package Remote.FindTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FindContentWidgetElement extends Element {
}
