/*
 * Carries only an id as an immutable widget value. Jackson reads and writes it as
 * ImmutableCompletedElement and records its type in the "interface" property resolved by
 * CoreResolver.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableCompletedElement.class)
@JsonDeserialize(as = ImmutableCompletedElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CompletedElement extends WidgetElement {
    /**
     * Has no default, so building without an id fails.
     */
    public abstract String id();
}
