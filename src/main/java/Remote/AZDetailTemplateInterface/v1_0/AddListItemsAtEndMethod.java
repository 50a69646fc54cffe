package Remote.AZDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/**
 * Client command that adds list items, grouped by alphabet letter, to the end of the existing
 * list items in an AZDetailTemplate.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableAddListItemsAtEndMethod.class)
@JsonSerialize(as = ImmutableAddListItemsAtEndMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AddListItemsAtEndMethod extends Method {
    /**
     * A map of list of items for each alphabet letter.
     */
    public abstract Map<String, List<ListItemElement>> items();

    /**
     * Client commands to perform in order when the end of the list is reached.
     */
    @Value.Default
    public List<Method> onEndOfList() {
        // A new ArrayList per instance, as in AddListItemsAtBeginningMethod. Empty means no
        // commands run at the end of the list, and the items map has no default, so it must always
        // be supplied.
        return new ArrayList<>();
    }
}
