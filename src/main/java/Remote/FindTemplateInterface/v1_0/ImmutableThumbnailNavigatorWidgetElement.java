package Remote.FindTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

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
   from = "ThumbnailNavigatorWidgetElement",
   generator = "Immutables"
)
public final class ImmutableThumbnailNavigatorWidgetElement extends ThumbnailNavigatorWidgetElement {
   private final String accessibilityLabel;
   private final String header;
   private final List<ThumbnailNavigatorWidgetItemElement> items;
   private final ThumbnailNavigatorWidgetSeeMoreItemElement seeMore;

   private ImmutableThumbnailNavigatorWidgetElement(
      String accessibilityLabel,
      String header,
      List<ThumbnailNavigatorWidgetItemElement> items,
      ThumbnailNavigatorWidgetSeeMoreItemElement seeMore) {
      this.accessibilityLabel = accessibilityLabel;
      this.header = header;
      this.items = items;
      this.seeMore = seeMore;
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty("header")
   public String header() {
      return this.header;
   }

   @Override
   @JsonProperty("items")
   public List<ThumbnailNavigatorWidgetItemElement> items() {
      return this.items;
   }

   @Override
   @JsonProperty("seeMore")
   public ThumbnailNavigatorWidgetSeeMoreItemElement seeMore() {
      return this.seeMore;
   }

   public final ImmutableThumbnailNavigatorWidgetElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value)
         ? this
         : new ImmutableThumbnailNavigatorWidgetElement(value, this.header, this.items, this.seeMore);
   }

   public final ImmutableThumbnailNavigatorWidgetElement withHeader(String value) {
      return Objects.equals(this.header, value)
         ? this
         : new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, value, this.items, this.seeMore);
   }

   public final ImmutableThumbnailNavigatorWidgetElement withItems(ThumbnailNavigatorWidgetItemElement... elements) {
      List<ThumbnailNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
   }

   public final ImmutableThumbnailNavigatorWidgetElement withItems(Iterable<? extends ThumbnailNavigatorWidgetItemElement> elements) {
      if (this.items == elements) {
         return this;
      } else {
         List<ThumbnailNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
      }
   }

   public final ImmutableThumbnailNavigatorWidgetElement withSeeMore(ThumbnailNavigatorWidgetSeeMoreItemElement value) {
      return this.seeMore == value
         ? this
         : new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.header, this.items, value);
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableThumbnailNavigatorWidgetElement && this.equalsByValue((ImmutableThumbnailNavigatorWidgetElement)another);
      }
   }

   private boolean equalsByValue(ImmutableThumbnailNavigatorWidgetElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
         && Objects.equals(this.header, another.header)
         && this.items.equals(another.items)
         && Objects.equals(this.seeMore, another.seeMore);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + Objects.hashCode(this.header);
      h += (h << 5) + this.items.hashCode();
      return h + (h << 5) + Objects.hashCode(this.seeMore);
   }

   @Override
   public String toString() {
      return "ThumbnailNavigatorWidgetElement{accessibilityLabel="
         + this.accessibilityLabel
         + ", header="
         + this.header
         + ", items="
         + this.items
         + ", seeMore="
         + this.seeMore
         + "}";
   }

   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   @Deprecated
   public static ImmutableThumbnailNavigatorWidgetElement fromJson(ImmutableThumbnailNavigatorWidgetElement.Json json) {
      ImmutableThumbnailNavigatorWidgetElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._header != null) {
         builder.header(json._header);
      }

      if (json._items != null) {
         builder.addAllItems(json._items);
      }

      if (json._seeMore != null) {
         builder.seeMore(json._seeMore);
      }

      return builder.build();
   }

   public static ImmutableThumbnailNavigatorWidgetElement copyOf(ThumbnailNavigatorWidgetElement instance) {
      return (ImmutableThumbnailNavigatorWidgetElement)(instance instanceof ImmutableThumbnailNavigatorWidgetElement
         ? (ImmutableThumbnailNavigatorWidgetElement)instance
         : builder().from(instance).build());
   }

   public static ImmutableThumbnailNavigatorWidgetElement.Builder builder() {
      return new ImmutableThumbnailNavigatorWidgetElement.Builder();
   }

   private static <K> List<K> createSafeList(Iterable<? extends K> iterable, boolean checkNulls, boolean skipNulls) {
      ArrayList list;
      if (iterable instanceof Collection) {
         int size = ((Collection)iterable).size();
         if (size == 0) {
            return Collections.emptyList();
         }

         list = new ArrayList(size);
      } else {
         list = new ArrayList();
      }

      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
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
                  ((ArrayList<T>)list).trimToSize();
               }

               return Collections.unmodifiableList(list);
            }
      }
   }

   @Generated(
      from = "ThumbnailNavigatorWidgetElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private String accessibilityLabel;
      private String header;
      private List<ThumbnailNavigatorWidgetItemElement> items = new ArrayList<>();
      private ThumbnailNavigatorWidgetSeeMoreItemElement seeMore;

      private Builder() {
      }

      public final ImmutableThumbnailNavigatorWidgetElement.Builder from(NavigatorWidgetElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableThumbnailNavigatorWidgetElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableThumbnailNavigatorWidgetElement.Builder from(ThumbnailNavigatorWidgetElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         // bit 1 marks accessibilityLabel as already taken from a supertype
         long initBits = 0L;
         if (object instanceof NavigatorWidgetElement) {
            NavigatorWidgetElement instance = (NavigatorWidgetElement)object;
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            initBits |= 1L;
         }

         if (object instanceof Element) {
            Element instance = (Element)object;
            if ((initBits & 1L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }

               initBits |= 1L;
            }
         }

         if (object instanceof ThumbnailNavigatorWidgetElement) {
            ThumbnailNavigatorWidgetElement instance = (ThumbnailNavigatorWidgetElement)object;
            String headerValue = instance.header();
            if (headerValue != null) {
               this.header(headerValue);
            }

            ThumbnailNavigatorWidgetSeeMoreItemElement seeMoreValue = instance.seeMore();
            if (seeMoreValue != null) {
               this.seeMore(seeMoreValue);
            }

            if ((initBits & 1L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }
            }

            this.addAllItems(instance.items());
         }
      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableThumbnailNavigatorWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty("header")
      public final ImmutableThumbnailNavigatorWidgetElement.Builder header(String header) {
         this.header = header;
         return this;
      }

      public final ImmutableThumbnailNavigatorWidgetElement.Builder addItems(ThumbnailNavigatorWidgetItemElement element) {
         this.items.add(Objects.requireNonNull(element, "items element"));
         return this;
      }

      public final ImmutableThumbnailNavigatorWidgetElement.Builder addItems(ThumbnailNavigatorWidgetItemElement... elements) {
         for(ThumbnailNavigatorWidgetItemElement element : elements) {
            this.items.add(Objects.requireNonNull(element, "items element"));
         }

         return this;
      }

      @JsonProperty("items")
      public final ImmutableThumbnailNavigatorWidgetElement.Builder items(Iterable<? extends ThumbnailNavigatorWidgetItemElement> elements) {
         this.items.clear();
         return this.addAllItems(elements);
      }

      public final ImmutableThumbnailNavigatorWidgetElement.Builder addAllItems(Iterable<? extends ThumbnailNavigatorWidgetItemElement> elements) {
         for(ThumbnailNavigatorWidgetItemElement element : elements) {
            this.items.add(Objects.requireNonNull(element, "items element"));
         }

         return this;
      }

      @JsonProperty("seeMore")
      public final ImmutableThumbnailNavigatorWidgetElement.Builder seeMore(ThumbnailNavigatorWidgetSeeMoreItemElement seeMore) {
         this.seeMore = seeMore;
         return this;
      }

      public ImmutableThumbnailNavigatorWidgetElement build() {
         return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.header, createUnmodifiableList(true, this.items), this.seeMore);
      }
   }

   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @Deprecated
   @Generated(
      from = "ThumbnailNavigatorWidgetElement",
      generator = "Immutables"
   )
   @JsonDeserialize
   public static final class Json extends ThumbnailNavigatorWidgetElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _header;
      @JsonIgnore
      List<ThumbnailNavigatorWidgetItemElement> _items = Collections.emptyList();
      @JsonIgnore
      ThumbnailNavigatorWidgetSeeMoreItemElement _seeMore;

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String header() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<ThumbnailNavigatorWidgetItemElement> items() {
         throw new UnsupportedOperationException();
      }

      @Override
      public ThumbnailNavigatorWidgetSeeMoreItemElement seeMore() {
         throw new UnsupportedOperationException();
      }

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty("header")
      public void setHeader(String header) {
         this._header = header;
      }

      @JsonProperty("items")
      public void setItems(List<ThumbnailNavigatorWidgetItemElement> items) {
         this._items = items;
      }

      @JsonProperty("seeMore")
      public void setSeeMore(ThumbnailNavigatorWidgetSeeMoreItemElement seeMore) {
         this._seeMore = seeMore;
      }
   }
}
