/*
 * Describes one tab as an immutable value serialized through the generated ImmutableTabElement and
 * tagged by a CoreResolver-resolved "interface" property. A tab carries its id, label text, a
 * content Template and child elements, and TabShovelerWidgetElement gathers these in its tabs
 * list.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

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
@JsonDeserialize(as = ImmutableTabElement.class)
@JsonSerialize(as = ImmutableTabElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TabElement extends Element {

  public abstract Template content();

  public abstract List<Element> elements();

  /**
   * When unset, a tab is inactive and has no onTabSelected methods.
   */
  @Value.Default
  public Boolean isActive() {
    return false;
  }

  @Value.Default
  public List<Method> onTabSelected() {
    return Collections.emptyList();
  }

  public abstract String tabId();

  public abstract String text();
}
