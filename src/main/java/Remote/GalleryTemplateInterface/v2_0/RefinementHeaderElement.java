/*
 * A filter header that Jackson reads and writes as the generated ImmutableRefinementHeaderElement,
 * typed by an "interface" property through CoreResolver. It carries a label, three icons, active
 * and open flags, and its RefinementElement options.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Abstract Immutable for Refinement Header Element
 */
@Value.Immutable
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableRefinementHeaderElement.class)
@JsonSerialize(as = ImmutableRefinementHeaderElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class RefinementHeaderElement extends Element {
    public abstract String text();
    public abstract String filterIcon();
    public abstract String filterCancelIcon();
    public abstract String activeCircleIcon();
    /**
     * isActive is a primitive with no default, so it must be set, unlike isOpen, which falls back
     * to false.
     */
    public abstract boolean isActive();

    @Value.Default
    public Boolean isOpen() {
        return Boolean.FALSE;
    }

    /**
     * Options default to an empty list when none are given.
     */
    @Value.Default
    public List<RefinementElement> refinementOptions() {
        return Collections.EMPTY_LIST;
    }
}
