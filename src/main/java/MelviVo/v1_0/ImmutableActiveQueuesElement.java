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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ActiveQueuesElement", generator = "Immutables")
public final class ImmutableActiveQueuesElement extends ActiveQueuesElement {
  private final String accessibilityLabel;
  private final String title;
  private final String subtitle;
  private final List<Method> activeDevices;

  private ImmutableActiveQueuesElement(
      String accessibilityLabel,
      String title,
      String subtitle,
      List<Method> activeDevices) {
    this.accessibilityLabel = accessibilityLabel;
    this.title = title;
    this.subtitle = subtitle;
    this.activeDevices = activeDevices;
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
   * @return The value of the {@code activeDevices} attribute
   */
  @JsonProperty("activeDevices")
  @Override
  public List<Method> activeDevices() {
    return activeDevices;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code subtitle} attribute
   */
  @JsonProperty(required = true, value = "subtitle")
  @Override
  public String subtitle() {
    return subtitle;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActiveQueuesElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActiveQueuesElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableActiveQueuesElement(value, this.title, this.subtitle, this.activeDevices);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActiveQueuesElement#activeDevices() activeDevices}.
   * A value is cleared or replaced entirely.
   * @param elements The activeDevices elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesElement withActiveDevices(Iterable<? extends Method> elements) {
    if (this.activeDevices == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActiveQueuesElement(this.accessibilityLabel, this.title, this.subtitle, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActiveQueuesElement#activeDevices() activeDevices}.
   * A value is cleared or replaced entirely.
   * @param elements The activeDevices elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActiveQueuesElement withActiveDevices(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActiveQueuesElement(this.accessibilityLabel, this.title, this.subtitle, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActiveQueuesElement#title() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActiveQueuesElement withTitle(String value) {
    if (this.title.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "title");
    return new ImmutableActiveQueuesElement(this.accessibilityLabel, newValue, this.subtitle, this.activeDevices);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActiveQueuesElement#subtitle() subtitle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActiveQueuesElement withSubtitle(String value) {
    if (this.subtitle.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "subtitle");
    return new ImmutableActiveQueuesElement(this.accessibilityLabel, this.title, newValue, this.activeDevices);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActiveQueuesElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActiveQueuesElement
        && equalsByValue((ImmutableActiveQueuesElement) another);
  }

  private boolean equalsByValue(ImmutableActiveQueuesElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && title.equals(another.title)
        && subtitle.equals(another.subtitle)
        && activeDevices.equals(another.activeDevices);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code title}, {@code subtitle}, {@code activeDevices}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + subtitle.hashCode();
    h += (h << 5) + activeDevices.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActiveQueuesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ActiveQueuesElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", activeDevices=" + activeDevices
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ActiveQueuesElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActiveQueuesElement instance
   */
  public static ImmutableActiveQueuesElement copyOf(ActiveQueuesElement instance) {
    if (instance instanceof ImmutableActiveQueuesElement) {
      return (ImmutableActiveQueuesElement) instance;
    }
    return ImmutableActiveQueuesElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableActiveQueuesElement ImmutableActiveQueuesElement}.
   * <pre>
   * ImmutableActiveQueuesElement.builder()
   *    .accessibilityLabel(String | null) // {@link ActiveQueuesElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .addActiveDevices|addAllActiveDevices(CoreInterface.v1_0.Method) // {@link ActiveQueuesElement#activeDevices() activeDevices} elements
   *    .title(String) // required {@link ActiveQueuesElement#title() title}
   *    .subtitle(String) // required {@link ActiveQueuesElement#subtitle() subtitle}
   *    .build();
   * </pre>
   * @return A new ImmutableActiveQueuesElement builder
   */
  public static ImmutableActiveQueuesElement.Builder builder() {
    return new ImmutableActiveQueuesElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActiveQueuesElement ImmutableActiveQueuesElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ActiveQueuesElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_SUBTITLE = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private List<Method> activeDevices = new ArrayList<Method>();
    private String title;
    private String subtitle;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActiveQueuesElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActiveQueuesElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      // bit 0 set: the Element attributes were already copied
      long bits;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits = 0x1L;
      } else {
        bits = 0;
      }
      if (object instanceof ActiveQueuesElement) {
        ActiveQueuesElement instance = (ActiveQueuesElement) object;
        title(instance.title());
        addAllActiveDevices(instance.activeDevices());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        subtitle(instance.subtitle());
      }
    }

    /**
     * Initializes the value for the {@link ActiveQueuesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link ActiveQueuesElement#activeDevices() activeDevices} list.
     * @param element A activeDevices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addActiveDevices(Method element) {
      this.activeDevices.add(Objects.requireNonNull(element, "activeDevices element"));
      return this;
    }

    /**
     * Adds elements to {@link ActiveQueuesElement#activeDevices() activeDevices} list.
     * @param elements An array of activeDevices elements
     * @return {@code this} builder for use in a chained invocation
     * @throws java.lang.NullPointerException if some element of {@code elements} is null
     */
    public final Builder addActiveDevices(Method... elements) {
      for (Method element : elements) {
        this.activeDevices.add(Objects.requireNonNull(element, "activeDevices element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ActiveQueuesElement#activeDevices() activeDevices} list.
     * @param elements An iterable of activeDevices elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("activeDevices")
    public final Builder activeDevices(Iterable<? extends Method> elements) {
      this.activeDevices.clear();
      return addAllActiveDevices(elements);
    }

    /**
     * Adds elements to {@link ActiveQueuesElement#activeDevices() activeDevices} list.
     * @param elements An iterable of activeDevices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllActiveDevices(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.activeDevices.add(Objects.requireNonNull(element, "activeDevices element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ActiveQueuesElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ActiveQueuesElement#subtitle() subtitle} attribute.
     * @param subtitle The value for subtitle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "subtitle")
    public final Builder subtitle(String subtitle) {
      this.subtitle = Objects.requireNonNull(subtitle, "subtitle");
      initBits &= ~INIT_BIT_SUBTITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableActiveQueuesElement ImmutableActiveQueuesElement}.
     * @return An immutable instance of ActiveQueuesElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableActiveQueuesElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableActiveQueuesElement(accessibilityLabel, title, subtitle, createUnmodifiableList(true, activeDevices));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_SUBTITLE) != 0) attributes.add("subtitle");
      return "Cannot build ActiveQueuesElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "ActiveQueuesElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ActiveQueuesElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<Method> _activeDevices = Collections.emptyList();
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _subtitle;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("activeDevices")
    public void setActiveDevices(List<Method> activeDevices) {
      this._activeDevices = activeDevices;
    }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty(required = true, value = "subtitle")
    public void setSubtitle(String subtitle) {
      this._subtitle = subtitle;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> activeDevices() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String subtitle() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableActiveQueuesElement fromJson(Json json) {
    ImmutableActiveQueuesElement.Builder builder = ImmutableActiveQueuesElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._activeDevices != null) {
      builder.addAllActiveDevices(json._activeDevices);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._subtitle != null) {
      builder.subtitle(json._subtitle);
    }
    return builder.build();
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
        // copy, so later changes to the given list do not show through
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) ((ArrayList<?>) list).trimToSize();
        return Collections.unmodifiableList(list);
      }
    }
  }
}
