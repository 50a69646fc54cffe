package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/*
 * List item that displays an image with a label and text.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableVisualItemElement.class)
@JsonSerialize(as = ImmutableVisualItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VisualItemElement extends ListItemElement {
  /*
   * Name of the corrisponding image that will be displayed as the background of this item.
   */
  public abstract String image();

  /*
   * Label that should be placed in the middle of the item
   */
  public abstract String label();

  /*
   * Arbitrary list of methods that should be called when this item is selected
   */
  public abstract List<Method> onItemSelected();

  /*
   * Primary text to be displayed as part of the label
   */
  public abstract String primaryText();

  /*
   * Secondary text to be displayed as part of the label
   */
  public abstract String secondaryText();
}
