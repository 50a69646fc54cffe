package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * This base class carries no JSON binding of its own. Each concrete subtype names its immutable
 * class, and the "interface" property, resolved by CoreResolver, picks which subtype to build.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class T1RItemElement extends Element {
  /**
   * Abstract and not marked as a default, so every concrete subtype must supply a value.
   */
  abstract public String colorImage();

  /**
   * Also required, just like colorImage.
   */
  abstract public String image();

	/**
	 * Color to use as lead color for contents of the item.
	 */
  abstract public String leadColor();

	/**
	 * Primary text of the element.
	 */
  abstract public String primaryText();

	/**
	 * Secondary text of the element.
	 */
  abstract public String secondaryText();

  /**
	 * Method to execute on focusing the item.
	 */
  @Value.Default
  public List<Method> onItemFocused() {
    // Returns an empty, unmodifiable list when the value is absent, so callers never see null
    // here.
    return Collections.emptyList();
  }

  /**
	 * Method to execute on selecting the item.
	 */
  @Value.Default
  public List<Method> onItemSelected() {
    // Like the focus handlers, this defaults to an empty list when nothing is set.
    return Collections.emptyList();
  }

}
