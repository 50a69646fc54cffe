package DralaVex.v1_0;

import VelveVia.v1_0.ImmutableClientTokenElement$$ExternalSyntheticOutline0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import TorleDor.v1_0.ImmutableDeeplinkHashes;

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

@Generated(from = "WeblabSingleClientInformation", generator = "Immutables")
public final class ImmutableWeblabSingleClientInformation extends WeblabSingleClientInformation {
  private final String weblab;
  private final List<String> allowedAccessLevels;

  private ImmutableWeblabSingleClientInformation(
      String weblab,
      List<String> allowedAccessLevels) {
    this.weblab = weblab;
    this.allowedAccessLevels = allowedAccessLevels;
  }

  /**
   * @return The value of the {@code weblab} attribute
   */
  @JsonProperty(required = true, value = "weblab")
  @Override
  public String weblab() {
    return weblab;
  }

  /**
   * @return The value of the {@code allowedAccessLevels} attribute
   */
  @JsonProperty("allowedAccessLevels")
  @Override
  public List<String> allowedAccessLevels() {
    return allowedAccessLevels;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeblabSingleClientInformation#weblab() weblab} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weblab
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeblabSingleClientInformation withWeblab(String value) {
    String newValue = Objects.requireNonNull(value, "weblab");
    if (this.weblab.equals(newValue)) return this;
    return new ImmutableWeblabSingleClientInformation(newValue, this.allowedAccessLevels);
  }

  /**
   * Copy the current immutable object by replacing all instances of {@code allowedAccessLevels}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWeblabSingleClientInformation withAllowedAccessLevels(String... elements) {
    if (elements == null) {
      if (this.allowedAccessLevels == null) return this;
      return new ImmutableWeblabSingleClientInformation(this.weblab, null);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWeblabSingleClientInformation(this.weblab, newValue);
  }

  /**
   * Copy the current immutable object by replacing all instances of {@code allowedAccessLevels}.
   * A value copy is used if {@code this.allowedAccessLevels() != elements}.
   * @param elements An iterable of allowedAccessLevels elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWeblabSingleClientInformation withAllowedAccessLevels(Iterable<String> elements) {
    if (this.allowedAccessLevels == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWeblabSingleClientInformation(this.weblab, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWeblabSingleClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeblabSingleClientInformation
        && equalsByValue((ImmutableWeblabSingleClientInformation) another);
  }

  private boolean equalsByValue(ImmutableWeblabSingleClientInformation another) {
    return weblab.equals(another.weblab)
        && Objects.equals(allowedAccessLevels, another.allowedAccessLevels);
  }

  /**
   * Computes a hash code from attributes: {@code weblab}, {@code allowedAccessLevels}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + weblab.hashCode();
    return ImmutableDeeplinkHashes.addHashCode(allowedAccessLevels, h << 5, h);
  }

  /**
   * Prints the immutable value {@code WeblabSingleClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ImmutableClientTokenElement$$ExternalSyntheticOutline0.concat("WeblabSingleClientInformation{weblab=", weblab,
        ", allowedAccessLevels=", String.valueOf(allowedAccessLevels), "}");
  }

  /**
   * Creates an immutable copy of a {@link WeblabSingleClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WeblabSingleClientInformation instance
   */
  public static ImmutableWeblabSingleClientInformation copyOf(WeblabSingleClientInformation instance) {
    if (instance instanceof ImmutableWeblabSingleClientInformation) {
      return (ImmutableWeblabSingleClientInformation) instance;
    }
    return ImmutableWeblabSingleClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWeblabSingleClientInformation ImmutableWeblabSingleClientInformation}.
   * <pre>
   * ImmutableWeblabSingleClientInformation.builder()
   *    .weblab(String) // required {@link WeblabSingleClientInformation#weblab() weblab}
   *    .addAllowedAccessLevels|addAllAllowedAccessLevels(String) // {@link WeblabSingleClientInformation#allowedAccessLevels() allowedAccessLevels} elements
   *    .build();
   * </pre>
   * @return A new ImmutableWeblabSingleClientInformation builder
   */
  public static ImmutableWeblabSingleClientInformation.Builder builder() {
    return new ImmutableWeblabSingleClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWeblabSingleClientInformation ImmutableWeblabSingleClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WeblabSingleClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_WEBLAB = 0x1L;
    private long initBits = 0x1L;

    private String weblab;
    private List<String> allowedAccessLevels = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WeblabSingleClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WeblabSingleClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      weblab(instance.weblab());
      List<String> allowedAccessLevelsValue = instance.allowedAccessLevels();
      if (allowedAccessLevelsValue != null) {
        addAllAllowedAccessLevels(allowedAccessLevelsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WeblabSingleClientInformation#weblab() weblab} attribute.
     * @param weblab The value for weblab 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "weblab")
    public final Builder weblab(String weblab) {
      this.weblab = Objects.requireNonNull(weblab, "weblab");
      initBits &= ~INIT_BIT_WEBLAB;
      return this;
    }

    /**
     * Adds one element to {@link WeblabSingleClientInformation#allowedAccessLevels() allowedAccessLevels} list.
     * @param element A allowedAccessLevels element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllowedAccessLevels(String element) {
      if (this.allowedAccessLevels == null) {
        this.allowedAccessLevels = new ArrayList<String>();
      }
      this.allowedAccessLevels.add(Objects.requireNonNull(element, "allowedAccessLevels element"));
      return this;
    }

    /**
     * Adds elements to {@link WeblabSingleClientInformation#allowedAccessLevels() allowedAccessLevels} list.
     * @param elements An array of allowedAccessLevels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllowedAccessLevels(String... elements) {
      if (this.allowedAccessLevels == null) {
        this.allowedAccessLevels = new ArrayList<String>();
      }
      for (String element : elements) {
        this.allowedAccessLevels.add(Objects.requireNonNull(element, "allowedAccessLevels element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WeblabSingleClientInformation#allowedAccessLevels() allowedAccessLevels} attribute.
     * @param elements An iterable of allowedAccessLevels elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("allowedAccessLevels")
    public final Builder allowedAccessLevels(Iterable<String> elements) {
      if (elements == null) {
        this.allowedAccessLevels = null;
        return this;
      }
      this.allowedAccessLevels = new ArrayList<String>();
      return addAllAllowedAccessLevels(elements);
    }

    /**
     * Adds elements to {@link WeblabSingleClientInformation#allowedAccessLevels() allowedAccessLevels} list.
     * @param elements An iterable of allowedAccessLevels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAllowedAccessLevels(Iterable<String> elements) {
      Objects.requireNonNull(elements, "allowedAccessLevels element");
      if (this.allowedAccessLevels == null) {
        this.allowedAccessLevels = new ArrayList<String>();
      }
      for (String element : elements) {
        this.allowedAccessLevels.add(Objects.requireNonNull(element, "allowedAccessLevels element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableWeblabSingleClientInformation ImmutableWeblabSingleClientInformation}.
     * @return An immutable instance of WeblabSingleClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWeblabSingleClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWeblabSingleClientInformation(
          weblab,
          allowedAccessLevels == null ? null : createUnmodifiableList(true, allowedAccessLevels));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_WEBLAB) != 0) attributes.add("weblab");
      return "Cannot build WeblabSingleClientInformation, some of required attributes are not set " + attributes;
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

  /**
   * Returns an unmodifiable view of the list, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(
      boolean clone,
      List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
        if (clone) {
          return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
        } else {
          if (list instanceof ArrayList<?>) {
            ((ArrayList<?>) list).trimToSize();
          }
          return Collections.unmodifiableList(list);
        }
    }
  }

  /**
   * Creates an immutable WeblabSingleClientInformation instance from JSON deserialization.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated public static ImmutableWeblabSingleClientInformation fromJson(Json json) {
    ImmutableWeblabSingleClientInformation.Builder builder = ImmutableWeblabSingleClientInformation.builder();
    if (json._weblab != null) {
      builder.weblab(json._weblab);
    }
    if (json._allowedAccessLevels != null) {
      builder.addAllAllowedAccessLevels(json._allowedAccessLevels);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "WeblabSingleClientInformation", generator = "Immutables")
  public static final class Json extends WeblabSingleClientInformation {
    @JsonIgnore String _weblab;
    @JsonIgnore List<String> _allowedAccessLevels = null;
    @JsonProperty(required = true, value = "weblab")
    public void setWeblab(String weblab) {
      this._weblab = weblab;
    }
    @JsonProperty("allowedAccessLevels")
    public void setAllowedAccessLevels(List<String> allowedAccessLevels) {
      this._allowedAccessLevels = allowedAccessLevels;
    }
    @Override
    public String weblab() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> allowedAccessLevels() { throw new UnsupportedOperationException(); }
  }
}
