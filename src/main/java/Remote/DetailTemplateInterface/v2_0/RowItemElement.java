/*
 * Declares the attributes every table row item shares: four text fields, icon and image
 * references, badges, state flags, a popularity value and the methods to run on selection. It has
 * no generated class of its own, so Jackson finds the concrete subtype through the "interface"
 * type id.
 */
package Remote.DetailTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class RowItemElement extends Element {

    public abstract String primaryText();

    public abstract String secondaryText();

    public abstract String tertiaryText();

    public abstract String secondaryText2();

    public abstract String icon();

    public abstract String image();

    public abstract String backgroundImage();

    /**
     * Generated subclasses use an empty list when no badges are set.
     */
    @Value.Default
    public List<String> badges() {
        return Collections.emptyList();
    }

    @Value.Default
    public boolean isDisabled() {
        return false;
    }

    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }

    /**
     * The popularity of this item.
     */
    public abstract Integer popularity();

    public abstract List<Method> onItemSelected();
}
