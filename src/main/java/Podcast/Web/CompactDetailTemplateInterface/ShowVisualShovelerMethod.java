/*
 * Declares a Method that also carries a visual shoveler widget; Jackson reads and writes it as
 * ImmutableShowVisualShovelerMethod, with CoreResolver resolving the concrete type from an
 * "interface" property.
 */
package Podcast.Web.CompactDetailTemplateInterface;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualShovelerWidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface",
    use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as =  ImmutableShowVisualShovelerMethod.class)
@JsonSerialize(as =  ImmutableShowVisualShovelerMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ShowVisualShovelerMethod extends Method {
    /**
     * Required: the generated builder rejects null here, and build throws IllegalStateException if
     * it was never set.
     */
    public abstract VisualShovelerWidgetElement visualShoveler();
}
