/*
 * Declares a list item with a rectangular image. It adds one flag to ListItemElement and
 * redeclares two accessors, and Jackson binds it through ImmutableRectangularImageListItemElement
 * using the "interface" type property.
 */
package Remote.DetailTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
            use = JsonTypeInfo.Id.CUSTOM,
            property = "interface",
            include = JsonTypeInfo.As.PROPERTY
        )
@Value.Immutable
@JsonSerialize(as = ImmutableRectangularImageListItemElement.class)
@JsonDeserialize(as = ImmutableRectangularImageListItemElement.class)
public abstract class RectangularImageListItemElement extends ListItemElement {

  /**
   * Value.Default makes this a builder attribute that falls back to the body below when it is not
   * set.
   */
  @Value.Default
  public boolean isImageRectangular() {
    // An unset flag reads as false.
    return false;
  }

  /**
   * Stays abstract as in ListItemElement.
   */
  @Override
  public abstract String label();

  @Override
  public abstract String tertiaryText();
}
