package Remote.GalleryTemplateInterface.v2_0;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
   from = "RefinementHeaderElement",
   generator = "Immutables"
)
public final class ImmutableRefinementHeaderElement extends RefinementHeaderElement {
   private static final byte STAGE_INITIALIZED = 1;
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private transient volatile ImmutableRefinementHeaderElement.InitShim initShim = new ImmutableRefinementHeaderElement.InitShim();
   private final String accessibilityLabel;
   private final String text;
   private final String filterIcon;
   private final String filterCancelIcon;
   private final String activeCircleIcon;
   private final boolean isActive;
   private final Boolean isOpen;
   private final List<RefinementElement> refinementOptions;

   private ImmutableRefinementHeaderElement(ImmutableRefinementHeaderElement.Builder builder) {
      this.accessibilityLabel = builder.accessibilityLabel;
      this.text = builder.text;
      this.filterIcon = builder.filterIcon;
      this.filterCancelIcon = builder.filterCancelIcon;
      this.activeCircleIcon = builder.activeCircleIcon;
      this.isActive = builder.isActive;
      if (builder.isOpen != null) {
         this.initShim.isOpen(builder.isOpen);
      }

      if (builder.refinementOptionsIsSet()) {
         this.initShim.refinementOptions(createUnmodifiableList(true, builder.refinementOptions));
      }

      this.isOpen = this.initShim.isOpen();
      this.refinementOptions = this.initShim.refinementOptions();
      this.initShim = null;
   }

   private ImmutableRefinementHeaderElement(
      String accessibilityLabel,
      String text,
      String filterIcon,
      String filterCancelIcon,
      String activeCircleIcon,
      boolean isActive,
      Boolean isOpen,
      List<RefinementElement> refinementOptions
   ) {
      this.accessibilityLabel = accessibilityLabel;
      this.text = text;
      this.filterIcon = filterIcon;
      this.filterCancelIcon = filterCancelIcon;
      this.activeCircleIcon = activeCircleIcon;
      this.isActive = isActive;
      this.isOpen = isOpen;
      this.refinementOptions = refinementOptions;
      this.initShim = null;
   }

