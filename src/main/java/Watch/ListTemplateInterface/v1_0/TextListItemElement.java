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
 * List item that displays text.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableTextListItemElement.class)
@JsonSerialize(as = ImmutableTextListItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TextListItemElement extends ListItemElement {
  /*
   * Aribitary list of methods to be executed when this item is chosen.
   */
  public abstract List<Method> onItemSelected();

  /*
   * Text to be displayed as the label for this list item. This text will
   * exist at the top of the list item.
   */
  public abstract String secondaryText();

  /*
   * Text to be displayed as the label for this list item. This text will
   * exist at the bottom of the list item.
   */
  public abstract String text();
}
