/*
 * Describes the see-more entry held by VisualShovelerElement.seeMore, with an icon, a text and
 * selection methods. It is an immutable value that Jackson maps through the generated
 * ImmutableVerticalSeeMoreItemElement using an "interface" type property.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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
@JsonDeserialize(as = ImmutableVerticalSeeMoreItemElement.class)
@JsonSerialize(as = ImmutableVerticalSeeMoreItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VerticalSeeMoreItemElement extends Element {

  public abstract String icon();

  /**
   * Unlike the other item types here, onItemSelected has no empty default.
   */
  public abstract List<Method> onItemSelected();

  public abstract String text();
}
