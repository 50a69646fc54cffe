package Remote.ChromeTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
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

@Generated(from = "ChromeTemplateTextShardElement", generator = "Immutables")
public final class ImmutableChromeTemplateTextShardElement extends ChromeTemplateTextShardElement {
  private final String text;
  private final Template create;
  private final Template createAndBind;
  private final String accessibilityLabel;
  private final List<FtvExperiment> experimentalFeatures;

  private ImmutableChromeTemplateTextShardElement(
      String text,
      Template create,
      Template createAndBind,
      String accessibilityLabel,
      List<FtvExperiment> experimentalFeatures) {
    this.text = text;
    this.create = create;
    this.createAndBind = createAndBind;
    this.accessibilityLabel = accessibilityLabel;
    this.experimentalFeatures = experimentalFeatures;
  }

  /**
   * Required attribute text
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * Optional create template
   */
  @JsonProperty("create")
  @Override
  public Template create() {
    return create;
  }

  /**
   * Optional createAndBind template
   */
  @JsonProperty("createAndBind")
  @Override
  public Template createAndBind() {
    return createAndBind;
  }

  /**
   * Optional accessibility label
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Optional list of experiments for this element
   */
  @JsonProperty("experimentalFeatures")
  @Override
  public List<FtvExperiment> experimentalFeatures() {
    return experimentalFeatures;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateTextShardElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChromeTemplateTextShardElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChromeTemplateTextShardElement(
        this.text,
        this.create,
        this.createAndBind,
        value,
        this.experimentalFeatures);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateTextShardElement#create() create} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for create (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChromeTemplateTextShardElement withCreate(Template value) {
    if (this.create == value) return this;
    return new ImmutableChromeTemplateTextShardElement(
        this.text,
        value,
        this.createAndBind,
        this.accessibilityLabel,
        this.experimentalFeatures);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateTextShardElement#createAndBind() createAndBind} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createAndBind (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChromeTemplateTextShardElement withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    return new ImmutableChromeTemplateTextShardElement(
        this.text,
        this.create,
        value,
        this.accessibilityLabel,
        this.experimentalFeatures);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateTextShardElement#experimentalFeatures() experimentalFeatures}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateTextShardElement withExperimentalFeatures(FtvExperiment... elements) {
    if (elements == null) {
      if (this.experimentalFeatures == null) return this;
      return new ImmutableChromeTemplateTextShardElement(
          this.text,
          this.create,
          this.createAndBind,
          this.accessibilityLabel,
          null);
    }
    List<FtvExperiment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateTextShardElement(
        this.text,
        this.create,
        this.createAndBind,
        this.accessibilityLabel,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateTextShardElement#experimentalFeatures() experimentalFeatures}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of experimentalFeatures elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final ImmutableChromeTemplateTextShardElement withExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
    if (this.experimentalFeatures == elements) return this;
    List<FtvExperiment> newValue = elements == null
        ? null
        : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateTextShardElement(
        this.text,
        this.create,
        this.createAndBind,
        this.accessibilityLabel,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateTextShardElement#text() text} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChromeTemplateTextShardElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableChromeTemplateTextShardElement(
        newValue,
        this.create,
        this.createAndBind,
        this.accessibilityLabel,
        this.experimentalFeatures);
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
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code create}, {@code createAndBind}, {@code experimentalFeatures}, {@code text}.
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
    return h;
  }

  /**
   * Prints the immutable value {@code ChromeTemplateTextShardElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChromeTemplateTextShardElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", create=" + create
        + ", createAndBind=" + createAndBind
        + ", experimentalFeatures=" + experimentalFeatures
        + ", text=" + text
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ChromeTemplateTextShardElement", generator = "Immutables")
  public static final class Json extends ChromeTemplateTextShardElement {
    @JsonIgnore String _text;
    @JsonIgnore Template _create;
    @JsonIgnore Template _createAndBind;
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<FtvExperiment> _experimentalFeatures = null;

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public Template create() { throw new UnsupportedOperationException(); }

    @Override
    public Template createAndBind() { throw new UnsupportedOperationException(); }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<FtvExperiment> experimentalFeatures() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("create")
    public void setCreate(Template create) {
      this._create = create;
    }

    @JsonProperty("createAndBind")
    public void setCreateAndBind(Template createAndBind) {
      this._createAndBind = createAndBind;
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("experimentalFeatures")
    public void setExperimentalFeatures(List<FtvExperiment> experimentalFeatures) {
      this._experimentalFeatures = experimentalFeatures;
    }
  }

  /**
   * Creates a builder for {@link ImmutableChromeTemplateTextShardElement ImmutableChromeTemplateTextShardElement}.
   * @return A new ImmutableChromeTemplateTextShardElement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "ChromeTemplateTextShardElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String text;
    private Template create;
    private Template createAndBind;
    private String accessibilityLabel;
    private List<FtvExperiment> experimentalFeatures = null;

    private Builder() {
    }

    /**
     * Fills in builder attributes with existing inherited values in {@link ChromeTemplateShardElement}.
     * @return this {@code Builder} instance
     */
    public final Builder from(ChromeTemplateShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fills in builder attributes with existing inherited values in {@link ChromeTemplateTextShardElement}.
     * @return this {@code Builder} instance
     */
    public final Builder from(ChromeTemplateTextShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fills in builder attributes with existing inherited values in {@link Element}.
     * @return this {@code Builder} instance
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill inherited values for attributes
     * @param instance An instance to fill values from.
     */
    private void mergeInternal(Object instance) {
      long collectedBits = 0;
      if (instance instanceof ChromeTemplateTextShardElement) {
        ChromeTemplateTextShardElement object = (ChromeTemplateTextShardElement) instance;
        collectedBits |= 0xfL;

        Template createAndBindValue = object.createAndBind();
        if (createAndBindValue != null) {
          createAndBind(createAndBindValue);
        }
        Template createValue = object.create();
        if (createValue != null) {
          create(createValue);
        }
        text(object.text());
        String accessibilityLabelValue = object.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        List<FtvExperiment> experimentalFeaturesValue = object.experimentalFeatures();
        if (experimentalFeaturesValue != null) {
          addAllExperimentalFeatures(experimentalFeaturesValue);
        }
      }
      if (instance instanceof ChromeTemplateShardElement) {
        ChromeTemplateShardElement object = (ChromeTemplateShardElement) instance;
        if ((collectedBits & 0x1L) == 0) {
          Template createAndBindValue = object.createAndBind();
          if (createAndBindValue != null) {
            createAndBind(createAndBindValue);
          }
          collectedBits |= 0x1L;
        }
        if ((collectedBits & 0x8L) == 0) {
          String accessibilityLabelValue = object.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          collectedBits |= 0x8L;
        }
        if ((collectedBits & 0x4L) == 0) {
          Template createValue = object.create();
          if (createValue != null) {
            create(createValue);
          }
          collectedBits |= 0x4L;
        }
        if ((collectedBits & 0x2L) == 0) {
          List<FtvExperiment> experimentalFeaturesValue = object.experimentalFeatures();
          if (experimentalFeaturesValue != null) {
            addAllExperimentalFeatures(experimentalFeaturesValue);
          }
          collectedBits |= 0x2L;
        }
      }
      if (instance instanceof Element) {
        Element object = (Element) instance;
        if ((collectedBits & 0x8L) == 0) {
          String accessibilityLabelValue = object.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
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
     * Initializes the value for the {@link ChromeTemplateTextShardElement#create() create} attribute.
     * @param create The value for create (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("create")
    public final Builder create(Template create) {
      this.create = create;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateTextShardElement#createAndBind() createAndBind} attribute.
     * @param createAndBind The value for createAndBind (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createAndBind")
    public final Builder createAndBind(Template createAndBind) {
      this.createAndBind = createAndBind;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateTextShardElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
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
     * Builds a new {@link ImmutableChromeTemplateTextShardElement ImmutableChromeTemplateTextShardElement}.
     * @return An immutable instance of ChromeTemplateTextShardElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChromeTemplateTextShardElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChromeTemplateTextShardElement(
          text,
          create,
          createAndBind,
          accessibilityLabel,
          experimentalFeatures == null ? null : createUnmodifiableList(true, experimentalFeatures));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ChromeTemplateTextShardElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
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

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableChromeTemplateTextShardElement fromJson(Json json) {
    Builder builder = ImmutableChromeTemplateTextShardElement.builder();
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._create != null) {
      builder.create(json._create);
    }
    if (json._createAndBind != null) {
      builder.createAndBind(json._createAndBind);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._experimentalFeatures != null) {
      builder.addAllExperimentalFeatures(json._experimentalFeatures);
    }
    return builder.build();
  }
}
