package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
   from = "EpisodeGroupItemElement",
   generator = "Immutables"
)
public final class ImmutableEpisodeGroupItemElement extends EpisodeGroupItemElement {
   private static final byte STAGE_INITIALIZED = 1;
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private final String accessibilityLabel;
   private final ThemeElement theme;
   private final List<EpisodeRowItemElement> items;
   private final GroupHeaderElement header;
   private transient volatile ImmutableEpisodeGroupItemElement.InitShim initShim = new ImmutableEpisodeGroupItemElement.InitShim();
   private final String uuid;
   private final List<Method> onViewed;

   private ImmutableEpisodeGroupItemElement(ImmutableEpisodeGroupItemElement.Builder builder) {
      this.accessibilityLabel = builder.accessibilityLabel;
      this.theme = builder.theme;
      this.items = createUnmodifiableList(true, builder.items);
      this.header = builder.header;
      if (builder.uuid != null) {
         this.initShim.uuid(builder.uuid);
      }

      if (builder.onViewedIsSet()) {
         this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
      }

      this.uuid = this.initShim.uuid();
      this.onViewed = this.initShim.onViewed();
      this.initShim = null;
   }

   private ImmutableEpisodeGroupItemElement(String accessibilityLabel, String uuid, List<Method> onViewed, ThemeElement theme, List<EpisodeRowItemElement> items, GroupHeaderElement header) {
      this.accessibilityLabel = accessibilityLabel;
      this.uuid = uuid;
      this.onViewed = onViewed;
      this.theme = theme;
      this.items = items;
      this.header = header;
      this.initShim = null;
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty("uuid")
   public String uuid() {
      ImmutableEpisodeGroupItemElement.InitShim shim = this.initShim;
      return shim != null ? shim.uuid() : this.uuid;
   }

   @Override
   @JsonProperty("onViewed")
   public List<Method> onViewed() {
      ImmutableEpisodeGroupItemElement.InitShim shim = this.initShim;
      return shim != null ? shim.onViewed() : this.onViewed;
   }

   @Override
   @JsonProperty("theme")
   public ThemeElement theme() {
      return this.theme;
   }

   @Override
   @JsonProperty("items")
   public List<EpisodeRowItemElement> items() {
      return this.items;
   }

   @Override
   @JsonProperty(
      required = true,
      value = "header"
   )
   public GroupHeaderElement header() {
      return this.header;
   }

   public final ImmutableEpisodeGroupItemElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableEpisodeGroupItemElement(value, this.uuid, this.onViewed, this.theme, this.items, this.header);
   }

