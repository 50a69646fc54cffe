package Watch.ListTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * ListItemElement that displays an image as a circular button with two lines of text.
 * <pre>
 .
 __\\\\\_
 /              ◯
 |           title  |
 |          subtitle    |
 .</pre>
 */
@JsonTypeInfo (
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface", // The name of a property called "interface"
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableCircleImageListItemElement.class)
@JsonSerialize(as = ImmutableCircleImageListItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CircleImageListItemElement extends ImageListItemElement {

}
