/*
 * Models a method call that carries the chosen selector item element. It is an abstract Immutables
 * value type, and Jackson builds and writes the generated immutable class in its place.
 */
package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type tag is read and written in the interface property through CoreResolver, and values bind
 * to the generated class.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonDeserialize(as = ImmutableSetSelectorItemElementMethod.class)
@JsonSerialize(as = ImmutableSetSelectorItemElementMethod.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class SetSelectorItemElementMethod extends Method {
    /**
        Selected selector item element
     */
    public abstract String selectorItemElement();
}
