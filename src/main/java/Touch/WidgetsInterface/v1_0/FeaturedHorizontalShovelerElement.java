/*
 * Describes a shoveler element that carries a list of horizontal items. Immutables generates
 * ImmutableFeaturedHorizontalShovelerElement, and Jackson uses that class for both reading and
 * writing, while the "interface" property carries the type id that CoreResolver resolves.
 */
package Touch.WidgetsInterface.v1_0;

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
@JsonSerialize(as = ImmutableFeaturedHorizontalShovelerElement.class)
@JsonDeserialize(as = ImmutableFeaturedHorizontalShovelerElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedHorizontalShovelerElement extends ShovelerElement {
    public abstract List<HorizontalItemElement> items();

    /**
     * When the builder leaves onEndOfWidget unset, the generated class stores an empty list, so
     * callers can iterate it without a null check.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }
}
