/*
 * Describes a selectable thumbnail with an image string, a border flag, a nested LinkElement and
 * methods run on selection. It serializes through ImmutableThumbnailElement, and because
 * LinkElement is abstract, the nested link is resolved to a concrete subtype by its own
 * "interface" property.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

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

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableThumbnailElement.class)
@JsonDeserialize(as = ImmutableThumbnailElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class ThumbnailElement extends Element {

  public abstract Boolean containsBorder();
  /**
   * This element and its link each carry their own onItemSelected list, and each defaults to empty
   * independently.
   */
  @Value.Default
  public List<Method> onItemSelected() {
    return Collections.emptyList();
  }
  public abstract LinkElement link();
  public abstract String thumbnailImage();
}
