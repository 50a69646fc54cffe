package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ParameterizedInterface;
import StorageInterface.v1_0.StorageObserver;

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
    from = "LabeledIconButtonElement",
    generator = "Immutables"
)
public final class ImmutableLabeledIconButtonElement extends LabeledIconButtonElement {
   private static final byte STAGE_INITIALIZED = 1;
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private final String icon;
   private final List<Method> onItemSelected;
   private final StorageObserver<String, IconButtonElement> observer;
   private final ParameterizedInterface parameterizedInterface;
   private final String ariaLabel;
   private final Boolean disabled;
   private final String label;
   private transient volatile ImmutableLabeledIconButtonElement.InitShim initShim;

   private ImmutableLabeledIconButtonElement(String icon, Boolean disabled, List<Method> onItemSelected, StorageObserver<String, IconButtonElement> observer, ParameterizedInterface parameterizedInterface, String ariaLabel, String label) {
      this.initShim = new ImmutableLabeledIconButtonElement.InitShim();
      this.icon = icon;
      this.disabled = disabled;
      this.onItemSelected = onItemSelected;
      this.observer = observer;
      this.parameterizedInterface = parameterizedInterface;
      this.ariaLabel = ariaLabel;
      this.label = label;
      this.initShim = null;
   }

   private ImmutableLabeledIconButtonElement(ImmutableLabeledIconButtonElement.Builder builder) {
      this.initShim = new ImmutableLabeledIconButtonElement.InitShim();
      this.icon = builder.icon;
      this.observer = builder.observer;
      this.parameterizedInterface = builder.parameterizedInterface;
      this.label = builder.label;
      if (builder.disabled != null) {
         this.initShim.disabled(builder.disabled);
      }

      if (builder.onItemSelectedIsSet()) {
         this.initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
      }

      if (builder.ariaLabel != null) {
         this.initShim.ariaLabel(builder.ariaLabel);
      }

      this.disabled = this.initShim.disabled();
      this.onItemSelected = this.initShim.onItemSelected();
      this.ariaLabel = this.initShim.ariaLabel();
      this.initShim = null;
   }

   @Override
   @JsonProperty("icon")
   public String icon() {
      return this.icon;
   }

   @Override
   @JsonProperty("disabled")
   public Boolean disabled() {
      ImmutableLabeledIconButtonElement.InitShim shim = this.initShim;
      return shim != null ? shim.disabled() : this.disabled;
   }

   @Override
   @JsonProperty("onItemSelected")
   public List<Method> onItemSelected() {
      ImmutableLabeledIconButtonElement.InitShim shim = this.initShim;
      return shim != null ? shim.onItemSelected() : this.onItemSelected;
   }

   @Override
   @JsonProperty("observer")
   public StorageObserver<String, IconButtonElement> observer() {
      return this.observer;
   }

   @Override
   @JsonProperty("parameterizedInterface")
   public ParameterizedInterface parameterizedInterface() {
      return this.parameterizedInterface;
   }

   @Override
   @JsonProperty("ariaLabel")
   public String ariaLabel() {
      ImmutableLabeledIconButtonElement.InitShim shim = this.initShim;
      return shim != null ? shim.ariaLabel() : this.ariaLabel;
   }

   @Override
   @JsonProperty("label")
   public String label() {
      return this.label;
   }

   public final ImmutableLabeledIconButtonElement withIcon(String value) {
      return Objects.equals(this.icon, value) ? this : new ImmutableLabeledIconButtonElement(value, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.ariaLabel, this.label);
   }

   public final ImmutableLabeledIconButtonElement withDisabled(Boolean value) {
      Boolean newValue = (Boolean)Objects.requireNonNull(value, "disabled");
      return this.disabled.equals(newValue) ? this : new ImmutableLabeledIconButtonElement(this.icon, newValue, this.onItemSelected, this.observer, this.parameterizedInterface, this.ariaLabel, this.label);
   }

   public final ImmutableLabeledIconButtonElement withOnItemSelected(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableLabeledIconButtonElement(this.icon, this.disabled, newValue, this.observer, this.parameterizedInterface, this.ariaLabel, this.label);
   }