   public final ImmutableEpisodeGroupItemElement withUuid(String value) {
      String newValue = Objects.requireNonNull(value, "uuid");
      return this.uuid.equals(newValue) ? this : new ImmutableEpisodeGroupItemElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.items, this.header);
   }

   public final ImmutableEpisodeGroupItemElement withOnViewed(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableEpisodeGroupItemElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.header);
   }

   public final ImmutableEpisodeGroupItemElement withOnViewed(Iterable<? extends Method> elements) {
      if (this.onViewed == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableEpisodeGroupItemElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.items, this.header);
      }
   }

   public final ImmutableEpisodeGroupItemElement withTheme(ThemeElement value) {
      return this.theme == value ? this : new ImmutableEpisodeGroupItemElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.items, this.header);
   }

   public final ImmutableEpisodeGroupItemElement withItems(EpisodeRowItemElement... elements) {
      List<EpisodeRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableEpisodeGroupItemElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.header);
   }

   public final ImmutableEpisodeGroupItemElement withItems(Iterable<? extends EpisodeRowItemElement> elements) {
      if (this.items == elements) {
         return this;
      } else {
         List<EpisodeRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableEpisodeGroupItemElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.header);
      }
   }

   public final ImmutableEpisodeGroupItemElement withHeader(GroupHeaderElement value) {
      if (this.header == value) {
         return this;
      } else {
         GroupHeaderElement newValue = Objects.requireNonNull(value, "header");
         return new ImmutableEpisodeGroupItemElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.items, newValue);
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableEpisodeGroupItemElement && this.equalsByValue((ImmutableEpisodeGroupItemElement)another);
      }
   }

   private boolean equalsByValue(ImmutableEpisodeGroupItemElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.uuid.equals(another.uuid) && this.onViewed.equals(another.onViewed) && Objects.equals(this.theme, another.theme) && this.items.equals(another.items) && this.header.equals(another.header);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.uuid.hashCode();
      h += (h << 5) + this.onViewed.hashCode();
      h += (h << 5) + Objects.hashCode(this.theme);
      h += (h << 5) + this.items.hashCode();
      h += (h << 5) + this.header.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "EpisodeGroupItemElement{accessibilityLabel=" + this.accessibilityLabel + ", uuid=" + this.uuid + ", onViewed=" + this.onViewed + ", theme=" + this.theme + ", items=" + this.items + ", header=" + this.header + "}";
   }

   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   @Deprecated
   public static ImmutableEpisodeGroupItemElement fromJson(ImmutableEpisodeGroupItemElement.Json json) {
      ImmutableEpisodeGroupItemElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._uuid != null) {
         builder.uuid(json._uuid);
      }

      if (json.onViewedIsSet) {
         builder.addAllOnViewed(json._onViewed);
      }

      if (json._theme != null) {
         builder.theme(json._theme);
      }

      if (json._items != null) {
         builder.addAllItems(json._items);
      }

      if (json._header != null) {
         builder.header(json._header);
      }

      return builder.build();
   }

   public static ImmutableEpisodeGroupItemElement.Builder builder() {
      return new ImmutableEpisodeGroupItemElement.Builder();
   }

   public static ImmutableEpisodeGroupItemElement copyOf(EpisodeGroupItemElement instance) {
      return instance instanceof ImmutableEpisodeGroupItemElement ? (ImmutableEpisodeGroupItemElement)instance : builder().from(instance).build();
   }

   private static <K> List<K> createSafeList(Iterable<? extends K> iterable, boolean checkNulls, boolean skipNulls) {
      ArrayList<K> list;
      if (iterable instanceof Collection) {
         int size = ((Collection<?>)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList<>(size);
      } else {
         list = new ArrayList<>();
      }

      Iterator<? extends K> iterator = iterable.iterator();

      while(true) {
         while(iterator.hasNext()) {
            K element = iterator.next();
            if (!skipNulls || element != null) {
               if (checkNulls) {
                  Objects.requireNonNull(element, "element");
               }

               list.add(element);
            }
         }

         return list;
      }
   }

   private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
      switch(list.size()) {
      case 0:
         return Collections.emptyList();
      case 1:
         return Collections.singletonList(list.get(0));
      default:
         if (clone) {
            return Collections.unmodifiableList(new ArrayList<>(list));
         }
         if (list instanceof ArrayList) {
            ((ArrayList<T>)list).trimToSize();
         }
         return Collections.unmodifiableList(list);
      }
   }

   @Generated(
      from = "EpisodeGroupItemElement",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte uuidBuildStage;
      private String uuid;
      private byte onViewedBuildStage;
      private List<Method> onViewed;

      private InitShim() {
         this.uuidBuildStage = 0;
         this.onViewedBuildStage = 0;
      }

      public String uuid() {
         if (this.uuidBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.uuidBuildStage == 0) {
               this.uuidBuildStage = -1;
               String value = ImmutableEpisodeGroupItemElement.super.uuid();
               this.uuid = Objects.requireNonNull(value, "uuid");
               this.uuidBuildStage = 1;
            }

            return this.uuid;
         }
      }

      public void uuid(String uuid) {
         this.uuid = uuid;
         this.uuidBuildStage = 1;
      }

      public List<Method> onViewed() {
         if (this.onViewedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onViewedBuildStage == 0) {
               this.onViewedBuildStage = -1;
               this.onViewed = ImmutableEpisodeGroupItemElement.createUnmodifiableList(false, ImmutableEpisodeGroupItemElement.createSafeList(ImmutableEpisodeGroupItemElement.super.onViewed(), true, false));
               this.onViewedBuildStage = 1;
            }

            return this.onViewed;
         }
      }

      public void onViewed(List<Method> onViewed) {
         this.onViewed = onViewed;
         this.onViewedBuildStage = 1;
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList<>();
         if (this.uuidBuildStage == -1) {
            attributes.add("uuid");
         }

         if (this.onViewedBuildStage == -1) {
            attributes.add("onViewed");
         }

         return "Cannot build EpisodeGroupItemElement, attribute initializers form cycle " + attributes;
      }
   }

   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   @Generated(
      from = "EpisodeGroupItemElement",
      generator = "Immutables"
   )
   public static final class Json extends EpisodeGroupItemElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      ThemeElement _theme;
      @JsonIgnore
      List<EpisodeRowItemElement> _items = Collections.emptyList();
      @JsonIgnore
      GroupHeaderElement _header;
      @JsonIgnore
      String _uuid;
      @JsonIgnore
      boolean onViewedIsSet;
      @JsonIgnore
      List<Method> _onViewed = Collections.emptyList();

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty("theme")
      public void setTheme(ThemeElement theme) {
         this._theme = theme;
      }

      @JsonProperty("items")
      public void setItems(List<EpisodeRowItemElement> items) {
         this._items = items;
      }

      @JsonProperty(
         required = true,
         value = "header"
      )
      public void setHeader(GroupHeaderElement header) {
         this._header = header;
      }

      @JsonProperty("uuid")
      public void setUuid(String uuid) {
         this._uuid = uuid;
      }

      @JsonProperty("onViewed")
      public void setOnViewed(List<Method> onViewed) {
         this._onViewed = onViewed;
         this.onViewedIsSet = onViewed != null;
      }

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public ThemeElement theme() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<EpisodeRowItemElement> items() {
         throw new UnsupportedOperationException();
      }

      @Override
      public GroupHeaderElement header() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String uuid() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onViewed() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "EpisodeGroupItemElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_HEADER = 1L;
      private static final long OPT_BIT_ON_VIEWED = 1L;
      private long initBits;
      private long optBits;
      private String accessibilityLabel;
      private ThemeElement theme;
      private List<EpisodeRowItemElement> items;
      private GroupHeaderElement header;
      private String uuid;
      private List<Method> onViewed;

      private Builder() {
         this.initBits = 1L;
         this.onViewed = new ArrayList<>();
         this.items = new ArrayList<>();
      }

      public final ImmutableEpisodeGroupItemElement.Builder from(EpisodeGroupItemElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableEpisodeGroupItemElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableEpisodeGroupItemElement.Builder from(WidgetElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof EpisodeGroupItemElement) {
            EpisodeGroupItemElement instance = (EpisodeGroupItemElement)object;
            this.header(instance.header());
            ThemeElement theme = instance.theme();
            if (theme != null) {
               this.theme(theme);
            }

            this.addAllOnViewed(instance.onViewed());
            this.uuid(instance.uuid());
            String accessibilityLabel = instance.accessibilityLabel();
            if (accessibilityLabel != null) {
               this.accessibilityLabel(accessibilityLabel);
            }

            this.addAllItems(instance.items());
            bits |= 15L;
         }

         if (object instanceof Element) {
            Element instance = (Element)object;
            if ((bits & 8L) == 0L) {
               String accessibilityLabel = instance.accessibilityLabel();
               if (accessibilityLabel != null) {
                  this.accessibilityLabel(accessibilityLabel);
               }

               bits |= 8L;
            }
         }

         if (object instanceof WidgetElement) {
            WidgetElement instance = (WidgetElement)object;
            if ((bits & 4L) == 0L) {
               ThemeElement theme = instance.theme();
               if (theme != null) {
                  this.theme(theme);
               }

               bits |= 4L;
            }

            if ((bits & 1L) == 0L) {
               this.addAllOnViewed(instance.onViewed());
               bits |= 1L;
            }

            if ((bits & 2L) == 0L) {
               this.uuid(instance.uuid());
               bits |= 2L;
            }

            if ((bits & 8L) == 0L) {
               String accessibilityLabel = instance.accessibilityLabel();
               if (accessibilityLabel != null) {
                  this.accessibilityLabel(accessibilityLabel);
               }
            }
         }

      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableEpisodeGroupItemElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty("theme")
      public final ImmutableEpisodeGroupItemElement.Builder theme(ThemeElement theme) {
         this.theme = theme;
         return this;
      }

      public final ImmutableEpisodeGroupItemElement.Builder addItems(EpisodeRowItemElement element) {
         this.items.add(Objects.requireNonNull(element, "items element"));
         return this;
      }

      public final ImmutableEpisodeGroupItemElement.Builder addItems(EpisodeRowItemElement... elements) {
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            EpisodeRowItemElement element = elements[i];
            this.items.add(Objects.requireNonNull(element, "items element"));
         }

         return this;
      }

      @JsonProperty("items")
      public final ImmutableEpisodeGroupItemElement.Builder items(Iterable<? extends EpisodeRowItemElement> elements) {
         this.items.clear();
         return this.addAllItems(elements);
      }

      public final ImmutableEpisodeGroupItemElement.Builder addAllItems(Iterable<? extends EpisodeRowItemElement> elements) {
         Iterator<? extends EpisodeRowItemElement> iterator = elements.iterator();

         while(iterator.hasNext()) {
            EpisodeRowItemElement element = iterator.next();
            this.items.add(Objects.requireNonNull(element, "items element"));
         }

         return this;
      }

      @JsonProperty(
         required = true,
         value = "header"
      )
      public final ImmutableEpisodeGroupItemElement.Builder header(GroupHeaderElement header) {
         this.header = Objects.requireNonNull(header, "header");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty("uuid")
      public final ImmutableEpisodeGroupItemElement.Builder uuid(String uuid) {
         this.uuid = Objects.requireNonNull(uuid, "uuid");
         return this;
      }

      public final ImmutableEpisodeGroupItemElement.Builder addOnViewed(Method element) {
         this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableEpisodeGroupItemElement.Builder addOnViewed(Method... elements) {
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = elements[i];
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onViewed")
      public final ImmutableEpisodeGroupItemElement.Builder onViewed(Iterable<? extends Method> elements) {
         this.onViewed.clear();
         return this.addAllOnViewed(elements);
      }

      public final ImmutableEpisodeGroupItemElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
         Iterator<? extends Method> iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = iterator.next();
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public ImmutableEpisodeGroupItemElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableEpisodeGroupItemElement(this);
         }
      }

      private boolean onViewedIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("header");
         }

         return "Cannot build EpisodeGroupItemElement, some of required attributes are not set " + attributes;
      }
   }
}
