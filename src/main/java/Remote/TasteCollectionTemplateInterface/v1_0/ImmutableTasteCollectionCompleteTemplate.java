package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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
   from = "TasteCollectionCompleteTemplate",
   generator = "Immutables"
)
public final class ImmutableTasteCollectionCompleteTemplate extends TasteCollectionCompleteTemplate {
   private static final byte STAGE_INITIALIZED = 1;
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private final String id;
   private final List<Method> onCreated;
   private final List<Method> onBound;
   private final List<Method> onViewed;
   private final List<Method> onFirstViewed;
   private final List<Method> onInteraction;
   private final List<Method> onLeave;
   private final List<Method> onBackPressed;
   private final List<Method> onRefresh;
   private final TemplateLaunchMode launchMode;
   private final Long cacheSeconds;
   private final List<String> artistImageUrls;
   private final String headline;
   private final String byline;
   private final TasteCollectionButtonElement listenNowButton;
   private transient volatile ImmutableTasteCollectionCompleteTemplate.InitShim initShim;

   private ImmutableTasteCollectionCompleteTemplate(ImmutableTasteCollectionCompleteTemplate.Builder builder) {
      this.initShim = new ImmutableTasteCollectionCompleteTemplate.InitShim();
      this.id = builder.id;
      this.artistImageUrls = createUnmodifiableList(true, builder.artistImageUrls);
      this.headline = builder.headline;
      this.byline = builder.byline;
      this.listenNowButton = builder.listenNowButton;
      if (builder.onCreatedIsSet()) {
         this.initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
      }

      if (builder.onBoundIsSet()) {
         this.initShim.onBound(createUnmodifiableList(true, builder.onBound));
      }

      if (builder.onViewedIsSet()) {
         this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
      }

      if (builder.onFirstViewedIsSet()) {
         this.initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
      }

      if (builder.onInteractionIsSet()) {
         this.initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
      }

      if (builder.onLeaveIsSet()) {
         this.initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
      }

      if (builder.onBackPressedIsSet()) {
         this.initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
      }

      if (builder.onRefreshIsSet()) {
         this.initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
      }

      if (builder.launchMode != null) {
         this.initShim.launchMode(builder.launchMode);
      }

      if (builder.cacheSeconds != null) {
         this.initShim.cacheSeconds(builder.cacheSeconds);
      }

      this.onCreated = this.initShim.onCreated();
      this.onBound = this.initShim.onBound();
      this.onViewed = this.initShim.onViewed();
      this.onFirstViewed = this.initShim.onFirstViewed();
      this.onInteraction = this.initShim.onInteraction();
      this.onLeave = this.initShim.onLeave();
      this.onBackPressed = this.initShim.onBackPressed();
      this.onRefresh = this.initShim.onRefresh();
      this.launchMode = this.initShim.launchMode();
      this.cacheSeconds = this.initShim.cacheSeconds();
      this.initShim = null;
   }

   private ImmutableTasteCollectionCompleteTemplate(String id, List<Method> onCreated, List<Method> onBound, List<Method> onViewed, List<Method> onFirstViewed, List<Method> onInteraction, List<Method> onLeave, List<Method> onBackPressed, List<Method> onRefresh, TemplateLaunchMode launchMode, Long cacheSeconds, List<String> artistImageUrls, String headline, String byline, TasteCollectionButtonElement listenNowButton) {
      this.initShim = new ImmutableTasteCollectionCompleteTemplate.InitShim();
      this.id = id;
      this.onCreated = onCreated;
      this.onBound = onBound;
      this.onViewed = onViewed;
      this.onFirstViewed = onFirstViewed;
      this.onInteraction = onInteraction;
      this.onLeave = onLeave;
      this.onBackPressed = onBackPressed;
      this.onRefresh = onRefresh;
      this.launchMode = launchMode;
      this.cacheSeconds = cacheSeconds;
      this.artistImageUrls = artistImageUrls;
      this.headline = headline;
      this.byline = byline;
      this.listenNowButton = listenNowButton;
      this.initShim = null;
   }

   @Override
   @JsonProperty("id")
   public String id() {
      return this.id;
   }

