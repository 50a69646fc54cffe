package Remote.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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
      from = "MultiSelectorButtonElement",
      generator = "Immutables"
)
public final class ImmutableMultiSelectorButtonElement extends MultiSelectorButtonElement {
   private final String accessibilityLabel;
   private final String text;
   private final List<Method> onButtonSelected;

   private ImmutableMultiSelectorButtonElement(String accessibilityLabel, String text, List<Method> onButtonSelected) {
      this.accessibilityLabel = accessibilityLabel;
      this.text = text;
      this.onButtonSelected = onButtonSelected;
   }

   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @JsonProperty(
         required = true,
         value = "text"
   )
   public String text() {
      return this.text;
   }

   @JsonProperty("onButtonSelected")
   public List<Method> onButtonSelected() {
      return this.onButtonSelected;
   }

   public final ImmutableMultiSelectorButtonElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableMultiSelectorButtonElement(value, this.text, this.onButtonSelected);
   }

   public final ImmutableMultiSelectorButtonElement withText(String value) {
      String newValue = (String)Objects.requireNonNull(value, "text");
      return this.text.equals(newValue) ? this : new ImmutableMultiSelectorButtonElement(this.accessibilityLabel, newValue, this.onButtonSelected);
   }

   public final ImmutableMultiSelectorButtonElement withOnButtonSelected(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableMultiSelectorButtonElement(this.accessibilityLabel, this.text, newValue);
   }

   public final ImmutableMultiSelectorButtonElement withOnButtonSelected(Iterable<? extends Method> elements) {
      if (this.onButtonSelected == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableMultiSelectorButtonElement(this.accessibilityLabel, this.text, newValue);
      }
   }

   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableMultiSelectorButtonElement && this.equalsByValue((ImmutableMultiSelectorButtonElement)another);
      }
   }

   private boolean equalsByValue(ImmutableMultiSelectorButtonElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.text.equals(another.text) && this.onButtonSelected.equals(another.onButtonSelected);
   }

   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.text.hashCode();
      h += (h << 5) + this.onButtonSelected.hashCode();
      return h;
   }

   public String toString() {
      return "MultiSelectorButtonElement{accessibilityLabel=" + this.accessibilityLabel + ", text=" + this.text + ", onButtonSelected=" + this.onButtonSelected + "}";
   }

   @Deprecated
   @JsonTypeInfo(
         use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Generated(
         from = "MultiSelectorButtonElement",
         generator = "Immutables"
   )
   public static final class Json extends MultiSelectorButtonElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _text;
      @JsonIgnore
      List<Method> _onButtonSelected = Collections.emptyList();

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(
            required = true,
            value = "text"
      )
      public void setText(String text) {
         this._text = text;
      }

      @JsonProperty("onButtonSelected")
      public void setOnButtonSelected(List<Method> onButtonSelected) {
         this._onButtonSelected = onButtonSelected;
      }

      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      public String text() {
         throw new UnsupportedOperationException();
      }

      public List<Method> onButtonSelected() {
         throw new UnsupportedOperationException();
      }
   }

   @Deprecated
   @JsonCreator(
         mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableMultiSelectorButtonElement fromJson(Json json) {
      ImmutableMultiSelectorButtonElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._text != null) {
         builder.text(json._text);
      }

      if (json._onButtonSelected != null) {
         builder.addAllOnButtonSelected(json._onButtonSelected);
      }

      return builder.build();
   }

   public static ImmutableMultiSelectorButtonElement copyOf(MultiSelectorButtonElement instance) {
      return instance instanceof ImmutableMultiSelectorButtonElement ? (ImmutableMultiSelectorButtonElement)instance : builder().from(instance).build();
   }

   public static ImmutableMultiSelectorButtonElement.Builder builder() {
      return new ImmutableMultiSelectorButtonElement.Builder();
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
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

      while(true) {
         Object element;
         do {
            if (!iterator.hasNext()) {
               return list;
            }

            element = iterator.next();
         } while(skipNulls && element == null);

         if (checkNulls) {
            Objects.requireNonNull(element, "element");
         }

         list.add(element);
      }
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
               ArrayList arrayList = (ArrayList)list;
               arrayList.trimToSize();
            }

            return Collections.unmodifiableList(list);
         }
      }
   }

   @Generated(
         from = "MultiSelectorButtonElement",
         generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_TEXT = 1L;
      private long initBits = 1L;
      private String accessibilityLabel;
      private String text;
      private List<Method> onButtonSelected = new ArrayList();

      private Builder() {
      }

      public final ImmutableMultiSelectorButtonElement.Builder from(MultiSelectorButtonElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableMultiSelectorButtonElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof Element) {
            Element instance = (Element)object;
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            bits |= 1L;
         }

         if (object instanceof MultiSelectorButtonElement) {
            MultiSelectorButtonElement instance = (MultiSelectorButtonElement)object;
            if ((bits & 1L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }
            }

            this.addAllOnButtonSelected(instance.onButtonSelected());
            this.text(instance.text());
         }

      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableMultiSelectorButtonElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(
            required = true,
            value = "text"
      )
      public final ImmutableMultiSelectorButtonElement.Builder text(String text) {
         this.text = (String)Objects.requireNonNull(text, "text");
         this.initBits &= -2L;
         return this;
      }

      public final ImmutableMultiSelectorButtonElement.Builder addOnButtonSelected(Method element) {
         this.onButtonSelected.add((Method)Objects.requireNonNull(element, "onButtonSelected element"));
         return this;
      }

      public final ImmutableMultiSelectorButtonElement.Builder addOnButtonSelected(Method... elements) {
         Method[] array = elements;
         int length = elements.length;

         Method element;
         for(int i = 0; i < length; ++i) {
            element = array[i];
            this.onButtonSelected.add((Method)Objects.requireNonNull(element, "onButtonSelected element"));
         }

         return this;
      }

      @JsonProperty("onButtonSelected")
      public final ImmutableMultiSelectorButtonElement.Builder onButtonSelected(Iterable<? extends Method> elements) {
         this.onButtonSelected.clear();
         return this.addAllOnButtonSelected(elements);
      }

      public final ImmutableMultiSelectorButtonElement.Builder addAllOnButtonSelected(Iterable<? extends Method> elements) {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onButtonSelected.add((Method)Objects.requireNonNull(element, "onButtonSelected element"));
         }

         return this;
      }

      public ImmutableMultiSelectorButtonElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableMultiSelectorButtonElement(this.accessibilityLabel, this.text, ImmutableMultiSelectorButtonElement.createUnmodifiableList(true, this.onButtonSelected));
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("text");
         }

         return "Cannot build MultiSelectorButtonElement, some of required attributes are not set " + attributes;
      }
   }
}
