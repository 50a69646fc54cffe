package Watch.ListTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * A horizontal list of icon buttons
 * <pre>
.
     ___________________
 /   ◯ ◯ ◯ ◯ » |
 </pre>
 */
@JsonTypeInfo (
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface", // The name of a property called "interface"
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableHorizontalIconButtonsListItemElement.class)
@JsonSerialize(as = ImmutableHorizontalIconButtonsListItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class HorizontalIconButtonsListItemElement extends ListItemElement {

    /**
     * The set of icons to be displayed in the list item.
     *
     * @return the IconButtonElements to be rendered inside the list item
     */
    public abstract List<IconButtonElement> icons();

}
