/*
 * Describes a Method that carries vertical item elements plus a list of further Methods under
 * onEndOfList. Jackson reads and writes it through the generated ImmutableAddVerticalItemsMethod,
 * with the type id stored in the "interface" property and resolved by CoreResolver.
 */
package Touch.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.VerticalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableAddVerticalItemsMethod.class)
@JsonSerialize(as = ImmutableAddVerticalItemsMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddVerticalItemsMethod extends Method {

    /**
     * The builder falls back to this default only when nothing was added to items, so JSON without
     * an items field yields an empty list.
     */
    @Value.Default
    public List<VerticalItemElement> items() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onEndOfList() {
        return Collections.emptyList();
    }

}
