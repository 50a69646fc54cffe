/*
 * Describes one episode row as an immutable value bound to Jackson through
 * ImmutableEpisodeRowItemElement, typed by the "interface" property. It carries texts, an image
 * with alt text and dimension, two links, badges, several buttons, completion and bookmark
 * elements, a context menu and a playback mode. showPlayButton is the only attribute with a
 * default; every other accessor must be set before build succeeds.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.EligibilityInterface.PlaybackMode;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableEpisodeRowItemElement.class)
@JsonDeserialize(as = ImmutableEpisodeRowItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class EpisodeRowItemElement extends Element {
   public abstract String primaryText();

   public abstract String secondaryText();

   /**
    * When unset, this is false, so the play button stays off unless a builder or the JSON turns it
    * on.
    */
   @Value.Default
   public boolean showPlayButton() {
      return false;
   }

   public abstract String description();

   public abstract String image();

   public abstract String imageAltText();

   public abstract LinkElement primaryLink();

   public abstract LinkElement secondaryLink();

   public abstract String label();

   /**
    * This is fully qualified to use the BadgeElement from Podcast.Web.WidgetsInterface;
    * descriptionBadge below uses the same type.
    */
   public abstract Podcast.Web.WidgetsInterface.BadgeElement imageBadge();

   public abstract ImageDimension imageDimension();

   public abstract Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge();

   public abstract ButtonElement button();

   public abstract ButtonElement descriptionButton();

   /**
    * Typed as ButtonElement, unlike the IconButtonElement used by the descriptive row classes, so
    * values must be built as ButtonElement.
    */
   public abstract ButtonElement iconButton();

   public abstract CompletedElement completedElement();

   public abstract BookmarkElement bookmarkElement();

   public abstract ContextMenuElement contextMenu();

   /**
    * Uses PlaybackMode from Podcast.Web.EligibilityInterface. The row stores whatever value the
    * builder or JSON supplies.
    */
   public abstract PlaybackMode playbackMode();
}
