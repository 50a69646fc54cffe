/*
 * Defines a Method subtype that carries the id of a notification to close. It is serialized
 * through its generated Immutables class, with the type id under "interface".
 */
package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson resolves the "interface" type id through CoreResolver rather than from the class name.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableCloseNotificationMethod.class)
@JsonDeserialize(as = ImmutableCloseNotificationMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * Closes the specified notification of the given id
 */
public abstract class CloseNotificationMethod extends Method {

    /**
     * The ID of the notification to close.
     * @return value
     */
    public abstract String id();
}
