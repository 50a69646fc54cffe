/*
 * Declares the immutable payload of a command that sets an expanded shoveler, built by Immutables
 * and mapped to JSON through the generated class. Its type id sits in the "interface" property,
 * which CoreResolver resolves.
 */
package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import Remote.GalleryTemplateInterface.v3_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableSetExpandedShovelerMethod.class)
@JsonSerialize(as = ImmutableSetExpandedShovelerMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetExpandedShovelerMethod extends Method {
    /**
     * All three attributes are required with no defaults, so building or deserializing without any
     * one of them fails.
     */
    public abstract String contextMediaId();

    public abstract WidgetElement expandedShoveller();

    public abstract String parentCardId();
}
