package MelviVo.v1_0;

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
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
   from = "ThumbsDownControlStateElement",
   generator = "Immutables"
)
public final class ImmutableThumbsDownControlStateElement extends ThumbsDownControlStateElement {
   private static final byte STAGE_INITIALIZED = 1;
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private final String accessibilityLabel;
   private final ThumbsDownControlStateElement.State state;
   private final Map<ThumbsDownControlStateElement.State, String> descriptions;
   private final Map<ThumbsDownControlStateElement.State, String> altTexts;
   private final Boolean isDisabled;
   private final List<Method> onEnabledThumbsDownControlSelected;
   private final List<Method> onDisabledThumbsDownControlSelected;
   private transient volatile ImmutableThumbsDownControlStateElement.InitShim initShim;

   private ImmutableThumbsDownControlStateElement(
      String accessibilityLabel,
      ThumbsDownControlStateElement.State state,
      Map<ThumbsDownControlStateElement.State, String> descriptions,
      Map<ThumbsDownControlStateElement.State, String> altTexts,
      Boolean isDisabled,
      List<Method> onEnabledThumbsDownControlSelected,
      List<Method> onDisabledThumbsDownControlSelected) {
      this.initShim = new ImmutableThumbsDownControlStateElement.InitShim();
      this.accessibilityLabel = accessibilityLabel;
      this.state = state;
      this.descriptions = descriptions;
      this.altTexts = altTexts;
      this.isDisabled = isDisabled;
      this.onEnabledThumbsDownControlSelected = onEnabledThumbsDownControlSelected;
      this.onDisabledThumbsDownControlSelected = onDisabledThumbsDownControlSelected;
      this.initShim = null;
   }

   private ImmutableThumbsDownControlStateElement(ImmutableThumbsDownControlStateElement.Builder builder) {
      this.initShim = new ImmutableThumbsDownControlStateElement.InitShim();
      this.accessibilityLabel = builder.accessibilityLabel;
      this.state = builder.state;
      this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
      this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
      if (builder.isDisabled != null) {
         this.initShim.isDisabled(builder.isDisabled);
      }

      if (builder.onEnabledThumbsDownControlSelectedIsSet()) {
         this.initShim.onEnabledThumbsDownControlSelected(createUnmodifiableList(true, builder.onEnabledThumbsDownControlSelected));
      }

      if (builder.onDisabledThumbsDownControlSelectedIsSet()) {
         this.initShim.onDisabledThumbsDownControlSelected(createUnmodifiableList(true, builder.onDisabledThumbsDownControlSelected));
      }

      this.isDisabled = this.initShim.isDisabled();
      this.onEnabledThumbsDownControlSelected = this.initShim.onEnabledThumbsDownControlSelected();
      this.onDisabledThumbsDownControlSelected = this.initShim.onDisabledThumbsDownControlSelected();
      this.initShim = null;
   }

   // Copies the elements into a new list, optionally rejecting or skipping nulls.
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

