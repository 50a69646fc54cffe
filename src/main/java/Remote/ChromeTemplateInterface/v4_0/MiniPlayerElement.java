/*
 * Declares a mini-player element: an Element with a placeholder image and two lists of Method
 * actions. Immutables generates ImmutableMiniPlayerElement, which Jackson uses for reading and
 * writing, choosing the subtype by the "interface" property.
 */
package Remote.ChromeTemplateInterface.v4_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMiniPlayerElement.class)
@JsonDeserialize(as = ImmutableMiniPlayerElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MiniPlayerElement extends Element {
  /**
   * May be null; the generated builder leaves it unset when absent from JSON.
   */
  public abstract String placeholderImage();
  /**
   * Generated lists reject null elements and stay empty when absent.
   */
  public abstract List<Method> onItemSelected();
  public abstract List<Method> onDisabledItemSelected();
}