   public final ImmutableLabeledIconButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
      if (this.onItemSelected == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableLabeledIconButtonElement(this.icon, this.disabled, newValue, this.observer, this.parameterizedInterface, this.ariaLabel, this.label);
      }
   }

   public final ImmutableLabeledIconButtonElement withObserver(StorageObserver<String, IconButtonElement> value) {
      if (this.observer == value) {
         return this;
      } else {
         return new ImmutableLabeledIconButtonElement(this.icon, this.disabled, this.onItemSelected, value, this.parameterizedInterface, this.ariaLabel, this.label);
      }
   }

   public final ImmutableLabeledIconButtonElement withParameterizedInterface(ParameterizedInterface value) {
      return this.parameterizedInterface == value ? this : new ImmutableLabeledIconButtonElement(this.icon, this.disabled, this.onItemSelected, this.observer, value, this.ariaLabel, this.label);
   }

   public final ImmutableLabeledIconButtonElement withAriaLabel(String value) {
      String newValue = (String)Objects.requireNonNull(value, "ariaLabel");
      return this.ariaLabel.equals(newValue) ? this : new ImmutableLabeledIconButtonElement(this.icon, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, newValue, this.label);
   }

   public final ImmutableLabeledIconButtonElement withLabel(String value) {
      return Objects.equals(this.label, value) ? this : new ImmutableLabeledIconButtonElement(this.icon, this.disabled, this.onItemSelected, this.observer, this.parameterizedInterface, this.ariaLabel, value);
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableLabeledIconButtonElement && this.equalsByValue((ImmutableLabeledIconButtonElement)another);
      }
   }

   private boolean equalsByValue(ImmutableLabeledIconButtonElement another) {
      return !Objects.equals(this.icon, another.icon) ? false : (!this.disabled.equals(another.disabled) ? false : (!this.onItemSelected.equals(another.onItemSelected) ? false : (!Objects.equals(this.observer, another.observer) ? false : (!Objects.equals(this.parameterizedInterface, another.parameterizedInterface) ? false : (!this.ariaLabel.equals(another.ariaLabel) ? false : Objects.equals(this.label, another.label))))));
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.icon);
      h += (h << 5) + this.disabled.hashCode();
      h += (h << 5) + this.onItemSelected.hashCode();
      h += (h << 5) + Objects.hashCode(this.observer);
      h += (h << 5) + Objects.hashCode(this.parameterizedInterface);
      h += (h << 5) + this.ariaLabel.hashCode();
      h += (h << 5) + Objects.hashCode(this.label);
      return h;
   }

   @Override
   public String toString() {
      return "LabeledIconButtonElement{icon=" + this.icon + ", disabled=" + this.disabled + ", onItemSelected=" + this.onItemSelected + ", observer=" + this.observer + ", parameterizedInterface=" + this.parameterizedInterface + ", ariaLabel=" + this.ariaLabel + ", label=" + this.label + "}";
   }

   @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
   @Deprecated
   public static ImmutableLabeledIconButtonElement fromJson(ImmutableLabeledIconButtonElement.Json json) {
      ImmutableLabeledIconButtonElement.Builder builder = builder();
      if (json._icon != null) {
         builder.icon(json._icon);
      }

      if (json._disabled != null) {
         builder.disabled(json._disabled);
      }

      if (json.onItemSelectedIsSet) {
         builder.addAllOnItemSelected(json._onItemSelected);
      }

      if (json._observer != null) {
         builder.observer(json._observer);
      }

      if (json._parameterizedInterface != null) {
         builder.parameterizedInterface(json._parameterizedInterface);
      }

      if (json._ariaLabel != null) {
         builder.ariaLabel(json._ariaLabel);
      }

      if (json._label != null) {
         builder.label(json._label);
      }

      return builder.build();
   }

   public static ImmutableLabeledIconButtonElement copyOf(LabeledIconButtonElement instance) {
      return instance instanceof ImmutableLabeledIconButtonElement ? (ImmutableLabeledIconButtonElement)instance : builder().from(instance).build();
   }

   public static ImmutableLabeledIconButtonElement.Builder builder() {
      return new ImmutableLabeledIconButtonElement.Builder();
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

      Iterator<? extends T> iterator = iterable.iterator();

      while(true) {
         while(iterator.hasNext()) {
            T element = iterator.next();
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
      int size = list.size();
      switch(size) {
      case 0:
         return Collections.emptyList();
      case 1:
         return Collections.singletonList(list.get(0));
      default:
         if (clone) {
            return Collections.unmodifiableList(new ArrayList(list));
         } else {
            if (list instanceof ArrayList) {
               ((ArrayList)list).trimToSize();
            }

            return Collections.unmodifiableList(list);
         }
      }
   }

   @Deprecated
   @JsonDeserialize
   @JsonTypeInfo(
       use = JsonTypeInfo.Id.NONE
   )
   @Generated(
       from = "LabeledIconButtonElement",
       generator = "Immutables"
   )
   public static final class Json extends LabeledIconButtonElement {
      @JsonIgnore
      String _ariaLabel;
      @JsonIgnore
      String _icon;
      @JsonIgnore
      Boolean _disabled;
      @JsonIgnore
      List<Method> _onItemSelected = Collections.emptyList();
      @JsonIgnore
      boolean onItemSelectedIsSet;
      @JsonIgnore
      StorageObserver<String, IconButtonElement> _observer;
      @JsonIgnore
      ParameterizedInterface _parameterizedInterface;
      @JsonIgnore
      String _label;

      @JsonProperty("ariaLabel")
      public void setAriaLabel(String ariaLabel) {
         this._ariaLabel = ariaLabel;
      }

      @JsonProperty("icon")
      public void setIcon(String icon) {
         this._icon = icon;
      }

      @JsonProperty("disabled")
      public void setDisabled(Boolean disabled) {
         this._disabled = disabled;
      }

      @JsonProperty("onItemSelected")
      public void setOnItemSelected(List<Method> onItemSelected) {
         this._onItemSelected = onItemSelected;
         this.onItemSelectedIsSet = onItemSelected != null;
      }

      @JsonProperty("observer")
      public void setObserver(StorageObserver<String, IconButtonElement> observer) {
         this._observer = observer;
      }

      @JsonProperty("parameterizedInterface")
      public void setParameterizedInterface(ParameterizedInterface parameterizedInterface) {
         this._parameterizedInterface = parameterizedInterface;
      }

      @JsonProperty("label")
      public void setLabel(String label) {
         this._label = label;
      }

      @Override
      public String icon() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Boolean disabled() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onItemSelected() {
         throw new UnsupportedOperationException();
      }

      @Override
      public StorageObserver<String, IconButtonElement> observer() {
         throw new UnsupportedOperationException();
      }

      @Override
      public ParameterizedInterface parameterizedInterface() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String ariaLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String label() {
         throw new UnsupportedOperationException();
      }
   }

   // Lazily resolves defaulted attributes during construction and detects initializer cycles.
   @Generated(
       from = "LabeledIconButtonElement",
       generator = "Immutables"
   )
   public final class InitShim {
      private byte disabledBuildStage;
      private Boolean disabled;
      private byte onItemSelectedBuildStage;
      private List<Method> onItemSelected;
      private byte ariaLabelBuildStage;
      private String ariaLabel;

      private InitShim() {
         this.disabledBuildStage = 0;
         this.onItemSelectedBuildStage = 0;
         this.ariaLabelBuildStage = 0;
      }

      public Boolean disabled() {
         if (this.disabledBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.disabledBuildStage == 0) {
               this.disabledBuildStage = -1;
               this.disabled = (Boolean)Objects.requireNonNull(ImmutableLabeledIconButtonElement.super.disabled(), "disabled");
               this.disabledBuildStage = 1;
            }

            return this.disabled;
         }
      }

      public void disabled(Boolean disabled) {
         this.disabled = disabled;
         this.disabledBuildStage = 1;
      }

      public List<Method> onItemSelected() {
         if (this.onItemSelectedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.onItemSelectedBuildStage == 0) {
               this.onItemSelectedBuildStage = -1;
               this.onItemSelected = ImmutableLabeledIconButtonElement.createUnmodifiableList(false, ImmutableLabeledIconButtonElement.createSafeList(ImmutableLabeledIconButtonElement.super.onItemSelected(), true, false));
               this.onItemSelectedBuildStage = 1;
            }

            return this.onItemSelected;
         }
      }

      public void onItemSelected(List<Method> onItemSelected) {
         this.onItemSelected = onItemSelected;
         this.onItemSelectedBuildStage = 1;
      }

      public String ariaLabel() {
         if (this.ariaLabelBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if (this.ariaLabelBuildStage == 0) {
               this.ariaLabelBuildStage = -1;
               this.ariaLabel = (String)Objects.requireNonNull(ImmutableLabeledIconButtonElement.super.ariaLabel(), "ariaLabel");
               this.ariaLabelBuildStage = 1;
            }

            return this.ariaLabel;
         }
      }

      public void ariaLabel(String ariaLabel) {
         this.ariaLabel = ariaLabel;
         this.ariaLabelBuildStage = 1;
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList();
         if (this.disabledBuildStage == -1) {
            attributes.add("disabled");
         }

         if (this.onItemSelectedBuildStage == -1) {
            attributes.add("onItemSelected");
         }

         if (this.ariaLabelBuildStage == -1) {
            attributes.add("ariaLabel");
         }

         return "Cannot build LabeledIconButtonElement, attribute initializers form cycle " + attributes;
      }
   }

   @Generated(
       from = "LabeledIconButtonElement",
       generator = "Immutables"
   )
   public static final class Builder {
      private static final long OPT_BIT_ON_ITEM_SELECTED = 1L;
      private long optBits;
      private String icon;
      private Boolean disabled;
      private List<Method> onItemSelected;
      private StorageObserver<String, IconButtonElement> observer;
      private ParameterizedInterface parameterizedInterface;
      private String ariaLabel;
      private String label;

      private Builder() {
         this.onItemSelected = new ArrayList();
      }

      public final ImmutableLabeledIconButtonElement.Builder from(AbstractIconButtonElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableLabeledIconButtonElement.Builder from(LabeledIconButtonElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         if (object instanceof AbstractIconButtonElement) {
            AbstractIconButtonElement instance = (AbstractIconButtonElement)object;
            String iconValue = instance.icon();
            if (iconValue != null) {
               this.icon(iconValue);
            }

            this.addAllOnItemSelected(instance.onItemSelected());
            StorageObserver<String, IconButtonElement> observerValue = instance.observer();
            if (observerValue != null) {
               this.observer(observerValue);
            }

            this.disabled(instance.disabled());
            this.ariaLabel(instance.ariaLabel());
            ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
            if (parameterizedInterfaceValue != null) {
               this.parameterizedInterface(parameterizedInterfaceValue);
            }
         }

         if (object instanceof LabeledIconButtonElement) {
            LabeledIconButtonElement instance = (LabeledIconButtonElement)object;
            String labelValue = instance.label();
            if (labelValue != null) {
               this.label(labelValue);
            }
         }

      }

      @JsonProperty("icon")
      public final ImmutableLabeledIconButtonElement.Builder icon(String icon) {
         this.icon = icon;
         return this;
      }

      @JsonProperty("disabled")
      public final ImmutableLabeledIconButtonElement.Builder disabled(Boolean disabled) {
         this.disabled = (Boolean)Objects.requireNonNull(disabled, "disabled");
         return this;
      }

      public final ImmutableLabeledIconButtonElement.Builder addOnItemSelected(Method element) {
         this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableLabeledIconButtonElement.Builder addOnItemSelected(Method... elements) {
         Method[] methods = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = methods[i];
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onItemSelected")
      public final ImmutableLabeledIconButtonElement.Builder onItemSelected(Iterable<? extends Method> elements) {
         this.onItemSelected.clear();
         return this.addAllOnItemSelected(elements);
      }

      public final ImmutableLabeledIconButtonElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
         Iterator<? extends Method> iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = (Method)iterator.next();
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("observer")
      public final ImmutableLabeledIconButtonElement.Builder observer(StorageObserver<String, IconButtonElement> observer) {
         this.observer = observer;
         return this;
      }

      @JsonProperty("parameterizedInterface")
      public final ImmutableLabeledIconButtonElement.Builder parameterizedInterface(ParameterizedInterface parameterizedInterface) {
         this.parameterizedInterface = parameterizedInterface;
         return this;
      }

      @JsonProperty("ariaLabel")
      public final ImmutableLabeledIconButtonElement.Builder ariaLabel(String ariaLabel) {
         this.ariaLabel = (String)Objects.requireNonNull(ariaLabel, "ariaLabel");
         return this;
      }

      @JsonProperty("label")
      public final ImmutableLabeledIconButtonElement.Builder label(String label) {
         this.label = label;
         return this;
      }

      public ImmutableLabeledIconButtonElement build() {
         return new ImmutableLabeledIconButtonElement(this);
      }

      private boolean onItemSelectedIsSet() {
         return (this.optBits & 1L) != 0L;
      }
   }
}
