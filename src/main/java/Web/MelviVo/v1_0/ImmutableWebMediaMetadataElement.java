package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
   from = "WebMediaMetadataElement",
   generator = "Immutables"
)
public final class ImmutableWebMediaMetadataElement extends WebMediaMetadataElement {
   private final String accessibilityLabel;
   private final LinkElement titleLink;
   private final LinkElement miniTitleLink;
   private final LinkElement subTitleLink;
   private final LinkElement miniSubTitleLink;
   private final LinkElement artworkLink;
   private final LinkElement miniArtworkLink;
   private final LinkElement miniSubTitleArtistLink;
   private final LinkElement miniSubTitleContainerLink;
   private final String lyricsBadge;
   private final List<Method> onMiniTransportViewed;
   private final List<Method> onMiniTransportLoaded;
   private final List<Method> onVisualPlayQueueDataRequired;
   private final List<Method> onActiveQueuesDataRequired;
   private final List<Method> onTrackRatingDataRequired;
   private final List<Method> onStatsForNerdsRequired;
   private final boolean hasLyrics;
   private final boolean hasStreamingBadge;
   private transient volatile ImmutableWebMediaMetadataElement.InitShim initShim;

   private ImmutableWebMediaMetadataElement(Builder builder) {
      this.initShim = new ImmutableWebMediaMetadataElement.InitShim();
      this.accessibilityLabel = builder.accessibilityLabel;
      this.titleLink = builder.titleLink;
      this.miniTitleLink = builder.miniTitleLink;
      this.subTitleLink = builder.subTitleLink;
      this.miniSubTitleLink = builder.miniSubTitleLink;
      this.artworkLink = builder.artworkLink;
      this.miniArtworkLink = builder.miniArtworkLink;
      this.miniSubTitleArtistLink = builder.miniSubTitleArtistLink;
      this.miniSubTitleContainerLink = builder.miniSubTitleContainerLink;
      this.lyricsBadge = builder.lyricsBadge;
      if (builder.onMiniTransportViewedIsSet()) {
         this.initShim.onMiniTransportViewed(createUnmodifiableList(true, builder.onMiniTransportViewed));
      }

      if (builder.onMiniTransportLoadedIsSet()) {
         this.initShim.onMiniTransportLoaded(createUnmodifiableList(true, builder.onMiniTransportLoaded));
      }

      if (builder.onVisualPlayQueueDataRequiredIsSet()) {
         this.initShim.onVisualPlayQueueDataRequired(createUnmodifiableList(true, builder.onVisualPlayQueueDataRequired));
      }

      if (builder.onActiveQueuesDataRequiredIsSet()) {
         this.initShim.onActiveQueuesDataRequired(createUnmodifiableList(true, builder.onActiveQueuesDataRequired));
      }

      if (builder.onTrackRatingDataRequiredIsSet()) {
         this.initShim.onTrackRatingDataRequired(createUnmodifiableList(true, builder.onTrackRatingDataRequired));
      }

      if (builder.onStatsForNerdsRequiredIsSet()) {
         this.initShim.onStatsForNerdsRequired(createUnmodifiableList(true, builder.onStatsForNerdsRequired));
      }

      if (builder.hasLyricsIsSet()) {
         this.initShim.hasLyrics(builder.hasLyrics);
      }

      if (builder.hasStreamingBadgeIsSet()) {
         this.initShim.hasStreamingBadge(builder.hasStreamingBadge);
      }

      this.onMiniTransportViewed = this.initShim.onMiniTransportViewed();
      this.onMiniTransportLoaded = this.initShim.onMiniTransportLoaded();
      this.onVisualPlayQueueDataRequired = this.initShim.onVisualPlayQueueDataRequired();
      this.onActiveQueuesDataRequired = this.initShim.onActiveQueuesDataRequired();
      this.onTrackRatingDataRequired = this.initShim.onTrackRatingDataRequired();
      this.onStatsForNerdsRequired = this.initShim.onStatsForNerdsRequired();
      this.hasLyrics = this.initShim.hasLyrics();
      this.hasStreamingBadge = this.initShim.hasStreamingBadge();
      this.initShim = null;
   }

   private ImmutableWebMediaMetadataElement(
      String accessibilityLabel,
      LinkElement titleLink,
      LinkElement miniTitleLink,
      LinkElement subTitleLink,
      LinkElement miniSubTitleLink,
      LinkElement artworkLink,
      LinkElement miniArtworkLink,
      LinkElement miniSubTitleArtistLink,
      LinkElement miniSubTitleContainerLink,
      String lyricsBadge,
      List<Method> onMiniTransportViewed,
      List<Method> onMiniTransportLoaded,
      List<Method> onVisualPlayQueueDataRequired,
      List<Method> onActiveQueuesDataRequired,
      List<Method> onTrackRatingDataRequired,
      List<Method> onStatsForNerdsRequired,
      boolean hasLyrics,
      boolean hasStreamingBadge
   ) {
      this.initShim = new ImmutableWebMediaMetadataElement.InitShim();
      this.accessibilityLabel = accessibilityLabel;
      this.titleLink = titleLink;
      this.miniTitleLink = miniTitleLink;
      this.subTitleLink = subTitleLink;
      this.miniSubTitleLink = miniSubTitleLink;
      this.artworkLink = artworkLink;
      this.miniArtworkLink = miniArtworkLink;
      this.miniSubTitleArtistLink = miniSubTitleArtistLink;
      this.miniSubTitleContainerLink = miniSubTitleContainerLink;
      this.lyricsBadge = lyricsBadge;
      this.onMiniTransportViewed = onMiniTransportViewed;
      this.onMiniTransportLoaded = onMiniTransportLoaded;
      this.onVisualPlayQueueDataRequired = onVisualPlayQueueDataRequired;
      this.onActiveQueuesDataRequired = onActiveQueuesDataRequired;
      this.onTrackRatingDataRequired = onTrackRatingDataRequired;
      this.onStatsForNerdsRequired = onStatsForNerdsRequired;
      this.hasLyrics = hasLyrics;
      this.hasStreamingBadge = hasStreamingBadge;
      this.initShim = null;
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty("titleLink")
   public LinkElement titleLink() {
      return this.titleLink;
   }

   @Override
   @JsonProperty("miniTitleLink")
   public LinkElement miniTitleLink() {
      return this.miniTitleLink;
   }

   @Override
   @JsonProperty("subTitleLink")
   public LinkElement subTitleLink() {
      return this.subTitleLink;
   }

   @Override
   @JsonProperty("miniSubTitleLink")
   public LinkElement miniSubTitleLink() {
      return this.miniSubTitleLink;
   }

   @Override
   @JsonProperty("artworkLink")
   public LinkElement artworkLink() {
      return this.artworkLink;
   }

   @Override
   @JsonProperty("miniArtworkLink")
   public LinkElement miniArtworkLink() {
      return this.miniArtworkLink;
   }

   @Override
   @JsonProperty("miniSubTitleArtistLink")
   public LinkElement miniSubTitleArtistLink() {
      return this.miniSubTitleArtistLink;
   }

   @Override
   @JsonProperty("miniSubTitleContainerLink")
   public LinkElement miniSubTitleContainerLink() {
      return this.miniSubTitleContainerLink;
   }

   @Override
   @JsonProperty("lyricsBadge")
   public String lyricsBadge() {
      return this.lyricsBadge;
   }

   @Override
   @JsonProperty("onMiniTransportViewed")
   public List<Method> onMiniTransportViewed() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.onMiniTransportViewed() : this.onMiniTransportViewed;
   }

