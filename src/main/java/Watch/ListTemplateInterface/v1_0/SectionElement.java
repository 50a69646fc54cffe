package Watch.ListTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/*
 * An element of a list view in the watch UI.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSectionElement.class)
@JsonSerialize(as = ImmutableSectionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SectionElement extends WidgetElement {
  /*
   * The string that should be shown in the header of the section.
   */
  public abstract String header();

  /*
   * The elements that should go in this section.
   */
  public abstract List<ListItemElement> items();
}
