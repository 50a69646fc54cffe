/*
 * Abstract base for context menu items, holding text, icons, visibility flags, selection actions
 * and a storage binding. It declares no immutable or deserialization target of its own, so
 * concrete subclasses supply the generated class that Jackson instantiates.
 */
package Web.ContextInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ParameterizedInterface;
import StorageInterface.v1_0.StorageObserver;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Only type info is declared here; without a resolvable "interface" value, Jackson cannot pick a
 * concrete class for this abstract type.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ContextMenuItemElement extends Element {
    public abstract String text();

    public abstract String secondaryText();

    public abstract String icon();

    @Value.Default
    public boolean disabled() {
        return false;
    }

    @Value.Default
    public boolean hidden() {
        return false;
    }

    /**
     * Subclasses inherit this empty-list default, so an item without actions still serializes a
     * list rather than null.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

    public abstract ParameterizedInterface parameterizedInterface();

    /**
     * Generic over a String key and this element type.
     */
    public abstract StorageObserver<String, ContextMenuItemElement> observer();
}
