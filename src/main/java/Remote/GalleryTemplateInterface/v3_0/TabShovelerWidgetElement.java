/*
 * Describes a widget that shows a primary header above a row of TabElement tabs. It is an
 * immutable value read and written through the generated ImmutableTabShovelerWidgetElement, with a
 * CoreResolver-resolved "interface" type property.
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
@JsonDeserialize(as = ImmutableTabShovelerWidgetElement.class)
@JsonSerialize(as = ImmutableTabShovelerWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable

public abstract class TabShovelerWidgetElement extends WidgetElement {

  /**
   * onViewed falls back to an empty list, while primaryHeader has no default and must be supplied.
   */
  @Value.Default
  public List<Method> onViewed() {
    return Collections.emptyList();
  }

  public abstract String primaryHeader();

  public abstract List<TabElement> tabs();
}
