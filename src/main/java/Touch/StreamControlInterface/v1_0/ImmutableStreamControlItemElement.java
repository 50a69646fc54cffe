package Touch.StreamControlInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.HorizontalItemElement;
import Touch.WidgetsInterface.v1_0.ListItemWidget;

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
   from = "StreamControlItemElement",
   generator = "Immutables"
)
public final class ImmutableStreamControlItemElement extends StreamControlItemElement {
   private final String accessibilityLabel;
   private final String itemHeader;
   private final String itemLabel;
   private final HorizontalItemElement item;
   private final List<Method> onItemSlideDrawerOpen;
   private final List<Method> onItemSlideDrawerClosed;
   private final List<Method> onRemoveItem;
   private final List<ListItemWidget> itemDrawers;
   private final List<Method> onExpand;
   private final List<Method> onCollapse;

   private ImmutableStreamControlItemElement(String accessibilityLabel, String itemHeader, String itemLabel, HorizontalItemElement item, List<Method> onItemSlideDrawerOpen, List<Method> onItemSlideDrawerClosed, List<Method> onRemoveItem, List<ListItemWidget> itemDrawers, List<Method> onExpand, List<Method> onCollapse) {
      this.accessibilityLabel = accessibilityLabel;
      this.itemHeader = itemHeader;
      this.itemLabel = itemLabel;
      this.item = item;
      this.onItemSlideDrawerOpen = onItemSlideDrawerOpen;
      this.onItemSlideDrawerClosed = onItemSlideDrawerClosed;
      this.onRemoveItem = onRemoveItem;
      this.itemDrawers = itemDrawers;
      this.onExpand = onExpand;
      this.onCollapse = onCollapse;
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty(required = true, value = "itemHeader")
   public String itemHeader() {
      return this.itemHeader;
   }

   @Override
   @JsonProperty(required = true, value = "itemLabel")
   public String itemLabel() {
      return this.itemLabel;
   }

   @Override
   @JsonProperty(required = true, value = "item")
   public HorizontalItemElement item() {
      return this.item;
   }

   @Override
   @JsonProperty("onItemSlideDrawerOpen")
   public List<Method> onItemSlideDrawerOpen() {
      return this.onItemSlideDrawerOpen;
   }

   @Override
   @JsonProperty("onItemSlideDrawerClosed")
   public List<Method> onItemSlideDrawerClosed() {
      return this.onItemSlideDrawerClosed;
   }

   @Override
   @JsonProperty("onRemoveItem")
   public List<Method> onRemoveItem() {
      return this.onRemoveItem;
   }

   @Override
   @JsonProperty("itemDrawers")
   public List<ListItemWidget> itemDrawers() {
      return this.itemDrawers;
   }

   @Override
   @JsonProperty("onExpand")
   public List<Method> onExpand() {
      return this.onExpand;
   }

   @Override
   @JsonProperty("onCollapse")
   public List<Method> onCollapse() {
      return this.onCollapse;
   }

   public final ImmutableStreamControlItemElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableStreamControlItemElement(value, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
   }

   public final ImmutableStreamControlItemElement withItemHeader(String value) {
      String newValue = (String)Objects.requireNonNull(value, "itemHeader");
      return this.itemHeader.equals(newValue) ? this : new ImmutableStreamControlItemElement(this.accessibilityLabel, newValue, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
   }

   public final ImmutableStreamControlItemElement withItemLabel(String value) {
      String newValue = (String)Objects.requireNonNull(value, "itemLabel");
      return this.itemLabel.equals(newValue) ? this : new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, newValue, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
   }

   public final ImmutableStreamControlItemElement withItem(HorizontalItemElement value) {
      if (this.item == value) {
         return this;
      } else {
         HorizontalItemElement newValue = (HorizontalItemElement)Objects.requireNonNull(value, "item");
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, newValue, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnItemSlideDrawerOpen(Method... elements) {
      if (elements == null) {
         return this.onItemSlideDrawerOpen == null ? this : new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, (List)null, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, newValue, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnItemSlideDrawerOpen(Iterable<? extends Method> elements) {
      if (this.onItemSlideDrawerOpen == elements) {
         return this;
      } else {
         List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, newValue, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnItemSlideDrawerClosed(Method... elements) {
      if (elements == null) {
         return this.onItemSlideDrawerClosed == null ? this : new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, (List)null, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, newValue, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnItemSlideDrawerClosed(Iterable<? extends Method> elements) {
      if (this.onItemSlideDrawerClosed == elements) {
         return this;
      } else {
         List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, newValue, this.onRemoveItem, this.itemDrawers, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnRemoveItem(Method... elements) {
      if (elements == null) {
         return this.onRemoveItem == null ? this : new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, (List)null, this.itemDrawers, this.onExpand, this.onCollapse);
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, newValue, this.itemDrawers, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnRemoveItem(Iterable<? extends Method> elements) {
      if (this.onRemoveItem == elements) {
         return this;
      } else {
         List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, newValue, this.itemDrawers, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withItemDrawers(ListItemWidget... elements) {
      List<ListItemWidget> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, newValue, this.onExpand, this.onCollapse);
   }

   public final ImmutableStreamControlItemElement withItemDrawers(Iterable<? extends ListItemWidget> elements) {
      if (this.itemDrawers == elements) {
         return this;
      } else {
         List<ListItemWidget> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, newValue, this.onExpand, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnExpand(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, newValue, this.onCollapse);
   }

   public final ImmutableStreamControlItemElement withOnExpand(Iterable<? extends Method> elements) {
      if (this.onExpand == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, newValue, this.onCollapse);
      }
   }

   public final ImmutableStreamControlItemElement withOnCollapse(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, newValue);
   }

   public final ImmutableStreamControlItemElement withOnCollapse(Iterable<? extends Method> elements) {
      if (this.onCollapse == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen, this.onItemSlideDrawerClosed, this.onRemoveItem, this.itemDrawers, this.onExpand, newValue);
      }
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

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableStreamControlItemElement && this.equalsByValue((ImmutableStreamControlItemElement)another);
      }
   }

   private boolean equalsByValue(ImmutableStreamControlItemElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.itemHeader.equals(another.itemHeader) && this.itemLabel.equals(another.itemLabel) && this.item.equals(another.item) && Objects.equals(this.onItemSlideDrawerOpen, another.onItemSlideDrawerOpen) && Objects.equals(this.onItemSlideDrawerClosed, another.onItemSlideDrawerClosed) && Objects.equals(this.onRemoveItem, another.onRemoveItem) && this.itemDrawers.equals(another.itemDrawers) && this.onExpand.equals(another.onExpand) && this.onCollapse.equals(another.onCollapse);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.itemHeader.hashCode();
      h += (h << 5) + this.itemLabel.hashCode();
      h += (h << 5) + this.item.hashCode();
      h += (h << 5) + Objects.hashCode(this.onItemSlideDrawerOpen);
      h += (h << 5) + Objects.hashCode(this.onItemSlideDrawerClosed);
      h += (h << 5) + Objects.hashCode(this.onRemoveItem);
      h += (h << 5) + this.itemDrawers.hashCode();
      h += (h << 5) + this.onExpand.hashCode();
      h += (h << 5) + this.onCollapse.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "StreamControlItemElement{accessibilityLabel=" + this.accessibilityLabel + ", itemHeader=" + this.itemHeader + ", itemLabel=" + this.itemLabel + ", item=" + this.item + ", onItemSlideDrawerOpen=" + this.onItemSlideDrawerOpen + ", onItemSlideDrawerClosed=" + this.onItemSlideDrawerClosed + ", onRemoveItem=" + this.onRemoveItem + ", itemDrawers=" + this.itemDrawers + ", onExpand=" + this.onExpand + ", onCollapse=" + this.onCollapse + "}";
   }

   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   @Deprecated
   public static ImmutableStreamControlItemElement fromJson(Json json) {
      Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._itemHeader != null) {
         builder.itemHeader(json._itemHeader);
      }

      if (json._itemLabel != null) {
         builder.itemLabel(json._itemLabel);
      }

      if (json._item != null) {
         builder.item(json._item);
      }

      if (json._onItemSlideDrawerOpen != null) {
         builder.addAllOnItemSlideDrawerOpen(json._onItemSlideDrawerOpen);
      }

      if (json._onItemSlideDrawerClosed != null) {
         builder.addAllOnItemSlideDrawerClosed(json._onItemSlideDrawerClosed);
      }

      if (json._onRemoveItem != null) {
         builder.addAllOnRemoveItem(json._onRemoveItem);
      }

      if (json._itemDrawers != null) {
         builder.addAllItemDrawers(json._itemDrawers);
      }

      if (json._onExpand != null) {
         builder.addAllOnExpand(json._onExpand);
      }

      if (json._onCollapse != null) {
         builder.addAllOnCollapse(json._onCollapse);
      }

      return builder.build();
   }

   public static ImmutableStreamControlItemElement copyOf(StreamControlItemElement instance) {
      return instance instanceof ImmutableStreamControlItemElement ? (ImmutableStreamControlItemElement)instance : builder().from(instance).build();
   }

   public static Builder builder() {
      return new Builder();
   }

   @Generated(
      from = "StreamControlItemElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_ITEM_HEADER = 1L;
      private static final long INIT_BIT_ITEM_LABEL = 2L;
      private static final long INIT_BIT_ITEM = 4L;
      private long initBits = 7L;
      private String accessibilityLabel;
      private String itemHeader;
      private String itemLabel;
      private HorizontalItemElement item;
      private List<Method> onItemSlideDrawerOpen = null;
      private List<Method> onItemSlideDrawerClosed = null;
      private List<Method> onRemoveItem = null;
      private List<ListItemWidget> itemDrawers = new ArrayList();
      private List<Method> onExpand = new ArrayList();
      private List<Method> onCollapse = new ArrayList();

      private Builder() {
      }

      public final Builder from(StreamControlItemElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof StreamControlItemElement) {
            StreamControlItemElement instance = (StreamControlItemElement)object;
            this.addAllOnCollapse(instance.onCollapse());
            this.item(instance.item());
            this.addAllOnExpand(instance.onExpand());
            List<Method> onRemoveItemValue = instance.onRemoveItem();
            if (onRemoveItemValue != null) {
               this.addAllOnRemoveItem(onRemoveItemValue);
            }

            this.itemHeader(instance.itemHeader());
            List<Method> onItemSlideDrawerOpenValue = instance.onItemSlideDrawerOpen();
            if (onItemSlideDrawerOpenValue != null) {
               this.addAllOnItemSlideDrawerOpen(onItemSlideDrawerOpenValue);
            }

            this.addAllItemDrawers(instance.itemDrawers());
            this.itemLabel(instance.itemLabel());
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            List<Method> onItemSlideDrawerClosedValue = instance.onItemSlideDrawerClosed();
            if (onItemSlideDrawerClosedValue != null) {
               this.addAllOnItemSlideDrawerClosed(onItemSlideDrawerClosedValue);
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
      public final Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(required = true, value = "itemHeader")
      public final Builder itemHeader(String itemHeader) {
         this.itemHeader = (String)Objects.requireNonNull(itemHeader, "itemHeader");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty(required = true, value = "itemLabel")
      public final Builder itemLabel(String itemLabel) {
         this.itemLabel = (String)Objects.requireNonNull(itemLabel, "itemLabel");
         this.initBits &= -3L;
         return this;
      }

      @JsonProperty(required = true, value = "item")
      public final Builder item(HorizontalItemElement item) {
         this.item = (HorizontalItemElement)Objects.requireNonNull(item, "item");
         this.initBits &= -5L;
         return this;
      }

      public final Builder addOnItemSlideDrawerOpen(Method element) {
         if (this.onItemSlideDrawerOpen == null) {
            this.onItemSlideDrawerOpen = new ArrayList();
         }

         this.onItemSlideDrawerOpen.add(Objects.requireNonNull(element, "onItemSlideDrawerOpen element"));
         return this;
      }

      public final Builder addOnItemSlideDrawerOpen(Method... elements) {
         if (this.onItemSlideDrawerOpen == null) {
            this.onItemSlideDrawerOpen = new ArrayList();
         }

         Method[] values = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = values[i];
            this.onItemSlideDrawerOpen.add(Objects.requireNonNull(element, "onItemSlideDrawerOpen element"));
         }

         return this;
      }

      @JsonProperty("onItemSlideDrawerOpen")
      public final Builder onItemSlideDrawerOpen(Iterable<? extends Method> elements) {
         if (elements == null) {
            this.onItemSlideDrawerOpen = null;
            return this;
         } else {
            this.onItemSlideDrawerOpen = new ArrayList();
            return this.addAllOnItemSlideDrawerOpen(elements);
         }
      }

      public final Builder addAllOnItemSlideDrawerOpen(Iterable<? extends Method> elements) {
         Objects.requireNonNull(elements, "onItemSlideDrawerOpen element");
         if (this.onItemSlideDrawerOpen == null) {
            this.onItemSlideDrawerOpen = new ArrayList();
         }

         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onItemSlideDrawerOpen.add(Objects.requireNonNull(element, "onItemSlideDrawerOpen element"));
         }

         return this;
      }

      public final Builder addOnItemSlideDrawerClosed(Method element) {
         if (this.onItemSlideDrawerClosed == null) {
            this.onItemSlideDrawerClosed = new ArrayList();
         }

         this.onItemSlideDrawerClosed.add(Objects.requireNonNull(element, "onItemSlideDrawerClosed element"));
         return this;
      }

      public final Builder addOnItemSlideDrawerClosed(Method... elements) {
         if (this.onItemSlideDrawerClosed == null) {
            this.onItemSlideDrawerClosed = new ArrayList();
         }

         Method[] values = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = values[i];
            this.onItemSlideDrawerClosed.add(Objects.requireNonNull(element, "onItemSlideDrawerClosed element"));
         }

         return this;
      }

      @JsonProperty("onItemSlideDrawerClosed")
      public final Builder onItemSlideDrawerClosed(Iterable<? extends Method> elements) {
         if (elements == null) {
            this.onItemSlideDrawerClosed = null;
            return this;
         } else {
            this.onItemSlideDrawerClosed = new ArrayList();
            return this.addAllOnItemSlideDrawerClosed(elements);
         }
      }

      public final Builder addAllOnItemSlideDrawerClosed(Iterable<? extends Method> elements) {
         Objects.requireNonNull(elements, "onItemSlideDrawerClosed element");
         if (this.onItemSlideDrawerClosed == null) {
            this.onItemSlideDrawerClosed = new ArrayList();
         }

         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onItemSlideDrawerClosed.add(Objects.requireNonNull(element, "onItemSlideDrawerClosed element"));
         }

         return this;
      }

      public final Builder addOnRemoveItem(Method element) {
         if (this.onRemoveItem == null) {
            this.onRemoveItem = new ArrayList();
         }

         this.onRemoveItem.add(Objects.requireNonNull(element, "onRemoveItem element"));
         return this;
      }

      public final Builder addOnRemoveItem(Method... elements) {
         if (this.onRemoveItem == null) {
            this.onRemoveItem = new ArrayList();
         }

         Method[] values = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = values[i];
            this.onRemoveItem.add(Objects.requireNonNull(element, "onRemoveItem element"));
         }

         return this;
      }

      @JsonProperty("onRemoveItem")
      public final Builder onRemoveItem(Iterable<? extends Method> elements) {
         if (elements == null) {
            this.onRemoveItem = null;
            return this;
         } else {
            this.onRemoveItem = new ArrayList();
            return this.addAllOnRemoveItem(elements);
         }
      }

      public final Builder addAllOnRemoveItem(Iterable<? extends Method> elements) {
         Objects.requireNonNull(elements, "onRemoveItem element");
         if (this.onRemoveItem == null) {
            this.onRemoveItem = new ArrayList();
         }

         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onRemoveItem.add(Objects.requireNonNull(element, "onRemoveItem element"));
         }

         return this;
      }

      public final Builder addItemDrawers(ListItemWidget element) {
         this.itemDrawers.add(Objects.requireNonNull(element, "itemDrawers element"));
         return this;
      }

      public final Builder addItemDrawers(ListItemWidget... elements) {
         ListItemWidget[] values = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            ListItemWidget element = values[i];
            this.itemDrawers.add(Objects.requireNonNull(element, "itemDrawers element"));
         }

         return this;
      }

      @JsonProperty("itemDrawers")
      public final Builder itemDrawers(Iterable<? extends ListItemWidget> elements) {
         this.itemDrawers.clear();
         return this.addAllItemDrawers(elements);
      }

      public final Builder addAllItemDrawers(Iterable<? extends ListItemWidget> elements) {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            ListItemWidget element = (ListItemWidget)iterator.next();
            this.itemDrawers.add(Objects.requireNonNull(element, "itemDrawers element"));
         }

         return this;
      }

      public final Builder addOnExpand(Method element) {
         this.onExpand.add(Objects.requireNonNull(element, "onExpand element"));
         return this;
      }

      public final Builder addOnExpand(Method... elements) {
         Method[] values = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = values[i];
            this.onExpand.add(Objects.requireNonNull(element, "onExpand element"));
         }

         return this;
      }

      @JsonProperty("onExpand")
      public final Builder onExpand(Iterable<? extends Method> elements) {
         this.onExpand.clear();
         return this.addAllOnExpand(elements);
      }

      public final Builder addAllOnExpand(Iterable<? extends Method> elements) {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onExpand.add(Objects.requireNonNull(element, "onExpand element"));
         }

         return this;
      }

      public final Builder addOnCollapse(Method element) {
         this.onCollapse.add(Objects.requireNonNull(element, "onCollapse element"));
         return this;
      }

      public final Builder addOnCollapse(Method... elements) {
         Method[] values = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = values[i];
            this.onCollapse.add(Objects.requireNonNull(element, "onCollapse element"));
         }

         return this;
      }

      @JsonProperty("onCollapse")
      public final Builder onCollapse(Iterable<? extends Method> elements) {
         this.onCollapse.clear();
         return this.addAllOnCollapse(elements);
      }

      public final Builder addAllOnCollapse(Iterable<? extends Method> elements) {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onCollapse.add(Objects.requireNonNull(element, "onCollapse element"));
         }

         return this;
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("itemHeader");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("itemLabel");
         }

         if ((this.initBits & 4L) != 0L) {
            attributes.add("item");
         }

         return "Cannot build StreamControlItemElement, some of required attributes are not set " + attributes;
      }

      public ImmutableStreamControlItemElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableStreamControlItemElement(this.accessibilityLabel, this.itemHeader, this.itemLabel, this.item, this.onItemSlideDrawerOpen == null ? null : createUnmodifiableList(true, this.onItemSlideDrawerOpen), this.onItemSlideDrawerClosed == null ? null : createUnmodifiableList(true, this.onItemSlideDrawerClosed), this.onRemoveItem == null ? null : createUnmodifiableList(true, this.onRemoveItem), createUnmodifiableList(true, this.itemDrawers), createUnmodifiableList(true, this.onExpand), createUnmodifiableList(true, this.onCollapse));
         }
      }
   }

   @Deprecated
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @Generated(
      from = "StreamControlItemElement",
      generator = "Immutables"
   )
   @JsonDeserialize
   public static final class Json extends StreamControlItemElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _itemHeader;
      @JsonIgnore
      String _itemLabel;
      @JsonIgnore
      HorizontalItemElement _item;
      @JsonIgnore
      List<Method> _onItemSlideDrawerOpen = null;
      @JsonIgnore
      List<Method> _onItemSlideDrawerClosed = null;
      @JsonIgnore
      List<Method> _onRemoveItem = null;
      @JsonIgnore
      List<ListItemWidget> _itemDrawers = Collections.emptyList();
      @JsonIgnore
      List<Method> _onExpand = Collections.emptyList();
      @JsonIgnore
      List<Method> _onCollapse = Collections.emptyList();

      public Json() {
      }

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(required = true, value = "itemHeader")
      public void setItemHeader(String itemHeader) {
         this._itemHeader = itemHeader;
      }

      @JsonProperty(required = true, value = "itemLabel")
      public void setItemLabel(String itemLabel) {
         this._itemLabel = itemLabel;
      }

      @JsonProperty(required = true, value = "item")
      public void setItem(HorizontalItemElement item) {
         this._item = item;
      }

      @JsonProperty("onItemSlideDrawerOpen")
      public void setOnItemSlideDrawerOpen(List<Method> onItemSlideDrawerOpen) {
         this._onItemSlideDrawerOpen = onItemSlideDrawerOpen;
      }

      @JsonProperty("onItemSlideDrawerClosed")
      public void setOnItemSlideDrawerClosed(List<Method> onItemSlideDrawerClosed) {
         this._onItemSlideDrawerClosed = onItemSlideDrawerClosed;
      }

      @JsonProperty("onRemoveItem")
      public void setOnRemoveItem(List<Method> onRemoveItem) {
         this._onRemoveItem = onRemoveItem;
      }

      @JsonProperty("itemDrawers")
      public void setItemDrawers(List<ListItemWidget> itemDrawers) {
         this._itemDrawers = itemDrawers;
      }

      @JsonProperty("onExpand")
      public void setOnExpand(List<Method> onExpand) {
         this._onExpand = onExpand;
      }

      @JsonProperty("onCollapse")
      public void setOnCollapse(List<Method> onCollapse) {
         this._onCollapse = onCollapse;
      }

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String itemHeader() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String itemLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public HorizontalItemElement item() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onItemSlideDrawerOpen() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onItemSlideDrawerClosed() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onRemoveItem() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<ListItemWidget> itemDrawers() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onExpand() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onCollapse() {
         throw new UnsupportedOperationException();
      }
   }
}
