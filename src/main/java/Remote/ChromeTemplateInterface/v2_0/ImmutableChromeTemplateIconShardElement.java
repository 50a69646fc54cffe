package Remote.ChromeTemplateInterface.v2_0;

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

@Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
public final class ImmutableChromeTemplateIconShardElement extends ChromeTemplateIconShardElement {
  private final String accessibilityLabel;
  private final Template create;
  private final Template createAndBind;
  private final List<FtvExperiment> experimentalFeatures;
  private final String altText;

  private ImmutableChromeTemplateIconShardElement(
      String accessibilityLabel,
      Template create,
      Template createAndBind,
      List<FtvExperiment> experimentalFeatures,
      String altText) {
    this.accessibilityLabel = accessibilityLabel;
    this.create = create;
    this.createAndBind = createAndBind;
    this.experimentalFeatures = experimentalFeatures;
    this.altText = altText;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code create} attribute
   */
  @JsonProperty("create")
  @Override
  public Template create() {
    return create;
  }

  /**
   * @return The value of the {@code createAndBind} attribute
   */
  @JsonProperty("createAndBind")
  @Override
  public Template createAndBind() {
    return createAndBind;
  }

  /**
   * @return The value of the {@code experimentalFeatures} attribute
   */
  @JsonProperty("experimentalFeatures")
  @Override
  public List<FtvExperiment> experimentalFeatures() {
    return experimentalFeatures;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText() {
    return altText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateIconShardElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChromeTemplateIconShardElement(value, this.create, this.createAndBind, this.experimentalFeatures, this.altText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateIconShardElement#create() create} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for create
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElement withCreate(Template value) {
    if (this.create == value) return this;
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, value, this.createAndBind, this.experimentalFeatures, this.altText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateIconShardElement#createAndBind() createAndBind} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createAndBind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElement withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, value, this.experimentalFeatures, this.altText);
  }

  /**
   * Copy the current immutable object by replacing the {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElement withExperimentalFeatures(FtvExperiment... elements) {
    if (elements == null) {
      if (this.experimentalFeatures == null) return this;
      return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, null, this.altText);
    }
    List<FtvExperiment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of experimentalFeatures elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElement withExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
    if (this.experimentalFeatures == elements) return this;
    List<FtvExperiment> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateIconShardElement#altText() altText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateIconShardElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChromeTemplateIconShardElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplateIconShardElement
        && equalsByValue((ImmutableChromeTemplateIconShardElement) another);
  }

  private boolean equalsByValue(ImmutableChromeTemplateIconShardElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(create, another.create)
        && Objects.equals(createAndBind, another.createAndBind)
        && Objects.equals(experimentalFeatures, another.experimentalFeatures)
        && altText.equals(another.altText);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code create}, {@code createAndBind}, {@code experimentalFeatures}, {@code altText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(create);
    h += (h << 5) + Objects.hashCode(createAndBind);
    h += (h << 5) + Objects.hashCode(experimentalFeatures);
    h += (h << 5) + altText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChromeTemplateIconShardElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChromeTemplateIconShardElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", create=" + create
        + ", createAndBind=" + createAndBind
        + ", experimentalFeatures=" + experimentalFeatures
        + ", altText=" + altText
        + "}";
  }

  /**
   * Creates an immutable instance from the JSON-bound delegate.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableChromeTemplateIconShardElement fromJson(Json json) {
    ImmutableChromeTemplateIconShardElement.Builder builder = ImmutableChromeTemplateIconShardElement.builder();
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
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChromeTemplateIconShardElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChromeTemplateIconShardElement instance
   */
  public static ImmutableChromeTemplateIconShardElement copyOf(ChromeTemplateIconShardElement instance) {
    if (instance instanceof ImmutableChromeTemplateIconShardElement) {
      return (ImmutableChromeTemplateIconShardElement) instance;
    }
    return ImmutableChromeTemplateIconShardElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChromeTemplateIconShardElement ImmutableChromeTemplateIconShardElement}.
   * <pre>
   * ImmutableChromeTemplateIconShardElement.builder()
   *    .accessibilityLabel(String) // optional {@link ChromeTemplateIconShardElement#accessibilityLabel() accessibilityLabel}
   *    .create(CoreInterface.v1_0.Template) // optional {@link ChromeTemplateIconShardElement#create() create}
   *    .createAndBind(CoreInterface.v1_0.Template) // optional {@link ChromeTemplateIconShardElement#createAndBind() createAndBind}
   *    .addExperimentalFeatures|addAllExperimentalFeatures(FtvExperiment) // {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} elements
   *    .altText(String) // required {@link ChromeTemplateIconShardElement#altText() altText}
   *    .build();
   * </pre>
   * @return A new ImmutableChromeTemplateIconShardElement builder
   */
  public static ImmutableChromeTemplateIconShardElement.Builder builder() {
    return new ImmutableChromeTemplateIconShardElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChromeTemplateIconShardElement ImmutableChromeTemplateIconShardElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ALT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private Template create;
    private Template createAndBind;
    private List<FtvExperiment> experimentalFeatures = null;
    private String altText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplateShardElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChromeTemplateShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplateIconShardElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChromeTemplateIconShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // Bits mark attributes already copied: 0x1 createAndBind, 0x2 experimentalFeatures, 0x4 create, 0x8 accessibilityLabel
    private void mergeInternal(Object object) {
      long bits;
      if (object instanceof ChromeTemplateShardElement) {
        ChromeTemplateShardElement instance = (ChromeTemplateShardElement) object;
        Template createAndBindValue = instance.createAndBind();
        if (createAndBindValue != null) {
          createAndBind(createAndBindValue);
        }
        Template createValue = instance.create();
        if (createValue != null) {
          create(createValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
        if (experimentalFeaturesValue != null) {
          addAllExperimentalFeatures(experimentalFeaturesValue);
        }
        bits = 0xFL;
      } else {
        bits = 0;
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
      if (object instanceof ChromeTemplateIconShardElement) {
        ChromeTemplateIconShardElement instance = (ChromeTemplateIconShardElement) object;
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
        altText(instance.altText());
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
     * Initializes the value for the {@link ChromeTemplateIconShardElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateIconShardElement#create() create} attribute.
     * @param create The value for create (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("create")
    public final Builder create(Template create) {
      this.create = create;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateIconShardElement#createAndBind() createAndBind} attribute.
     * @param createAndBind The value for createAndBind (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createAndBind")
    public final Builder createAndBind(Template createAndBind) {
      this.createAndBind = createAndBind;
      return this;
    }

    /**
     * Adds one element to {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} list.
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
     * Adds elements to {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} list.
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
     * Sets or replaces all elements for {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} list.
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
     * Adds elements to {@link ChromeTemplateIconShardElement#experimentalFeatures() experimentalFeatures} list.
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
     * Initializes the value for the {@link ChromeTemplateIconShardElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChromeTemplateIconShardElement ImmutableChromeTemplateIconShardElement}.
     * @return An immutable instance of ChromeTemplateIconShardElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChromeTemplateIconShardElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChromeTemplateIconShardElement(
          accessibilityLabel,
          create,
          createAndBind,
          experimentalFeatures == null ? null : createUnmodifiableList(true, experimentalFeatures),
          altText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build ChromeTemplateIconShardElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends ChromeTemplateIconShardElement {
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

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText) {
      this._altText = altText;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Template create() { throw new UnsupportedOperationException(); }
    @Override
    public Template createAndBind() { throw new UnsupportedOperationException(); }
    @Override
    public List<FtvExperiment> experimentalFeatures() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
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
}
