/*
 * Describes a showcase widget: a header string over a list of thumbnail items. It is kept as an
 * immutable value that Jackson handles through the generated
 * ImmutableThumbnailShowcaseWidgetElement, with an "interface" type property resolved by
 * CoreResolver.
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
@JsonDeserialize(as = ImmutableThumbnailShowcaseWidgetElement.class)
@JsonSerialize(as = ImmutableThumbnailShowcaseWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ThumbnailShowcaseWidgetElement extends WidgetElement {

  /**
   * There is no default, so the header must be supplied when building.
   */
  public abstract String header();

  public abstract List<ThumbnailShowcaseWidgetItemElement> items();
}
