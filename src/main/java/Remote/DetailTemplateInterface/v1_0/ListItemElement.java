package Remote.DetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson picks the concrete subtype from the "interface" property, resolved by CoreResolver; this
 * class has no Value.Immutable, so only its annotated subclasses get generated builders.
 */
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY
)
public abstract class ListItemElement extends Element {

  /**
   * The badge images to display on the list item.
   */
  @Value.Default
  public List<String> badgeImages() {
    // Default when unset: an empty list, so callers can iterate without a null check.
    return Collections.emptyList();
  }

  /**
   * Whether the item is disabled.
   */
  @Value.Default
  public boolean isDisabled() {
    // Unset means the item is enabled.
    return false;
  }

  /**
   * The background image of the list item.
   */
  public abstract String backgroundImage();

  /**
   * The icon to display on the list item.
   */
  public abstract String icon();

  /**
   * The main image of the list item.
   */
  public abstract String image();

  /**
   * The item image of the list item.
   */
  public abstract String itemImage();

  /**
   * The label of the list item.
   */
  public abstract String label();

  /**
   * The main text of the list item.
   */
  public abstract String mainText();

  /**
   * The methods to execute when the list item is selected.
   */
  public abstract List<Method> onItemSelected();

  /**
   * The popularity of the list item.
   */
  public abstract Integer popularity();

  /**
   * The primary badge of the list item.
   */
  public abstract String primaryBadge();

  /**
   * The secondary icon of the list item.
   */
  public abstract String secondaryIcon();

  /**
   * The sub text of the list item.
   */
  public abstract String subText();

  /**
   * The tertiary text of the list item.
   */
  public abstract String tertiaryText();

  /**
   * Should a blur be applied to the background image.
   */
  @Value.Default
  public boolean shouldBlurBackgroundImage() {
    // Unset means no blur; like the other defaults, a builder that never sets it still builds.
    return false;
  }
}
