package Remote.ChromeTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Remote.ChromeTemplateInterface.FtvExperiment;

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
   from = "ChromeTemplateSearchShardElement",
   generator = "Immutables"
)
public final class ImmutableChromeTemplateSearchShardElement extends ChromeTemplateSearchShardElement {
   private static final byte STAGE_INITIALIZED = 1;
   private static final byte STAGE_INITIALIZING = -1;
   private static final byte STAGE_UNINITIALIZED = 0;
   private transient volatile ImmutableChromeTemplateSearchShardElement.InitShim initShim;
   private final String accessibilityLabel;
   private final Template create;
   private final Template createAndBind;
   private final List<FtvExperiment> experimentalFeatures;
   private final String altText;
   private final String hint;
   private final Integer throttleMilliSeconds;
   private final List<Method> onQueryEntered;
   private final List<Method> onQueryChanged;

   private ImmutableChromeTemplateSearchShardElement(ImmutableChromeTemplateSearchShardElement.Builder builder) {
      this.initShim = new ImmutableChromeTemplateSearchShardElement.InitShim();
      this.accessibilityLabel = builder.accessibilityLabel;
      this.create = builder.create;
      this.createAndBind = builder.createAndBind;
      this.experimentalFeatures = (List)(builder.experimentalFeatures == null?null:createUnmodifiableList(true, builder.experimentalFeatures));
      this.altText = builder.altText;
      this.hint = builder.hint;
      this.throttleMilliSeconds = builder.throttleMilliSeconds;
      if(builder.onQueryEnteredIsSet()) {
         this.initShim.onQueryEntered(createUnmodifiableList(true, builder.onQueryEntered));
      }

      if(builder.onQueryChangedIsSet()) {
         this.initShim.onQueryChanged(createUnmodifiableList(true, builder.onQueryChanged));
      }

      this.onQueryEntered = this.initShim.onQueryEntered();
      this.onQueryChanged = this.initShim.onQueryChanged();
      this.initShim = null;
   }

   private ImmutableChromeTemplateSearchShardElement(String accessibilityLabel, Template create, Template createAndBind, List<FtvExperiment> experimentalFeatures, String altText, String hint, List<Method> onQueryEntered, List<Method> onQueryChanged, Integer throttleMilliSeconds) {
      this.initShim = new ImmutableChromeTemplateSearchShardElement.InitShim();
      this.accessibilityLabel = accessibilityLabel;
      this.create = create;
      this.createAndBind = createAndBind;
      this.experimentalFeatures = experimentalFeatures;
      this.altText = altText;
      this.hint = hint;
      this.onQueryEntered = onQueryEntered;
      this.onQueryChanged = onQueryChanged;
      this.throttleMilliSeconds = throttleMilliSeconds;
      this.initShim = null;
   }

   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @JsonProperty("create")
   public Template create() {
      return this.create;
   }

   @JsonProperty("createAndBind")
   public Template createAndBind() {
      return this.createAndBind;
   }

   @JsonProperty("experimentalFeatures")
   public List<FtvExperiment> experimentalFeatures() {
      return this.experimentalFeatures;
   }

   @JsonProperty(
      required = true,
      value = "altText"
   )
   public String altText() {
      return this.altText;
   }

   @JsonProperty("hint")
   public String hint() {
      return this.hint;
   }

   @JsonProperty(
      required = true,
      value = "throttleMilliSeconds"
   )
   public Integer throttleMilliSeconds() {
      return this.throttleMilliSeconds;
   }

   @JsonProperty("onQueryEntered")
   public List<Method> onQueryEntered() {
      ImmutableChromeTemplateSearchShardElement.InitShim shim = this.initShim;
      return shim != null?shim.onQueryEntered():this.onQueryEntered;
   }

   @JsonProperty("onQueryChanged")
   public List<Method> onQueryChanged() {
      ImmutableChromeTemplateSearchShardElement.InitShim shim = this.initShim;
      return shim != null?shim.onQueryChanged():this.onQueryChanged;
   }

   public final ImmutableChromeTemplateSearchShardElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value)?this:new ImmutableChromeTemplateSearchShardElement(value, this.create, this.createAndBind, this.experimentalFeatures, this.altText, this.hint, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
   }

   public final ImmutableChromeTemplateSearchShardElement withCreate(Template value) {
      if(this.create == value) {
         return this;
      } else {
         return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, value, this.createAndBind, this.experimentalFeatures, this.altText, this.hint, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
      }
   }

   public final ImmutableChromeTemplateSearchShardElement withCreateAndBind(Template value) {
      if(this.createAndBind == value) {
         return this;
      } else {
         return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, value, this.experimentalFeatures, this.altText, this.hint, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
      }
   }

   public final ImmutableChromeTemplateSearchShardElement withExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
      if(this.experimentalFeatures == elements) {
         return this;
      } else {
         List newValue = elements == null?null:createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText, this.hint, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
      }
   }

   public final ImmutableChromeTemplateSearchShardElement withExperimentalFeatures(FtvExperiment... elements) {
      if(elements == null) {
         if(this.experimentalFeatures == null) {
            return this;
         } else {
            return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, null, this.altText, this.hint, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
         }
      } else {
         List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
         return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText, this.hint, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
      }
   }

   public final ImmutableChromeTemplateSearchShardElement withAltText(String value) {
      String newValue = (String)Objects.requireNonNull(value, "altText");
      return this.altText.equals(newValue)?this:new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, newValue, this.hint, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
   }

   public final ImmutableChromeTemplateSearchShardElement withHint(String value) {
      return Objects.equals(this.hint, value)?this:new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, value, this.onQueryEntered, this.onQueryChanged, this.throttleMilliSeconds);
   }

   public final ImmutableChromeTemplateSearchShardElement withThrottleMilliSeconds(Integer value) {
      Integer newValue = (Integer)Objects.requireNonNull(value, "throttleMilliSeconds");
      return this.throttleMilliSeconds.equals(newValue)?this:new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, this.hint, this.onQueryEntered, this.onQueryChanged, newValue);
   }

   public final ImmutableChromeTemplateSearchShardElement withOnQueryEntered(Method... elements) {
      List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, this.hint, newValue, this.onQueryChanged, this.throttleMilliSeconds);
   }

   public final ImmutableChromeTemplateSearchShardElement withOnQueryEntered(Iterable<? extends Method> elements) {
      if(this.onQueryEntered == elements) {
         return this;
      } else {
         List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, this.hint, newValue, this.onQueryChanged, this.throttleMilliSeconds);
      }
   }

   public final ImmutableChromeTemplateSearchShardElement withOnQueryChanged(Method... elements) {
      List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
      return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, this.hint, this.onQueryEntered, newValue, this.throttleMilliSeconds);
   }

   public final ImmutableChromeTemplateSearchShardElement withOnQueryChanged(Iterable<? extends Method> elements) {
      if(this.onQueryChanged == elements) {
         return this;
      } else {
         List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
         return new ImmutableChromeTemplateSearchShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.altText, this.hint, this.onQueryEntered, newValue, this.throttleMilliSeconds);
      }
   }

   public boolean equals(Object another) {
      return this == another?true:another instanceof ImmutableChromeTemplateSearchShardElement && this.equalsByValue((ImmutableChromeTemplateSearchShardElement)another);
   }

   private boolean equalsByValue(ImmutableChromeTemplateSearchShardElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && Objects.equals(this.create, another.create) && Objects.equals(this.createAndBind, another.createAndBind) && Objects.equals(this.experimentalFeatures, another.experimentalFeatures) && this.altText.equals(another.altText) && Objects.equals(this.hint, another.hint) && this.onQueryEntered.equals(another.onQueryEntered) && this.onQueryChanged.equals(another.onQueryChanged) && this.throttleMilliSeconds.equals(another.throttleMilliSeconds);
   }

   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + Objects.hashCode(this.create);
      h += (h << 5) + Objects.hashCode(this.createAndBind);
      h += (h << 5) + Objects.hashCode(this.experimentalFeatures);
      h += (h << 5) + this.altText.hashCode();
      h += (h << 5) + Objects.hashCode(this.hint);
      h += (h << 5) + this.onQueryEntered.hashCode();
      h += (h << 5) + this.onQueryChanged.hashCode();
      h += (h << 5) + this.throttleMilliSeconds.hashCode();
      return h;
   }

   public String toString() {
      return "ChromeTemplateSearchShardElement{accessibilityLabel=" + this.accessibilityLabel + ", create=" + this.create + ", createAndBind=" + this.createAndBind + ", experimentalFeatures=" + this.experimentalFeatures + ", altText=" + this.altText + ", hint=" + this.hint + ", onQueryEntered=" + this.onQueryEntered + ", onQueryChanged=" + this.onQueryChanged + ", throttleMilliSeconds=" + this.throttleMilliSeconds + "}";
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableChromeTemplateSearchShardElement fromJson(ImmutableChromeTemplateSearchShardElement.Json json) {
      ImmutableChromeTemplateSearchShardElement.Builder builder = builder();
      if(json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if(json._create != null) {
         builder.create(json._create);
      }

      if(json._createAndBind != null) {
         builder.createAndBind(json._createAndBind);
      }

      if(json._experimentalFeatures != null) {
         builder.addAllExperimentalFeatures(json._experimentalFeatures);
      }

      if(json._altText != null) {
         builder.altText(json._altText);
      }

      if(json._hint != null) {
         builder.hint(json._hint);
      }

      if(json.onQueryEnteredIsSet) {
         builder.addAllOnQueryEntered(json._onQueryEntered);
      }

      if(json.onQueryChangedIsSet) {
         builder.addAllOnQueryChanged(json._onQueryChanged);
      }

      if(json._throttleMilliSeconds != null) {
         builder.throttleMilliSeconds(json._throttleMilliSeconds);
      }

      return builder.build();
   }

   public static ImmutableChromeTemplateSearchShardElement copyOf(ChromeTemplateSearchShardElement instance) {
      return instance instanceof ImmutableChromeTemplateSearchShardElement?(ImmutableChromeTemplateSearchShardElement)instance:builder().from(instance).build();
   }

   public static ImmutableChromeTemplateSearchShardElement.Builder builder() {
      return new ImmutableChromeTemplateSearchShardElement.Builder();
   }

   private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
      Object result;
      if(iterable instanceof Collection) {
         int size = ((Collection)iterable).size();
         if(size == 0) {
            return Collections.emptyList();
         }

         result = new ArrayList(size);
      } else {
         result = new ArrayList();
      }

      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if(!skipNulls || element != null) {
            if(checkNulls) {
               Objects.requireNonNull(element, "element");
            }

            ((List)result).add(element);
         }
      }

      return (List)result;
   }

   private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
      switch(list.size()) {
      case 0:
         return Collections.emptyList();
      case 1:
         return Collections.singletonList(list.get(0));
      default:
         if(clone) {
            return Collections.unmodifiableList(new ArrayList<T>(list));
         } else {
            if(list instanceof ArrayList) {
               ((ArrayList)list).trimToSize();
            }

            return Collections.unmodifiableList(list);
         }
      }
   }

   // Lazily resolves the list attributes and detects initializer cycles while the instance is being built.
   @Generated(
      from = "ChromeTemplateSearchShardElement",
      generator = "Immutables"
   )
   public final class InitShim {
      private byte onQueryEnteredBuildStage;
      private List<Method> onQueryEntered;
      private byte onQueryChangedBuildStage;
      private List<Method> onQueryChanged;

      private InitShim() {
         this.onQueryEnteredBuildStage = 0;
         this.onQueryChangedBuildStage = 0;
      }

      public List<Method> onQueryEntered() {
         if(this.onQueryEnteredBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if(this.onQueryEnteredBuildStage == 0) {
               this.onQueryEnteredBuildStage = -1;
               this.onQueryEntered = ImmutableChromeTemplateSearchShardElement.createUnmodifiableList(false, ImmutableChromeTemplateSearchShardElement.createSafeList(ImmutableChromeTemplateSearchShardElement.super.onQueryEntered(), true, false));
               this.onQueryEnteredBuildStage = 1;
            }

            return this.onQueryEntered;
         }
      }

      public void onQueryEntered(List<Method> onQueryEntered) {
         this.onQueryEntered = onQueryEntered;
         this.onQueryEnteredBuildStage = 1;
      }

      public List<Method> onQueryChanged() {
         if(this.onQueryChangedBuildStage == -1) {
            throw new IllegalStateException(this.formatInitCycleMessage());
         } else {
            if(this.onQueryChangedBuildStage == 0) {
               this.onQueryChangedBuildStage = -1;
               this.onQueryChanged = ImmutableChromeTemplateSearchShardElement.createUnmodifiableList(false, ImmutableChromeTemplateSearchShardElement.createSafeList(ImmutableChromeTemplateSearchShardElement.super.onQueryChanged(), true, false));
               this.onQueryChangedBuildStage = 1;
            }

            return this.onQueryChanged;
         }
      }

      public void onQueryChanged(List<Method> onQueryChanged) {
         this.onQueryChanged = onQueryChanged;
         this.onQueryChangedBuildStage = 1;
      }

      private String formatInitCycleMessage() {
         ArrayList attributes = new ArrayList();
         if(this.onQueryEnteredBuildStage == -1) {
            attributes.add("onQueryEntered");
         }

         if(this.onQueryChangedBuildStage == -1) {
            attributes.add("onQueryChanged");
         }

         return "Cannot build ChromeTemplateSearchShardElement, attribute initializers form cycle " + attributes;
      }
   }

   @Generated(
      from = "ChromeTemplateSearchShardElement",
      generator = "Immutables"
   )
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Deprecated
   public static final class Json extends ChromeTemplateSearchShardElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      Template _create;
      @JsonIgnore
      Template _createAndBind;
      @JsonIgnore
      List<FtvExperiment> _experimentalFeatures = null;
      @JsonIgnore
      String _altText;
      @JsonIgnore
      String _hint;
      @JsonIgnore
      Integer _throttleMilliSeconds;
      @JsonIgnore
      List<Method> _onQueryEntered;
      @JsonIgnore
      List<Method> _onQueryChanged;
      @JsonIgnore
      boolean onQueryEnteredIsSet;
      @JsonIgnore
      boolean onQueryChangedIsSet;

      public Json() {
         this._onQueryEntered = Collections.emptyList();
         this._onQueryChanged = Collections.emptyList();
      }

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty("create")
      public void setCreate(Template create) {
         this._create = create;
      }

      @JsonProperty("createAndBind")
      public void setCreateAndBind(Template createAndBind) {
         this._createAndBind = createAndBind;
      }

      @JsonProperty("experimentalFeatures")
      public void setExperimentalFeatures(List<FtvExperiment> experimentalFeatures) {
         this._experimentalFeatures = experimentalFeatures;
      }

      @JsonProperty(
         required = true,
         value = "altText"
      )
      public void setAltText(String altText) {
         this._altText = altText;
      }

      @JsonProperty("hint")
      public void setHint(String hint) {
         this._hint = hint;
      }

      @JsonProperty(
         required = true,
         value = "throttleMilliSeconds"
      )
      public void setThrottleMilliSeconds(Integer throttleMilliSeconds) {
         this._throttleMilliSeconds = throttleMilliSeconds;
      }

      @JsonProperty("onQueryEntered")
      public void setOnQueryEntered(List<Method> onQueryEntered) {
         this._onQueryEntered = onQueryEntered;
         this.onQueryEnteredIsSet = onQueryEntered != null;
      }

      @JsonProperty("onQueryChanged")
      public void setOnQueryChanged(List<Method> onQueryChanged) {
         this._onQueryChanged = onQueryChanged;
         this.onQueryChangedIsSet = onQueryChanged != null;
      }

      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      public Template create() {
         throw new UnsupportedOperationException();
      }

      public Template createAndBind() {
         throw new UnsupportedOperationException();
      }

      public List<FtvExperiment> experimentalFeatures() {
         throw new UnsupportedOperationException();
      }

      public String altText() {
         throw new UnsupportedOperationException();
      }

      public String hint() {
         throw new UnsupportedOperationException();
      }

      public Integer throttleMilliSeconds() {
         throw new UnsupportedOperationException();
      }

      public List<Method> onQueryEntered() {
         throw new UnsupportedOperationException();
      }

      public List<Method> onQueryChanged() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "ChromeTemplateSearchShardElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_ALT_TEXT = 1L;
      private static final long INIT_BIT_THROTTLE_MILLI_SECONDS = 2L;
      private static final long OPT_BIT_ON_QUERY_ENTERED = 1L;
      private static final long OPT_BIT_ON_QUERY_CHANGED = 2L;
      private long initBits;
      private long optBits;
      private String accessibilityLabel;
      private Template create;
      private Template createAndBind;
      private List<FtvExperiment> experimentalFeatures;
      private String altText;
      private String hint;
      private Integer throttleMilliSeconds;
      private List<Method> onQueryEntered;
      private List<Method> onQueryChanged;

      private Builder() {
         this.initBits = 3L;
         this.experimentalFeatures = null;
         this.onQueryEntered = new ArrayList();
         this.onQueryChanged = new ArrayList();
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder from(ChromeTemplateShardElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder from(ChromeTemplateSearchShardElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         // Bits mark attributes already copied by a more specific supertype.
         long bits = 0L;
         if(object instanceof ChromeTemplateSearchShardElement) {
            ChromeTemplateSearchShardElement instance = (ChromeTemplateSearchShardElement)object;
            Template createAndBindValue = instance.createAndBind();
            if(createAndBindValue != null) {
               this.createAndBind(createAndBindValue);
            }

            this.altText(instance.altText());
            this.addAllOnQueryEntered(instance.onQueryEntered());
            this.throttleMilliSeconds(instance.throttleMilliSeconds());
            List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
            if(experimentalFeaturesValue != null) {
               this.addAllExperimentalFeatures(experimentalFeaturesValue);
            }

            String hintValue = instance.hint();
            if(hintValue != null) {
               this.hint(hintValue);
            }

            Template createValue = instance.create();
            if(createValue != null) {
               this.create(createValue);
            }

            this.addAllOnQueryChanged(instance.onQueryChanged());
            String accessibilityLabelValue = instance.accessibilityLabel();
            if(accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            bits |= 15L;
         }

         if(object instanceof ChromeTemplateShardElement) {
            ChromeTemplateShardElement instance = (ChromeTemplateShardElement)object;
            if((bits & 1L) == 0L) {
               Template createAndBindValue = instance.createAndBind();
               if(createAndBindValue != null) {
                  this.createAndBind(createAndBindValue);
               }

               bits |= 1L;
            }

            if((bits & 4L) == 0L) {
               Template createValue = instance.create();
               if(createValue != null) {
                  this.create(createValue);
               }

               bits |= 4L;
            }

            if((bits & 8L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if(accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }

               bits |= 8L;
            }

            if((bits & 2L) == 0L) {
               List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
               if(experimentalFeaturesValue != null) {
                  this.addAllExperimentalFeatures(experimentalFeaturesValue);
               }

               bits |= 2L;
            }
         }

         if(object instanceof Element) {
            Element instance = (Element)object;
            if((bits & 8L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if(accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }
            }
         }

      }

      @JsonProperty("accessibilityLabel")
      public final ImmutableChromeTemplateSearchShardElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty("create")
      public final ImmutableChromeTemplateSearchShardElement.Builder create(Template create) {
         this.create = create;
         return this;
      }

      @JsonProperty("createAndBind")
      public final ImmutableChromeTemplateSearchShardElement.Builder createAndBind(Template createAndBind) {
         this.createAndBind = createAndBind;
         return this;
      }

      @JsonProperty("experimentalFeatures")
      public final ImmutableChromeTemplateSearchShardElement.Builder experimentalFeatures(Iterable<? extends FtvExperiment> elements) {
         if(elements == null) {
            this.experimentalFeatures = null;
            return this;
         } else {
            this.experimentalFeatures = new ArrayList();
            return this.addAllExperimentalFeatures(elements);
         }
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addExperimentalFeatures(FtvExperiment element) {
         if(this.experimentalFeatures == null) {
            this.experimentalFeatures = new ArrayList();
         }

         this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addExperimentalFeatures(FtvExperiment... elements) {
         if(this.experimentalFeatures == null) {
            this.experimentalFeatures = new ArrayList();
         }

         FtvExperiment[] array = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            FtvExperiment element = array[i];
            this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
         }

         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addAllExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
         Objects.requireNonNull(elements, "experimentalFeatures element");
         if(this.experimentalFeatures == null) {
            this.experimentalFeatures = new ArrayList();
         }

         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            FtvExperiment element = (FtvExperiment)iterator.next();
            this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
         }

         return this;
      }

      @JsonProperty(
         required = true,
         value = "altText"
      )
      public final ImmutableChromeTemplateSearchShardElement.Builder altText(String altText) {
         this.altText = (String)Objects.requireNonNull(altText, "altText");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty("hint")
      public final ImmutableChromeTemplateSearchShardElement.Builder hint(String hint) {
         this.hint = hint;
         return this;
      }

      @JsonProperty(
         required = true,
         value = "throttleMilliSeconds"
      )
      public final ImmutableChromeTemplateSearchShardElement.Builder throttleMilliSeconds(Integer throttleMilliSeconds) {
         this.throttleMilliSeconds = (Integer)Objects.requireNonNull(throttleMilliSeconds, "throttleMilliSeconds");
         this.initBits &= -3L;
         return this;
      }

      @JsonProperty("onQueryEntered")
      public final ImmutableChromeTemplateSearchShardElement.Builder onQueryEntered(Iterable<? extends Method> elements) {
         this.onQueryEntered.clear();
         return this.addAllOnQueryEntered(elements);
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addOnQueryEntered(Method element) {
         this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
         this.optBits |= 1L;
         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addOnQueryEntered(Method... elements) {
         Method[] array = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Method element = array[i];
            this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
         }

         this.optBits |= 1L;
         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addAllOnQueryEntered(Iterable<? extends Method> elements) {
         Method element;
         for(Iterator iterator = elements.iterator(); iterator.hasNext(); this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"))) {
            element = (Method)iterator.next();
         }

         this.optBits |= 1L;
         return this;
      }

      @JsonProperty("onQueryChanged")
      public final ImmutableChromeTemplateSearchShardElement.Builder onQueryChanged(Iterable<? extends Method> elements) {
         this.onQueryChanged.clear();
         return this.addAllOnQueryChanged(elements);
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addOnQueryChanged(Method element) {
         this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
         this.optBits |= 2L;
         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addOnQueryChanged(Method... elements) {
         int length = elements.length;

         for(int i = 0; i < length; i += 1) {
            Method element = elements[i];
            this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
         }

         this.optBits |= 2L;
         return this;
      }

      public final ImmutableChromeTemplateSearchShardElement.Builder addAllOnQueryChanged(Iterable<? extends Method> elements) {
         Method element;
         for(Iterator iterator = elements.iterator(); iterator.hasNext(); this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"))) {
            element = (Method)iterator.next();
         }

         this.optBits |= 2L;
         return this;
      }

      private boolean onQueryEnteredIsSet() {
         return (this.optBits & 1L) != 0L;
      }

      private boolean onQueryChangedIsSet() {
         return (this.optBits & 2L) != 0L;
      }

      public ImmutableChromeTemplateSearchShardElement build() {
         if(this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableChromeTemplateSearchShardElement(this);
         }
      }

      private String formatRequiredAttributesMessage() {
         ArrayList attributes = new ArrayList();
         if((this.initBits & 1L) != 0L) {
            attributes.add("altText");
         }

         if((this.initBits & 2L) != 0L) {
            attributes.add("throttleMilliSeconds");
         }

         return "Cannot build ChromeTemplateSearchShardElement, some of required attributes are not set " + attributes;
      }
   }
}
