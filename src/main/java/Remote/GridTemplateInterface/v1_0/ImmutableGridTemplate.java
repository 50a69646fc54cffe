package Remote.GridTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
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

@Generated(from = "GridTemplate", generator = "Immutables")
public final class ImmutableGridTemplate extends GridTemplate {
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private static final byte STAGE_INITIALIZED = 1;
   private transient volatile ImmutableGridTemplate.InitShim initShim = new ImmutableGridTemplate.InitShim();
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
   private final List<Element> items;
   private final int rows;
   private final int columns;

   private ImmutableGridTemplate(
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
         Long cacheSeconds,
         List<Element> items,
         int rows,
         int columns) {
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
      this.items = items;
      this.rows = rows;
      this.columns = columns;
      this.initShim = null;
   }

   private ImmutableGridTemplate(ImmutableGridTemplate.Builder builder) {
      this.id = builder.id;
      this.rows = builder.rows;
      this.columns = builder.columns;
      if (builder.onCreatedIsSet()) {
         initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
      }

      if (builder.onBoundIsSet()) {
         initShim.onBound(createUnmodifiableList(true, builder.onBound));
      }

      if (builder.onViewedIsSet()) {
         initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
      }

      if (builder.onFirstViewedIsSet()) {
         initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
      }

      if (builder.onInteractionIsSet()) {
         initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
      }

      if (builder.onLeaveIsSet()) {
         initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
      }

      if (builder.onBackPressedIsSet()) {
         initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
      }

      if (builder.onRefreshIsSet()) {
         initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
      }

      if (builder.launchMode != null) {
         initShim.launchMode(builder.launchMode);
      }

      if (builder.cacheSeconds != null) {
         initShim.cacheSeconds(builder.cacheSeconds);
      }

      if (builder.itemsIsSet()) {
         initShim.items(createUnmodifiableList(true, builder.items));
      }

      this.onCreated = initShim.onCreated();
      this.onBound = initShim.onBound();
      this.onViewed = initShim.onViewed();
      this.onFirstViewed = initShim.onFirstViewed();
      this.onInteraction = initShim.onInteraction();
      this.onLeave = initShim.onLeave();
      this.onBackPressed = initShim.onBackPressed();
      this.onRefresh = initShim.onRefresh();
      this.launchMode = initShim.launchMode();
      this.cacheSeconds = initShim.cacheSeconds();
      this.items = initShim.items();
      this.initShim = null;
   }

   public static Builder builder() {
      return new Builder();
   }

   public static ImmutableGridTemplate copyOf(GridTemplate instance) {
      return instance instanceof ImmutableGridTemplate
         ? (ImmutableGridTemplate)instance
         : builder().from(instance).build();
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

   private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
      switch (list.size()) {
         case 0:
            return (List<T>)Collections.emptyList();
         case 1:
            return Collections.singletonList(list.get(0));
         default:
            if (clone) {
               return Collections.unmodifiableList(new ArrayList<>(list));
            }
            if (list instanceof ArrayList) {
               ((ArrayList<?>)list).trimToSize();
            }
            return Collections.unmodifiableList(list);
      }
   }

   @JsonProperty("id")
   @Override
   public String id() {
      return this.id;
   }

