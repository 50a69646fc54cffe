package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A method carrying only the id of the ribbon to close. id is required, with no default. Jackson
 * resolves the concrete type from the "interface" property through CoreResolver.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableCloseRibbonMethod.class)
@JsonDeserialize(as = ImmutableCloseRibbonMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * Closes the specified ribbon of the given id
 */

public abstract class CloseRibbonMethod extends Method {
    /**
     * The ID of the ribbon to close.
     * @return value
     */
    public abstract String id();
}