      Iterator<? extends T> iterator = iterable.iterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         if (!skipNulls || element != null) {
            if (checkNulls) {
               list.add(Objects.requireNonNull(element, "element"));
            } else {
               list.add(element);
            }
         }
      }

      return list;
   }

   private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> source) {
      if (source.isEmpty()) {
         return Collections.emptyMap();
      } else {
         EnumMap<K, V> enumMap = new EnumMap<>(source);
         if (checkNulls || skipNulls) {
            Iterator<? extends V> iterator = source.values().iterator();

            while(iterator.hasNext()) {
               V value = iterator.next();
               if (checkNulls) {
                  Objects.requireNonNull(value, "value");
               } else if (skipNulls && value == null) {
                  iterator.remove();
               }
            }
         }

         return Collections.unmodifiableMap(enumMap);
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
               ((ArrayList)list).trimToSize();
            }

            return Collections.unmodifiableList(list);
         }
      }
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty(required = true, value = "state")
   public ThumbsDownControlStateElement.State state() {
      return this.state;
   }

   @Override
   @JsonProperty("descriptions")
   public Map<ThumbsDownControlStateElement.State, String> descriptions() {
      return this.descriptions;
   }

   @Override
   @JsonProperty("altTexts")
   public Map<ThumbsDownControlStateElement.State, String> altTexts() {
      return this.altTexts;
   }

   @Override
   @JsonProperty("isDisabled")
   public Boolean isDisabled() {
      ImmutableThumbsDownControlStateElement.InitShim shim = this.initShim;
      return shim != null ? shim.isDisabled() : this.isDisabled;
   }

   @Override
   @JsonProperty("onEnabledThumbsDownControlSelected")
   public List<Method> onEnabledThumbsDownControlSelected() {
      ImmutableThumbsDownControlStateElement.InitShim shim = this.initShim;
      return shim != null ? shim.onEnabledThumbsDownControlSelected() : this.onEnabledThumbsDownControlSelected;
   }

   @Override
   @JsonProperty("onDisabledThumbsDownControlSelected")
   public List<Method> onDisabledThumbsDownControlSelected() {
      ImmutableThumbsDownControlStateElement.InitShim shim = this.initShim;
      return shim != null ? shim.onDisabledThumbsDownControlSelected() : this.onDisabledThumbsDownControlSelected;
   }

   public final ImmutableThumbsDownControlStateElement withAccessibilityLabel(String value) {
      if (Objects.equals(this.accessibilityLabel, value)) {
         return this;
      } else {
         return new ImmutableThumbsDownControlStateElement(value, this.state, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsDownControlSelected, this.onDisabledThumbsDownControlSelected);
      }
   }

   public final ImmutableThumbsDownControlStateElement withState(ThumbsDownControlStateElement.State value) {
      if (this.state == value) {
         return this;
      } else {
         ThumbsDownControlStateElement.State newValue = Objects.requireNonNull(value, "state");
         return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, newValue, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsDownControlSelected, this.onDisabledThumbsDownControlSelected);
      }
   }

   public final ImmutableThumbsDownControlStateElement withDescriptions(Map<ThumbsDownControlStateElement.State, ? extends String> entries) {
      if (this.descriptions == entries) {
         return this;
      } else {
         Map<ThumbsDownControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
         return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, this.state, newValue, this.altTexts, this.isDisabled, this.onEnabledThumbsDownControlSelected, this.onDisabledThumbsDownControlSelected);
      }
   }

   public final ImmutableThumbsDownControlStateElement withAltTexts(Map<ThumbsDownControlStateElement.State, ? extends String> entries) {
      if (this.altTexts == entries) {
         return this;
      } else {
         Map<ThumbsDownControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
         return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, this.state, this.descriptions, newValue, this.isDisabled, this.onEnabledThumbsDownControlSelected, this.onDisabledThumbsDownControlSelected);
      }
   }

   public final ImmutableThumbsDownControlStateElement withIsDisabled(Boolean value) {
      if (this.isDisabled.equals(value)) {
         return this;
      } else {
         Boolean newValue = Objects.requireNonNull(value, "isDisabled");
         return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, newValue, this.onEnabledThumbsDownControlSelected, this.onDisabledThumbsDownControlSelected);
      }
   }

   public final ImmutableThumbsDownControlStateElement withOnEnabledThumbsDownControlSelected(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onDisabledThumbsDownControlSelected);
   }

   public final ImmutableThumbsDownControlStateElement withOnEnabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
      if (this.onEnabledThumbsDownControlSelected == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onDisabledThumbsDownControlSelected);
      }
   }

   public final ImmutableThumbsDownControlStateElement withOnDisabledThumbsDownControlSelected(Method... elements) {
      List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsDownControlSelected, newValue);
   }

   public final ImmutableThumbsDownControlStateElement withOnDisabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
      if (this.onDisabledThumbsDownControlSelected == elements) {
         return this;
      } else {
         List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableThumbsDownControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsDownControlSelected, newValue);
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableThumbsDownControlStateElement && this.equalsByValue((ImmutableThumbsDownControlStateElement)another);
      }
   }

   private boolean equalsByValue(ImmutableThumbsDownControlStateElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.state.equals(another.state) && this.descriptions.equals(another.descriptions) && this.altTexts.equals(another.altTexts) && this.isDisabled.equals(another.isDisabled) && this.onEnabledThumbsDownControlSelected.equals(another.onEnabledThumbsDownControlSelected) && this.onDisabledThumbsDownControlSelected.equals(another.onDisabledThumbsDownControlSelected);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.state.hashCode();
      h += (h << 5) + this.descriptions.hashCode();
      h += (h << 5) + this.altTexts.hashCode();
      h += (h << 5) + this.isDisabled.hashCode();
      h += (h << 5) + this.onEnabledThumbsDownControlSelected.hashCode();
      h += (h << 5) + this.onDisabledThumbsDownControlSelected.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "ThumbsDownControlStateElement{accessibilityLabel=" + this.accessibilityLabel + ", state=" + this.state + ", descriptions=" + this.descriptions + ", altTexts=" + this.altTexts + ", isDisabled=" + this.isDisabled + ", onEnabledThumbsDownControlSelected=" + this.onEnabledThumbsDownControlSelected + ", onDisabledThumbsDownControlSelected=" + this.onDisabledThumbsDownControlSelected + "}";
   }

   @Deprecated
   @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
   public static ImmutableThumbsDownControlStateElement fromJson(ImmutableThumbsDownControlStateElement.Json json) {
      ImmutableThumbsDownControlStateElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._state != null) {
         builder.state(json._state);
      }

      if (json._descriptions != null) {
         builder.putAllDescriptions(json._descriptions);
      }

      if (json._altTexts != null) {
         builder.putAllAltTexts(json._altTexts);
      }

      if (json._isDisabled != null) {
         builder.isDisabled(json._isDisabled);
      }

      if (json.onEnabledThumbsDownControlSelectedIsSet) {
         builder.addAllOnEnabledThumbsDownControlSelected(json._onEnabledThumbsDownControlSelected);
      }

      if (json.onDisabledThumbsDownControlSelectedIsSet) {
         builder.addAllOnDisabledThumbsDownControlSelected(json._onDisabledThumbsDownControlSelected);
      }

      return builder.build();
   }

   public static ImmutableThumbsDownControlStateElement copyOf(ThumbsDownControlStateElement instance) {
      return instance instanceof ImmutableThumbsDownControlStateElement ? (ImmutableThumbsDownControlStateElement)instance : builder().from(instance).build();
   }

   public static ImmutableThumbsDownControlStateElement.Builder builder() {
      return new ImmutableThumbsDownControlStateElement.Builder();
   }

   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   @Generated(
      from = "ThumbsDownControlStateElement",
      generator = "Immutables"
   )
   public static final class Json extends ThumbsDownControlStateElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      ThumbsDownControlStateElement.State _state;
      @JsonIgnore
      Map<ThumbsDownControlStateElement.State, String> _descriptions = Collections.emptyMap();
      @JsonIgnore
      Map<ThumbsDownControlStateElement.State, String> _altTexts = Collections.emptyMap();
      @JsonIgnore
      Boolean _isDisabled;
      @JsonIgnore
      List<Method> _onEnabledThumbsDownControlSelected = Collections.emptyList();
      @JsonIgnore
      boolean onEnabledThumbsDownControlSelectedIsSet;
      @JsonIgnore
      List<Method> _onDisabledThumbsDownControlSelected = Collections.emptyList();
      @JsonIgnore
      boolean onDisabledThumbsDownControlSelectedIsSet;

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(required = true, value = "state")
      public void setState(ThumbsDownControlStateElement.State state) {
         this._state = state;
      }

      @JsonProperty("descriptions")
      public void setDescriptions(Map<ThumbsDownControlStateElement.State, String> descriptions) {
         this._descriptions = descriptions;
      }

      @JsonProperty("altTexts")
      public void setAltTexts(Map<ThumbsDownControlStateElement.State, String> altTexts) {
         this._altTexts = altTexts;
      }

      @JsonProperty("isDisabled")
      public void setIsDisabled(Boolean isDisabled) {
         this._isDisabled = isDisabled;
      }

      @JsonProperty("onEnabledThumbsDownControlSelected")
      public void setOnEnabledThumbsDownControlSelected(List<Method> onEnabledThumbsDownControlSelected) {
         this._onEnabledThumbsDownControlSelected = onEnabledThumbsDownControlSelected;
         this.onEnabledThumbsDownControlSelectedIsSet = onEnabledThumbsDownControlSelected != null;
      }

      @JsonProperty("onDisabledThumbsDownControlSelected")
      public void setOnDisabledThumbsDownControlSelected(List<Method> onDisabledThumbsDownControlSelected) {
         this._onDisabledThumbsDownControlSelected = onDisabledThumbsDownControlSelected;
         this.onDisabledThumbsDownControlSelectedIsSet = onDisabledThumbsDownControlSelected != null;
      }

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public ThumbsDownControlStateElement.State state() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Map<ThumbsDownControlStateElement.State, String> descriptions() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Map<ThumbsDownControlStateElement.State, String> altTexts() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Boolean isDisabled() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onEnabledThumbsDownControlSelected() {
         throw new UnsupportedOperationException();
      }

      @Override
      public List<Method> onDisabledThumbsDownControlSelected() {
         throw new UnsupportedOperationException();
      }
   }

   // Resolves defaulted attributes during construction and reports initializer cycles.
   @Generated(
      from = "ThumbsDownControlStateElement",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte isDisabledBuildStage;
      private Boolean isDisabled;
      private byte onEnabledThumbsDownControlSelectedBuildStage;
      private List<Method> onEnabledThumbsDownControlSelected;
      private byte onDisabledThumbsDownControlSelectedBuildStage;
      private List<Method> onDisabledThumbsDownControlSelected;

      private InitShim() {
         this.isDisabledBuildStage = 0;
         this.onEnabledThumbsDownControlSelectedBuildStage = 0;
         this.onDisabledThumbsDownControlSelectedBuildStage = 0;
      }

      public Boolean isDisabled() {
         if (this.isDisabledBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else if (this.isDisabledBuildStage == 0) {
            this.isDisabledBuildStage = -1;
            this.isDisabled = ImmutableThumbsDownControlStateElement.super.isDisabled();
            Objects.requireNonNull(this.isDisabled, "isDisabled");
            this.isDisabledBuildStage = 1;
            return this.isDisabled;
         } else {
            return this.isDisabled;
         }
      }

      public void isDisabled(Boolean isDisabled) {
         this.isDisabled = isDisabled;
         this.isDisabledBuildStage = 1;
      }

      public List<Method> onEnabledThumbsDownControlSelected() {
         if (this.onEnabledThumbsDownControlSelectedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else if (this.onEnabledThumbsDownControlSelectedBuildStage == 0) {
            this.onEnabledThumbsDownControlSelectedBuildStage = -1;
            this.onEnabledThumbsDownControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsDownControlStateElement.super.onEnabledThumbsDownControlSelected(), true, false));
            this.onEnabledThumbsDownControlSelectedBuildStage = 1;
            return this.onEnabledThumbsDownControlSelected;
         } else {
            return this.onEnabledThumbsDownControlSelected;
         }
      }

      public void onEnabledThumbsDownControlSelected(List<Method> onEnabledThumbsDownControlSelected) {
         this.onEnabledThumbsDownControlSelected = onEnabledThumbsDownControlSelected;
         this.onEnabledThumbsDownControlSelectedBuildStage = 1;
      }

      public List<Method> onDisabledThumbsDownControlSelected() {
         if (this.onDisabledThumbsDownControlSelectedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else if (this.onDisabledThumbsDownControlSelectedBuildStage == 0) {
            this.onDisabledThumbsDownControlSelectedBuildStage = -1;
            this.onDisabledThumbsDownControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsDownControlStateElement.super.onDisabledThumbsDownControlSelected(), true, false));
            this.onDisabledThumbsDownControlSelectedBuildStage = 1;
            return this.onDisabledThumbsDownControlSelected;
         } else {
            return this.onDisabledThumbsDownControlSelected;
         }
      }

      public void onDisabledThumbsDownControlSelected(List<Method> onDisabledThumbsDownControlSelected) {
         this.onDisabledThumbsDownControlSelected = onDisabledThumbsDownControlSelected;
         this.onDisabledThumbsDownControlSelectedBuildStage = 1;
      }

      private String formatInitCycleMessage() {
         List<String> attributes = new ArrayList<>();
         if (this.isDisabledBuildStage == -1) {
            attributes.add("isDisabled");
         }

         if (this.onEnabledThumbsDownControlSelectedBuildStage == -1) {
            attributes.add("onEnabledThumbsDownControlSelected");
         }

         if (this.onDisabledThumbsDownControlSelectedBuildStage == -1) {
            attributes.add("onDisabledThumbsDownControlSelected");
         }

         return "Cannot build ThumbsDownControlStateElement, attribute initializers form cycle " + attributes;
      }
   }

   @Generated(
      from = "ThumbsDownControlStateElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_STATE = 1L;
      private static final long OPT_BIT_ON_ENABLED_THUMBS_DOWN_CONTROL_SELECTED = 1L;
      private static final long OPT_BIT_ON_DISABLED_THUMBS_DOWN_CONTROL_SELECTED = 2L;
      private long initBits = 1L;
      private long optBits;
      private String accessibilityLabel;
      private ThumbsDownControlStateElement.State state;
      private EnumMap<ThumbsDownControlStateElement.State, String> descriptions = new EnumMap(ThumbsDownControlStateElement.State.class);
      private EnumMap<ThumbsDownControlStateElement.State, String> altTexts = new EnumMap(ThumbsDownControlStateElement.State.class);
      private Boolean isDisabled;
      private List<Method> onEnabledThumbsDownControlSelected = new ArrayList();
      private List<Method> onDisabledThumbsDownControlSelected = new ArrayList();

      private Builder() {
      }

      public final ImmutableThumbsDownControlStateElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder from(ThumbsDownControlStateElement instance) {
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

         if (object instanceof ThumbsDownControlStateElement) {
            ThumbsDownControlStateElement instance = (ThumbsDownControlStateElement)object;
            this.addAllOnDisabledThumbsDownControlSelected(instance.onDisabledThumbsDownControlSelected());
            this.addAllOnEnabledThumbsDownControlSelected(instance.onEnabledThumbsDownControlSelected());
            this.putAllAltTexts(instance.altTexts());
            this.state(instance.state());
            this.isDisabled(instance.isDisabled());
            this.putAllDescriptions(instance.descriptions());
            if ((bits & 1L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }
            }
         }

      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableThumbsDownControlStateElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(required = true, value = "state")
      public final ImmutableThumbsDownControlStateElement.Builder state(ThumbsDownControlStateElement.State state) {
         this.state = Objects.requireNonNull(state, "state");
         this.initBits &= -2L;
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder putDescriptions(ThumbsDownControlStateElement.State key, String value) {
         this.descriptions.put(Objects.requireNonNull(key, "descriptions key"), Objects.requireNonNull(value, "descriptions value for key: " + key));
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder putDescriptions(Map.Entry<ThumbsDownControlStateElement.State, ? extends String> entry) {
         ThumbsDownControlStateElement.State k = entry.getKey();
         String v = entry.getValue();
         this.descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, "descriptions value for key: " + k));
         return this;
      }

      @JsonProperty("descriptions")
      public final ImmutableThumbsDownControlStateElement.Builder descriptions(Map<ThumbsDownControlStateElement.State, ? extends String> entries) {
         this.descriptions.clear();
         return this.putAllDescriptions(entries);
      }

      public final ImmutableThumbsDownControlStateElement.Builder putAllDescriptions(Map<ThumbsDownControlStateElement.State, ? extends String> entries) {
         Iterator<? extends Map.Entry<? extends ThumbsDownControlStateElement.State, ? extends String>> it = entries.entrySet().iterator();

         while(it.hasNext()) {
            Map.Entry<? extends ThumbsDownControlStateElement.State, ? extends String> e = it.next();
            ThumbsDownControlStateElement.State k = e.getKey();
            String v = e.getValue();
            this.descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, "descriptions value for key: " + k));
         }

         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder putAltTexts(ThumbsDownControlStateElement.State key, String value) {
         this.altTexts.put(Objects.requireNonNull(key, "altTexts key"), Objects.requireNonNull(value, "altTexts value for key: " + key));
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder putAltTexts(Map.Entry<ThumbsDownControlStateElement.State, ? extends String> entry) {
         ThumbsDownControlStateElement.State k = entry.getKey();
         String v = entry.getValue();
         this.altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, "altTexts value for key: " + k));
         return this;
      }

      @JsonProperty("altTexts")
      public final ImmutableThumbsDownControlStateElement.Builder altTexts(Map<ThumbsDownControlStateElement.State, ? extends String> entries) {
         this.altTexts.clear();
         return this.putAllAltTexts(entries);
      }

      public final ImmutableThumbsDownControlStateElement.Builder putAllAltTexts(Map<ThumbsDownControlStateElement.State, ? extends String> entries) {
         Iterator<? extends Map.Entry<? extends ThumbsDownControlStateElement.State, ? extends String>> it = entries.entrySet().iterator();

         while(it.hasNext()) {
            Map.Entry<? extends ThumbsDownControlStateElement.State, ? extends String> e = it.next();
            ThumbsDownControlStateElement.State k = e.getKey();
            String v = e.getValue();
            this.altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, "altTexts value for key: " + k));
         }

         return this;
      }

      @JsonProperty("isDisabled")
      public final ImmutableThumbsDownControlStateElement.Builder isDisabled(Boolean isDisabled) {
         this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder addOnEnabledThumbsDownControlSelected(Method element) {
         this.onEnabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsDownControlSelected element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder addOnEnabledThumbsDownControlSelected(Method... elements) {
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = elements[i];
            this.onEnabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsDownControlSelected element"));
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onEnabledThumbsDownControlSelected")
      public final ImmutableThumbsDownControlStateElement.Builder onEnabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
         this.onEnabledThumbsDownControlSelected.clear();
         return this.addAllOnEnabledThumbsDownControlSelected(elements);
      }

      public final ImmutableThumbsDownControlStateElement.Builder addAllOnEnabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
         Iterator<? extends Method> iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = iterator.next();
            this.onEnabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsDownControlSelected element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder addOnDisabledThumbsDownControlSelected(Method element) {
         this.onDisabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsDownControlSelected element"));
         this.optBits |= 2L;
         return this;
      }

      public final ImmutableThumbsDownControlStateElement.Builder addOnDisabledThumbsDownControlSelected(Method... elements) {
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = elements[i];
            this.onDisabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsDownControlSelected element"));
         }

         this.optBits |= 2L;
         return this;
      }

      @JsonProperty("onDisabledThumbsDownControlSelected")
      public final ImmutableThumbsDownControlStateElement.Builder onDisabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
         this.onDisabledThumbsDownControlSelected.clear();
         return this.addAllOnDisabledThumbsDownControlSelected(elements);
      }

      public final ImmutableThumbsDownControlStateElement.Builder addAllOnDisabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
         Iterator<? extends Method> iterator = elements.iterator();

         while(iterator.hasNext()) {
            Method element = iterator.next();
            this.onDisabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsDownControlSelected element"));
         }

         this.optBits |= 2L;
         return this;
      }

      public ImmutableThumbsDownControlStateElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableThumbsDownControlStateElement(this);
         }
      }

      private boolean onEnabledThumbsDownControlSelectedIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      private boolean onDisabledThumbsDownControlSelectedIsSet() {
         return (this.optBits & 2L) != 0L;
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("state");
         }

         return "Cannot build ThumbsDownControlStateElement, some of required attributes are not set " + attributes;
      }
   }
}
