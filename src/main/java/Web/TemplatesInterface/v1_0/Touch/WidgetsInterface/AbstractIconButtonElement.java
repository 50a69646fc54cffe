/*
 * Holds the data for a button that shows an icon and no text, using the same builder-default
 * pattern as AbstractButtonElement but with no parent class. Because there is no text, ariaLabel
 * is a fixed default rather than derived. NON_NULL inclusion makes Jackson leave out any property
 * whose value is null when writing.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ParameterizedInterface;
import StorageInterface.v1_0.StorageObserver;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Button with only an icon, no text.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AbstractIconButtonElement {
    public abstract String icon();

    @Value.Default
    public String ariaLabel() {
        // Used only when the builder sets no label, since no other attribute feeds this one.
        return "button";
    }

    @Value.Default
    public Boolean disabled() {
        return Boolean.FALSE;
    }

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

    public abstract StorageObserver<String, IconButtonElement> observer();
    public abstract ParameterizedInterface parameterizedInterface();
}
