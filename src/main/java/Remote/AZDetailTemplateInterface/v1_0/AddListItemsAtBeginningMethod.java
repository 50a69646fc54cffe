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
 * Client command that adds list items, grouped by alphabet letter, to the beginning of the
 * existing list items in an AZDetailTemplate.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableAddListItemsAtBeginningMethod.class)
@JsonSerialize(as = ImmutableAddListItemsAtBeginningMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AddListItemsAtBeginningMethod extends Method {
    /**
     * A map of list of items for each alphabet letter.
     */
    public abstract Map<String, List<ListItemElement>> items();

    /**
     * Client commands to perform in order when the beginning of the list is reached.
     */
    @Value.Default
    public List<Method> onBeginningOfList() {
        // Unlike AZDetailTemplate, this default is a new ArrayList per instance, so no two
        // instances share one list object.
        return new ArrayList<>();
    }
}
