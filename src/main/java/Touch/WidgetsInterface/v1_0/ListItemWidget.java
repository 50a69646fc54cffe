/*
 * Declares a listing widget holding ListItemElement rows plus a heading and message body named for
 * the empty case, on top of ListingElement's two headers; Immutables generates
 * ImmutableListItemWidget for Jackson to read and write.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableListItemWidget.class)
@JsonSerialize(as = ImmutableListItemWidget.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)

/**
 * List Item Widget
 */
public abstract class ListItemWidget extends ListingElement {
    public abstract String emptyListHeading();

    public abstract String emptyListMessageBody();

    /**
     * The generated builder accepts an empty list here.
     */
    public abstract List<ListItemElement> items();
}
