/*
 * Describes one overflow menu entry: a label and icon, an alternate label and icon, a toggled
 * flag, and two lists of methods. Jackson reads and writes it through the generated
 * ImmutableOverflowMenuItemElement, with the "interface" property as its type id.
 */
package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableOverflowMenuItemElement.class)
@JsonDeserialize(as = ImmutableOverflowMenuItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class OverflowMenuItemElement extends Element {

    public abstract String altIcon();

    public abstract String altLabel();

    /**
     * An unset list falls back to empty rather than null, here and in onItemSelected.
     */
    @Value.Default
    public List<Method> altOnItemSelected() {
        return Collections.emptyList();
    }

    public abstract String icon();

    /**
     * This is false unless the input sets it.
     */
    @Value.Default
    public boolean isToggled() {
        return false;
    }

    public abstract String label();

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