   public static ImmutableRefinementHeaderElement.Builder builder() {
      return new ImmutableRefinementHeaderElement.Builder();
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty(required = true, value = "text")
   public String text() {
      return this.text;
   }

   @Override
   @JsonProperty(required = true, value = "filterIcon")
   public String filterIcon() {
      return this.filterIcon;
   }

   @Override
   @JsonProperty(required = true, value = "filterCancelIcon")
   public String filterCancelIcon() {
      return this.filterCancelIcon;
   }

   @Override
   @JsonProperty(required = true, value = "activeCircleIcon")
   public String activeCircleIcon() {
      return this.activeCircleIcon;
   }

   @Override
   @JsonProperty(required = true, value = "isActive")
   public boolean isActive() {
      return this.isActive;
   }

   @Override
   @JsonProperty("isOpen")
   public Boolean isOpen() {
      ImmutableRefinementHeaderElement.InitShim shim = this.initShim;
      return shim != null ? shim.isOpen() : this.isOpen;
   }

   @Override
   @JsonProperty("refinementOptions")
   public List<RefinementElement> refinementOptions() {
      ImmutableRefinementHeaderElement.InitShim shim = this.initShim;
      return shim != null ? shim.refinementOptions() : this.refinementOptions;
   }

   public final ImmutableRefinementHeaderElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value)
         ? this
         : new ImmutableRefinementHeaderElement(
            value, this.text, this.filterIcon, this.filterCancelIcon, this.activeCircleIcon, this.isActive, this.isOpen, this.refinementOptions
         );
   }

   public final ImmutableRefinementHeaderElement withText(String value) {
      if (this.text.equals(Objects.requireNonNull(value, "text"))) {
         return this;
      } else {
         String newValue = Objects.requireNonNull(value, "text");
         return new ImmutableRefinementHeaderElement(
            this.accessibilityLabel, newValue, this.filterIcon, this.filterCancelIcon, this.activeCircleIcon, this.isActive, this.isOpen, this.refinementOptions
         );
      }
   }

   public final ImmutableRefinementHeaderElement withFilterIcon(String value) {
      if (this.filterIcon.equals(Objects.requireNonNull(value, "filterIcon"))) {
         return this;
      } else {
         String newValue = Objects.requireNonNull(value, "filterIcon");
         return new ImmutableRefinementHeaderElement(
            this.accessibilityLabel, this.text, newValue, this.filterCancelIcon, this.activeCircleIcon, this.isActive, this.isOpen, this.refinementOptions
         );
      }
   }

   public final ImmutableRefinementHeaderElement withFilterCancelIcon(String value) {
      if (this.filterCancelIcon.equals(Objects.requireNonNull(value, "filterCancelIcon"))) {
         return this;
      } else {
         String newValue = Objects.requireNonNull(value, "filterCancelIcon");
         return new ImmutableRefinementHeaderElement(
            this.accessibilityLabel, this.text, this.filterIcon, newValue, this.activeCircleIcon, this.isActive, this.isOpen, this.refinementOptions
         );
      }
   }

   public final ImmutableRefinementHeaderElement withActiveCircleIcon(String value) {
      if (this.activeCircleIcon.equals(Objects.requireNonNull(value, "activeCircleIcon"))) {
         return this;
      } else {
         String newValue = Objects.requireNonNull(value, "activeCircleIcon");
         return new ImmutableRefinementHeaderElement(
            this.accessibilityLabel, this.text, this.filterIcon, this.filterCancelIcon, newValue, this.isActive, this.isOpen, this.refinementOptions
         );
      }
   }

   public final ImmutableRefinementHeaderElement withIsActive(boolean value) {
      return this.isActive == value
         ? this
         : new ImmutableRefinementHeaderElement(
            this.accessibilityLabel, this.text, this.filterIcon, this.filterCancelIcon, this.activeCircleIcon, value, this.isOpen, this.refinementOptions
         );
   }

   public final ImmutableRefinementHeaderElement withIsOpen(Boolean value) {
      Objects.requireNonNull(value, "isOpen");
      return this.isOpen.equals(value)
         ? this
         : new ImmutableRefinementHeaderElement(
            this.accessibilityLabel, this.text, this.filterIcon, this.filterCancelIcon, this.activeCircleIcon, this.isActive, value, this.refinementOptions
         );
   }

   public final ImmutableRefinementHeaderElement withRefinementOptions(RefinementElement... elements) {
      List<RefinementElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableRefinementHeaderElement(
         this.accessibilityLabel, this.text, this.filterIcon, this.filterCancelIcon, this.activeCircleIcon, this.isActive, this.isOpen, newValue
      );
   }

   public final ImmutableRefinementHeaderElement withRefinementOptions(Iterable<? extends RefinementElement> elements) {
      if (this.refinementOptions == elements) {
         return this;
      } else {
         List<RefinementElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableRefinementHeaderElement(
            this.accessibilityLabel, this.text, this.filterIcon, this.filterCancelIcon, this.activeCircleIcon, this.isActive, this.isOpen, newValue
         );
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableRefinementHeaderElement && this.equalsByValue((ImmutableRefinementHeaderElement)another);
      }
   }

   private boolean equalsByValue(ImmutableRefinementHeaderElement other) {
      return Objects.equals(this.accessibilityLabel, other.accessibilityLabel)
         && this.text.equals(other.text)
         && this.filterIcon.equals(other.filterIcon)
         && this.filterCancelIcon.equals(other.filterCancelIcon)
         && this.activeCircleIcon.equals(other.activeCircleIcon)
         && this.isActive == other.isActive
         && this.isOpen.equals(other.isOpen)
         && this.refinementOptions.equals(other.refinementOptions);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.text.hashCode();
      h += (h << 5) + this.filterIcon.hashCode();
      h += (h << 5) + this.filterCancelIcon.hashCode();
      h += (h << 5) + this.activeCircleIcon.hashCode();
      h += (h << 5) + Boolean.hashCode(this.isActive);
      h += (h << 5) + this.isOpen.hashCode();
      h += (h << 5) + this.refinementOptions.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "RefinementHeaderElement{accessibilityLabel="
         + this.accessibilityLabel
         + ", text="
         + this.text
         + ", filterIcon="
         + this.filterIcon
         + ", filterCancelIcon="
         + this.filterCancelIcon
         + ", activeCircleIcon="
         + this.activeCircleIcon
         + ", isActive="
         + this.isActive
         + ", isOpen="
         + this.isOpen
         + ", refinementOptions="
         + this.refinementOptions
         + "}";
   }

   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   @Deprecated
   public static ImmutableRefinementHeaderElement fromJson(ImmutableRefinementHeaderElement.Json json) {
      ImmutableRefinementHeaderElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._text != null) {
         builder.text(json._text);
      }

      if (json._filterIcon != null) {
         builder.filterIcon(json._filterIcon);
      }

      if (json._filterCancelIcon != null) {
         builder.filterCancelIcon(json._filterCancelIcon);
      }

      if (json._activeCircleIcon != null) {
         builder.activeCircleIcon(json._activeCircleIcon);
      }

      if (json.isActiveIsSet) {
         builder.isActive(json._isActive);
      }

      if (json._isOpen != null) {
         builder.isOpen(json._isOpen);
      }

      if (json.refinementOptionsIsSet) {
         builder.addAllRefinementOptions(json._refinementOptions);
      }

      return builder.build();
   }

   public static ImmutableRefinementHeaderElement copyOf(RefinementHeaderElement instance) {
      return instance instanceof ImmutableRefinementHeaderElement
         ? (ImmutableRefinementHeaderElement)instance
         : builder().from(instance).build();
   }

   private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
      switch (list.size()) {
         case 0:
            return Collections.emptyList();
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

   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   @Generated(
      from = "RefinementHeaderElement",
      generator = "Immutables"
   )
   public static final class Json extends RefinementHeaderElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _text;
      @JsonIgnore
      String _filterIcon;
      @JsonIgnore
      String _filterCancelIcon;
      @JsonIgnore
      String _activeCircleIcon;
      @JsonIgnore
      boolean _isActive;
      @JsonIgnore
      boolean isActiveIsSet;
      @JsonIgnore
      Boolean _isOpen;
      @JsonIgnore
      List<RefinementElement> _refinementOptions = Collections.emptyList();
      @JsonIgnore
      boolean refinementOptionsIsSet;

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(required = true, value = "text")
      public void setText(String text) {
         this._text = text;
      }

      @JsonProperty(required = true, value = "filterIcon")
      public void setFilterIcon(String filterIcon) {
         this._filterIcon = filterIcon;
      }

      @JsonProperty(required = true, value = "filterCancelIcon")
      public void setFilterCancelIcon(String filterCancelIcon) {
         this._filterCancelIcon = filterCancelIcon;
      }

      @JsonProperty(required = true, value = "activeCircleIcon")
      public void setActiveCircleIcon(String activeCircleIcon) {
         this._activeCircleIcon = activeCircleIcon;
      }

      @JsonProperty(required = true, value = "isActive")
      public void setIsActive(boolean isActive) {
         this._isActive = isActive;
         this.isActiveIsSet = true;
      }

      @JsonProperty("isOpen")
      public void setIsOpen(Boolean isOpen) {
         this._isOpen = isOpen;
      }

      @JsonProperty("refinementOptions")
      public void setRefinementOptions(List<RefinementElement> refinementOptions) {
         this._refinementOptions = refinementOptions;
         this.refinementOptionsIsSet = refinementOptions != null;
      }

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String text() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String filterIcon() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String filterCancelIcon() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String activeCircleIcon() {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean isActive() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Boolean isOpen() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<RefinementElement> refinementOptions() {
         throw new UnsupportedOperationException();
      }
   }

   // Resolves default attribute values during construction and detects initializer cycles.
   @Generated(
      from = "RefinementHeaderElement",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte isOpenBuildStage = 0;
      private Boolean isOpen;
      private byte refinementOptionsBuildStage = 0;
      private List<RefinementElement> refinementOptions;

      private InitShim() {
      }

      public Boolean isOpen() {
         if (this.isOpenBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.isOpenBuildStage == 0) {
               this.isOpenBuildStage = -1;
               Boolean isOpenInitialized = ImmutableRefinementHeaderElement.super.isOpen();
               this.isOpen = Objects.requireNonNull(isOpenInitialized, "isOpen");
               this.isOpenBuildStage = 1;
            }

            return this.isOpen;
         }
      }

      public void isOpen(Boolean isOpen) {
         this.isOpen = isOpen;
         this.isOpenBuildStage = 1;
      }

      public List<RefinementElement> refinementOptions() {
         if (this.refinementOptionsBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.refinementOptionsBuildStage == 0) {
               this.refinementOptionsBuildStage = -1;
               this.refinementOptions = ImmutableRefinementHeaderElement.createUnmodifiableList(
                  false, ImmutableRefinementHeaderElement.createSafeList(ImmutableRefinementHeaderElement.super.refinementOptions(), true, false)
               );
               this.refinementOptionsBuildStage = 1;
            }

            return this.refinementOptions;
         }
      }

      public void refinementOptions(List<RefinementElement> refinementOptions) {
         this.refinementOptions = refinementOptions;
         this.refinementOptionsBuildStage = 1;
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList<>();
         if (this.isOpenBuildStage == -1) {
            attributes.add("isOpen");
         }

         if (this.refinementOptionsBuildStage == -1) {
            attributes.add("refinementOptions");
         }

         return "Cannot build RefinementHeaderElement, attribute initializers form cycle " + attributes;
      }
   }

   @Generated(
      from = "RefinementHeaderElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_TEXT = 1L;
      private static final long INIT_BIT_FILTER_ICON = 2L;
      private static final long INIT_BIT_FILTER_CANCEL_ICON = 4L;
      private static final long INIT_BIT_ACTIVE_CIRCLE_ICON = 8L;
      private static final long INIT_BIT_IS_ACTIVE = 16L;
      private static final long OPT_BIT_REFINEMENT_OPTIONS = 1L;
      private long initBits = 31L;
      private long optBits;
      private String accessibilityLabel;
      private String text;
      private String filterIcon;
      private String filterCancelIcon;
      private String activeCircleIcon;
      private boolean isActive;
      private Boolean isOpen;
      private List<RefinementElement> refinementOptions = new ArrayList<>();

      private Builder() {
      }

      public final ImmutableRefinementHeaderElement.Builder from(RefinementHeaderElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableRefinementHeaderElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long _bits = 0L;
         if (object instanceof RefinementHeaderElement) {
            RefinementHeaderElement instance = (RefinementHeaderElement)object;
            this.activeCircleIcon(instance.activeCircleIcon());
            this.filterCancelIcon(instance.filterCancelIcon());
            this.addAllRefinementOptions(instance.refinementOptions());
            this.isOpen(instance.isOpen());
            this.filterIcon(instance.filterIcon());
            this.text(instance.text());
            this.isActive(instance.isActive());
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            _bits = 1L;
         }

         if (object instanceof Element) {
            Element instance = (Element)object;
            if ((_bits & 1L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }
            }
         }
      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableRefinementHeaderElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(required = true, value = "text")
      public final ImmutableRefinementHeaderElement.Builder text(String text) {
         this.text = Objects.requireNonNull(text, "text");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty(required = true, value = "filterIcon")
      public final ImmutableRefinementHeaderElement.Builder filterIcon(String filterIcon) {
         this.filterIcon = Objects.requireNonNull(filterIcon, "filterIcon");
         this.initBits &= -3L;
         return this;
      }

      @JsonProperty(required = true, value = "filterCancelIcon")
      public final ImmutableRefinementHeaderElement.Builder filterCancelIcon(String filterCancelIcon) {
         this.filterCancelIcon = Objects.requireNonNull(filterCancelIcon, "filterCancelIcon");
         this.initBits &= -5L;
         return this;
      }

      @JsonProperty(required = true, value = "activeCircleIcon")
      public final ImmutableRefinementHeaderElement.Builder activeCircleIcon(String activeCircleIcon) {
         this.activeCircleIcon = Objects.requireNonNull(activeCircleIcon, "activeCircleIcon");
         this.initBits &= -9L;
         return this;
      }

      @JsonProperty(required = true, value = "isActive")
      public final ImmutableRefinementHeaderElement.Builder isActive(boolean isActive) {
         this.isActive = isActive;
         this.initBits &= -17L;
         return this;
      }

      @JsonProperty("isOpen")
      public final ImmutableRefinementHeaderElement.Builder isOpen(Boolean isOpen) {
         this.isOpen = Objects.requireNonNull(isOpen, "isOpen");
         return this;
      }

      @JsonProperty("refinementOptions")
      public final ImmutableRefinementHeaderElement.Builder refinementOptions(Iterable<? extends RefinementElement> elements) {
         this.refinementOptions.clear();
         return this.addAllRefinementOptions(elements);
      }

      public final ImmutableRefinementHeaderElement.Builder addRefinementOptions(RefinementElement element) {
         this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableRefinementHeaderElement.Builder addAllRefinementOptions(Iterable<? extends RefinementElement> elements) {
         for (RefinementElement element : elements) {
            this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public final ImmutableRefinementHeaderElement.Builder addRefinementOptions(RefinementElement... elements) {
         for (RefinementElement element : elements) {
            this.refinementOptions.add(Objects.requireNonNull(element, "refinementOptions element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public ImmutableRefinementHeaderElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableRefinementHeaderElement(this);
         }
      }

      private boolean refinementOptionsIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("text");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("filterIcon");
         }

         if ((this.initBits & 4L) != 0L) {
            attributes.add("filterCancelIcon");
         }

         if ((this.initBits & 8L) != 0L) {
            attributes.add("activeCircleIcon");
         }

         if ((this.initBits & 16L) != 0L) {
            attributes.add("isActive");
         }

         return "Cannot build RefinementHeaderElement, some of required attributes are not set " + attributes;
      }
   }
}
