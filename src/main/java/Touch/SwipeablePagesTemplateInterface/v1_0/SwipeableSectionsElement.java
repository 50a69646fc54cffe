/*
 * Describes a swipeable page made of a list of section elements plus a ButtonElement from the
 * widgets interface, and inherits the shared page settings from SwipeablePageElement. The button,
 * the preview flag and the five inherited non-list settings are required, while onViewed defaults
 * to empty.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import Touch.WidgetsInterface.v1_0.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSwipeableSectionsElement.class)
@JsonDeserialize(as = ImmutableSwipeableSectionsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SwipeableSectionsElement extends SwipeablePageElement {

  public abstract ButtonElement button();
  public abstract List<Element> sections();
  /**
   * The flag is a boxed Boolean with no default, so it must be given explicitly.
   */
  public abstract Boolean showInAutoSequencePreview();
}
