package Remote.ChromeTemplateInterface.v4_0;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "ChromeTemplateTextShardElement",
    generator = "Immutables"
)
public final class ImmutableChromeTemplateTextShardElement extends ChromeTemplateTextShardElement {
  private final String accessibilityLabel;
  private final Template create;
  private final Template createAndBind;
  private final List<FtvExperiment> experimentalFeatures;
  private final String text;
  private final List<Method> onSelected;

  private ImmutableChromeTemplateTextShardElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.create = builder.create;
    this.createAndBind = builder.createAndBind;
    this.experimentalFeatures = builder.experimentalFeatures == null
        ? null
        : createUnmodifiableList(true, builder.experimentalFeatures);
    this.text = builder.text;
    this.onSelected = builder.onSelectedIsSet()
        ? createUnmodifiableList(true, builder.onSelected)
        : createUnmodifiableList(false, createSafeList(super.onSelected(), true, false));
  }

  private ImmutableChromeTemplateTextShardElement(
      String accessibilityLabel,
      Template create,
      Template createAndBind,
      List<FtvExperiment> experimentalFeatures,
      String text,
      List<Method> onSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.create = create;
    this.createAndBind = createAndBind;
    this.experimentalFeatures = experimentalFeatures;
    this.text = text;
    this.onSelected = onSelected;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("create")
  public Template create() {
    return create;
  }

  @Override
  @JsonProperty("createAndBind")
  public Template createAndBind() {
    return createAndBind;
  }

  @Override
  @JsonProperty("experimentalFeatures")
  public List<FtvExperiment> experimentalFeatures() {
    return experimentalFeatures;
  }

  /**
   * Text content string
   */
  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  @Override
  @JsonProperty("onSelected")
  public List<Method> onSelected() {
    return onSelected;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChromeTemplateTextShardElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplateTextShardElement
        && equalsByValue((ImmutableChromeTemplateTextShardElement) another);
  }

  private boolean equalsByValue(ImmutableChromeTemplateTextShardElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(create, another.create)
        && Objects.equals(createAndBind, another.createAndBind)
        && Objects.equals(experimentalFeatures, another.experimentalFeatures)
        && text.equals(another.text)
        && onSelected.equals(another.onSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code create}, {@code createAndBind}, {@code experimentalFeatures}, {@code text}, {@code onSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(create);
    h += (h << 5) + Objects.hashCode(createAndBind);
    h += (h << 5) + Objects.hashCode(experimentalFeatures);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChromeTemplateTextShardElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelString = String.valueOf(accessibilityLabel);
    String createString = String.valueOf(create);
    String createAndBindString = String.valueOf(createAndBind);
    String experimentalFeaturesString = String.valueOf(experimentalFeatures);
    String textString = String.valueOf(text);
    String onSelectedString = String.valueOf(onSelected);
    StringBuilder builder = new StringBuilder();
    builder.append("ChromeTemplateTextShardElement");
    builder.append("{accessibilityLabel=");
    builder.append(accessibilityLabelString);
    builder.append(", ");
    builder.append("create=");
    builder.append(createString);
    builder.append(", ");
    builder.append("createAndBind=");
    builder.append(createAndBindString);
    builder.append(", ");
    builder.append("experimentalFeatures=");
    builder.append(experimentalFeaturesString);
    builder.append(", ");
    builder.append("text=");
    builder.append(textString);
    builder.append(", ");
    builder.append("onSelected=");
    builder.append(onSelectedString);
    builder.append("}");
    return builder.toString();
  }

  public final ImmutableChromeTemplateTextShardElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChromeTemplateTextShardElement(
        value, this.create, this.createAndBind, this.experimentalFeatures, this.text, this.onSelected);
  }

  public final ImmutableChromeTemplateTextShardElement withCreate(Template value) {
    if (this.create == value) return this;
    return new ImmutableChromeTemplateTextShardElement(
        this.accessibilityLabel, value, this.createAndBind, this.experimentalFeatures, this.text, this.onSelected);
  }

  public final ImmutableChromeTemplateTextShardElement withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    return new ImmutableChromeTemplateTextShardElement(
        this.accessibilityLabel, this.create, value, this.experimentalFeatures, this.text, this.onSelected);
  }

  public final ImmutableChromeTemplateTextShardElement withExperimentalFeatures(FtvExperiment... elements) {
    if (elements == null) {
      if (this.experimentalFeatures == null) return this;
      return new ImmutableChromeTemplateTextShardElement(
          this.accessibilityLabel, this.create, this.createAndBind, null, this.text, this.onSelected);
    }
    List<FtvExperiment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateTextShardElement(
        this.accessibilityLabel, this.create, this.createAndBind, newValue, this.text, this.onSelected);
  }

  public final ImmutableChromeTemplateTextShardElement withExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
    if (this.experimentalFeatures == elements) return this;
    List<FtvExperiment> newValue = elements == null
        ? null
        : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateTextShardElement(
        this.accessibilityLabel, this.create, this.createAndBind, newValue, this.text, this.onSelected);
  }

  public final ImmutableChromeTemplateTextShardElement withText(String value) {
    Objects.requireNonNull(value, "text");
    if (this.text.equals(value)) return this;
    return new ImmutableChromeTemplateTextShardElement(
        this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, value, this.onSelected);
  }

  public final ImmutableChromeTemplateTextShardElement withOnSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateTextShardElement(
        this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.text, newValue);
  }

  public final ImmutableChromeTemplateTextShardElement withOnSelected(Iterable<? extends Method> elements) {
    if (this.onSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateTextShardElement(
        this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, this.text, newValue);
  }

  /**
   * INTERNAL CLASS
   * This class is meant for internal use by the Immutables
   * annotation processor, and is not supported for public usage.
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "ChromeTemplateTextShardElement",
      generator = "Immutables")
  public static final class Json extends ChromeTemplateTextShardElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Template _create;
    @JsonIgnore Template _createAndBind;
    @JsonIgnore List<FtvExperiment> _experimentalFeatures = null;
    @JsonIgnore String _text;
    @JsonIgnore List<Method> _onSelected = Collections.emptyList();
    @JsonIgnore boolean onSelectedIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Template create() { throw new UnsupportedOperationException(); }
    @Override
    public Template createAndBind() { throw new UnsupportedOperationException(); }
    @Override
    public List<FtvExperiment> experimentalFeatures() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSelected() { throw new UnsupportedOperationException(); }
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
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("onSelected")
    public void setOnSelected(List<Method> onSelected) {
      this._onSelected = onSelected;
      this.onSelectedIsSet = onSelected != null;
    }
  }

  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableChromeTemplateTextShardElement fromJson(Json json) {
    ImmutableChromeTemplateTextShardElement.Builder builder = ImmutableChromeTemplateTextShardElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._create != null) {
      builder.create(json._create);
    }
    if (json._createAndBind != null) {
      builder.createAndBind(json._createAndBind);
    }
    if (json._experimentalFeatures != null) {
      builder.addAllExperimentalFeatures(json._experimentalFeatures);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.onSelectedIsSet) {
      builder.addAllOnSelected(json._onSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChromeTemplateTextShardElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChromeTemplateTextShardElement instance
   */
  public static ImmutableChromeTemplateTextShardElement copyOf(ChromeTemplateTextShardElement instance) {
    if (instance instanceof ImmutableChromeTemplateTextShardElement) {
      return (ImmutableChromeTemplateTextShardElement) instance;
    }
    return ImmutableChromeTemplateTextShardElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChromeTemplateTextShardElement ImmutableChromeTemplateTextShardElement}.
   * @return A new ImmutableChromeTemplateTextShardElement builder
   */
  public static ImmutableChromeTemplateTextShardElement.Builder builder() {
    return new ImmutableChromeTemplateTextShardElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChromeTemplateTextShardElement ImmutableChromeTemplateTextShardElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ChromeTemplateTextShardElement",
      generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private Template create;
    private Template createAndBind;
    private List<FtvExperiment> experimentalFeatures = null;
    private String text;
    private List<Method> onSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplateInterface.v4_0.ChromeTemplateTextShardElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChromeTemplateTextShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplateInterface.v4_0.ChromeTemplateShardElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChromeTemplateShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ChromeTemplateTextShardElement) {
        ChromeTemplateTextShardElement instance = (ChromeTemplateTextShardElement) object;
        Template createAndBindValue = instance.createAndBind();
        if (createAndBindValue != null) {
          createAndBind(createAndBindValue);
        }
        Template createValue = instance.create();
        if (createValue != null) {
          create(createValue);
        }
        addAllOnSelected(instance.onSelected());
        text(instance.text());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
        if (experimentalFeaturesValue != null) {
          addAllExperimentalFeatures(experimentalFeaturesValue);
        }
        bits |= 0xFL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof ChromeTemplateShardElement) {
        ChromeTemplateShardElement instance = (ChromeTemplateShardElement) object;
        if ((bits & 0x1L) == 0) {
          Template createAndBindValue = instance.createAndBind();
          if (createAndBindValue != null) {
            createAndBind(createAndBindValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          Template createValue = instance.create();
          if (createValue != null) {
            create(createValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
          if (experimentalFeaturesValue != null) {
            addAllExperimentalFeatures(experimentalFeaturesValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ChromeTemplateTextShardElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateTextShardElement#create() create} attribute.
     * @param create The value for create 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("create")
    public final Builder create(Template create) {
      this.create = create;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateTextShardElement#createAndBind() createAndBind} attribute.
     * @param createAndBind The value for createAndBind 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createAndBind")
    public final Builder createAndBind(Template createAndBind) {
      this.createAndBind = createAndBind;
      return this;
    }

    /**
     * Adds one element to {@link ChromeTemplateTextShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param element A experimentalFeatures element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addExperimentalFeatures(FtvExperiment element) {
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
      return this;
    }

    /**
     * Adds elements to {@link ChromeTemplateTextShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param elements An array of experimentalFeatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addExperimentalFeatures(FtvExperiment... elements) {
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      for (FtvExperiment element : elements) {
        this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ChromeTemplateTextShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param elements An iterable of experimentalFeatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("experimentalFeatures")
    public final Builder experimentalFeatures(Iterable<? extends FtvExperiment> elements) {
      if (elements == null) {
        this.experimentalFeatures = null;
        return this;
      }
      this.experimentalFeatures = new ArrayList<FtvExperiment>();
      return addAllExperimentalFeatures(elements);
    }

    /**
     * Adds elements to {@link ChromeTemplateTextShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param elements An iterable of experimentalFeatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
      Objects.requireNonNull(elements, "experimentalFeatures element");
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      for (FtvExperiment element : elements) {
        this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateTextShardElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link ChromeTemplateTextShardElement#onSelected() onSelected} list.
     * @param element A onSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSelected(Method element) {
      this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      optBits |= OPT_BIT_ON_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ChromeTemplateTextShardElement#onSelected() onSelected} list.
     * @param elements An array of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSelected(Method... elements) {
      for (Method element : elements) {
        this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      }
      optBits |= OPT_BIT_ON_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ChromeTemplateTextShardElement#onSelected() onSelected} list.
     * @param elements An iterable of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSelected")
    public final Builder onSelected(Iterable<? extends Method> elements) {
      this.onSelected.clear();
      return addAllOnSelected(elements);
    }

    /**
     * Adds elements to {@link ChromeTemplateTextShardElement#onSelected() onSelected} list.
     * @param elements An iterable of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      }
      optBits |= OPT_BIT_ON_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChromeTemplateTextShardElement ImmutableChromeTemplateTextShardElement}.
     * @return An immutable instance of ChromeTemplateTextShardElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChromeTemplateTextShardElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChromeTemplateTextShardElement(this);
    }

    private boolean onSelectedIsSet() {
      return (optBits & OPT_BIT_ON_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ChromeTemplateTextShardElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
