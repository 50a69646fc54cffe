package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ImageElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableImageElement.builder()}.
 */
@Generated(from = "ImageElement", generator = "Immutables")
public final class ImmutableImageElement extends ImageElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String imageSrc;
  private final String href;
  private final List<Method> onItemSelected;
  private final List<Method> onViewed;

  private ImmutableImageElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.imageSrc = builder.imageSrc;
    this.href = builder.href;
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.onItemSelected = initShim.onItemSelected();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  private ImmutableImageElement(
      String accessibilityLabel,
      String imageSrc,
      String href,
      List<Method> onItemSelected,
      List<Method> onViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.imageSrc = imageSrc;
    this.href = href;
    this.onItemSelected = onItemSelected;
    this.onViewed = onViewed;
    this.initShim = null;
  }

  @Generated(from = "ImageElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableImageElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableImageElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build ImageElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("href")
  @Override
  public String href() {
    return href;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "imageSrc")
  @Override
  public String imageSrc() {
    return imageSrc;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableImageElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableImageElement
        && equalsByValue((ImmutableImageElement) another);
  }

  private boolean equalsByValue(ImmutableImageElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && imageSrc.equals(another.imageSrc)
        && Objects.equals(href, another.href)
        && onItemSelected.equals(another.onItemSelected)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code imageSrc}, {@code href}, {@code onItemSelected}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + imageSrc.hashCode();
    h += (h << 5) + Objects.hashCode(href);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ImageElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ImageElement{accessibilityLabel=" + accessibilityLabel
        + ", imageSrc=" + imageSrc
        + ", href=" + href
        + ", onItemSelected=" + onItemSelected
        + ", onViewed=" + onViewed
        + "}";
  }

  /**
   * Creates a new instance from the values collected by the Jackson delegate {@link Json}.
   * @param json the deserialized delegate
   * @return A new immutable ImageElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableImageElement fromJson(Json json) {
    Builder builder = ImmutableImageElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._imageSrc != null) {
      builder.imageSrc(json._imageSrc);
    }
    if (json._href != null) {
      builder.href(json._href);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ImageElement} value.
   * If provided {@code instance} is already immutable it is returned in as is (same object).
   * @param instance The instance to copy
   * @return A copied immutable ImageElement instance
   */
  public static ImmutableImageElement copyOf(ImageElement instance) {
    if (instance instanceof ImmutableImageElement) {
      return (ImmutableImageElement) instance;
    }
    return ImmutableImageElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableImageElement ImmutableImageElement}.
   * <pre>
   * ImmutableImageElement.builder()
   *    .accessibilityLabel(String) // optional {@link ImageElement#accessibilityLabel() accessibilityLabel}
   *    .imageSrc(String) // required {@link ImageElement#imageSrc() imageSrc}
   *    .href(String) // optional {@link ImageElement#href() href}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link ImageElement#onItemSelected() onItemSelected} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link ImageElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableImageElement builder
   */
  public static ImmutableImageElement.Builder builder() {
    return new ImmutableImageElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableImageElement ImmutableImageElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ImageElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE_SRC = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String imageSrc;
    private String href;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code ImageElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ImageElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof ImageElement) {
        ImageElement instance = (ImageElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        imageSrc(instance.imageSrc());
        addAllOnViewed(instance.onViewed());
        String href = instance.href();
        if (href != null) {
          href(href);
        }
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ImageElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ImageElement#imageSrc() imageSrc} attribute.
     * @param imageSrc The value for imageSrc 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "imageSrc")
    public final Builder imageSrc(String imageSrc) {
      this.imageSrc = Objects.requireNonNull(imageSrc, "imageSrc");
      initBits &= ~INIT_BIT_IMAGE_SRC;
      return this;
    }

    /**
     * Initializes the value for the {@link ImageElement#href() href} attribute.
     * @param href The value for href (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("href")
    public final Builder href(String href) {
      this.href = href;
      return this;
    }

    /**
     * Adds one element to {@link ImageElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ImageElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ImageElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ImageElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link ImageElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link ImageElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ImageElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link ImageElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableImageElement ImmutableImageElement}.
     * @return An immutable instance of ImageElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableImageElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableImageElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGE_SRC) != 0) attributes.add("imageSrc");
      return "Cannot build ImageElement, some of required attributes are not set " + attributes;
    }
  }

  @SuppressWarnings("Immutable")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ImageElement", generator = "Immutables")
  public static final class Json extends ImageElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _imageSrc;
    @JsonIgnore
    String _href;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "imageSrc")
    public void setImageSrc(String imageSrc) {
      this._imageSrc = imageSrc;
    }
    @JsonProperty("href")
    public void setHref(String href) {
      this._href = href;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String imageSrc() { throw new UnsupportedOperationException(); }
    @Override
    public String href() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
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
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onItemSelected() onItemSelected}.
   * @param list The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableImageElement withOnItemSelected(Method... list) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(list), true, false));
    return new ImmutableImageElement(accessibilityLabel, imageSrc, href, newValue, onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onItemSelected() onItemSelected}.
   * Returns {@code this} if the given iterable is the current list itself.
   * @param elements An iterable of onItemSelected elements
   * @return A modified copy of {@code this} object, or {@code this}
   */
  public final ImmutableImageElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableImageElement(accessibilityLabel, imageSrc, href, newValue, onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onViewed() onViewed}.
   * @param list The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableImageElement withOnViewed(Method... list) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(list), true, false));
    return new ImmutableImageElement(accessibilityLabel, imageSrc, href, onItemSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onViewed() onViewed}.
   * Returns {@code this} if the given iterable is the current list itself.
   * @param elements An iterable of onViewed elements
   * @return A modified copy of {@code this} object, or {@code this}
   */
  public final ImmutableImageElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableImageElement(accessibilityLabel, imageSrc, href, onItemSelected, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImageElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableImageElement(value, this.imageSrc, this.href, this.onItemSelected, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageElement#imageSrc() imageSrc} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageSrc 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImageElement withImageSrc(String value) {
    String newValue = Objects.requireNonNull(value, "imageSrc");
    if (this.imageSrc.equals(newValue)) return this;
    return new ImmutableImageElement(this.accessibilityLabel, newValue, this.href, this.onItemSelected, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageElement#href() href} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for href (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableImageElement withHref(String value) {
    if (Objects.equals(this.href, value)) return this;
    return new ImmutableImageElement(this.accessibilityLabel, this.imageSrc, value, this.onItemSelected, this.onViewed);
  }
}
