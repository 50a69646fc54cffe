/*
 * Method value that carries list items to append plus the Method calls tied to reaching the end of
 * the list; Jackson maps it to its generated immutable class and resolves its subtype from the
 * "interface" property via CoreResolver.
 */
package Remote.DetailTemplateInterface.v1_0;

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
@JsonSerialize(as = ImmutableAddListItemsMethod.class)
@JsonDeserialize(as = ImmutableAddListItemsMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddListItemsMethod extends Method {
    /**
     * Both lists default to empty when absent, so callers can iterate them without null checks.
     */
    @Value.Default
    public List<ListItemElement> items() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onEndOfList() {
        return Collections.emptyList();
    }
}
