/*
 * A tab that Jackson reads and writes as the generated ImmutableTabElement, typed by an
 * "interface" property through CoreResolver. It carries a label, a tab id, the child elements it
 * holds and an onTabSelected list of Method values.
 */
package Remote.GalleryTemplateInterface.v2_0;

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

/**
 * Abstract Immutable for Tab Element
 */
@Value.Immutable
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableTabElement.class)
@JsonSerialize(as = ImmutableTabElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class TabElement extends Element {
    public abstract String text();
    public abstract String tabId();
    public abstract List<Element> elements();
    /**
     * A tab given no onTabSelected methods gets an empty list, and an unset isActive falls back to
     * Boolean.FALSE.
     */
    @Value.Default
    public List<Method> onTabSelected() {
        return Collections.EMPTY_LIST;
    }

    @Value.Default
    public Boolean isActive() {
        return Boolean.FALSE;
    }
}