   @Override
   @JsonProperty("onCreated")
   public List<Method> onCreated() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onCreated() : this.onCreated;
   }

   @Override
   @JsonProperty("onBound")
   public List<Method> onBound() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onBound() : this.onBound;
   }

   @Override
   @JsonProperty("onViewed")
   public List<Method> onViewed() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onViewed() : this.onViewed;
   }

   @Override
   @JsonProperty("onFirstViewed")
   public List<Method> onFirstViewed() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onFirstViewed() : this.onFirstViewed;
   }

   @Override
   @JsonProperty("onInteraction")
   public List<Method> onInteraction() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onInteraction() : this.onInteraction;
   }

   @Override
   @JsonProperty("onLeave")
   public List<Method> onLeave() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onLeave() : this.onLeave;
   }

   @Override
   @JsonProperty("onBackPressed")
   public List<Method> onBackPressed() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onBackPressed() : this.onBackPressed;
   }

   @Override
   @JsonProperty("onRefresh")
   public List<Method> onRefresh() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.onRefresh() : this.onRefresh;
   }

   @Override
   @JsonProperty("launchMode")
   public TemplateLaunchMode launchMode() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.launchMode() : this.launchMode;
   }

   @Override
   @JsonProperty("cacheSeconds")
   public Long cacheSeconds() {
      ImmutableTasteCollectionCompleteTemplate.InitShim initShim = this.initShim;
      return initShim != null ? initShim.cacheSeconds() : this.cacheSeconds;
   }

   @Override
   @JsonProperty("artistImageUrls")
   public List<String> artistImageUrls() {
      return this.artistImageUrls;
   }

   @Override
   @JsonProperty(value = "headline", required = true)
   public String headline() {
      return this.headline;
   }

   @Override
   @JsonProperty(value = "byline", required = true)
   public String byline() {
      return this.byline;
   }

   @Override
   @JsonProperty(value = "listenNowButton", required = true)
   public TasteCollectionButtonElement listenNowButton() {
      return this.listenNowButton;
   }

   public final ImmutableTasteCollectionCompleteTemplate withId(String value) {
      return Objects.equals(this.id, value) ? this : new ImmutableTasteCollectionCompleteTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnCreated(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnCreated(Iterable<? extends Method> elements) {
      if (this.onCreated == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnBound(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnBound(Iterable<? extends Method> elements) {
      if (this.onBound == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnViewed(Iterable<? extends Method> elements) {
      if (this.onViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnFirstViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
      if (this.onFirstViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnInteraction(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnInteraction(Iterable<? extends Method> elements) {
      if (this.onInteraction == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnLeave(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnLeave(Iterable<? extends Method> elements) {
      if (this.onLeave == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnBackPressed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnBackPressed(Iterable<? extends Method> elements) {
      if (this.onBackPressed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnRefresh(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withOnRefresh(Iterable<? extends Method> elements) {
      if (this.onRefresh == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withLaunchMode(TemplateLaunchMode value) {
      if (this.launchMode == value) {
         return this;
      } else {
         TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withCacheSeconds(Long value) {
      if (this.cacheSeconds.equals(value)) {
         return this;
      } else {
         Long newValue = Objects.requireNonNull(value, "cacheSeconds");
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.artistImageUrls, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withArtistImageUrls(String... elements) {
      List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.headline, this.byline, this.listenNowButton);
   }

   public final ImmutableTasteCollectionCompleteTemplate withArtistImageUrls(Iterable<String> elements) {
      if (this.artistImageUrls == elements) {
         return this;
      } else {
         List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.headline, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withHeadline(String value) {
      if (this.headline.equals(value)) {
         return this;
      } else {
         String newValue = Objects.requireNonNull(value, "headline");
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, newValue, this.byline, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withByline(String value) {
      if (this.byline.equals(value)) {
         return this;
      } else {
         String newValue = Objects.requireNonNull(value, "byline");
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, newValue, this.listenNowButton);
      }
   }

   public final ImmutableTasteCollectionCompleteTemplate withListenNowButton(TasteCollectionButtonElement value) {
      if (this.listenNowButton == value) {
         return this;
      } else {
         TasteCollectionButtonElement newValue = Objects.requireNonNull(value, "listenNowButton");
         return new ImmutableTasteCollectionCompleteTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.artistImageUrls, this.headline, this.byline, newValue);
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableTasteCollectionCompleteTemplate && this.equalsByValue((ImmutableTasteCollectionCompleteTemplate)another);
      }
   }

   private boolean equalsByValue(ImmutableTasteCollectionCompleteTemplate another) {
      return Objects.equals(this.id, another.id) && this.onCreated.equals(another.onCreated) && this.onBound.equals(another.onBound) && this.onViewed.equals(another.onViewed) && this.onFirstViewed.equals(another.onFirstViewed) && this.onInteraction.equals(another.onInteraction) && this.onLeave.equals(another.onLeave) && this.onBackPressed.equals(another.onBackPressed) && this.onRefresh.equals(another.onRefresh) && this.launchMode.equals(another.launchMode) && this.cacheSeconds.equals(another.cacheSeconds) && this.artistImageUrls.equals(another.artistImageUrls) && this.headline.equals(another.headline) && this.byline.equals(another.byline) && this.listenNowButton.equals(another.listenNowButton);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.id);
      h += (h << 5) + this.onCreated.hashCode();
      h += (h << 5) + this.onBound.hashCode();
      h += (h << 5) + this.onViewed.hashCode();
      h += (h << 5) + this.onFirstViewed.hashCode();
      h += (h << 5) + this.onInteraction.hashCode();
      h += (h << 5) + this.onLeave.hashCode();
      h += (h << 5) + this.onBackPressed.hashCode();
      h += (h << 5) + this.onRefresh.hashCode();
      h += (h << 5) + this.launchMode.hashCode();
      h += (h << 5) + this.cacheSeconds.hashCode();
      h += (h << 5) + this.artistImageUrls.hashCode();
      h += (h << 5) + this.headline.hashCode();
      h += (h << 5) + this.byline.hashCode();
      h += (h << 5) + this.listenNowButton.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "TasteCollectionCompleteTemplate{id=" + this.id
            + ", onCreated=" + this.onCreated
            + ", onBound=" + this.onBound
            + ", onViewed=" + this.onViewed
            + ", onFirstViewed=" + this.onFirstViewed
            + ", onInteraction=" + this.onInteraction
            + ", onLeave=" + this.onLeave
            + ", onBackPressed=" + this.onBackPressed
            + ", onRefresh=" + this.onRefresh
            + ", launchMode=" + this.launchMode
            + ", cacheSeconds=" + this.cacheSeconds
            + ", artistImageUrls=" + this.artistImageUrls
            + ", headline=" + this.headline
            + ", byline=" + this.byline
            + ", listenNowButton=" + this.listenNowButton
            + "}";
   }

   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   @Deprecated
   public static ImmutableTasteCollectionCompleteTemplate fromJson(ImmutableTasteCollectionCompleteTemplate.Json json) {
      ImmutableTasteCollectionCompleteTemplate.Builder builder = builder();
      if (json.id != null) {
         builder.id(json.id);
      }

      if (json.onCreatedIsSet) {
         builder.addAllOnCreated(json.onCreated);
      }

      if (json.onBoundIsSet) {
         builder.addAllOnBound(json.onBound);
      }

      if (json.onViewedIsSet) {
         builder.addAllOnViewed(json.onViewed);
      }

      if (json.onFirstViewedIsSet) {
         builder.addAllOnFirstViewed(json.onFirstViewed);
      }

      if (json.onInteractionIsSet) {
         builder.addAllOnInteraction(json.onInteraction);
      }

      if (json.onLeaveIsSet) {
         builder.addAllOnLeave(json.onLeave);
      }

      if (json.onBackPressedIsSet) {
         builder.addAllOnBackPressed(json.onBackPressed);
      }

      if (json.onRefreshIsSet) {
         builder.addAllOnRefresh(json.onRefresh);
      }

      if (json.launchMode != null) {
         builder.launchMode(json.launchMode);
      }

      if (json.cacheSeconds != null) {
         builder.cacheSeconds(json.cacheSeconds);
      }

      if (json.artistImageUrls != null) {
         builder.addAllArtistImageUrls(json.artistImageUrls);
      }

      if (json.headline != null) {
         builder.headline(json.headline);
      }

      if (json.byline != null) {
         builder.byline(json.byline);
      }

      if (json.listenNowButton != null) {
         builder.listenNowButton(json.listenNowButton);
      }

      return builder.build();
   }

   public static ImmutableTasteCollectionCompleteTemplate copyOf(TasteCollectionCompleteTemplate instance) {
      return instance instanceof ImmutableTasteCollectionCompleteTemplate ? (ImmutableTasteCollectionCompleteTemplate)instance : builder().from(instance).build();
   }

   public static ImmutableTasteCollectionCompleteTemplate.Builder builder() {
      return new ImmutableTasteCollectionCompleteTemplate.Builder();
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
      List<T> list;
      if (iterable instanceof Collection) {
         int size = ((Collection<?>)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList<>(size);
      } else {
         list = new ArrayList<>();
      }

      for (T element : iterable) {
         if (skipNulls && element == null) {
            continue;
         }

         if (checkNulls) {
            Objects.requireNonNull(element, "element");
         }

         list.add(element);
      }

      return list;
   }

   // Wraps the list as unmodifiable; copies it first when clone is set
   private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
      int size = list.size();
      if (size == 0) {
         return Collections.emptyList();
      }

      if (size == 1) {
         return Collections.singletonList(list.get(0));
      }

      if (clone) {
         return Collections.unmodifiableList(new ArrayList<T>(list));
      }

      if (list instanceof ArrayList) {
         ((ArrayList<?>)list).trimToSize();
      }

      return Collections.unmodifiableList(list);
   }

   // Resolves attributes with default values lazily during construction and detects initializer cycles
   @Generated(
      from = "TasteCollectionCompleteTemplate",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte onCreatedBuildStage;
      private List<Method> onCreated;
      private byte onBoundBuildStage;
      private List<Method> onBound;
      private byte onViewedBuildStage;
      private List<Method> onViewed;
      private byte onFirstViewedBuildStage;
      private List<Method> onFirstViewed;
      private byte onInteractionBuildStage;
      private List<Method> onInteraction;
      private byte onLeaveBuildStage;
      private List<Method> onLeave;
      private byte onBackPressedBuildStage;
      private List<Method> onBackPressed;
      private byte onRefreshBuildStage;
      private List<Method> onRefresh;
      private byte launchModeBuildStage;
      private TemplateLaunchMode launchMode;
      private byte cacheSecondsBuildStage;
      private Long cacheSeconds;

      private InitShim() {
         this.onCreatedBuildStage = 0;
         this.onBoundBuildStage = 0;
         this.onViewedBuildStage = 0;
         this.onFirstViewedBuildStage = 0;
         this.onInteractionBuildStage = 0;
         this.onLeaveBuildStage = 0;
         this.onBackPressedBuildStage = 0;
         this.onRefreshBuildStage = 0;
         this.launchModeBuildStage = 0;
         this.cacheSecondsBuildStage = 0;
      }

      public void onCreated(List<Method> onCreated) {
         this.onCreated = onCreated;
         this.onCreatedBuildStage = 1;
      }

      public List<Method> onCreated() {
         if (this.onCreatedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onCreatedBuildStage == 0) {
               this.onCreatedBuildStage = -1;
               this.onCreated = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onCreated(), true, false));
               this.onCreatedBuildStage = 1;
            }

            return this.onCreated;
         }
      }

      public void onBound(List<Method> onBound) {
         this.onBound = onBound;
         this.onBoundBuildStage = 1;
      }

      public List<Method> onBound() {
         if (this.onBoundBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onBoundBuildStage == 0) {
               this.onBoundBuildStage = -1;
               this.onBound = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onBound(), true, false));
               this.onBoundBuildStage = 1;
            }

            return this.onBound;
         }
      }

      public void onViewed(List<Method> onViewed) {
         this.onViewed = onViewed;
         this.onViewedBuildStage = 1;
      }

      public List<Method> onViewed() {
         if (this.onViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onViewedBuildStage == 0) {
               this.onViewedBuildStage = -1;
               this.onViewed = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onViewed(), true, false));
               this.onViewedBuildStage = 1;
            }

            return this.onViewed;
         }
      }

      public void onFirstViewed(List<Method> onFirstViewed) {
         this.onFirstViewed = onFirstViewed;
         this.onFirstViewedBuildStage = 1;
      }

      public List<Method> onFirstViewed() {
         if (this.onFirstViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onFirstViewedBuildStage == 0) {
               this.onFirstViewedBuildStage = -1;
               this.onFirstViewed = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onFirstViewed(), true, false));
               this.onFirstViewedBuildStage = 1;
            }

            return this.onFirstViewed;
         }
      }

      public void onInteraction(List<Method> onInteraction) {
         this.onInteraction = onInteraction;
         this.onInteractionBuildStage = 1;
      }

      public List<Method> onInteraction() {
         if (this.onInteractionBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onInteractionBuildStage == 0) {
               this.onInteractionBuildStage = -1;
               this.onInteraction = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onInteraction(), true, false));
               this.onInteractionBuildStage = 1;
            }

            return this.onInteraction;
         }
      }

      public void onLeave(List<Method> onLeave) {
         this.onLeave = onLeave;
         this.onLeaveBuildStage = 1;
      }

      public List<Method> onLeave() {
         if (this.onLeaveBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onLeaveBuildStage == 0) {
               this.onLeaveBuildStage = -1;
               this.onLeave = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onLeave(), true, false));
               this.onLeaveBuildStage = 1;
            }

            return this.onLeave;
         }
      }

      public void onBackPressed(List<Method> onBackPressed) {
         this.onBackPressed = onBackPressed;
         this.onBackPressedBuildStage = 1;
      }

      public List<Method> onBackPressed() {
         if (this.onBackPressedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onBackPressedBuildStage == 0) {
               this.onBackPressedBuildStage = -1;
               this.onBackPressed = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onBackPressed(), true, false));
               this.onBackPressedBuildStage = 1;
            }

            return this.onBackPressed;
         }
      }

      public void onRefresh(List<Method> onRefresh) {
         this.onRefresh = onRefresh;
         this.onRefreshBuildStage = 1;
      }

      public List<Method> onRefresh() {
         if (this.onRefreshBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onRefreshBuildStage == 0) {
               this.onRefreshBuildStage = -1;
               this.onRefresh = ImmutableTasteCollectionCompleteTemplate.createUnmodifiableList(false, ImmutableTasteCollectionCompleteTemplate.createSafeList(ImmutableTasteCollectionCompleteTemplate.super.onRefresh(), true, false));
               this.onRefreshBuildStage = 1;
            }

            return this.onRefresh;
         }
      }

      public void launchMode(TemplateLaunchMode launchMode) {
         this.launchMode = launchMode;
         this.launchModeBuildStage = 1;
      }

      public TemplateLaunchMode launchMode() {
         if (this.launchModeBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.launchModeBuildStage == 0) {
               this.launchModeBuildStage = -1;
               this.launchMode = Objects.requireNonNull(ImmutableTasteCollectionCompleteTemplate.super.launchMode(), "launchMode");
               this.launchModeBuildStage = 1;
            }

            return this.launchMode;
         }
      }

      public void cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = cacheSeconds;
         this.cacheSecondsBuildStage = 1;
      }

      public Long cacheSeconds() {
         if (this.cacheSecondsBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.cacheSecondsBuildStage == 0) {
               this.cacheSecondsBuildStage = -1;
               this.cacheSeconds = Objects.requireNonNull(ImmutableTasteCollectionCompleteTemplate.super.cacheSeconds(), "cacheSeconds");
               this.cacheSecondsBuildStage = 1;
            }

            return this.cacheSeconds;
         }
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList<>();
         if (this.onCreatedBuildStage == -1) {
            attributes.add("onCreated");
         }

         if (this.onBoundBuildStage == -1) {
            attributes.add("onBound");
         }

         if (this.onViewedBuildStage == -1) {
            attributes.add("onViewed");
         }

         if (this.onFirstViewedBuildStage == -1) {
            attributes.add("onFirstViewed");
         }

         if (this.onInteractionBuildStage == -1) {
            attributes.add("onInteraction");
         }

         if (this.onLeaveBuildStage == -1) {
            attributes.add("onLeave");
         }

         if (this.onBackPressedBuildStage == -1) {
            attributes.add("onBackPressed");
         }

         if (this.onRefreshBuildStage == -1) {
            attributes.add("onRefresh");
         }

         if (this.launchModeBuildStage == -1) {
            attributes.add("launchMode");
         }

         if (this.cacheSecondsBuildStage == -1) {
            attributes.add("cacheSeconds");
         }

         return "Cannot build TasteCollectionCompleteTemplate, attribute initializers form cycle " + attributes;
      }
   }

   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   @Generated(
      from = "TasteCollectionCompleteTemplate",
      generator = "Immutables"
   )
   public static final class Json extends TasteCollectionCompleteTemplate {
      @JsonIgnore
      String id;
      @JsonIgnore
      TemplateLaunchMode launchMode;
      @JsonIgnore
      Long cacheSeconds;
      @JsonIgnore
      String headline;
      @JsonIgnore
      String byline;
      @JsonIgnore
      TasteCollectionButtonElement listenNowButton;
      @JsonIgnore
      boolean onCreatedIsSet;
      @JsonIgnore
      boolean onBoundIsSet;
      @JsonIgnore
      boolean onViewedIsSet;
      @JsonIgnore
      boolean onFirstViewedIsSet;
      @JsonIgnore
      boolean onInteractionIsSet;
      @JsonIgnore
      boolean onLeaveIsSet;
      @JsonIgnore
      boolean onBackPressedIsSet;
      @JsonIgnore
      boolean onRefreshIsSet;
      @JsonIgnore
      List<Method> onCreated = Collections.emptyList();
      @JsonIgnore
      List<Method> onBound = Collections.emptyList();
      @JsonIgnore
      List<Method> onViewed = Collections.emptyList();
      @JsonIgnore
      List<Method> onFirstViewed = Collections.emptyList();
      @JsonIgnore
      List<Method> onInteraction = Collections.emptyList();
      @JsonIgnore
      List<Method> onLeave = Collections.emptyList();
      @JsonIgnore
      List<Method> onBackPressed = Collections.emptyList();
      @JsonIgnore
      List<Method> onRefresh = Collections.emptyList();
      @JsonIgnore
      List<String> artistImageUrls = Collections.emptyList();

      @JsonProperty("id")
      public void setId(String id) {
         this.id = id;
      }

      @JsonProperty("onCreated")
      public void setOnCreated(List<Method> onCreated) {
         this.onCreated = onCreated;
         this.onCreatedIsSet = onCreated != null;
      }

      @JsonProperty("onBound")
      public void setOnBound(List<Method> onBound) {
         this.onBound = onBound;
         this.onBoundIsSet = onBound != null;
      }

      @JsonProperty("onViewed")
      public void setOnViewed(List<Method> onViewed) {
         this.onViewed = onViewed;
         this.onViewedIsSet = onViewed != null;
      }

      @JsonProperty("onFirstViewed")
      public void setOnFirstViewed(List<Method> onFirstViewed) {
         this.onFirstViewed = onFirstViewed;
         this.onFirstViewedIsSet = onFirstViewed != null;
      }

      @JsonProperty("onInteraction")
      public void setOnInteraction(List<Method> onInteraction) {
         this.onInteraction = onInteraction;
         this.onInteractionIsSet = onInteraction != null;
      }

      @JsonProperty("onLeave")
      public void setOnLeave(List<Method> onLeave) {
         this.onLeave = onLeave;
         this.onLeaveIsSet = onLeave != null;
      }

      @JsonProperty("onBackPressed")
      public void setOnBackPressed(List<Method> onBackPressed) {
         this.onBackPressed = onBackPressed;
         this.onBackPressedIsSet = onBackPressed != null;
      }

      @JsonProperty("onRefresh")
      public void setOnRefresh(List<Method> onRefresh) {
         this.onRefresh = onRefresh;
         this.onRefreshIsSet = onRefresh != null;
      }

      @JsonProperty("launchMode")
      public void setLaunchMode(TemplateLaunchMode launchMode) {
         this.launchMode = launchMode;
      }

      @JsonProperty("cacheSeconds")
      public void setCacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = cacheSeconds;
      }

      @JsonProperty("artistImageUrls")
      public void setArtistImageUrls(List<String> artistImageUrls) {
         this.artistImageUrls = artistImageUrls;
      }

      @JsonProperty(value = "headline", required = true)
      public void setHeadline(String headline) {
         this.headline = headline;
      }

      @JsonProperty(value = "byline", required = true)
      public void setByline(String byline) {
         this.byline = byline;
      }

      @JsonProperty(value = "listenNowButton", required = true)
      public void setListenNowButton(TasteCollectionButtonElement listenNowButton) {
         this.listenNowButton = listenNowButton;
      }

      @Override
      public String id() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onCreated() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onBound() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onViewed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onFirstViewed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onInteraction() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onLeave() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onBackPressed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onRefresh() {
         throw new UnsupportedOperationException();
      }

      @Override
      public TemplateLaunchMode launchMode() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Long cacheSeconds() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<String> artistImageUrls() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String headline() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String byline() {
         throw new UnsupportedOperationException();
      }

      @Override
      public TasteCollectionButtonElement listenNowButton() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "TasteCollectionCompleteTemplate",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_HEADLINE = 1L;
      private static final long INIT_BIT_BYLINE = 2L;
      private static final long INIT_BIT_LISTEN_NOW_BUTTON = 4L;
      private static final long OPT_BIT_ON_CREATED = 1L;
      private static final long OPT_BIT_ON_BOUND = 2L;
      private static final long OPT_BIT_ON_VIEWED = 4L;
      private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
      private static final long OPT_BIT_ON_INTERACTION = 16L;
      private static final long OPT_BIT_ON_LEAVE = 32L;
      private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
      private static final long OPT_BIT_ON_REFRESH = 128L;
      private long initBits;
      private long optBits;
      private String id;
      private List<Method> onCreated;
      private List<Method> onBound;
      private List<Method> onViewed;
      private List<Method> onFirstViewed;
      private List<Method> onInteraction;
      private List<Method> onLeave;
      private List<Method> onBackPressed;
      private List<Method> onRefresh;
      private TemplateLaunchMode launchMode;
      private Long cacheSeconds;
      private List<String> artistImageUrls;
      private String headline;
      private String byline;
      private TasteCollectionButtonElement listenNowButton;

      private Builder() {
         this.initBits = 7L;
         this.onCreated = new ArrayList<>();
         this.onBound = new ArrayList<>();
         this.onViewed = new ArrayList<>();
         this.onFirstViewed = new ArrayList<>();
         this.onInteraction = new ArrayList<>();
         this.onLeave = new ArrayList<>();
         this.onBackPressed = new ArrayList<>();
         this.onRefresh = new ArrayList<>();
         this.artistImageUrls = new ArrayList<>();
      }

      public final Builder from(Template instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final Builder from(TasteCollectionCompleteTemplate instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long unsetProperties = 0L;
         if (object instanceof TasteCollectionCompleteTemplate) {
            TasteCollectionCompleteTemplate instance = (TasteCollectionCompleteTemplate)object;
            this.addAllOnBound(instance.onBound());
            this.addAllOnRefresh(instance.onRefresh());
            this.addAllOnInteraction(instance.onInteraction());
            this.addAllOnViewed(instance.onViewed());
            this.addAllOnFirstViewed(instance.onFirstViewed());
            this.listenNowButton(instance.listenNowButton());
            this.cacheSeconds(instance.cacheSeconds());
            this.launchMode(instance.launchMode());
            this.addAllArtistImageUrls(instance.artistImageUrls());
            String idValue = instance.id();
            if (idValue != null) {
               this.id(idValue);
            }

            this.addAllOnCreated(instance.onCreated());
            this.headline(instance.headline());
            this.byline(instance.byline());
            this.addAllOnLeave(instance.onLeave());
            this.addAllOnBackPressed(instance.onBackPressed());
            unsetProperties |= 2047L;
         }

         if (object instanceof Template) {
            Template instance = (Template)object;
            if ((unsetProperties & 1L) == 0L) {
               this.addAllOnBound(instance.onBound());
               unsetProperties |= 1L;
            }

            if ((unsetProperties & 2L) == 0L) {
               this.addAllOnRefresh(instance.onRefresh());
               unsetProperties |= 2L;
            }

            if ((unsetProperties & 32L) == 0L) {
               this.cacheSeconds(instance.cacheSeconds());
               unsetProperties |= 32L;
            }

            if ((unsetProperties & 64L) == 0L) {
               this.launchMode(instance.launchMode());
               unsetProperties |= 64L;
            }

            if ((unsetProperties & 4L) == 0L) {
               this.addAllOnInteraction(instance.onInteraction());
               unsetProperties |= 4L;
            }

            if ((unsetProperties & 8L) == 0L) {
               this.addAllOnViewed(instance.onViewed());
               unsetProperties |= 8L;
            }

            if ((unsetProperties & 128L) == 0L) {
               String idValue = instance.id();
               if (idValue != null) {
                  this.id(idValue);
               }

               unsetProperties |= 128L;
            }

            if ((unsetProperties & 16L) == 0L) {
               this.addAllOnFirstViewed(instance.onFirstViewed());
               unsetProperties |= 16L;
            }

            if ((unsetProperties & 256L) == 0L) {
               this.addAllOnCreated(instance.onCreated());
               unsetProperties |= 256L;
            }

            if ((unsetProperties & 512L) == 0L) {
               this.addAllOnLeave(instance.onLeave());
               unsetProperties |= 512L;
            }

            if ((unsetProperties & 1024L) == 0L) {
               this.addAllOnBackPressed(instance.onBackPressed());
            }
         }

      }

      @JsonProperty("id")
      public final Builder id(String id) {
         this.id = id;
         return this;
      }

      public final Builder addOnCreated(Method element) {
         this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         this.optBits |= 1L;
         return this;
      }

      public final Builder addOnCreated(Method... elements) {
         for(Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onCreated")
      public final Builder onCreated(Iterable<? extends Method> elements) {
         this.onCreated.clear();
         return this.addAllOnCreated(elements);
      }

      public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public final Builder addOnBound(Method element) {
         this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         this.optBits |= 2L;
         return this;
      }

      public final Builder addOnBound(Method... elements) {
         for(Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return this;
      }

      @JsonProperty("onBound")
      public final Builder onBound(Iterable<? extends Method> elements) {
         this.onBound.clear();
         return this.addAllOnBound(elements);
      }

      public final Builder addAllOnBound(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return this;
      }

      public final Builder addOnViewed(Method element) {
         this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         this.optBits |= 4L;
         return this;
      }

      public final Builder addOnViewed(Method... elements) {
         for(Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return this;
      }

      @JsonProperty("onViewed")
      public final Builder onViewed(Iterable<? extends Method> elements) {
         this.onViewed.clear();
         return this.addAllOnViewed(elements);
      }

      public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return this;
      }

      public final Builder addOnFirstViewed(Method element) {
         this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         this.optBits |= 8L;
         return this;
      }

      public final Builder addOnFirstViewed(Method... elements) {
         for(Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return this;
      }

      @JsonProperty("onFirstViewed")
      public final Builder onFirstViewed(Iterable<? extends Method> elements) {
         this.onFirstViewed.clear();
         return this.addAllOnFirstViewed(elements);
      }

      public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return this;
      }

      public final Builder addOnInteraction(Method element) {
         this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         this.optBits |= 16L;
         return this;
      }

      public final Builder addOnInteraction(Method... elements) {
         for(Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return this;
      }

      @JsonProperty("onInteraction")
      public final Builder onInteraction(Iterable<? extends Method> elements) {
         this.onInteraction.clear();
         return this.addAllOnInteraction(elements);
      }

      public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return this;
      }

      public final Builder addOnLeave(Method element) {
         this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         this.optBits |= 32L;
         return this;
      }

      public final Builder addOnLeave(Method... elements) {
         for(Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return this;
      }

      @JsonProperty("onLeave")
      public final Builder onLeave(Iterable<? extends Method> elements) {
         this.onLeave.clear();
         return this.addAllOnLeave(elements);
      }

      public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return this;
      }

      public final Builder addOnBackPressed(Method element) {
         this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         this.optBits |= 64L;
         return this;
      }

      public final Builder addOnBackPressed(Method... elements) {
         for(Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return this;
      }

      @JsonProperty("onBackPressed")
      public final Builder onBackPressed(Iterable<? extends Method> elements) {
         this.onBackPressed.clear();
         return this.addAllOnBackPressed(elements);
      }

      public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return this;
      }

      public final Builder addOnRefresh(Method element) {
         this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         this.optBits |= 128L;
         return this;
      }

      public final Builder addOnRefresh(Method... elements) {
         for(Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return this;
      }

      @JsonProperty("onRefresh")
      public final Builder onRefresh(Iterable<? extends Method> elements) {
         this.onRefresh.clear();
         return this.addAllOnRefresh(elements);
      }

      public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return this;
      }

      @JsonProperty("launchMode")
      public final Builder launchMode(TemplateLaunchMode launchMode) {
         this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
         return this;
      }

      @JsonProperty("cacheSeconds")
      public final Builder cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
         return this;
      }

      public final Builder addArtistImageUrls(String element) {
         this.artistImageUrls.add(Objects.requireNonNull(element, "artistImageUrls element"));
         return this;
      }

      public final Builder addArtistImageUrls(String... elements) {
         for(String element : elements) {
            this.artistImageUrls.add(Objects.requireNonNull(element, "artistImageUrls element"));
         }

         return this;
      }

      @JsonProperty("artistImageUrls")
      public final Builder artistImageUrls(Iterable<String> elements) {
         this.artistImageUrls.clear();
         return this.addAllArtistImageUrls(elements);
      }

      public final Builder addAllArtistImageUrls(Iterable<String> elements) {
         for(String element : elements) {
            this.artistImageUrls.add(Objects.requireNonNull(element, "artistImageUrls element"));
         }

         return this;
      }

      @JsonProperty(value = "headline", required = true)
      public final Builder headline(String headline) {
         this.headline = Objects.requireNonNull(headline, "headline");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty(value = "byline", required = true)
      public final Builder byline(String byline) {
         this.byline = Objects.requireNonNull(byline, "byline");
         this.initBits &= -3L;
         return this;
      }

      @JsonProperty(value = "listenNowButton", required = true)
      public final Builder listenNowButton(TasteCollectionButtonElement listenNowButton) {
         this.listenNowButton = Objects.requireNonNull(listenNowButton, "listenNowButton");
         this.initBits &= -5L;
         return this;
      }

      public ImmutableTasteCollectionCompleteTemplate build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableTasteCollectionCompleteTemplate(this);
         }
      }

      private boolean onCreatedIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      private boolean onBoundIsSet() {
         return (this.optBits & 2L) != 0L;
      }

      private boolean onViewedIsSet() {
         return (this.optBits & 4L) != 0L;
      }

      private boolean onFirstViewedIsSet() {
         return (this.optBits & 8L) != 0L;
      }

      private boolean onInteractionIsSet() {
         return (this.optBits & 16L) != 0L;
      }

      private boolean onLeaveIsSet() {
         return (this.optBits & 32L) != 0L;
      }

      private boolean onBackPressedIsSet() {
         return (this.optBits & 64L) != 0L;
      }

      private boolean onRefreshIsSet() {
         return (this.optBits & 128L) != 0L;
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("headline");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("byline");
         }

         if ((this.initBits & 4L) != 0L) {
            attributes.add("listenNowButton");
         }

         return "Cannot build TasteCollectionCompleteTemplate, some of required attributes are not set " + attributes;
      }
   }
}
