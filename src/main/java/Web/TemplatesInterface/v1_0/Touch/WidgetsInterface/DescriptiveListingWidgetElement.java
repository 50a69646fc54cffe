/*
 * Describes a widget with a header, a list of horizontal items and a see-more entry, stored as an
 * immutable value bound to Jackson through ImmutableDescriptiveListingWidgetElement. Three
 * defaulted attributes let callers omit the add-all-to-playlist flag, its track cap and the
 * end-of-widget methods; every other accessor must be supplied.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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
@JsonSerialize(as = ImmutableDescriptiveListingWidgetElement.class)
@JsonDeserialize(as = ImmutableDescriptiveListingWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveListingWidgetElement extends WidgetElement {
   /**
    * LINEUP is the only constant, so widgetType can hold just this one value.
    */
   public enum WidgetType {
      LINEUP
   }

   public abstract WidgetType widgetType();

   public abstract String header();

   public abstract List<HorizontalItemElement> items();

   public abstract SeeMoreItemElement seeMoreItem();

   @Value.Default
   public boolean addAllToPlaylistEnabled() {
      return false;
   }

   /**
    * Defaults to 0 when unset, alongside addAllToPlaylistEnabled defaulting to false, so a listing
    * built without either reports the feature off with a cap of 0.
    */
   @Value.Default
   public int addAllToPlaylistMaxTrackCount() {
      return 0;
   }

   @Value.Default
   public List<Method> onEndOfWidget() {
      return Collections.emptyList();
   }

   public abstract List<TabButtonElement> buttonsHeader();

   public abstract ButtonElement actionButton();
}
