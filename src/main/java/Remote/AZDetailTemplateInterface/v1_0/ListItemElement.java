/*
 * Declares a list entry as an abstract immutable value; Immutables generates
 * ImmutableListItemElement, which Jackson uses for both reading and writing, with the type named
 * in an "interface" property resolved by CoreResolver.
 */
package Remote.AZDetailTemplateInterface.v1_0;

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
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface"
)
@JsonDeserialize(
  as = ImmutableListItemElement.class
)
@JsonSerialize(
  as = ImmutableListItemElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ListItemElement extends Element {

  /**
   * Abstract accessors without a default, these strings and popularity included, must be set or
   * the generated build fails.
   */
  public abstract String mainText();

  public abstract String subText();

  public abstract String image();

  public abstract String backgroundImage();

  public abstract String icon();

  /**
   * Left unset, the builder yields an empty list, not null.
   */
  @Value.Default
  public List<String> badgeImages() {
      return Collections.emptyList();
  }

  public abstract Integer popularity();

  public abstract List<Method> onItemSelected();

  /**
   * Both flags default to false when not given.
   */
  @Value.Default
  public boolean isDisabled() {
    return false;
  }

  @Value.Default
  public boolean shouldBlurBackgroundImage() {
    return false;
  }
}
