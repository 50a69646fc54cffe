/*
 * Describes a visual shoveler widget: primary and secondary headers, a label, a list of
 * VerticalItemElement items, a VerticalSeeMoreItemElement and a size. It is an immutable value
 * that Jackson reads and writes through the generated ImmutableVisualShovelerElement, with its
 * type named in an "interface" property resolved by CoreResolver.
 */
package Remote.GalleryTemplateInterface.v3_0;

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
@JsonDeserialize(as = ImmutableVisualShovelerElement.class)
@JsonSerialize(as = ImmutableVisualShovelerElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VisualShovelerElement extends WidgetElement {

  public abstract List<VerticalItemElement> items();

  public abstract String label();

  @Value.Default
  public List<Method> onViewed() {
    return Collections.emptyList();
  }

  public abstract String primaryHeader();

  public abstract String secondaryHeader();

  public abstract VerticalSeeMoreItemElement seeMore();

  /**
   * When left unset, the size is REGULAR rather than LARGE.
   */
  @Value.Default
  public VisualShovelerElementSize visualShovelerElementSize() {
    return VisualShovelerElementSize.REGULAR;
  }
}
