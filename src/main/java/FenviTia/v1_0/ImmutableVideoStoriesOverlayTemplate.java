package FenviTia.v1_0;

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
   from = "VideoStoriesOverlayTemplate",
   generator = "Immutables"
)
public final class ImmutableVideoStoriesOverlayTemplate extends VideoStoriesOverlayTemplate {
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private static final byte STAGE_INITIALIZED = 1;
   private transient volatile ImmutableVideoStoriesOverlayTemplate.InitShim initShim = new ImmutableVideoStoriesOverlayTemplate.InitShim();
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

   private ImmutableVideoStoriesOverlayTemplate(ImmutableVideoStoriesOverlayTemplate.Builder builder) {
      this.id = builder.id;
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

   private ImmutableVideoStoriesOverlayTemplate(
      String id,
      List<Method> onCreated,
      List<Method> onBound,
      List<Method> onViewed,
      List<Method> onFirstViewed,
      List<Method> onInteraction,
      List<Method> onLeave,
      List<Method> onBackPressed,
      List<Method> onRefresh,
      TemplateLaunchMode launchMode,
      Long cacheSeconds
   ) {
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
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onCreated() : this.onCreated;
   }

   @Override
   @JsonProperty("onBound")
   public List<Method> onBound() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onBound() : this.onBound;
   }

