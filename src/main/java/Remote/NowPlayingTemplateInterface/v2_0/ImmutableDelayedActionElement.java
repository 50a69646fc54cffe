package Remote.NowPlayingTemplateInterface.v2_0;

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

/**
 * Immutable implementation of {@link DelayedActionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDelayedActionElement.builder()}.
 */
@org.immutables.value.Generated(from = "DelayedActionElement", generator = "Immutables")
public final class ImmutableDelayedActionElement
    extends DelayedActionElement {
  private final String accessibilityLabel;
  private final int delaySeconds;
  private final List<Method> methods;

  private ImmutableDelayedActionElement(ImmutableDelayedActionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.delaySeconds = builder.delaySeconds;
    this.methods = builder.methodsIsSet()
        ? createUnmodifiableList(true, builder.methods)
        : createUnmodifiableList(false, createSafeList(super.methods(), true, false));
  }

  private ImmutableDelayedActionElement(
      String accessibilityLabel,
      int delaySeconds,
      List<Method> methods) {
    this.accessibilityLabel = accessibilityLabel;
    this.delaySeconds = delaySeconds;
    this.methods = methods;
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
   * @return The value of the {@code delaySeconds} attribute
   */
  @JsonProperty(required = true, value = "delaySeconds")
  @Override
  public int delaySeconds() {
    return delaySeconds;
  }

  /**
   * @return The value of the {@code methods} attribute
   */
  @JsonProperty("methods")
  @Override
  public List<Method> methods() {
    return methods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DelayedActionElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDelayedActionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDelayedActionElement(value, this.delaySeconds, this.methods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DelayedActionElement#delaySeconds() delaySeconds} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for delaySeconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDelayedActionElement withDelaySeconds(int value) {
    if (this.delaySeconds == value) return this;
    return new ImmutableDelayedActionElement(this.accessibilityLabel, value, this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DelayedActionElement#methods() methods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDelayedActionElement withMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDelayedActionElement(this.accessibilityLabel, this.delaySeconds, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DelayedActionElement#methods() methods}.
   * The {@code this} instance is returned when the given iterable is the current methods list.
   * @param elements An iterable of methods elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDelayedActionElement withMethods(Iterable<? extends Method> elements) {
    if (this.methods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDelayedActionElement(this.accessibilityLabel, this.delaySeconds, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDelayedActionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDelayedActionElement
        && equalsByValue((ImmutableDelayedActionElement) another);
  }

  private boolean equalsByValue(ImmutableDelayedActionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && delaySeconds == another.delaySeconds
        && methods.equals(another.methods);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code delaySeconds}, {@code methods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + delaySeconds;
    h += (h << 5) + methods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DelayedActionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DelayedActionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", delaySeconds=" + delaySeconds
        + ", methods=" + methods
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DelayedActionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DelayedActionElement instance
   */
  public static ImmutableDelayedActionElement copyOf(DelayedActionElement instance) {
    if (instance instanceof ImmutableDelayedActionElement) {
      return (ImmutableDelayedActionElement) instance;
    }
    return ImmutableDelayedActionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDelayedActionElement ImmutableDelayedActionElement}.
   * <pre>
   * ImmutableDelayedActionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DelayedActionElement#accessibilityLabel() accessibilityLabel}
   *    .delaySeconds(int) // required {@link DelayedActionElement#delaySeconds() delaySeconds}
   *    .addMethods|addAllMethods(CoreInterface.v1_0.Method) // {@link DelayedActionElement#methods() methods} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDelayedActionElement builder
   */
  public static ImmutableDelayedActionElement.Builder builder() {
    return new ImmutableDelayedActionElement.Builder();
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

  /**
   * Builds instances of type {@link ImmutableDelayedActionElement ImmutableDelayedActionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "DelayedActionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DELAY_SECONDS = 0x1L;
    private static final long OPT_BIT_METHODS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private int delaySeconds;
    private List<Method> methods = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DelayedActionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DelayedActionElement instance) {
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
      long bits = 0;
      if (object instanceof DelayedActionElement) {
        DelayedActionElement instance = (DelayedActionElement) object;
        if ((bits & 0x1L) == 0) {
          delaySeconds(instance.delaySeconds());
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        addAllMethods(instance.methods());
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link DelayedActionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DelayedActionElement#delaySeconds() delaySeconds} attribute.
     * @param delaySeconds The value for delaySeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "delaySeconds")
    public final Builder delaySeconds(int delaySeconds) {
      this.delaySeconds = delaySeconds;
      initBits &= ~INIT_BIT_DELAY_SECONDS;
      return this;
    }

    /**
     * Adds one element to {@link DelayedActionElement#methods() methods} list.
     * @param element A methods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method element) {
      this.methods.add(Objects.requireNonNull(element, "methods element"));
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Adds elements to {@link DelayedActionElement#methods() methods} list.
     * @param elements An array of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method... elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DelayedActionElement#methods() methods} list.
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("methods")
    public final Builder methods(Iterable<? extends Method> elements) {
      this.methods.clear();
      return addAllMethods(elements);
    }

    /**
     * Adds elements to {@link DelayedActionElement#methods() methods} list.
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    private boolean methodsIsSet() {
      return (optBits & OPT_BIT_METHODS) != 0;
    }

    /**
     * Builds a new {@link ImmutableDelayedActionElement ImmutableDelayedActionElement}.
     * @return An immutable instance of DelayedActionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDelayedActionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDelayedActionElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DELAY_SECONDS) != 0) attributes.add("delaySeconds");
      return "Cannot build DelayedActionElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intrnal implementation detail and should not be used directly
   * Prototype for JSON deserialization.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @org.immutables.value.Generated(from = "DelayedActionElement", generator = "Immutables")
  public static final class Json extends DelayedActionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore int _delaySeconds;
    @JsonIgnore boolean delaySecondsIsSet;
    @JsonIgnore List<Method> _methods = Collections.emptyList();
    @JsonIgnore boolean methodsIsSet;

    /**
     * @deprecated This is an intrnal implementation detail and should not be used directly
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    /**
     * @deprecated This is an intrnal implementation detail and should not be used directly
     */
    @JsonProperty(required = true, value = "delaySeconds")
    public void setDelaySeconds(int delaySeconds) {
      this._delaySeconds = delaySeconds;
      delaySecondsIsSet = true;
    }

    /**
     * @deprecated This is an intrnal implementation detail and should not be used directly
     */
    @JsonProperty("methods")
    public void setMethods(List<Method> methods) {
      this._methods = methods;
      methodsIsSet = methods != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public int delaySeconds() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> methods() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated This class is an intrnal implementation detail and should not be used directly
   * Cretor for JSON deserialization.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDelayedActionElement fromJson(Json json) {
    ImmutableDelayedActionElement.Builder builder = ImmutableDelayedActionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.delaySecondsIsSet) {
      builder.delaySeconds(json._delaySeconds);
    }
    if (json.methodsIsSet) {
      builder.addAllMethods(json._methods);
    }
    return builder.build();
  }
}
