/*
 * Holds the data for a button that links out. The abstract accessors are values an immutable
 * subclass such as ButtonElement must supply, and each @Value.Default method fills in a value the
 * builder leaves unset. Jackson records the concrete type in an "interface" property resolved by
 * CoreResolver. ariaLabel is the only value derived from other values.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ParameterizedInterface;
import StorageInterface.v1_0.StorageObserver;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.immutables.value.Value;

/**
 *
 * Simple button that links out.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AbstractButtonElement extends Element {
    public abstract String text();

    public abstract String icon();

    public abstract String iconHover();

    public abstract String hintIcon();

    public abstract String href();

    //falls back to the custom label, then the text, then "button"
    @Value.Default
    public String ariaLabel() {
        // isNotBlank is false for null, empty or whitespace-only text, so a custom label of "  "
        // with text "Play" yields "Play". An ariaLabel set directly on the builder bypasses this
        // whole chain.
        if (StringUtils.isNotBlank(customAriaLabel())) {
            return customAriaLabel();
        } else if (StringUtils.isNotBlank(text())) {
            return text();
        }
        return "button";
    }

    @Value.Default
    public Boolean disabled() {
        return Boolean.FALSE;
    }

    @Value.Default
    public Boolean outline() {
        return Boolean.FALSE;
    }

    @Value.Default
    public Boolean iconOnly() {
        // This flag defaults to true, while the other flags default to false, so a button that has
        // text is still marked icon-only unless the builder sets this to false.
        return Boolean.TRUE;
    }

    @Value.Default
    public Boolean keepInSyncWithNavigationUrl() {
        return Boolean.FALSE;
    }

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

    public abstract StorageObserver<String, ButtonElement> observer();
    public abstract String customAriaLabel();
    public abstract ParameterizedInterface parameterizedInterface();
}
