/*
 * Defines a command, a Method subtype, that names by id which dynamic persistent banner to close.
 * Immutables generates its concrete value class, and Jackson reads and writes that class with its
 * type id held in an "interface" property.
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
 * Because id() is abstract and has no default, the generated builder treats id as a required
 * attribute.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableCloseDynamicPersistentBannerMethod.class)
@JsonDeserialize(as = ImmutableCloseDynamicPersistentBannerMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * Closes the specified dynamic persistent banner
 */

public abstract class CloseDynamicPersistentBannerMethod extends Method {

    /**
     * The ID of the dynamic persistent banner to close.
     *
     * @return value
     */
    public abstract String id();
}
