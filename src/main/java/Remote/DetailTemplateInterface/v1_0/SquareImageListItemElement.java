/*
 * Declares a list item with a square image. It has no members of its own, so its attributes and
 * defaults such as badgeImages and isDisabled all come from ListItemElement.
 */
package Remote.DetailTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Serialized and deserialized as ImmutableSquareImageListItemElement, with CoreResolver handling
 * the "interface" property.
 */
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
            use = JsonTypeInfo.Id.CUSTOM,
            property = "interface",
            include = JsonTypeInfo.As.PROPERTY
        )
@Value.Immutable
@JsonSerialize(as = ImmutableSquareImageListItemElement.class)
@JsonDeserialize(as = ImmutableSquareImageListItemElement.class)
public abstract class SquareImageListItemElement extends ListItemElement {
}
