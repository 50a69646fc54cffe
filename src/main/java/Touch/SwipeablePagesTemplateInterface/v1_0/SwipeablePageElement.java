/*
 * Holds the settings shared by ScrollableListElement and SwipeableSectionsElement: background
 * image, duration, speed, blur flag, a label and methods run on view. It is abstract and has no
 * generated class of its own, and the generated subclasses take over these accessors.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SwipeablePageElement extends Element {

  /**
   * Only onViewed has a default. The other five accessors are mandatory in each generated
   * subclass.
   */
  @Value.Default
  public List<Method> onViewed() {
    return Collections.emptyList();
  }

  public abstract String backgroundImage();
  public abstract Integer duration();
  public abstract SwipeablePageLabelElement label();
  public abstract Boolean shouldBlurBackground();
  public abstract Integer speed();
}