   @Override
   @JsonProperty("onViewed")
   public List<Method> onViewed() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onViewed() : this.onViewed;
   }

   @Override
   @JsonProperty("onFirstViewed")
   public List<Method> onFirstViewed() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
   }

   @Override
   @JsonProperty("onInteraction")
   public List<Method> onInteraction() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onInteraction() : this.onInteraction;
   }

   @Override
   @JsonProperty("onLeave")
   public List<Method> onLeave() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onLeave() : this.onLeave;
   }

   @Override
   @JsonProperty("onBackPressed")
   public List<Method> onBackPressed() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onBackPressed() : this.onBackPressed;
   }

   @Override
   @JsonProperty("onRefresh")
   public List<Method> onRefresh() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onRefresh() : this.onRefresh;
   }

   @Override
   @JsonProperty("launchMode")
   public TemplateLaunchMode launchMode() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.launchMode() : this.launchMode;
   }

   @Override
   @JsonProperty("cacheSeconds")
   public Long cacheSeconds() {
      ImmutableVideoStoriesOverlayTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
   }

   public final ImmutableVideoStoriesOverlayTemplate withId(String value) {
      return Objects.equals(this.id, value)
         ? this
         : new ImmutableVideoStoriesOverlayTemplate(
            value,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnCreated(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         newValue,
         this.onBound,
         this.onViewed,
         this.onFirstViewed,
         this.onInteraction,
         this.onLeave,
         this.onBackPressed,
         this.onRefresh,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnCreated(Iterable<? extends Method> elements) {
      if (this.onCreated == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            newValue,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnBound(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         this.onCreated,
         newValue,
         this.onViewed,
         this.onFirstViewed,
         this.onInteraction,
         this.onLeave,
         this.onBackPressed,
         this.onRefresh,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnBound(Iterable<? extends Method> elements) {
      if (this.onBound == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            newValue,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         this.onCreated,
         this.onBound,
         newValue,
         this.onFirstViewed,
         this.onInteraction,
         this.onLeave,
         this.onBackPressed,
         this.onRefresh,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnViewed(Iterable<? extends Method> elements) {
      if (this.onViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            newValue,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnFirstViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         this.onCreated,
         this.onBound,
         this.onViewed,
         newValue,
         this.onInteraction,
         this.onLeave,
         this.onBackPressed,
         this.onRefresh,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
      if (this.onFirstViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            newValue,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnInteraction(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         this.onCreated,
         this.onBound,
         this.onViewed,
         this.onFirstViewed,
         newValue,
         this.onLeave,
         this.onBackPressed,
         this.onRefresh,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnInteraction(Iterable<? extends Method> elements) {
      if (this.onInteraction == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            newValue,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnLeave(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         this.onCreated,
         this.onBound,
         this.onViewed,
         this.onFirstViewed,
         this.onInteraction,
         newValue,
         this.onBackPressed,
         this.onRefresh,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnLeave(Iterable<? extends Method> elements) {
      if (this.onLeave == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            newValue,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnBackPressed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         this.onCreated,
         this.onBound,
         this.onViewed,
         this.onFirstViewed,
         this.onInteraction,
         this.onLeave,
         newValue,
         this.onRefresh,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnBackPressed(Iterable<? extends Method> elements) {
      if (this.onBackPressed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            newValue,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnRefresh(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableVideoStoriesOverlayTemplate(
         this.id,
         this.onCreated,
         this.onBound,
         this.onViewed,
         this.onFirstViewed,
         this.onInteraction,
         this.onLeave,
         this.onBackPressed,
         newValue,
         this.launchMode,
         this.cacheSeconds
      );
   }

   public final ImmutableVideoStoriesOverlayTemplate withOnRefresh(Iterable<? extends Method> elements) {
      if (this.onRefresh == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            newValue,
            this.launchMode,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withLaunchMode(TemplateLaunchMode value) {
      if (this.launchMode == value) {
         return this;
      } else {
         TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            newValue,
            this.cacheSeconds
         );
      }
   }

   public final ImmutableVideoStoriesOverlayTemplate withCacheSeconds(Long value) {
      if (this.cacheSeconds.equals(value)) {
         return this;
      } else {
         Long newValue = Objects.requireNonNull(value, "cacheSeconds");
         return new ImmutableVideoStoriesOverlayTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            newValue
         );
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableVideoStoriesOverlayTemplate && this.equalsByValue((ImmutableVideoStoriesOverlayTemplate)another);
      }
   }

   private boolean equalsByValue(ImmutableVideoStoriesOverlayTemplate another) {
      return Objects.equals(this.id, another.id)
         && this.onCreated.equals(another.onCreated)
         && this.onBound.equals(another.onBound)
         && this.onViewed.equals(another.onViewed)
         && this.onFirstViewed.equals(another.onFirstViewed)
         && this.onInteraction.equals(another.onInteraction)
         && this.onLeave.equals(another.onLeave)
         && this.onBackPressed.equals(another.onBackPressed)
         && this.onRefresh.equals(another.onRefresh)
         && this.launchMode.equals(another.launchMode)
         && this.cacheSeconds.equals(another.cacheSeconds);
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
      return h + (h << 5) + this.cacheSeconds.hashCode();
   }

   @Override
   public String toString() {
      return "VideoStoriesOverlayTemplate{id="
         + this.id
         + ", onCreated="
         + this.onCreated
         + ", onBound="
         + this.onBound
         + ", onViewed="
         + this.onViewed
         + ", onFirstViewed="
         + this.onFirstViewed
         + ", onInteraction="
         + this.onInteraction
         + ", onLeave="
         + this.onLeave
         + ", onBackPressed="
         + this.onBackPressed
         + ", onRefresh="
         + this.onRefresh
         + ", launchMode="
         + this.launchMode
         + ", cacheSeconds="
         + this.cacheSeconds
         + "}";
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableVideoStoriesOverlayTemplate fromJson(ImmutableVideoStoriesOverlayTemplate.Json json) {
      ImmutableVideoStoriesOverlayTemplate.Builder builder = builder();
      if (json._id != null) {
         builder.id(json._id);
      }

      if (json.onCreatedIsSet) {
         builder.addAllOnCreated(json._onCreated);
      }

      if (json.onBoundIsSet) {
         builder.addAllOnBound(json._onBound);
      }

      if (json.onViewedIsSet) {
         builder.addAllOnViewed(json._onViewed);
      }

      if (json.onFirstViewedIsSet) {
         builder.addAllOnFirstViewed(json._onFirstViewed);
      }

      if (json.onInteractionIsSet) {
         builder.addAllOnInteraction(json._onInteraction);
      }

      if (json.onLeaveIsSet) {
         builder.addAllOnLeave(json._onLeave);
      }

      if (json.onBackPressedIsSet) {
         builder.addAllOnBackPressed(json._onBackPressed);
      }

      if (json.onRefreshIsSet) {
         builder.addAllOnRefresh(json._onRefresh);
      }

      if (json._launchMode != null) {
         builder.launchMode(json._launchMode);
      }

      if (json._cacheSeconds != null) {
         builder.cacheSeconds(json._cacheSeconds);
      }

      return builder.build();
   }

   public static ImmutableVideoStoriesOverlayTemplate copyOf(VideoStoriesOverlayTemplate instance) {
      return instance instanceof ImmutableVideoStoriesOverlayTemplate
         ? (ImmutableVideoStoriesOverlayTemplate)instance
         : builder().from(instance).build();
   }

   public static ImmutableVideoStoriesOverlayTemplate.Builder builder() {
      return new ImmutableVideoStoriesOverlayTemplate.Builder();
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
      ArrayList<T> list;
      if (iterable instanceof Collection) {
         int size = ((Collection<?>)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList<>(size);
      } else {
         list = new ArrayList<>();
      }

      for(T element : iterable) {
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

   private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
      switch(list.size()) {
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

   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   @Generated(
      from = "VideoStoriesOverlayTemplate",
      generator = "Immutables"
   )
   public static final class Json extends VideoStoriesOverlayTemplate {
      @JsonIgnore
      String _id;
      @JsonIgnore
      List<Method> _onCreated = Collections.emptyList();
      @JsonIgnore
      List<Method> _onBound = Collections.emptyList();
      @JsonIgnore
      List<Method> _onViewed = Collections.emptyList();
      @JsonIgnore
      List<Method> _onFirstViewed = Collections.emptyList();
      @JsonIgnore
      List<Method> _onInteraction = Collections.emptyList();
      @JsonIgnore
      List<Method> _onLeave = Collections.emptyList();
      @JsonIgnore
      List<Method> _onBackPressed = Collections.emptyList();
      @JsonIgnore
      List<Method> _onRefresh = Collections.emptyList();
      @JsonIgnore
      TemplateLaunchMode _launchMode;
      @JsonIgnore
      Long _cacheSeconds;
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

      @JsonProperty("id")
      public void setId(String id) {
         this._id = id;
      }

      @JsonProperty("onCreated")
      public void setOnCreated(List<Method> onCreated) {
         this._onCreated = onCreated;
         this.onCreatedIsSet = onCreated != null;
      }

      @JsonProperty("onBound")
      public void setOnBound(List<Method> onBound) {
         this._onBound = onBound;
         this.onBoundIsSet = onBound != null;
      }

      @JsonProperty("onViewed")
      public void setOnViewed(List<Method> onViewed) {
         this._onViewed = onViewed;
         this.onViewedIsSet = onViewed != null;
      }

      @JsonProperty("onFirstViewed")
      public void setOnFirstViewed(List<Method> onFirstViewed) {
         this._onFirstViewed = onFirstViewed;
         this.onFirstViewedIsSet = onFirstViewed != null;
      }

      @JsonProperty("onInteraction")
      public void setOnInteraction(List<Method> onInteraction) {
         this._onInteraction = onInteraction;
         this.onInteractionIsSet = onInteraction != null;
      }

      @JsonProperty("onLeave")
      public void setOnLeave(List<Method> onLeave) {
         this._onLeave = onLeave;
         this.onLeaveIsSet = onLeave != null;
      }

      @JsonProperty("onBackPressed")
      public void setOnBackPressed(List<Method> onBackPressed) {
         this._onBackPressed = onBackPressed;
         this.onBackPressedIsSet = onBackPressed != null;
      }

      @JsonProperty("onRefresh")
      public void setOnRefresh(List<Method> onRefresh) {
         this._onRefresh = onRefresh;
         this.onRefreshIsSet = onRefresh != null;
      }

      @JsonProperty("launchMode")
      public void setLaunchMode(TemplateLaunchMode launchMode) {
         this._launchMode = launchMode;
      }

      @JsonProperty("cacheSeconds")
      public void setCacheSeconds(Long cacheSeconds) {
         this._cacheSeconds = cacheSeconds;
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
   }

   @Generated(
      from = "VideoStoriesOverlayTemplate",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte onCreatedBuildStage = 0;
      private List<Method> onCreated;
      private byte onBoundBuildStage = 0;
      private List<Method> onBound;
      private byte onViewedBuildStage = 0;
      private List<Method> onViewed;
      private byte onFirstViewedBuildStage = 0;
      private List<Method> onFirstViewed;
      private byte onInteractionBuildStage = 0;
      private List<Method> onInteraction;
      private byte onLeaveBuildStage = 0;
      private List<Method> onLeave;
      private byte onBackPressedBuildStage = 0;
      private List<Method> onBackPressed;
      private byte onRefreshBuildStage = 0;
      private List<Method> onRefresh;
      private byte launchModeBuildStage = 0;
      private TemplateLaunchMode launchMode;
      private byte cacheSecondsBuildStage = 0;
      private Long cacheSeconds;

      private InitShim() {
      }

      public List<Method> onCreated() {
         if (this.onCreatedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onCreatedBuildStage == 0) {
               this.onCreatedBuildStage = -1;
               this.onCreated = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onCreated(), true, false)
               );
               this.onCreatedBuildStage = 1;
            }

            return this.onCreated;
         }
      }

      public void onCreated(List<Method> onCreated) {
         this.onCreated = onCreated;
         this.onCreatedBuildStage = 1;
      }

      public List<Method> onBound() {
         if (this.onBoundBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onBoundBuildStage == 0) {
               this.onBoundBuildStage = -1;
               this.onBound = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onBound(), true, false)
               );
               this.onBoundBuildStage = 1;
            }

            return this.onBound;
         }
      }

      public void onBound(List<Method> onBound) {
         this.onBound = onBound;
         this.onBoundBuildStage = 1;
      }

      public List<Method> onViewed() {
         if (this.onViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onViewedBuildStage == 0) {
               this.onViewedBuildStage = -1;
               this.onViewed = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onViewed(), true, false)
               );
               this.onViewedBuildStage = 1;
            }

            return this.onViewed;
         }
      }

      public void onViewed(List<Method> onViewed) {
         this.onViewed = onViewed;
         this.onViewedBuildStage = 1;
      }

      public List<Method> onFirstViewed() {
         if (this.onFirstViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onFirstViewedBuildStage == 0) {
               this.onFirstViewedBuildStage = -1;
               this.onFirstViewed = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onFirstViewed(), true, false)
               );
               this.onFirstViewedBuildStage = 1;
            }

            return this.onFirstViewed;
         }
      }

      public void onFirstViewed(List<Method> onFirstViewed) {
         this.onFirstViewed = onFirstViewed;
         this.onFirstViewedBuildStage = 1;
      }

      public List<Method> onInteraction() {
         if (this.onInteractionBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onInteractionBuildStage == 0) {
               this.onInteractionBuildStage = -1;
               this.onInteraction = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onInteraction(), true, false)
               );
               this.onInteractionBuildStage = 1;
            }

            return this.onInteraction;
         }
      }

      public void onInteraction(List<Method> onInteraction) {
         this.onInteraction = onInteraction;
         this.onInteractionBuildStage = 1;
      }

      public List<Method> onLeave() {
         if (this.onLeaveBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onLeaveBuildStage == 0) {
               this.onLeaveBuildStage = -1;
               this.onLeave = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onLeave(), true, false)
               );
               this.onLeaveBuildStage = 1;
            }

            return this.onLeave;
         }
      }

      public void onLeave(List<Method> onLeave) {
         this.onLeave = onLeave;
         this.onLeaveBuildStage = 1;
      }

      public List<Method> onBackPressed() {
         if (this.onBackPressedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onBackPressedBuildStage == 0) {
               this.onBackPressedBuildStage = -1;
               this.onBackPressed = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onBackPressed(), true, false)
               );
               this.onBackPressedBuildStage = 1;
            }

            return this.onBackPressed;
         }
      }

      public void onBackPressed(List<Method> onBackPressed) {
         this.onBackPressed = onBackPressed;
         this.onBackPressedBuildStage = 1;
      }

      public List<Method> onRefresh() {
         if (this.onRefreshBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onRefreshBuildStage == 0) {
               this.onRefreshBuildStage = -1;
               this.onRefresh = ImmutableVideoStoriesOverlayTemplate.createUnmodifiableList(
                  false, ImmutableVideoStoriesOverlayTemplate.createSafeList(ImmutableVideoStoriesOverlayTemplate.super.onRefresh(), true, false)
               );
               this.onRefreshBuildStage = 1;
            }

            return this.onRefresh;
         }
      }

      public void onRefresh(List<Method> onRefresh) {
         this.onRefresh = onRefresh;
         this.onRefreshBuildStage = 1;
      }

      public TemplateLaunchMode launchMode() {
         if (this.launchModeBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.launchModeBuildStage == 0) {
               this.launchModeBuildStage = -1;
               this.launchMode = Objects.requireNonNull(ImmutableVideoStoriesOverlayTemplate.super.launchMode(), "launchMode");
               this.launchModeBuildStage = 1;
            }

            return this.launchMode;
         }
      }

      public void launchMode(TemplateLaunchMode launchMode) {
         this.launchMode = launchMode;
         this.launchModeBuildStage = 1;
      }

      public Long cacheSeconds() {
         if (this.cacheSecondsBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.cacheSecondsBuildStage == 0) {
               this.cacheSecondsBuildStage = -1;
               this.cacheSeconds = Objects.requireNonNull(ImmutableVideoStoriesOverlayTemplate.super.cacheSeconds(), "cacheSeconds");
               this.cacheSecondsBuildStage = 1;
            }

            return this.cacheSeconds;
         }
      }

      public void cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = cacheSeconds;
         this.cacheSecondsBuildStage = 1;
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList();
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

         return "Cannot build VideoStoriesOverlayTemplate, attribute initializers form cycle " + attributes;
      }
   }

   @Generated(
      from = "VideoStoriesOverlayTemplate",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long OPT_BIT_ON_CREATED = 1L;
      private static final long OPT_BIT_ON_BOUND = 2L;
      private static final long OPT_BIT_ON_VIEWED = 4L;
      private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
      private static final long OPT_BIT_ON_INTERACTION = 16L;
      private static final long OPT_BIT_ON_LEAVE = 32L;
      private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
      private static final long OPT_BIT_ON_REFRESH = 128L;
      private long optBits;
      private String id;
      private List<Method> onCreated = new ArrayList();
      private List<Method> onBound = new ArrayList();
      private List<Method> onViewed = new ArrayList();
      private List<Method> onFirstViewed = new ArrayList();
      private List<Method> onInteraction = new ArrayList();
      private List<Method> onLeave = new ArrayList();
      private List<Method> onBackPressed = new ArrayList();
      private List<Method> onRefresh = new ArrayList();
      private TemplateLaunchMode launchMode;
      private Long cacheSeconds;

      private Builder() {
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder from(VideoStoriesOverlayTemplate instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder from(Template instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof VideoStoriesOverlayTemplate) {
            VideoStoriesOverlayTemplate instance = (VideoStoriesOverlayTemplate)object;
            bits |= 2047L;
            this.addAllOnBound(instance.onBound());
            this.addAllOnRefresh(instance.onRefresh());
            this.cacheSeconds(instance.cacheSeconds());
            this.launchMode(instance.launchMode());
            this.addAllOnInteraction(instance.onInteraction());
            this.addAllOnViewed(instance.onViewed());
            String idValue = instance.id();
            if (idValue != null) {
               this.id(idValue);
            }

            this.addAllOnFirstViewed(instance.onFirstViewed());
            this.addAllOnCreated(instance.onCreated());
            this.addAllOnLeave(instance.onLeave());
            this.addAllOnBackPressed(instance.onBackPressed());
         }

         if (object instanceof Template) {
            Template instance = (Template)object;
            if ((bits & 1L) == 0L) {
               this.addAllOnBound(instance.onBound());
               bits |= 1L;
            }

            if ((bits & 2L) == 0L) {
               this.addAllOnRefresh(instance.onRefresh());
               bits |= 2L;
            }

            if ((bits & 32L) == 0L) {
               this.cacheSeconds(instance.cacheSeconds());
               bits |= 32L;
            }

            if ((bits & 64L) == 0L) {
               this.launchMode(instance.launchMode());
               bits |= 64L;
            }

            if ((bits & 4L) == 0L) {
               this.addAllOnInteraction(instance.onInteraction());
               bits |= 4L;
            }

            if ((bits & 8L) == 0L) {
               this.addAllOnViewed(instance.onViewed());
               bits |= 8L;
            }

            if ((bits & 128L) == 0L) {
               String idValue = instance.id();
               if (idValue != null) {
                  this.id(idValue);
               }

               bits |= 128L;
            }

            if ((bits & 16L) == 0L) {
               this.addAllOnFirstViewed(instance.onFirstViewed());
               bits |= 16L;
            }

            if ((bits & 256L) == 0L) {
               this.addAllOnCreated(instance.onCreated());
               bits |= 256L;
            }

            if ((bits & 512L) == 0L) {
               this.addAllOnLeave(instance.onLeave());
               bits |= 512L;
            }

            if ((bits & 1024L) == 0L) {
               this.addAllOnBackPressed(instance.onBackPressed());
            }
         }
      }

      @JsonProperty("id")
      public final ImmutableVideoStoriesOverlayTemplate.Builder id(String id) {
         this.id = id;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnCreated(Method element) {
         this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         this.optBits |= 1L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnCreated(Method... elements) {
         for(Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onCreated")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onCreated(Iterable<? extends Method> elements) {
         this.onCreated.clear();
         return this.addAllOnCreated(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnBound(Method element) {
         this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         this.optBits |= 2L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnBound(Method... elements) {
         for(Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onBound")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onBound(Iterable<? extends Method> elements) {
         this.onBound.clear();
         return this.addAllOnBound(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnViewed(Method element) {
         this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         this.optBits |= 4L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnViewed(Method... elements) {
         for(Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onViewed")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onViewed(Iterable<? extends Method> elements) {
         this.onViewed.clear();
         return this.addAllOnViewed(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnFirstViewed(Method element) {
         this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         this.optBits |= 8L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnFirstViewed(Method... elements) {
         for(Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onFirstViewed")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
         this.onFirstViewed.clear();
         return this.addAllOnFirstViewed(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnInteraction(Method element) {
         this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         this.optBits |= 16L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnInteraction(Method... elements) {
         for(Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onInteraction")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
         this.onInteraction.clear();
         return this.addAllOnInteraction(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnLeave(Method element) {
         this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         this.optBits |= 32L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnLeave(Method... elements) {
         for(Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onLeave")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onLeave(Iterable<? extends Method> elements) {
         this.onLeave.clear();
         return this.addAllOnLeave(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnBackPressed(Method element) {
         this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         this.optBits |= 64L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnBackPressed(Method... elements) {
         for(Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onBackPressed")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
         this.onBackPressed.clear();
         return this.addAllOnBackPressed(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnRefresh(Method element) {
         this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         this.optBits |= 128L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addOnRefresh(Method... elements) {
         for(Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("onRefresh")
      public final ImmutableVideoStoriesOverlayTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
         this.onRefresh.clear();
         return this.addAllOnRefresh(elements);
      }

      public final ImmutableVideoStoriesOverlayTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
         for(Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("launchMode")
      public final ImmutableVideoStoriesOverlayTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
         this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      @JsonProperty("cacheSeconds")
      public final ImmutableVideoStoriesOverlayTemplate.Builder cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
         return (ImmutableVideoStoriesOverlayTemplate.Builder)this;
      }

      public ImmutableVideoStoriesOverlayTemplate build() {
         return new ImmutableVideoStoriesOverlayTemplate(this);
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
   }
}
