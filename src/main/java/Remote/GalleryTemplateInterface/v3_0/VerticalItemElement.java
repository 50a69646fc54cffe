/*
 * Describes one item of a vertical list, as used for VisualShovelerElement items: images, badges,
 * texts, an EntityType, PlaybackInformation, methods for focus and selection, and display flags.
 * It names no Immutables or Jackson target class here, so reading it relies on the "interface"
 * type property and CoreResolver to pick a concrete subtype.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VerticalItemElement extends Element {

  public abstract String backgroundImage();

  public abstract String badgeLabel();

  public abstract List<String> badges();

  public abstract String bottomBadge();

  public abstract String icon();

  public abstract String image();

  public abstract List<String> images();

  public abstract EntityType itemType();

  public abstract String label();

  public abstract String leadColor();

  /**
   * onItemFocused defaults to an empty list, while onItemSelected below has no default.
   */
  @Value.Default
  public List<Method> onItemFocused() {
    return Collections.emptyList();
  }

  public abstract List<Method> onItemSelected();

  public abstract PlaybackInformation playbackInformation();

  public abstract String primaryText();

  public abstract String secondaryText();

  public abstract String tertiaryText();

  public abstract String topBadge();

  /**
   * Each of the five boolean flags from here down reads false when left unset.
   */
  @Value.Default
  public boolean isDisabled() {
    return false;
  }

  @Value.Default
  public boolean isExplicit() {
    return false;
  }

  @Value.Default
  public boolean isExplicitDisabled() {
    return false;
  }

  @Value.Default
  public boolean shouldBlurBackgroundImage() {
    return false;
  }

  @Value.Default
  public boolean showPlayOnFocus() {
    return false;
  }
}
