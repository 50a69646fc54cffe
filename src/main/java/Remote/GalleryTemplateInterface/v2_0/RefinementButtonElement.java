/*
 * A refinement button that Jackson reads and writes as the generated
 * ImmutableRefinementButtonElement, typed by an "interface" property through CoreResolver. As a
 * RefinementElement, it can sit in a header's refinementOptions.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Abstract Immutable for Refinement Button Element
 */
@Value.Immutable
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableRefinementButtonElement.class)
@JsonSerialize(as = ImmutableRefinementButtonElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class RefinementButtonElement extends RefinementElement {
    /**
     * text must be set, while onItemSelected starts as an empty list in the builder.
     */
    public abstract String text();
    public abstract List<Method> onItemSelected();

    /**
     * An unset isActive falls back to Boolean.FALSE, so buttons start inactive.
     */
    @Value.Default
    public Boolean isActive() {
        return Boolean.FALSE;
    }
}
