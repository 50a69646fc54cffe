/*
 * Immutable value for a method call that carries a shoveler header plus lists of horizontal and
 * vertical items. Jackson reads and writes it through the generated
 * ImmutableAddShovelerItemsMethod. The concrete type's id travels in an "interface" JSON property,
 * and CoreResolver maps that id.
 */
package Remote.GalleryTemplateInterface.v3_0;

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
@JsonSerialize(as = ImmutableAddShovelerItemsMethod.class)
@JsonDeserialize(as = ImmutableAddShovelerItemsMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddShovelerItemsMethod extends Method {
    /**
     * When the builder or the JSON leaves this list out, the generated class uses this empty list
     * instead, so readers get an empty list and not an absent value.
     */
    @Value.Default
    public List<HorizontalItemElement> horizontalItems() {
        return Collections.<HorizontalItemElement>emptyList();
    }

    @Value.Default
    public List<VerticalItemElement> verticalItems() {
        return Collections.<VerticalItemElement>emptyList();
    }

    /**
     * Has no default, so the generated builder will not build an instance until a header is
     * supplied.
     */
    public abstract String shovelerHeader();
}
