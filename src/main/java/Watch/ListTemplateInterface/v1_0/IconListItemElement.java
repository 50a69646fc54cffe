package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * <pre>
 .
 _\\\\\_
 / ❖    PRIMARY TEXT    »   |
 .
 </pre>
 */
@JsonTypeInfo (
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface", // The name of a property called "interface"
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableIconListItemElement.class)
@JsonSerialize(as = ImmutableIconListItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class IconListItemElement extends ListItemElement {


    // Required like every abstract attribute of this immutable type; the shown code puts no format
    // on the icon string.
    public abstract String icon();


    /**
     * Ordered list of CoreInterface Method that gets called when the user selects this list item.
     */
    public abstract List<Method> onItemSelected();


    // The primary text drawn beside the icon; the builder rejects a missing value, so an absent
    // label must be sent as a string.
    public abstract String text();

}