   @Override
   @JsonProperty("onMiniTransportLoaded")
   public List<Method> onMiniTransportLoaded() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.onMiniTransportLoaded() : this.onMiniTransportLoaded;
   }

   @Override
   @JsonProperty("onVisualPlayQueueDataRequired")
   public List<Method> onVisualPlayQueueDataRequired() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.onVisualPlayQueueDataRequired() : this.onVisualPlayQueueDataRequired;
   }

   @Override
   @JsonProperty("onActiveQueuesDataRequired")
   public List<Method> onActiveQueuesDataRequired() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.onActiveQueuesDataRequired() : this.onActiveQueuesDataRequired;
   }

   @Override
   @JsonProperty("onTrackRatingDataRequired")
   public List<Method> onTrackRatingDataRequired() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.onTrackRatingDataRequired() : this.onTrackRatingDataRequired;
   }

   @Override
   @JsonProperty("onStatsForNerdsRequired")
   public List<Method> onStatsForNerdsRequired() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.onStatsForNerdsRequired() : this.onStatsForNerdsRequired;
   }

   @Override
   @JsonProperty("hasLyrics")
   public boolean hasLyrics() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.hasLyrics() : this.hasLyrics;
   }

   @Override
   @JsonProperty("hasStreamingBadge")
   public boolean hasStreamingBadge() {
      ImmutableWebMediaMetadataElement.InitShim shim = this.initShim;
      return shim != null ? shim.hasStreamingBadge() : this.hasStreamingBadge;
   }

   public final ImmutableWebMediaMetadataElement withAccessibilityLabel(String value) {
      if (Objects.equals(this.accessibilityLabel, value)) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            value,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withTitleLink(LinkElement value) {
      if (this.titleLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            value,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withMiniTitleLink(LinkElement value) {
      if (this.miniTitleLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            value,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withSubTitleLink(LinkElement value) {
      if (this.subTitleLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            value,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withMiniSubTitleLink(LinkElement value) {
      if (this.miniSubTitleLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            value,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withArtworkLink(LinkElement value) {
      if (this.artworkLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            value,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withMiniArtworkLink(LinkElement value) {
      if (this.miniArtworkLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            value,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withMiniSubTitleArtistLink(LinkElement value) {
      if (this.miniSubTitleArtistLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            value,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withMiniSubTitleContainerLink(LinkElement value) {
      if (this.miniSubTitleContainerLink == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            value,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withLyricsBadge(String value) {
      if (Objects.equals(this.lyricsBadge, value)) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            value,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withOnMiniTransportViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableWebMediaMetadataElement(
         this.accessibilityLabel,
         this.titleLink,
         this.miniTitleLink,
         this.subTitleLink,
         this.miniSubTitleLink,
         this.artworkLink,
         this.miniArtworkLink,
         this.miniSubTitleArtistLink,
         this.miniSubTitleContainerLink,
         this.lyricsBadge,
         newValue,
         this.onMiniTransportLoaded,
         this.onVisualPlayQueueDataRequired,
         this.onActiveQueuesDataRequired,
         this.onTrackRatingDataRequired,
         this.onStatsForNerdsRequired,
         this.hasLyrics,
         this.hasStreamingBadge
      );
   }

   public final ImmutableWebMediaMetadataElement withOnMiniTransportViewed(Iterable<? extends Method> elements) {
      if (this.onMiniTransportViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            newValue,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withOnMiniTransportLoaded(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableWebMediaMetadataElement(
         this.accessibilityLabel,
         this.titleLink,
         this.miniTitleLink,
         this.subTitleLink,
         this.miniSubTitleLink,
         this.artworkLink,
         this.miniArtworkLink,
         this.miniSubTitleArtistLink,
         this.miniSubTitleContainerLink,
         this.lyricsBadge,
         this.onMiniTransportViewed,
         newValue,
         this.onVisualPlayQueueDataRequired,
         this.onActiveQueuesDataRequired,
         this.onTrackRatingDataRequired,
         this.onStatsForNerdsRequired,
         this.hasLyrics,
         this.hasStreamingBadge
      );
   }

   public final ImmutableWebMediaMetadataElement withOnMiniTransportLoaded(Iterable<? extends Method> elements) {
      if (this.onMiniTransportLoaded == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            newValue,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withOnVisualPlayQueueDataRequired(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableWebMediaMetadataElement(
         this.accessibilityLabel,
         this.titleLink,
         this.miniTitleLink,
         this.subTitleLink,
         this.miniSubTitleLink,
         this.artworkLink,
         this.miniArtworkLink,
         this.miniSubTitleArtistLink,
         this.miniSubTitleContainerLink,
         this.lyricsBadge,
         this.onMiniTransportViewed,
         this.onMiniTransportLoaded,
         newValue,
         this.onActiveQueuesDataRequired,
         this.onTrackRatingDataRequired,
         this.onStatsForNerdsRequired,
         this.hasLyrics,
         this.hasStreamingBadge
      );
   }

   public final ImmutableWebMediaMetadataElement withOnVisualPlayQueueDataRequired(Iterable<? extends Method> elements) {
      if (this.onVisualPlayQueueDataRequired == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            newValue,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withOnActiveQueuesDataRequired(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableWebMediaMetadataElement(
         this.accessibilityLabel,
         this.titleLink,
         this.miniTitleLink,
         this.subTitleLink,
         this.miniSubTitleLink,
         this.artworkLink,
         this.miniArtworkLink,
         this.miniSubTitleArtistLink,
         this.miniSubTitleContainerLink,
         this.lyricsBadge,
         this.onMiniTransportViewed,
         this.onMiniTransportLoaded,
         this.onVisualPlayQueueDataRequired,
         newValue,
         this.onTrackRatingDataRequired,
         this.onStatsForNerdsRequired,
         this.hasLyrics,
         this.hasStreamingBadge
      );
   }

   public final ImmutableWebMediaMetadataElement withOnActiveQueuesDataRequired(Iterable<? extends Method> elements) {
      if (this.onActiveQueuesDataRequired == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            newValue,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withOnTrackRatingDataRequired(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableWebMediaMetadataElement(
         this.accessibilityLabel,
         this.titleLink,
         this.miniTitleLink,
         this.subTitleLink,
         this.miniSubTitleLink,
         this.artworkLink,
         this.miniArtworkLink,
         this.miniSubTitleArtistLink,
         this.miniSubTitleContainerLink,
         this.lyricsBadge,
         this.onMiniTransportViewed,
         this.onMiniTransportLoaded,
         this.onVisualPlayQueueDataRequired,
         this.onActiveQueuesDataRequired,
         newValue,
         this.onStatsForNerdsRequired,
         this.hasLyrics,
         this.hasStreamingBadge
      );
   }

   public final ImmutableWebMediaMetadataElement withOnTrackRatingDataRequired(Iterable<? extends Method> elements) {
      if (this.onTrackRatingDataRequired == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            newValue,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withOnStatsForNerdsRequired(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableWebMediaMetadataElement(
         this.accessibilityLabel,
         this.titleLink,
         this.miniTitleLink,
         this.subTitleLink,
         this.miniSubTitleLink,
         this.artworkLink,
         this.miniArtworkLink,
         this.miniSubTitleArtistLink,
         this.miniSubTitleContainerLink,
         this.lyricsBadge,
         this.onMiniTransportViewed,
         this.onMiniTransportLoaded,
         this.onVisualPlayQueueDataRequired,
         this.onActiveQueuesDataRequired,
         this.onTrackRatingDataRequired,
         newValue,
         this.hasLyrics,
         this.hasStreamingBadge
      );
   }

   public final ImmutableWebMediaMetadataElement withOnStatsForNerdsRequired(Iterable<? extends Method> elements) {
      if (this.onStatsForNerdsRequired == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            newValue,
            this.hasLyrics,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withHasLyrics(boolean value) {
      if (this.hasLyrics == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            value,
            this.hasStreamingBadge
         );
      }
   }

   public final ImmutableWebMediaMetadataElement withHasStreamingBadge(boolean value) {
      if (this.hasStreamingBadge == value) {
         return this;
      } else {
         return new ImmutableWebMediaMetadataElement(
            this.accessibilityLabel,
            this.titleLink,
            this.miniTitleLink,
            this.subTitleLink,
            this.miniSubTitleLink,
            this.artworkLink,
            this.miniArtworkLink,
            this.miniSubTitleArtistLink,
            this.miniSubTitleContainerLink,
            this.lyricsBadge,
            this.onMiniTransportViewed,
            this.onMiniTransportLoaded,
            this.onVisualPlayQueueDataRequired,
            this.onActiveQueuesDataRequired,
            this.onTrackRatingDataRequired,
            this.onStatsForNerdsRequired,
            this.hasLyrics,
            value
         );
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableWebMediaMetadataElement && this.equalsByValue((ImmutableWebMediaMetadataElement)another);
      }
   }

   private boolean equalsByValue(ImmutableWebMediaMetadataElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
         && Objects.equals(this.titleLink, another.titleLink)
         && Objects.equals(this.miniTitleLink, another.miniTitleLink)
         && Objects.equals(this.subTitleLink, another.subTitleLink)
         && Objects.equals(this.miniSubTitleLink, another.miniSubTitleLink)
         && Objects.equals(this.artworkLink, another.artworkLink)
         && Objects.equals(this.miniArtworkLink, another.miniArtworkLink)
         && Objects.equals(this.miniSubTitleArtistLink, another.miniSubTitleArtistLink)
         && Objects.equals(this.miniSubTitleContainerLink, another.miniSubTitleContainerLink)
         && Objects.equals(this.lyricsBadge, another.lyricsBadge)
         && this.onMiniTransportViewed.equals(another.onMiniTransportViewed)
         && this.onMiniTransportLoaded.equals(another.onMiniTransportLoaded)
         && this.onVisualPlayQueueDataRequired.equals(another.onVisualPlayQueueDataRequired)
         && this.onActiveQueuesDataRequired.equals(another.onActiveQueuesDataRequired)
         && this.onTrackRatingDataRequired.equals(another.onTrackRatingDataRequired)
         && this.onStatsForNerdsRequired.equals(another.onStatsForNerdsRequired)
         && this.hasLyrics == another.hasLyrics
         && this.hasStreamingBadge == another.hasStreamingBadge;
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + Objects.hashCode(this.titleLink);
      h += (h << 5) + Objects.hashCode(this.miniTitleLink);
      h += (h << 5) + Objects.hashCode(this.subTitleLink);
      h += (h << 5) + Objects.hashCode(this.miniSubTitleLink);
      h += (h << 5) + Objects.hashCode(this.artworkLink);
      h += (h << 5) + Objects.hashCode(this.miniArtworkLink);
      h += (h << 5) + Objects.hashCode(this.miniSubTitleArtistLink);
      h += (h << 5) + Objects.hashCode(this.miniSubTitleContainerLink);
      h += (h << 5) + Objects.hashCode(this.lyricsBadge);
      h += (h << 5) + this.onMiniTransportViewed.hashCode();
      h += (h << 5) + this.onMiniTransportLoaded.hashCode();
      h += (h << 5) + this.onVisualPlayQueueDataRequired.hashCode();
      h += (h << 5) + this.onActiveQueuesDataRequired.hashCode();
      h += (h << 5) + this.onTrackRatingDataRequired.hashCode();
      h += (h << 5) + this.onStatsForNerdsRequired.hashCode();
      h += (h << 5) + Boolean.hashCode(this.hasLyrics);
      h += (h << 5) + Boolean.hashCode(this.hasStreamingBadge);
      return h;
   }

   @Override
   public String toString() {
      String accessibilityLabelText = this.accessibilityLabel;
      String titleLinkText = String.valueOf(this.titleLink);
      String miniTitleLinkText = String.valueOf(this.miniTitleLink);
      String subTitleLinkText = String.valueOf(this.subTitleLink);
      String miniSubTitleLinkText = String.valueOf(this.miniSubTitleLink);
      String artworkLinkText = String.valueOf(this.artworkLink);
      String miniArtworkLinkText = String.valueOf(this.miniArtworkLink);
      String miniSubTitleArtistLinkText = String.valueOf(this.miniSubTitleArtistLink);
      String miniSubTitleContainerLinkText = String.valueOf(this.miniSubTitleContainerLink);
      String lyricsBadgeText = this.lyricsBadge;
      String onMiniTransportViewedText = String.valueOf(this.onMiniTransportViewed);
      String onMiniTransportLoadedText = String.valueOf(this.onMiniTransportLoaded);
      String onVisualPlayQueueDataRequiredText = String.valueOf(this.onVisualPlayQueueDataRequired);
      String onActiveQueuesDataRequiredText = String.valueOf(this.onActiveQueuesDataRequired);
      String onTrackRatingDataRequiredText = String.valueOf(this.onTrackRatingDataRequired);
      String onStatsForNerdsRequiredText = String.valueOf(this.onStatsForNerdsRequired);
      boolean hasLyricsVal = this.hasLyrics;
      boolean hasStreamingBadgeVal = this.hasStreamingBadge;
      return new StringBuilder("WebMediaMetadataElement{accessibilityLabel=")
         .append(accessibilityLabelText)
         .append(", titleLink=")
         .append(titleLinkText)
         .append(", miniTitleLink=")
         .append(miniTitleLinkText)
         .append(", subTitleLink=")
         .append(subTitleLinkText)
         .append(", miniSubTitleLink=")
         .append(miniSubTitleLinkText)
         .append(", artworkLink=")
         .append(artworkLinkText)
         .append(", miniArtworkLink=")
         .append(miniArtworkLinkText)
         .append(", miniSubTitleArtistLink=")
         .append(miniSubTitleArtistLinkText)
         .append(", miniSubTitleContainerLink=")
         .append(miniSubTitleContainerLinkText)
         .append(", lyricsBadge=")
         .append(lyricsBadgeText)
         .append(", onMiniTransportViewed=")
         .append(onMiniTransportViewedText)
         .append(", onMiniTransportLoaded=")
         .append(onMiniTransportLoadedText)
         .append(", onVisualPlayQueueDataRequired=")
         .append(onVisualPlayQueueDataRequiredText)
         .append(", onActiveQueuesDataRequired=")
         .append(onActiveQueuesDataRequiredText)
         .append(", onTrackRatingDataRequired=")
         .append(onTrackRatingDataRequiredText)
         .append(", onStatsForNerdsRequired=")
         .append(onStatsForNerdsRequiredText)
         .append(", hasLyrics=")
         .append(hasLyricsVal)
         .append(", hasStreamingBadge=")
         .append(hasStreamingBadgeVal)
         .append("}")
         .toString();
   }

   public static ImmutableWebMediaMetadataElement copyOf(WebMediaMetadataElement instance) {
      return instance instanceof ImmutableWebMediaMetadataElement
         ? (ImmutableWebMediaMetadataElement)instance
         : builder().from(instance).build();
   }

   public static ImmutableWebMediaMetadataElement.Builder builder() {
      return new ImmutableWebMediaMetadataElement.Builder();
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
      ArrayList<T> list;
      if (iterable instanceof Collection) {
         int size = ((Collection)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList<>(size);
      } else {
         list = new ArrayList<>();
      }

      for (T element : iterable) {
         if (!skipNulls || element != null) {
            if (checkNulls) {
               Objects.requireNonNull(element, "element");
            }

            list.add(element);
         }
      }

      return list;
   }

   private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
      switch (list.size()) {
         case 0:
            return Collections.emptyList();
         case 1:
            return Collections.singletonList(list.get(0));
         default:
            if (clone) {
               return Collections.unmodifiableList(new ArrayList<>(list));
            } else {
               if (list instanceof ArrayList) {
                  ((ArrayList)list).trimToSize();
               }

               return Collections.unmodifiableList(list);
            }
      }
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableWebMediaMetadataElement fromJson(ImmutableWebMediaMetadataElement.Json json) {
      ImmutableWebMediaMetadataElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._titleLink != null) {
         builder.titleLink(json._titleLink);
      }

      if (json._miniTitleLink != null) {
         builder.miniTitleLink(json._miniTitleLink);
      }

      if (json._subTitleLink != null) {
         builder.subTitleLink(json._subTitleLink);
      }

      if (json._miniSubTitleLink != null) {
         builder.miniSubTitleLink(json._miniSubTitleLink);
      }

      if (json._artworkLink != null) {
         builder.artworkLink(json._artworkLink);
      }

      if (json._miniArtworkLink != null) {
         builder.miniArtworkLink(json._miniArtworkLink);
      }

      if (json._miniSubTitleArtistLink != null) {
         builder.miniSubTitleArtistLink(json._miniSubTitleArtistLink);
      }

      if (json._miniSubTitleContainerLink != null) {
         builder.miniSubTitleContainerLink(json._miniSubTitleContainerLink);
      }

      if (json._lyricsBadge != null) {
         builder.lyricsBadge(json._lyricsBadge);
      }

      if (json.onMiniTransportViewedIsSet) {
         builder.addAllOnMiniTransportViewed(json._onMiniTransportViewed);
      }

      if (json.onMiniTransportLoadedIsSet) {
         builder.addAllOnMiniTransportLoaded(json._onMiniTransportLoaded);
      }

      if (json.onVisualPlayQueueDataRequiredIsSet) {
         builder.addAllOnVisualPlayQueueDataRequired(json._onVisualPlayQueueDataRequired);
      }

      if (json.onActiveQueuesDataRequiredIsSet) {
         builder.addAllOnActiveQueuesDataRequired(json._onActiveQueuesDataRequired);
      }

      if (json.onTrackRatingDataRequiredIsSet) {
         builder.addAllOnTrackRatingDataRequired(json._onTrackRatingDataRequired);
      }

      if (json.onStatsForNerdsRequiredIsSet) {
         builder.addAllOnStatsForNerdsRequired(json._onStatsForNerdsRequired);
      }

      if (json.hasLyricsIsSet) {
         builder.hasLyrics(json._hasLyrics);
      }

      if (json.hasStreamingBadgeIsSet) {
         builder.hasStreamingBadge(json._hasStreamingBadge);
      }

      return builder.build();
   }

   @Generated(
      from = "WebMediaMetadataElement",
      generator = "Immutables"
   )
   @JsonTypeInfo(
      use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   public static final class Json extends WebMediaMetadataElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      LinkElement _titleLink;
      @JsonIgnore
      LinkElement _miniTitleLink;
      @JsonIgnore
      LinkElement _subTitleLink;
      @JsonIgnore
      LinkElement _miniSubTitleLink;
      @JsonIgnore
      LinkElement _artworkLink;
      @JsonIgnore
      LinkElement _miniArtworkLink;
      @JsonIgnore
      LinkElement _miniSubTitleArtistLink;
      @JsonIgnore
      LinkElement _miniSubTitleContainerLink;
      @JsonIgnore
      String _lyricsBadge;
      @JsonIgnore
      List<Method> _onMiniTransportViewed = Collections.emptyList();
      @JsonIgnore
      List<Method> _onMiniTransportLoaded = Collections.emptyList();
      @JsonIgnore
      List<Method> _onVisualPlayQueueDataRequired = Collections.emptyList();
      @JsonIgnore
      List<Method> _onActiveQueuesDataRequired = Collections.emptyList();
      @JsonIgnore
      List<Method> _onTrackRatingDataRequired = Collections.emptyList();
      @JsonIgnore
      List<Method> _onStatsForNerdsRequired = Collections.emptyList();
      @JsonIgnore
      boolean _hasLyrics;
      @JsonIgnore
      boolean _hasStreamingBadge;
      @JsonIgnore
      boolean onMiniTransportViewedIsSet;
      @JsonIgnore
      boolean onMiniTransportLoadedIsSet;
      @JsonIgnore
      boolean onVisualPlayQueueDataRequiredIsSet;
      @JsonIgnore
      boolean onActiveQueuesDataRequiredIsSet;
      @JsonIgnore
      boolean onTrackRatingDataRequiredIsSet;
      @JsonIgnore
      boolean onStatsForNerdsRequiredIsSet;
      @JsonIgnore
      boolean hasLyricsIsSet;
      @JsonIgnore
      boolean hasStreamingBadgeIsSet;

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement titleLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement miniTitleLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement subTitleLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement miniSubTitleLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement artworkLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement miniArtworkLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement miniSubTitleArtistLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement miniSubTitleContainerLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String lyricsBadge() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onMiniTransportViewed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onMiniTransportLoaded() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onVisualPlayQueueDataRequired() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onActiveQueuesDataRequired() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onTrackRatingDataRequired() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onStatsForNerdsRequired() {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasLyrics() {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasStreamingBadge() {
         throw new UnsupportedOperationException();
      }

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty("titleLink")
      public void setTitleLink(LinkElement titleLink) {
         this._titleLink = titleLink;
      }

      @JsonProperty("miniTitleLink")
      public void setMiniTitleLink(LinkElement miniTitleLink) {
         this._miniTitleLink = miniTitleLink;
      }

      @JsonProperty("subTitleLink")
      public void setSubTitleLink(LinkElement subTitleLink) {
         this._subTitleLink = subTitleLink;
      }

      @JsonProperty("miniSubTitleLink")
      public void setMiniSubTitleLink(LinkElement miniSubTitleLink) {
         this._miniSubTitleLink = miniSubTitleLink;
      }

      @JsonProperty("artworkLink")
      public void setArtworkLink(LinkElement artworkLink) {
         this._artworkLink = artworkLink;
      }

      @JsonProperty("miniArtworkLink")
      public void setMiniArtworkLink(LinkElement miniArtworkLink) {
         this._miniArtworkLink = miniArtworkLink;
      }

      @JsonProperty("miniSubTitleArtistLink")
      public void setMiniSubTitleArtistLink(LinkElement miniSubTitleArtistLink) {
         this._miniSubTitleArtistLink = miniSubTitleArtistLink;
      }

      @JsonProperty("miniSubTitleContainerLink")
      public void setMiniSubTitleContainerLink(LinkElement miniSubTitleContainerLink) {
         this._miniSubTitleContainerLink = miniSubTitleContainerLink;
      }

      @JsonProperty("lyricsBadge")
      public void setLyricsBadge(String lyricsBadge) {
         this._lyricsBadge = lyricsBadge;
      }

      @JsonProperty("onMiniTransportViewed")
      public void setOnMiniTransportViewed(List<Method> onMiniTransportViewed) {
         this._onMiniTransportViewed = onMiniTransportViewed;
         this.onMiniTransportViewedIsSet = onMiniTransportViewed != null;
      }

      @JsonProperty("onMiniTransportLoaded")
      public void setOnMiniTransportLoaded(List<Method> onMiniTransportLoaded) {
         this._onMiniTransportLoaded = onMiniTransportLoaded;
         this.onMiniTransportLoadedIsSet = onMiniTransportLoaded != null;
      }

      @JsonProperty("onVisualPlayQueueDataRequired")
      public void setOnVisualPlayQueueDataRequired(List<Method> onVisualPlayQueueDataRequired) {
         this._onVisualPlayQueueDataRequired = onVisualPlayQueueDataRequired;
         this.onVisualPlayQueueDataRequiredIsSet = onVisualPlayQueueDataRequired != null;
      }

      @JsonProperty("onActiveQueuesDataRequired")
      public void setOnActiveQueuesDataRequired(List<Method> onActiveQueuesDataRequired) {
         this._onActiveQueuesDataRequired = onActiveQueuesDataRequired;
         this.onActiveQueuesDataRequiredIsSet = onActiveQueuesDataRequired != null;
      }

      @JsonProperty("onTrackRatingDataRequired")
      public void setOnTrackRatingDataRequired(List<Method> onTrackRatingDataRequired) {
         this._onTrackRatingDataRequired = onTrackRatingDataRequired;
         this.onTrackRatingDataRequiredIsSet = onTrackRatingDataRequired != null;
      }

      @JsonProperty("onStatsForNerdsRequired")
      public void setOnStatsForNerdsRequired(List<Method> onStatsForNerdsRequired) {
         this._onStatsForNerdsRequired = onStatsForNerdsRequired;
         this.onStatsForNerdsRequiredIsSet = onStatsForNerdsRequired != null;
      }

      @JsonProperty("hasLyrics")
      public void setHasLyrics(boolean hasLyrics) {
         this._hasLyrics = hasLyrics;
         this.hasLyricsIsSet = true;
      }

      @JsonProperty("hasStreamingBadge")
      public void setHasStreamingBadge(boolean hasStreamingBadge) {
         this._hasStreamingBadge = hasStreamingBadge;
         this.hasStreamingBadgeIsSet = true;
      }
   }

   @Generated(
      from = "WebMediaMetadataElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long OPT_BIT_ON_MINI_TRANSPORT_VIEWED = 1L;
      private static final long OPT_BIT_ON_MINI_TRANSPORT_LOADED = 2L;
      private static final long OPT_BIT_ON_VISUAL_PLAY_QUEUE_DATA_REQUIRED = 4L;
      private static final long OPT_BIT_ON_ACTIVE_QUEUES_DATA_REQUIRED = 8L;
      private static final long OPT_BIT_ON_TRACK_RATING_DATA_REQUIRED = 16L;
      private static final long OPT_BIT_ON_STATS_FOR_NERDS_REQUIRED = 32L;
      private static final long OPT_BIT_HAS_LYRICS = 64L;
      private static final long OPT_BIT_HAS_STREAMING_BADGE = 128L;
      private long optBits;
      private String accessibilityLabel;
      private LinkElement titleLink;
      private LinkElement miniTitleLink;
      private LinkElement subTitleLink;
      private LinkElement miniSubTitleLink;
      private LinkElement artworkLink;
      private LinkElement miniArtworkLink;
      private LinkElement miniSubTitleArtistLink;
      private LinkElement miniSubTitleContainerLink;
      private String lyricsBadge;
      private List<Method> onMiniTransportViewed = new ArrayList();
      private List<Method> onMiniTransportLoaded = new ArrayList();
      private List<Method> onVisualPlayQueueDataRequired = new ArrayList();
      private List<Method> onActiveQueuesDataRequired = new ArrayList();
      private List<Method> onTrackRatingDataRequired = new ArrayList();
      private List<Method> onStatsForNerdsRequired = new ArrayList();
      private boolean hasLyrics;
      private boolean hasStreamingBadge;

      private Builder() {
      }

      public final ImmutableWebMediaMetadataElement.Builder from(WebMediaMetadataElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof WebMediaMetadataElement) {
            WebMediaMetadataElement instance = (WebMediaMetadataElement)object;
            LinkElement artworkLinkValue = instance.artworkLink();
            if (artworkLinkValue != null) {
               this.artworkLink(artworkLinkValue);
            }

            LinkElement subTitleLinkValue = instance.subTitleLink();
            if (subTitleLinkValue != null) {
               this.subTitleLink(subTitleLinkValue);
            }

            this.addAllOnMiniTransportLoaded(instance.onMiniTransportLoaded());
            LinkElement miniSubTitleLinkValue = instance.miniSubTitleLink();
            if (miniSubTitleLinkValue != null) {
               this.miniSubTitleLink(miniSubTitleLinkValue);
            }

            LinkElement miniSubTitleArtistLinkValue = instance.miniSubTitleArtistLink();
            if (miniSubTitleArtistLinkValue != null) {
               this.miniSubTitleArtistLink(miniSubTitleArtistLinkValue);
            }

            this.addAllOnMiniTransportViewed(instance.onMiniTransportViewed());
            this.addAllOnVisualPlayQueueDataRequired(instance.onVisualPlayQueueDataRequired());
            this.addAllOnTrackRatingDataRequired(instance.onTrackRatingDataRequired());
            LinkElement miniArtworkLinkValue = instance.miniArtworkLink();
            if (miniArtworkLinkValue != null) {
               this.miniArtworkLink(miniArtworkLinkValue);
            }

            String lyricsBadgeValue = instance.lyricsBadge();
            if (lyricsBadgeValue != null) {
               this.lyricsBadge(lyricsBadgeValue);
            }

            this.hasStreamingBadge(instance.hasStreamingBadge());
            this.hasLyrics(instance.hasLyrics());
            LinkElement miniTitleLinkValue = instance.miniTitleLink();
            if (miniTitleLinkValue != null) {
               this.miniTitleLink(miniTitleLinkValue);
            }

            this.addAllOnStatsForNerdsRequired(instance.onStatsForNerdsRequired());
            this.addAllOnActiveQueuesDataRequired(instance.onActiveQueuesDataRequired());
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            LinkElement titleLinkValue = instance.titleLink();
            if (titleLinkValue != null) {
               this.titleLink(titleLinkValue);
            }

            LinkElement miniSubTitleContainerLinkValue = instance.miniSubTitleContainerLink();
            if (miniSubTitleContainerLinkValue != null) {
               this.miniSubTitleContainerLink(miniSubTitleContainerLinkValue);
            }

            bits |= 1L;
         }

         if (object instanceof Element) {
            Element instance = (Element)object;
            if ((bits & 1L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }
            }
         }
      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableWebMediaMetadataElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty("titleLink")
      public final ImmutableWebMediaMetadataElement.Builder titleLink(LinkElement titleLink) {
         this.titleLink = titleLink;
         return this;
      }

      @JsonProperty("miniTitleLink")
      public final ImmutableWebMediaMetadataElement.Builder miniTitleLink(LinkElement miniTitleLink) {
         this.miniTitleLink = miniTitleLink;
         return this;
      }

      @JsonProperty("subTitleLink")
      public final ImmutableWebMediaMetadataElement.Builder subTitleLink(LinkElement subTitleLink) {
         this.subTitleLink = subTitleLink;
         return this;
      }

      @JsonProperty("miniSubTitleLink")
      public final ImmutableWebMediaMetadataElement.Builder miniSubTitleLink(LinkElement miniSubTitleLink) {
         this.miniSubTitleLink = miniSubTitleLink;
         return this;
      }

      @JsonProperty("artworkLink")
      public final ImmutableWebMediaMetadataElement.Builder artworkLink(LinkElement artworkLink) {
         this.artworkLink = artworkLink;
         return this;
      }

      @JsonProperty("miniArtworkLink")
      public final ImmutableWebMediaMetadataElement.Builder miniArtworkLink(LinkElement miniArtworkLink) {
         this.miniArtworkLink = miniArtworkLink;
         return this;
      }

      @JsonProperty("miniSubTitleArtistLink")
      public final ImmutableWebMediaMetadataElement.Builder miniSubTitleArtistLink(LinkElement miniSubTitleArtistLink) {
         this.miniSubTitleArtistLink = miniSubTitleArtistLink;
         return this;
      }

      @JsonProperty("miniSubTitleContainerLink")
      public final ImmutableWebMediaMetadataElement.Builder miniSubTitleContainerLink(LinkElement miniSubTitleContainerLink) {
         this.miniSubTitleContainerLink = miniSubTitleContainerLink;
         return this;
      }

      @JsonProperty("lyricsBadge")
      public final ImmutableWebMediaMetadataElement.Builder lyricsBadge(String lyricsBadge) {
         this.lyricsBadge = lyricsBadge;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnMiniTransportViewed(Method element) {
         this.onMiniTransportViewed.add(Objects.requireNonNull(element, "onMiniTransportViewed element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnMiniTransportViewed(Method... elements) {
         for (Method element : elements) {
            this.onMiniTransportViewed.add(Objects.requireNonNull(element, "onMiniTransportViewed element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onMiniTransportViewed")
      public final ImmutableWebMediaMetadataElement.Builder onMiniTransportViewed(Iterable<? extends Method> elements) {
         this.onMiniTransportViewed.clear();
         return this.addAllOnMiniTransportViewed(elements);
      }

      public final ImmutableWebMediaMetadataElement.Builder addAllOnMiniTransportViewed(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onMiniTransportViewed.add(Objects.requireNonNull(element, "onMiniTransportViewed element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnMiniTransportLoaded(Method element) {
         this.onMiniTransportLoaded.add(Objects.requireNonNull(element, "onMiniTransportLoaded element"));
         this.optBits |= 2L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnMiniTransportLoaded(Method... elements) {
         for (Method element : elements) {
            this.onMiniTransportLoaded.add(Objects.requireNonNull(element, "onMiniTransportLoaded element"));
         }

         this.optBits |= 2L;
         return this;
      }

      @JsonProperty("onMiniTransportLoaded")
      public final ImmutableWebMediaMetadataElement.Builder onMiniTransportLoaded(Iterable<? extends Method> elements) {
         this.onMiniTransportLoaded.clear();
         return this.addAllOnMiniTransportLoaded(elements);
      }

      public final ImmutableWebMediaMetadataElement.Builder addAllOnMiniTransportLoaded(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onMiniTransportLoaded.add(Objects.requireNonNull(element, "onMiniTransportLoaded element"));
         }

         this.optBits |= 2L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnVisualPlayQueueDataRequired(Method element) {
         this.onVisualPlayQueueDataRequired.add(Objects.requireNonNull(element, "onVisualPlayQueueDataRequired element"));
         this.optBits |= 4L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnVisualPlayQueueDataRequired(Method... elements) {
         for (Method element : elements) {
            this.onVisualPlayQueueDataRequired.add(Objects.requireNonNull(element, "onVisualPlayQueueDataRequired element"));
         }

         this.optBits |= 4L;
         return this;
      }

      @JsonProperty("onVisualPlayQueueDataRequired")
      public final ImmutableWebMediaMetadataElement.Builder onVisualPlayQueueDataRequired(Iterable<? extends Method> elements) {
         this.onVisualPlayQueueDataRequired.clear();
         return this.addAllOnVisualPlayQueueDataRequired(elements);
      }

      public final ImmutableWebMediaMetadataElement.Builder addAllOnVisualPlayQueueDataRequired(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onVisualPlayQueueDataRequired.add(Objects.requireNonNull(element, "onVisualPlayQueueDataRequired element"));
         }

         this.optBits |= 4L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnActiveQueuesDataRequired(Method element) {
         this.onActiveQueuesDataRequired.add(Objects.requireNonNull(element, "onActiveQueuesDataRequired element"));
         this.optBits |= 8L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnActiveQueuesDataRequired(Method... elements) {
         for (Method element : elements) {
            this.onActiveQueuesDataRequired.add(Objects.requireNonNull(element, "onActiveQueuesDataRequired element"));
         }

         this.optBits |= 8L;
         return this;
      }

      @JsonProperty("onActiveQueuesDataRequired")
      public final ImmutableWebMediaMetadataElement.Builder onActiveQueuesDataRequired(Iterable<? extends Method> elements) {
         this.onActiveQueuesDataRequired.clear();
         return this.addAllOnActiveQueuesDataRequired(elements);
      }

      public final ImmutableWebMediaMetadataElement.Builder addAllOnActiveQueuesDataRequired(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onActiveQueuesDataRequired.add(Objects.requireNonNull(element, "onActiveQueuesDataRequired element"));
         }

         this.optBits |= 8L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnTrackRatingDataRequired(Method element) {
         this.onTrackRatingDataRequired.add(Objects.requireNonNull(element, "onTrackRatingDataRequired element"));
         this.optBits |= 16L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnTrackRatingDataRequired(Method... elements) {
         for (Method element : elements) {
            this.onTrackRatingDataRequired.add(Objects.requireNonNull(element, "onTrackRatingDataRequired element"));
         }

         this.optBits |= 16L;
         return this;
      }

      @JsonProperty("onTrackRatingDataRequired")
      public final ImmutableWebMediaMetadataElement.Builder onTrackRatingDataRequired(Iterable<? extends Method> elements) {
         this.onTrackRatingDataRequired.clear();
         return this.addAllOnTrackRatingDataRequired(elements);
      }

      public final ImmutableWebMediaMetadataElement.Builder addAllOnTrackRatingDataRequired(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onTrackRatingDataRequired.add(Objects.requireNonNull(element, "onTrackRatingDataRequired element"));
         }

         this.optBits |= 16L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnStatsForNerdsRequired(Method element) {
         this.onStatsForNerdsRequired.add(Objects.requireNonNull(element, "onStatsForNerdsRequired element"));
         this.optBits |= 32L;
         return this;
      }

      public final ImmutableWebMediaMetadataElement.Builder addOnStatsForNerdsRequired(Method... elements) {
         for (Method element : elements) {
            this.onStatsForNerdsRequired.add(Objects.requireNonNull(element, "onStatsForNerdsRequired element"));
         }

         this.optBits |= 32L;
         return this;
      }

      @JsonProperty("onStatsForNerdsRequired")
      public final ImmutableWebMediaMetadataElement.Builder onStatsForNerdsRequired(Iterable<? extends Method> elements) {
         this.onStatsForNerdsRequired.clear();
         return this.addAllOnStatsForNerdsRequired(elements);
      }

      public final ImmutableWebMediaMetadataElement.Builder addAllOnStatsForNerdsRequired(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onStatsForNerdsRequired.add(Objects.requireNonNull(element, "onStatsForNerdsRequired element"));
         }

         this.optBits |= 32L;
         return this;
      }

      @JsonProperty("hasLyrics")
      public final ImmutableWebMediaMetadataElement.Builder hasLyrics(boolean hasLyrics) {
         this.hasLyrics = hasLyrics;
         this.optBits |= 64L;
         return this;
      }

      @JsonProperty("hasStreamingBadge")
      public final ImmutableWebMediaMetadataElement.Builder hasStreamingBadge(boolean hasStreamingBadge) {
         this.hasStreamingBadge = hasStreamingBadge;
         this.optBits |= 128L;
         return this;
      }

      public ImmutableWebMediaMetadataElement build() {
         return new ImmutableWebMediaMetadataElement(this);
      }

      private boolean onMiniTransportViewedIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      private boolean onMiniTransportLoadedIsSet() {
         return (this.optBits & 2L) != 0L;
      }

      private boolean onVisualPlayQueueDataRequiredIsSet() {
         return (this.optBits & 4L) != 0L;
      }

      private boolean onActiveQueuesDataRequiredIsSet() {
         return (this.optBits & 8L) != 0L;
      }

      private boolean onTrackRatingDataRequiredIsSet() {
         return (this.optBits & 16L) != 0L;
      }

      private boolean onStatsForNerdsRequiredIsSet() {
         return (this.optBits & 32L) != 0L;
      }

      private boolean hasLyricsIsSet() {
         return (this.optBits & 64L) != 0L;
      }

      private boolean hasStreamingBadgeIsSet() {
         return (this.optBits & 128L) != 0L;
      }
   }

   @Generated(
      from = "WebMediaMetadataElement",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte onMiniTransportViewedBuildStage;
      private List<Method> onMiniTransportViewed;
      private byte onMiniTransportLoadedBuildStage;
      private List<Method> onMiniTransportLoaded;
      private byte onVisualPlayQueueDataRequiredBuildStage;
      private List<Method> onVisualPlayQueueDataRequired;
      private byte onActiveQueuesDataRequiredBuildStage;
      private List<Method> onActiveQueuesDataRequired;
      private byte onTrackRatingDataRequiredBuildStage;
      private List<Method> onTrackRatingDataRequired;
      private byte onStatsForNerdsRequiredBuildStage;
      private List<Method> onStatsForNerdsRequired;
      private byte hasLyricsBuildStage;
      private boolean hasLyrics;
      private byte hasStreamingBadgeBuildStage;
      private boolean hasStreamingBadge;

      private InitShim() {
         this.onMiniTransportViewedBuildStage = 0;
         this.onMiniTransportLoadedBuildStage = 0;
         this.onVisualPlayQueueDataRequiredBuildStage = 0;
         this.onActiveQueuesDataRequiredBuildStage = 0;
         this.onTrackRatingDataRequiredBuildStage = 0;
         this.onStatsForNerdsRequiredBuildStage = 0;
         this.hasLyricsBuildStage = 0;
         this.hasStreamingBadgeBuildStage = 0;
      }

      public List<Method> onMiniTransportViewed() {
         if (this.onMiniTransportViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onMiniTransportViewedBuildStage == 0) {
               this.onMiniTransportViewedBuildStage = -1;
               this.onMiniTransportViewed = ImmutableWebMediaMetadataElement.createUnmodifiableList(
                  false, ImmutableWebMediaMetadataElement.createSafeList(ImmutableWebMediaMetadataElement.super.onMiniTransportViewed(), true, false)
               );
               this.onMiniTransportViewedBuildStage = 1;
            }

            return this.onMiniTransportViewed;
         }
      }

      public void onMiniTransportViewed(List<Method> onMiniTransportViewed) {
         this.onMiniTransportViewed = onMiniTransportViewed;
         this.onMiniTransportViewedBuildStage = 1;
      }

      public List<Method> onMiniTransportLoaded() {
         if (this.onMiniTransportLoadedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onMiniTransportLoadedBuildStage == 0) {
               this.onMiniTransportLoadedBuildStage = -1;
               this.onMiniTransportLoaded = ImmutableWebMediaMetadataElement.createUnmodifiableList(
                  false, ImmutableWebMediaMetadataElement.createSafeList(ImmutableWebMediaMetadataElement.super.onMiniTransportLoaded(), true, false)
               );
               this.onMiniTransportLoadedBuildStage = 1;
            }

            return this.onMiniTransportLoaded;
         }
      }

      public void onMiniTransportLoaded(List<Method> onMiniTransportLoaded) {
         this.onMiniTransportLoaded = onMiniTransportLoaded;
         this.onMiniTransportLoadedBuildStage = 1;
      }

      public List<Method> onVisualPlayQueueDataRequired() {
         if (this.onVisualPlayQueueDataRequiredBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onVisualPlayQueueDataRequiredBuildStage == 0) {
               this.onVisualPlayQueueDataRequiredBuildStage = -1;
               this.onVisualPlayQueueDataRequired = ImmutableWebMediaMetadataElement.createUnmodifiableList(
                  false, ImmutableWebMediaMetadataElement.createSafeList(ImmutableWebMediaMetadataElement.super.onVisualPlayQueueDataRequired(), true, false)
               );
               this.onVisualPlayQueueDataRequiredBuildStage = 1;
            }

            return this.onVisualPlayQueueDataRequired;
         }
      }

      public void onVisualPlayQueueDataRequired(List<Method> onVisualPlayQueueDataRequired) {
         this.onVisualPlayQueueDataRequired = onVisualPlayQueueDataRequired;
         this.onVisualPlayQueueDataRequiredBuildStage = 1;
      }

      public List<Method> onActiveQueuesDataRequired() {
         if (this.onActiveQueuesDataRequiredBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onActiveQueuesDataRequiredBuildStage == 0) {
               this.onActiveQueuesDataRequiredBuildStage = -1;
               this.onActiveQueuesDataRequired = ImmutableWebMediaMetadataElement.createUnmodifiableList(
                  false, ImmutableWebMediaMetadataElement.createSafeList(ImmutableWebMediaMetadataElement.super.onActiveQueuesDataRequired(), true, false)
               );
               this.onActiveQueuesDataRequiredBuildStage = 1;
            }

            return this.onActiveQueuesDataRequired;
         }
      }

      public void onActiveQueuesDataRequired(List<Method> onActiveQueuesDataRequired) {
         this.onActiveQueuesDataRequired = onActiveQueuesDataRequired;
         this.onActiveQueuesDataRequiredBuildStage = 1;
      }

      public List<Method> onTrackRatingDataRequired() {
         if (this.onTrackRatingDataRequiredBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onTrackRatingDataRequiredBuildStage == 0) {
               this.onTrackRatingDataRequiredBuildStage = -1;
               this.onTrackRatingDataRequired = ImmutableWebMediaMetadataElement.createUnmodifiableList(
                  false, ImmutableWebMediaMetadataElement.createSafeList(ImmutableWebMediaMetadataElement.super.onTrackRatingDataRequired(), true, false)
               );
               this.onTrackRatingDataRequiredBuildStage = 1;
            }

            return this.onTrackRatingDataRequired;
         }
      }

      public void onTrackRatingDataRequired(List<Method> onTrackRatingDataRequired) {
         this.onTrackRatingDataRequired = onTrackRatingDataRequired;
         this.onTrackRatingDataRequiredBuildStage = 1;
      }

      public List<Method> onStatsForNerdsRequired() {
         if (this.onStatsForNerdsRequiredBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onStatsForNerdsRequiredBuildStage == 0) {
               this.onStatsForNerdsRequiredBuildStage = -1;
               this.onStatsForNerdsRequired = ImmutableWebMediaMetadataElement.createUnmodifiableList(
                  false, ImmutableWebMediaMetadataElement.createSafeList(ImmutableWebMediaMetadataElement.super.onStatsForNerdsRequired(), true, false)
               );
               this.onStatsForNerdsRequiredBuildStage = 1;
            }

            return this.onStatsForNerdsRequired;
         }
      }

      public void onStatsForNerdsRequired(List<Method> onStatsForNerdsRequired) {
         this.onStatsForNerdsRequired = onStatsForNerdsRequired;
         this.onStatsForNerdsRequiredBuildStage = 1;
      }

      public boolean hasLyrics() {
         if (this.hasLyricsBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.hasLyricsBuildStage == 0) {
               this.hasLyricsBuildStage = -1;
               this.hasLyrics = ImmutableWebMediaMetadataElement.super.hasLyrics();
               this.hasLyricsBuildStage = 1;
            }

            return this.hasLyrics;
         }
      }

      public void hasLyrics(boolean hasLyrics) {
         this.hasLyrics = hasLyrics;
         this.hasLyricsBuildStage = 1;
      }

      public boolean hasStreamingBadge() {
         if (this.hasStreamingBadgeBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.hasStreamingBadgeBuildStage == 0) {
               this.hasStreamingBadgeBuildStage = -1;
               this.hasStreamingBadge = ImmutableWebMediaMetadataElement.super.hasStreamingBadge();
               this.hasStreamingBadgeBuildStage = 1;
            }

            return this.hasStreamingBadge;
         }
      }

      public void hasStreamingBadge(boolean hasStreamingBadge) {
         this.hasStreamingBadge = hasStreamingBadge;
         this.hasStreamingBadgeBuildStage = 1;
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList();
         if (this.onMiniTransportViewedBuildStage == -1) {
            attributes.add("onMiniTransportViewed");
         }

         if (this.onMiniTransportLoadedBuildStage == -1) {
            attributes.add("onMiniTransportLoaded");
         }

         if (this.onVisualPlayQueueDataRequiredBuildStage == -1) {
            attributes.add("onVisualPlayQueueDataRequired");
         }

         if (this.onActiveQueuesDataRequiredBuildStage == -1) {
            attributes.add("onActiveQueuesDataRequired");
         }

         if (this.onTrackRatingDataRequiredBuildStage == -1) {
            attributes.add("onTrackRatingDataRequired");
         }

         if (this.onStatsForNerdsRequiredBuildStage == -1) {
            attributes.add("onStatsForNerdsRequired");
         }

         if (this.hasLyricsBuildStage == -1) {
            attributes.add("hasLyrics");
         }

         if (this.hasStreamingBadgeBuildStage == -1) {
            attributes.add("hasStreamingBadge");
         }

         return "Cannot build WebMediaMetadataElement, attribute initializers form cycle " + attributes;
      }
   }
}
