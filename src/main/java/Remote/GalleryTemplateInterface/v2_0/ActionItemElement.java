/*
 * Immutable JSON model for one entry of an ActionHeaderElement. It pairs an ActionItemType and
 * label text with prefix and suffix strings and the Method list attached to selection.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableActionItemElement.class)
@JsonDeserialize(as = ImmutableActionItemElement.class)
@Value.Immutable
public abstract class ActionItemElement extends Element
{
    /**
     * Every non-list attribute here is required, and the generated builder throws if any of them
     * is unset.
     */
    public abstract ActionItemType type();
    public abstract String actionLabel();
    /**
     * May be empty, because Immutables defaults list attributes to an empty list.
     */
    public abstract List<Method> onActionSelected();
    public abstract String prefix();
    public abstract String suffix();
}
