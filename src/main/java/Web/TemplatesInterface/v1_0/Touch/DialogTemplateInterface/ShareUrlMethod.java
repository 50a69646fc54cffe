/*
 * Models a share method that carries one URL string. It is an abstract Immutables value type
 * extending Method, and Jackson handles it through its generated immutable class.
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
 * The interface property holds the type tag, which CoreResolver resolves during polymorphic
 * reading.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonDeserialize(as = ImmutableShareUrlMethod.class)
@JsonSerialize(as = ImmutableShareUrlMethod.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class ShareUrlMethod extends Method {
    /**
     URL of the item being shared.
     */
    public abstract String url();
}
