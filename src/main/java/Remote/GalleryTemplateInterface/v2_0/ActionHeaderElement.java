/*
 * Immutable JSON model for a header that holds a list of ActionItemElement entries. Jackson reads
 * and writes it as the generated ImmutableActionHeaderElement and tags it with an "interface" type
 * id handled by CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableActionHeaderElement.class)
@JsonDeserialize(as = ImmutableActionHeaderElement.class)
@Value.Immutable
public abstract class ActionHeaderElement extends Element
{
    /**
     * Immutables treats this as a collection attribute, so it is an empty list when no actions are
     * added.
     */
    public abstract List<ActionItemElement> actions();
}
