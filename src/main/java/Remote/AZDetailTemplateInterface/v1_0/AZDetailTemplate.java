package Remote.AZDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/**
 * A template or layout with a header and a list with list items.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableAZDetailTemplate.class)
@JsonSerialize(as = ImmutableAZDetailTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AZDetailTemplate extends Template {
    /*
     * Maps each alphabet letter to the list of ListItemElement that begins with that letter.
     * Empty by default.
     */
    @Value.Default
    public Map<String, List<ListItemElement>> items() {
        // Default applies when items is absent from JSON or unset on the builder. An empty map
        // means no letters have items, which is distinct from a letter present with an empty list.
        return Collections.emptyMap();
    }
    /*
     * Maps the index of each item list to the alphabet letter of its first list item.
     * Empty by default.
     */
    @Value.Default
    public Map<Integer, String> itemsPosition() {
        // Keys are list indices and values are letters, the reverse direction of items. Both maps
        // need to be kept consistent when either one changes.
        return Collections.emptyMap();
    }

    /**
     * Client commands to perform in order when the beginning of the list is reached.
     */
    @Value.Default
    public List<Method> onBeginningOfList() {
        // Immutable empty default; an empty list means nothing runs when the beginning is reached.
        return Collections.emptyList();
    }

    /**
     * Client commands to perform in order when the end of the list is reached.
     */
    @Value.Default
    public List<Method> onEndOfList() {
        return Collections.emptyList();
    }

    /**
     * Client commands, per alphabet letter, to perform in order when that letter has no list items.
     */
    @Value.Default
    public Map<String, List<Method>> onListItemsEmpty() {
        // A letter missing from this map has no commands to run when its items are empty.
        return Collections.emptyMap();
    }

    /**
     * Title listed at the top of the template.
     */
    public abstract String header();
}
