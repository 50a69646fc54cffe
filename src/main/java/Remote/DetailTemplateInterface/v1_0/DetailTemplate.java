/*
 * Immutable template value for a detail view: header texts, badge images, a header message,
 * options, list items and calls to run at end of list; Jackson binds it through
 * ImmutableDetailTemplate, reading the subtype from the "interface" property via CoreResolver.
 */
package Remote.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDetailTemplate.class)
@JsonDeserialize(as = ImmutableDetailTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DetailTemplate extends Template {
    public abstract DetailTemplateOptionsElement options();

    public abstract String header();

    public abstract String label();

    @Value.Default
    public Boolean isItemIndexingEnabled() {
        return false;
    }

    /**
     * Defaults to 0 when unset; nothing here bounds it against items, so it stays 0 even when
     * items is empty.
     */
    @Value.Default
    public Integer defaultFocusedItem() {
        return 0;
    }

    @Value.Default
    public List<ListItemElement> items() {
        return Collections.emptyList();
    }

    /**
     * Abstract accessors without a default, like this one, are mandatory for Immutables unless
     * marked nullable, so a build that leaves them out fails.
     */
    public abstract MessageElement headerMessage();

    public abstract List<String> headerBadgeImages();

    public abstract String subHeader();

    public abstract String tertiaryHeader();

    @Value.Default
    public List<Method> onEndOfList() {
        return Collections.emptyList();
    }
}