   @JsonProperty("onCreated")
   @Override
   public List<Method> onCreated() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onCreated() : this.onCreated;
   }

   @JsonProperty("onBound")
   @Override
   public List<Method> onBound() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onBound() : this.onBound;
   }

   @JsonProperty("onViewed")
   @Override
   public List<Method> onViewed() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onViewed() : this.onViewed;
   }

   @JsonProperty("onFirstViewed")
   @Override
   public List<Method> onFirstViewed() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
   }

   @JsonProperty("onInteraction")
   @Override
   public List<Method> onInteraction() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onInteraction() : this.onInteraction;
   }

   @JsonProperty("onLeave")
   @Override
   public List<Method> onLeave() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onLeave() : this.onLeave;
   }

   @JsonProperty("onBackPressed")
   @Override
   public List<Method> onBackPressed() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onBackPressed() : this.onBackPressed;
   }

   @JsonProperty("onRefresh")
   @Override
   public List<Method> onRefresh() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.onRefresh() : this.onRefresh;
   }

   @JsonProperty("launchMode")
   @Override
   public TemplateLaunchMode launchMode() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.launchMode() : this.launchMode;
   }

   @JsonProperty("cacheSeconds")
   @Override
   public Long cacheSeconds() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
   }

   @JsonProperty("items")
   @Override
   public List<Element> items() {
      ImmutableGridTemplate.InitShim shim = this.initShim;
      return shim != null ? shim.items() : this.items;
   }

   @JsonProperty(required = true, value = "rows")
   @Override
   public int rows() {
      return this.rows;
   }

   @JsonProperty(required = true, value = "columns")
   @Override
   public int columns() {
      return this.columns;
   }

   public final ImmutableGridTemplate withId(String value) {
      return Objects.equals(this.id, value) ? this : new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnCreated(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnCreated(Iterable<? extends Method> elements) {
      if (this.onCreated == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withOnBound(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnBound(Iterable<? extends Method> elements) {
      if (this.onBound == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withOnViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnViewed(Iterable<? extends Method> elements) {
      if (this.onViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withOnFirstViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
      if (this.onFirstViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withOnInteraction(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnInteraction(Iterable<? extends Method> elements) {
      if (this.onInteraction == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withOnLeave(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnLeave(Iterable<? extends Method> elements) {
      if (this.onLeave == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withOnBackPressed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnBackPressed(Iterable<? extends Method> elements) {
      if (this.onBackPressed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withOnRefresh(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withOnRefresh(Iterable<? extends Method> elements) {
      if (this.onRefresh == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            this.items,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withLaunchMode(TemplateLaunchMode value) {
      TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
      return this.launchMode == newValue ? this : new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withCacheSeconds(Long value) {
      Long newValue = Objects.requireNonNull(value, "cacheSeconds");
      return this.cacheSeconds.equals(newValue) ? this : new ImmutableGridTemplate(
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
         newValue,
         this.items,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withItems(Element... elements) {
      List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableGridTemplate(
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
         this.cacheSeconds,
         newValue,
         this.rows,
         this.columns
      );
   }

   public final ImmutableGridTemplate withItems(Iterable<? extends Element> elements) {
      if (this.items == elements) {
         return this;
      } else {
         List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableGridTemplate(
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
            this.cacheSeconds,
            newValue,
            this.rows,
            this.columns
         );
      }
   }

   public final ImmutableGridTemplate withRows(int value) {
      return this.rows == value ? this : new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         value,
         this.columns
      );
   }

   public final ImmutableGridTemplate withColumns(int value) {
      return this.columns == value ? this : new ImmutableGridTemplate(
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
         this.cacheSeconds,
         this.items,
         this.rows,
         value
      );
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableGridTemplate && this.equalsByValue((ImmutableGridTemplate)another);
      }
   }

   private boolean equalsByValue(ImmutableGridTemplate other) {
      return Objects.equals(this.id, other.id)
         && this.onCreated.equals(other.onCreated)
         && this.onBound.equals(other.onBound)
         && this.onViewed.equals(other.onViewed)
         && this.onFirstViewed.equals(other.onFirstViewed)
         && this.onInteraction.equals(other.onInteraction)
         && this.onLeave.equals(other.onLeave)
         && this.onBackPressed.equals(other.onBackPressed)
         && this.onRefresh.equals(other.onRefresh)
         && this.launchMode.equals(other.launchMode)
         && this.cacheSeconds.equals(other.cacheSeconds)
         && this.items.equals(other.items)
         && this.rows == other.rows
         && this.columns == other.columns;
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
      h += (h << 5) + this.items.hashCode();
      h += (h << 5) + this.rows;
      return h + (h << 5) + this.columns;
   }

   @Override
   public String toString() {
      String id = this.id;
      String onCreated = String.valueOf(this.onCreated);
      String onBound = String.valueOf(this.onBound);
      String onViewed = String.valueOf(this.onViewed);
      String onFirstViewed = String.valueOf(this.onFirstViewed);
      String onInteraction = String.valueOf(this.onInteraction);
      String onLeave = String.valueOf(this.onLeave);
      String onBackPressed = String.valueOf(this.onBackPressed);
      String onRefresh = String.valueOf(this.onRefresh);
      String launchMode = String.valueOf(this.launchMode);
      String cacheSeconds = String.valueOf(this.cacheSeconds);
      String items = String.valueOf(this.items);
      int rows = this.rows;
      int columns = this.columns;
      return new StringBuilder()
         .append("GridTemplate")
         .append("{")
         .append("id=")
         .append(id)
         .append(", ")
         .append("onCreated=")
         .append(onCreated)
         .append(", ")
         .append("onBound=")
         .append(onBound)
         .append(", ")
         .append("onViewed=")
         .append(onViewed)
         .append(", ")
         .append("onFirstViewed=")
         .append(onFirstViewed)
         .append(", ")
         .append("onInteraction=")
         .append(onInteraction)
         .append(", ")
         .append("onLeave=")
         .append(onLeave)
         .append(", ")
         .append("onBackPressed=")
         .append(onBackPressed)
         .append(", ")
         .append("onRefresh=")
         .append(onRefresh)
         .append(", ")
         .append("launchMode=")
         .append(launchMode)
         .append(", ")
         .append("cacheSeconds=")
         .append(cacheSeconds)
         .append(", ")
         .append("items=")
         .append(items)
         .append(", ")
         .append("rows=")
         .append(rows)
         .append(", ")
         .append("columns=")
         .append(columns)
         .append("}")
         .toString();
   }

   @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
   @Deprecated
   public static ImmutableGridTemplate fromJson(ImmutableGridTemplate.Json json) {
      ImmutableGridTemplate.Builder builder = builder();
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

      if (json.itemsIsSet) {
         builder.addAllItems(json._items);
      }

      if (json.rowsIsSet) {
         builder.rows(json._rows);
      }

      if (json.columnsIsSet) {
         builder.columns(json._columns);
      }

      return builder.build();
   }

   @Generated(from = "GridTemplate", generator = "Immutables")
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   public static final class Json extends GridTemplate {
      @JsonIgnore
      String _id;
      @JsonIgnore
      List<Method> _onCreated = Collections.emptyList();
      @JsonIgnore
      boolean onCreatedIsSet;
      @JsonIgnore
      List<Method> _onBound = Collections.emptyList();
      @JsonIgnore
      boolean onBoundIsSet;
      @JsonIgnore
      List<Method> _onViewed = Collections.emptyList();
      @JsonIgnore
      boolean onViewedIsSet;
      @JsonIgnore
      List<Method> _onFirstViewed = Collections.emptyList();
      @JsonIgnore
      boolean onFirstViewedIsSet;
      @JsonIgnore
      List<Method> _onInteraction = Collections.emptyList();
      @JsonIgnore
      boolean onInteractionIsSet;
      @JsonIgnore
      List<Method> _onLeave = Collections.emptyList();
      @JsonIgnore
      boolean onLeaveIsSet;
      @JsonIgnore
      List<Method> _onBackPressed = Collections.emptyList();
      @JsonIgnore
      boolean onBackPressedIsSet;
      @JsonIgnore
      List<Method> _onRefresh = Collections.emptyList();
      @JsonIgnore
      boolean onRefreshIsSet;
      @JsonIgnore
      TemplateLaunchMode _launchMode;
      @JsonIgnore
      Long _cacheSeconds;
      @JsonIgnore
      List<Element> _items = Collections.emptyList();
      @JsonIgnore
      boolean itemsIsSet;
      @JsonIgnore
      int _rows;
      @JsonIgnore
      boolean rowsIsSet;
      @JsonIgnore
      int _columns;
      @JsonIgnore
      boolean columnsIsSet;

      public Json() {
      }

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

      @JsonProperty("items")
      public void setItems(List<Element> items) {
         this._items = items;
         this.itemsIsSet = items != null;
      }

      @JsonProperty(required = true, value = "rows")
      public void setRows(int rows) {
         this._rows = rows;
         this.rowsIsSet = true;
      }

      @JsonProperty(required = true, value = "columns")
      public void setColumns(int columns) {
         this._columns = columns;
         this.columnsIsSet = true;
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
      public List<Element> items() {
         throw new UnsupportedOperationException();
      }

      @Override
      public int rows() {
         throw new UnsupportedOperationException();
      }

      @Override
      public int columns() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(from = "GridTemplate", generator = "Immutables")
   public static final class Builder {
      private static final long INIT_BIT_ROWS = 1L;
      private static final long INIT_BIT_COLUMNS = 2L;
      private static final long OPT_BIT_ON_CREATED = 1L;
      private static final long OPT_BIT_ON_BOUND = 2L;
      private static final long OPT_BIT_ON_VIEWED = 4L;
      private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
      private static final long OPT_BIT_ON_INTERACTION = 16L;
      private static final long OPT_BIT_ON_LEAVE = 32L;
      private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
      private static final long OPT_BIT_ON_REFRESH = 128L;
      private static final long OPT_BIT_ITEMS = 256L;
      private long initBits = 3L;
      private long optBits;
      private String id;
      private List<Method> onCreated = new ArrayList<>();
      private List<Method> onBound = new ArrayList<>();
      private List<Method> onViewed = new ArrayList<>();
      private List<Method> onFirstViewed = new ArrayList<>();
      private List<Method> onInteraction = new ArrayList<>();
      private List<Method> onLeave = new ArrayList<>();
      private List<Method> onBackPressed = new ArrayList<>();
      private List<Method> onRefresh = new ArrayList<>();
      private TemplateLaunchMode launchMode;
      private Long cacheSeconds;
      private List<Element> items = new ArrayList<>();
      private int rows;
      private int columns;

      private Builder() {
      }

      public final ImmutableGridTemplate.Builder from(GridTemplate instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableGridTemplate.Builder from(Template instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         // bits mark Template attributes already copied, so the GridTemplate pass skips them
         long bits = 0L;
         if (object instanceof Template) {
            Template instance = (Template)object;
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
            bits |= 2047L;
         }

         if (object instanceof GridTemplate) {
            GridTemplate instance = (GridTemplate)object;
            if ((bits & 1L) == 0L) {
               this.addAllOnBound(instance.onBound());
               bits |= 1L;
            }

            if ((bits & 2L) == 0L) {
               this.addAllOnRefresh(instance.onRefresh());
               bits |= 2L;
            }

            this.columns(instance.columns());
            if ((bits & 4L) == 0L) {
               this.addAllOnInteraction(instance.onInteraction());
               bits |= 4L;
            }

            if ((bits & 8L) == 0L) {
               this.addAllOnViewed(instance.onViewed());
               bits |= 8L;
            }

            this.rows(instance.rows());
            if ((bits & 16L) == 0L) {
               this.addAllOnFirstViewed(instance.onFirstViewed());
               bits |= 16L;
            }

            if ((bits & 32L) == 0L) {
               this.cacheSeconds(instance.cacheSeconds());
               bits |= 32L;
            }

            if ((bits & 64L) == 0L) {
               this.launchMode(instance.launchMode());
               bits |= 64L;
            }

            if ((bits & 128L) == 0L) {
               String idValue = instance.id();
               if (idValue != null) {
                  this.id(idValue);
               }

               bits |= 128L;
            }

            if ((bits & 256L) == 0L) {
               this.addAllOnCreated(instance.onCreated());
               bits |= 256L;
            }

            this.addAllItems(instance.items());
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
      public final ImmutableGridTemplate.Builder id(String id) {
         this.id = id;
         return this;
      }

      @JsonProperty("onCreated")
      public final ImmutableGridTemplate.Builder onCreated(Iterable<? extends Method> elements) {
         this.onCreated.clear();
         return this.addAllOnCreated(elements);
      }

      public final ImmutableGridTemplate.Builder addOnCreated(Method element) {
         this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnCreated(Method... elements) {
         for (Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onBound")
      public final ImmutableGridTemplate.Builder onBound(Iterable<? extends Method> elements) {
         this.onBound.clear();
         return this.addAllOnBound(elements);
      }

      public final ImmutableGridTemplate.Builder addOnBound(Method element) {
         this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         this.optBits |= 2L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnBound(Method... elements) {
         for (Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
         }

         this.optBits |= 2L;
         return this;
      }

      @JsonProperty("onViewed")
      public final ImmutableGridTemplate.Builder onViewed(Iterable<? extends Method> elements) {
         this.onViewed.clear();
         return this.addAllOnViewed(elements);
      }

      public final ImmutableGridTemplate.Builder addOnViewed(Method element) {
         this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         this.optBits |= 4L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnViewed(Method... elements) {
         for (Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 4L;
         return this;
      }

      @JsonProperty("onFirstViewed")
      public final ImmutableGridTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
         this.onFirstViewed.clear();
         return this.addAllOnFirstViewed(elements);
      }

      public final ImmutableGridTemplate.Builder addOnFirstViewed(Method element) {
         this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         this.optBits |= 8L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnFirstViewed(Method... elements) {
         for (Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
         }

         this.optBits |= 8L;
         return this;
      }

      @JsonProperty("onInteraction")
      public final ImmutableGridTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
         this.onInteraction.clear();
         return this.addAllOnInteraction(elements);
      }

      public final ImmutableGridTemplate.Builder addOnInteraction(Method element) {
         this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         this.optBits |= 16L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnInteraction(Method... elements) {
         for (Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
         }

         this.optBits |= 16L;
         return this;
      }

      @JsonProperty("onLeave")
      public final ImmutableGridTemplate.Builder onLeave(Iterable<? extends Method> elements) {
         this.onLeave.clear();
         return this.addAllOnLeave(elements);
      }

      public final ImmutableGridTemplate.Builder addOnLeave(Method element) {
         this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         this.optBits |= 32L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnLeave(Method... elements) {
         for (Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
         }

         this.optBits |= 32L;
         return this;
      }

      @JsonProperty("onBackPressed")
      public final ImmutableGridTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
         this.onBackPressed.clear();
         return this.addAllOnBackPressed(elements);
      }

      public final ImmutableGridTemplate.Builder addOnBackPressed(Method element) {
         this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         this.optBits |= 64L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnBackPressed(Method... elements) {
         for (Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
         }

         this.optBits |= 64L;
         return this;
      }

      @JsonProperty("onRefresh")
      public final ImmutableGridTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
         this.onRefresh.clear();
         return this.addAllOnRefresh(elements);
      }

      public final ImmutableGridTemplate.Builder addOnRefresh(Method element) {
         this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         this.optBits |= 128L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addOnRefresh(Method... elements) {
         for (Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
         for (Method element : elements) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
         }

         this.optBits |= 128L;
         return this;
      }

      @JsonProperty("launchMode")
      public final ImmutableGridTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
         this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
         return this;
      }

      @JsonProperty("cacheSeconds")
      public final ImmutableGridTemplate.Builder cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
         return this;
      }

      @JsonProperty("items")
      public final ImmutableGridTemplate.Builder items(Iterable<? extends Element> elements) {
         this.items.clear();
         return this.addAllItems(elements);
      }

      public final ImmutableGridTemplate.Builder addItems(Element element) {
         this.items.add(Objects.requireNonNull(element, "items element"));
         this.optBits |= 256L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addItems(Element... elements) {
         for (Element element : elements) {
            this.items.add(Objects.requireNonNull(element, "items element"));
         }

         this.optBits |= 256L;
         return this;
      }

      public final ImmutableGridTemplate.Builder addAllItems(Iterable<? extends Element> elements) {
         for (Element element : elements) {
            this.items.add(Objects.requireNonNull(element, "items element"));
         }

         this.optBits |= 256L;
         return this;
      }

      @JsonProperty(required = true, value = "rows")
      public final ImmutableGridTemplate.Builder rows(int rows) {
         this.rows = rows;
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty(required = true, value = "columns")
      public final ImmutableGridTemplate.Builder columns(int columns) {
         this.columns = columns;
         this.initBits &= -3L;
         return this;
      }

      public ImmutableGridTemplate build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableGridTemplate(this);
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

      private boolean itemsIsSet() {
         return (this.optBits & 256L) != 0L;
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("rows");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("columns");
         }

         return "Cannot build GridTemplate, some of required attributes are not set " + attributes;
      }
   }

   @Generated(from = "GridTemplate", generator = "Immutables")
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
      private byte itemsBuildStage = 0;
      private List<Element> items;

      private InitShim() {
      }

      public List<Method> onCreated() {
         if (this.onCreatedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onCreatedBuildStage == 0) {
               this.onCreatedBuildStage = -1;
               this.onCreated = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onCreated(), true, false)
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
               this.onBound = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onBound(), true, false)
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
               this.onViewed = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onViewed(), true, false)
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
               this.onFirstViewed = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onFirstViewed(), true, false)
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
               this.onInteraction = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onInteraction(), true, false)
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
               this.onLeave = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onLeave(), true, false)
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
               this.onBackPressed = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onBackPressed(), true, false)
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
               this.onRefresh = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.onRefresh(), true, false)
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
               this.launchMode = Objects.requireNonNull(ImmutableGridTemplate.super.launchMode(), "launchMode");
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
               this.cacheSeconds = Objects.requireNonNull(ImmutableGridTemplate.super.cacheSeconds(), "cacheSeconds");
               this.cacheSecondsBuildStage = 1;
            }

            return this.cacheSeconds;
         }
      }

      public void cacheSeconds(Long cacheSeconds) {
         this.cacheSeconds = cacheSeconds;
         this.cacheSecondsBuildStage = 1;
      }

      public List<Element> items() {
         if (this.itemsBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.itemsBuildStage == 0) {
               this.itemsBuildStage = -1;
               this.items = ImmutableGridTemplate.createUnmodifiableList(
                  false, ImmutableGridTemplate.createSafeList(ImmutableGridTemplate.super.items(), true, false)
               );
               this.itemsBuildStage = 1;
            }

            return this.items;
         }
      }

      public void items(List<Element> items) {
         this.items = items;
         this.itemsBuildStage = 1;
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

         if (this.itemsBuildStage == -1) {
            attributes.add("items");
         }

         return "Cannot build GridTemplate, attribute initializers form cycle " + attributes;
      }
   }
}
