/*
 * Groups a list of TextElement items into one widget, stored as an immutable value. Jackson reads
 * and writes it via the generated ImmutableTextWidgetElement, tagged with an "interface" type
 * property.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableTextWidgetElement.class)
@JsonSerialize(as = ImmutableTextWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TextWidgetElement extends WidgetElement {

  /**
   * Each entry is handled as a TextElement, which carries its own "interface" type property.
   */
  public abstract List<TextElement> items();
}
