/*
 * Holds a group header's title and type as two required strings, built as an immutable value and
 * serialized through ImmutableGroupHeaderElement with an "interface" type property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGroupHeaderElement.class)
@JsonDeserialize(as = ImmutableGroupHeaderElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GroupHeaderElement extends WidgetElement{
    public abstract String headerTitle();
    /**
     * headerType is a free string; nothing here limits which values it may take.
     */
    public abstract String headerType();
}
