/*
 * Defines an immutable widget that holds an ordered list of text elements. It is mapped to and
 * from JSON through ImmutableTextWidgetElement and tagged with an interface property that
 * CoreResolver reads.
 */
package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@org.immutables.value.Value.Immutable
@JsonDeserialize(as = ImmutableTextWidgetElement.class)
@JsonSerialize(as = ImmutableTextWidgetElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TextWidgetElement extends WidgetElement {
    /**
     * Each entry is itself typed JSON, so each item carries its own interface property; an empty
     * list is accepted.
     */
    public abstract List<TextElement> items();

}
