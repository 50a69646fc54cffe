/*
 * Describes one showcase thumbnail: a background image string, main text and the methods tied to
 * selecting the item. Jackson maps it through the generated
 * ImmutableThumbnailShowcaseWidgetItemElement, naming its type in an "interface" property.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableThumbnailShowcaseWidgetItemElement.class)
@JsonSerialize(as = ImmutableThumbnailShowcaseWidgetItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ThumbnailShowcaseWidgetItemElement extends Element {

  public abstract String backgroundImage();

  /**
   * This defaults to an empty list, so an item may carry no selection methods.
   */
  @Value.Default
  public List<Method> onItemSelected() {
    return Collections.emptyList();
  }

  public abstract String mainText();
}
