package PriraLix.v1_0;

import PriraLix.v1_0.Directive.SpecialDirective;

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

@Generated(from = "ReplacementContext", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableReplacementContext extends ReplacementContext {
  private transient volatile InitShim initShim = new InitShim();

  private final boolean traverseArbitrarilyDeep;
  private final boolean directReplacementsOnly;
  private final List<SpecialDirective> specialDirectives;

  private ImmutableReplacementContext(Builder builder) {
    if (builder.traverseArbitrarilyDeepIsSet()) {
      initShim.traverseArbitrarilyDeep(builder.traverseArbitrarilyDeep);
    }
    if (builder.directReplacementsOnlyIsSet()) {
      initShim.directReplacementsOnly(builder.directReplacementsOnly);
    }
    if (builder.specialDirectivesIsSet()) {
      initShim.specialDirectives(createUnmodifiableList(true, builder.specialDirectives));
    }
    this.traverseArbitrarilyDeep = initShim.traverseArbitrarilyDeep();
    this.directReplacementsOnly = initShim.directReplacementsOnly();
    this.specialDirectives = initShim.specialDirectives();
    this.initShim = null;
  }

  private ImmutableReplacementContext(
      boolean traverseArbitrarilyDeep,
      boolean directReplacementsOnly,
      List<SpecialDirective> specialDirectives) {
    this.traverseArbitrarilyDeep = traverseArbitrarilyDeep;
    this.directReplacementsOnly = directReplacementsOnly;
    this.specialDirectives = specialDirectives;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "ReplacementContext", generator = "Immutables")
  public final class InitShim {
    private byte traverseArbitrarilyDeepBuildStage = STAGE_UNINITIALIZED;
    private byte directReplacementsOnlyBuildStage = STAGE_UNINITIALIZED;
    private byte specialDirectivesBuildStage = STAGE_UNINITIALIZED;
    private boolean traverseArbitrarilyDeep;
    private boolean directReplacementsOnly;
    private List<SpecialDirective> specialDirectives;

    private InitShim() {
    }

    public boolean traverseArbitrarilyDeep() {
      if (traverseArbitrarilyDeepBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (traverseArbitrarilyDeepBuildStage == STAGE_UNINITIALIZED) {
        traverseArbitrarilyDeepBuildStage = STAGE_INITIALIZING;
        this.traverseArbitrarilyDeep = ImmutableReplacementContext.super.traverseArbitrarilyDeep();
        traverseArbitrarilyDeepBuildStage = STAGE_INITIALIZED;
      }
      return this.traverseArbitrarilyDeep;
    }

    public void traverseArbitrarilyDeep(boolean traverseArbitrarilyDeep) {
      this.traverseArbitrarilyDeep = traverseArbitrarilyDeep;
      traverseArbitrarilyDeepBuildStage = STAGE_INITIALIZED;
    }

    public boolean directReplacementsOnly() {
      if (directReplacementsOnlyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (directReplacementsOnlyBuildStage == STAGE_UNINITIALIZED) {
        directReplacementsOnlyBuildStage = STAGE_INITIALIZING;
        this.directReplacementsOnly = ImmutableReplacementContext.super.directReplacementsOnly();
        directReplacementsOnlyBuildStage = STAGE_INITIALIZED;
      }
      return this.directReplacementsOnly;
    }

    public void directReplacementsOnly(boolean directReplacementsOnly) {
      this.directReplacementsOnly = directReplacementsOnly;
      directReplacementsOnlyBuildStage = STAGE_INITIALIZED;
    }

    public List<SpecialDirective> specialDirectives() {
      if (specialDirectivesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (specialDirectivesBuildStage == STAGE_UNINITIALIZED) {
        specialDirectivesBuildStage = STAGE_INITIALIZING;
        this.specialDirectives = createUnmodifiableList(false, createSafeList(ImmutableReplacementContext.super.specialDirectives(), true, false));
        specialDirectivesBuildStage = STAGE_INITIALIZED;
      }
      return this.specialDirectives;
    }

    public void specialDirectives(List<SpecialDirective> specialDirectives) {
      this.specialDirectives = specialDirectives;
      specialDirectivesBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (traverseArbitrarilyDeepBuildStage == STAGE_INITIALIZING) attributes.add("traverseArbitrarilyDeep");
      if (directReplacementsOnlyBuildStage == STAGE_INITIALIZING) attributes.add("directReplacementsOnly");
      if (specialDirectivesBuildStage == STAGE_INITIALIZING) attributes.add("specialDirectives");
      return "Cannot build ReplacementContext, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code traverseArbitrarilyDeep} attribute
   */
  @JsonProperty("traverseArbitrarilyDeep")
  @Override
  public boolean traverseArbitrarilyDeep() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.traverseArbitrarilyDeep()
        : this.traverseArbitrarilyDeep;
  }

  /**
   * @return The value of the {@code directReplacementsOnly} attribute
   */
  @JsonProperty("directReplacementsOnly")
  @Override
  public boolean directReplacementsOnly() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.directReplacementsOnly()
        : this.directReplacementsOnly;
  }

  /**
   * @return The value of the {@code specialDirectives} attribute
   */
  @JsonProperty("specialDirectives")
  @Override
  public List<SpecialDirective> specialDirectives() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.specialDirectives()
        : this.specialDirectives;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplacementContext#traverseArbitrarilyDeep() traverseArbitrarilyDeep} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for traverseArbitrarilyDeep
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableReplacementContext withTraverseArbitrarilyDeep(boolean value) {
    if (this.traverseArbitrarilyDeep == value) return this;
    return new ImmutableReplacementContext(value, this.directReplacementsOnly, this.specialDirectives);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplacementContext#directReplacementsOnly() directReplacementsOnly} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for directReplacementsOnly
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableReplacementContext withDirectReplacementsOnly(boolean value) {
    if (this.directReplacementsOnly == value) return this;
    return new ImmutableReplacementContext(this.traverseArbitrarilyDeep, value, this.specialDirectives);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ReplacementContext#specialDirectives() specialDirectives}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReplacementContext withSpecialDirectives(SpecialDirective... elements) {
    List<SpecialDirective> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableReplacementContext(this.traverseArbitrarilyDeep, this.directReplacementsOnly, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ReplacementContext#specialDirectives() specialDirectives}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of specialDirectives elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReplacementContext withSpecialDirectives(Iterable<? extends SpecialDirective> elements) {
    if (this.specialDirectives == elements) return this;
    List<SpecialDirective> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableReplacementContext(this.traverseArbitrarilyDeep, this.directReplacementsOnly, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReplacementContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReplacementContext
        && equalsByValue((ImmutableReplacementContext) another);
  }

  private boolean equalsByValue(ImmutableReplacementContext another) {
    return traverseArbitrarilyDeep == another.traverseArbitrarilyDeep
        && directReplacementsOnly == another.directReplacementsOnly
        && specialDirectives.equals(another.specialDirectives);
  }

  /**
   * Computes a hash code from attributes: {@code traverseArbitrarilyDeep}, {@code directReplacementsOnly}, {@code specialDirectives}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(traverseArbitrarilyDeep);
    h += (h << 5) + Boolean.hashCode(directReplacementsOnly);
    h += (h << 5) + specialDirectives.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReplacementContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReplacementContext{"
        + "traverseArbitrarilyDeep=" + traverseArbitrarilyDeep
        + ", directReplacementsOnly=" + directReplacementsOnly
        + ", specialDirectives=" + specialDirectives
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ReplacementContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReplacementContext instance
   */
  public static ImmutableReplacementContext copyOf(ReplacementContext instance) {
    if (instance instanceof ImmutableReplacementContext) {
      return (ImmutableReplacementContext) instance;
    }
    return ImmutableReplacementContext.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReplacementContext ImmutableReplacementContext}.
   * <pre>
   * ImmutableReplacementContext.builder()
   *    .traverseArbitrarilyDeep(boolean) // optional {@link ReplacementContext#traverseArbitrarilyDeep() traverseArbitrarilyDeep}
   *    .directReplacementsOnly(boolean) // optional {@link ReplacementContext#directReplacementsOnly() directReplacementsOnly}
   *    .addSpecialDirectives|addAllSpecialDirectives(PriraLix.v1_0.Directive.SpecialDirective) // {@link ReplacementContext#specialDirectives() specialDirectives} elements
   *    .specialDirectives(Iterable&lt;? extends PriraLix.v1_0.Directive.SpecialDirective&gt;) // replaces the contents of {@link ReplacementContext#specialDirectives() specialDirectives}
   *    .build();
   * </pre>
   * @return A new ImmutableReplacementContext builder
   */
  public static ImmutableReplacementContext.Builder builder() {
    return new ImmutableReplacementContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReplacementContext ImmutableReplacementContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ReplacementContext", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_TRAVERSE_ARBITRARILY_DEEP = 0x1L;
    private static final long OPT_BIT_DIRECT_REPLACEMENTS_ONLY = 0x2L;
    private static final long OPT_BIT_SPECIAL_DIRECTIVES = 0x4L;
    private long optBits;

    private boolean traverseArbitrarilyDeep;
    private boolean directReplacementsOnly;
    private List<SpecialDirective> specialDirectives = new ArrayList<SpecialDirective>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ReplacementContext} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReplacementContext instance) {
      Objects.requireNonNull(instance, "instance");
      traverseArbitrarilyDeep(instance.traverseArbitrarilyDeep());
      directReplacementsOnly(instance.directReplacementsOnly());
      addAllSpecialDirectives(instance.specialDirectives());
      return this;
    }

    /**
     * Initializes the value for the {@link ReplacementContext#traverseArbitrarilyDeep() traverseArbitrarilyDeep} attribute.
     * @param traverseArbitrarilyDeep The value for traverseArbitrarilyDeep 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("traverseArbitrarilyDeep")
    public final Builder traverseArbitrarilyDeep(boolean traverseArbitrarilyDeep) {
      this.traverseArbitrarilyDeep = traverseArbitrarilyDeep;
      optBits |= OPT_BIT_TRAVERSE_ARBITRARILY_DEEP;
      return this;
    }

    /**
     * Initializes the value for the {@link ReplacementContext#directReplacementsOnly() directReplacementsOnly} attribute.
     * @param directReplacementsOnly The value for directReplacementsOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("directReplacementsOnly")
    public final Builder directReplacementsOnly(boolean directReplacementsOnly) {
      this.directReplacementsOnly = directReplacementsOnly;
      optBits |= OPT_BIT_DIRECT_REPLACEMENTS_ONLY;
      return this;
    }

    /**
     * Adds one element to {@link ReplacementContext#specialDirectives() specialDirectives} list.
     * @param element A specialDirectives element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSpecialDirectives(SpecialDirective element) {
      this.specialDirectives.add(Objects.requireNonNull(element, "specialDirectives element"));
      optBits |= OPT_BIT_SPECIAL_DIRECTIVES;
      return this;
    }

    /**
     * Adds elements to {@link ReplacementContext#specialDirectives() specialDirectives} list.
     * @param elements An array of specialDirectives elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSpecialDirectives(SpecialDirective... elements) {
      for (SpecialDirective element : elements) {
        this.specialDirectives.add(Objects.requireNonNull(element, "specialDirectives element"));
      }
      optBits |= OPT_BIT_SPECIAL_DIRECTIVES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ReplacementContext#specialDirectives() specialDirectives} list.
     * @param elements An iterable of specialDirectives elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("specialDirectives")
    public final Builder specialDirectives(Iterable<? extends SpecialDirective> elements) {
      this.specialDirectives.clear();
      return addAllSpecialDirectives(elements);
    }

    /**
     * Adds elements to {@link ReplacementContext#specialDirectives() specialDirectives} list.
     * @param elements An iterable of specialDirectives elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSpecialDirectives(Iterable<? extends SpecialDirective> elements) {
      for (SpecialDirective element : elements) {
        this.specialDirectives.add(Objects.requireNonNull(element, "specialDirectives element"));
      }
      optBits |= OPT_BIT_SPECIAL_DIRECTIVES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReplacementContext ImmutableReplacementContext}.
     * @return An immutable instance of ReplacementContext
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableReplacementContext build() {
      return new ImmutableReplacementContext(this);
    }

    private boolean traverseArbitrarilyDeepIsSet() {
      return (optBits & OPT_BIT_TRAVERSE_ARBITRARILY_DEEP) != 0;
    }

    private boolean directReplacementsOnlyIsSet() {
      return (optBits & OPT_BIT_DIRECT_REPLACEMENTS_ONLY) != 0;
    }

    private boolean specialDirectivesIsSet() {
      return (optBits & OPT_BIT_SPECIAL_DIRECTIVES) != 0;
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
   * JSON-bindable data structure used only to deserialize {@link ReplacementContext} values.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ReplacementContext", generator = "Immutables")
  public static final class Json extends ReplacementContext {
    @JsonIgnore boolean _traverseArbitrarilyDeep;
    @JsonIgnore boolean traverseArbitrarilyDeepIsSet;
    @JsonIgnore boolean _directReplacementsOnly;
    @JsonIgnore boolean directReplacementsOnlyIsSet;
    @JsonIgnore List<SpecialDirective> _specialDirectives = Collections.emptyList();
    @JsonIgnore boolean specialDirectivesIsSet;
    @Override
    public boolean traverseArbitrarilyDeep() { throw new UnsupportedOperationException(); }
    @JsonProperty("traverseArbitrarilyDeep")
    public void setTraverseArbitrarilyDeep(boolean traverseArbitrarilyDeep) {
      this._traverseArbitrarilyDeep = traverseArbitrarilyDeep;
      this.traverseArbitrarilyDeepIsSet = true;
    }
    @Override
    public boolean directReplacementsOnly() { throw new UnsupportedOperationException(); }
    @JsonProperty("directReplacementsOnly")
    public void setDirectReplacementsOnly(boolean directReplacementsOnly) {
      this._directReplacementsOnly = directReplacementsOnly;
      this.directReplacementsOnlyIsSet = true;
    }
    @Override
    public List<SpecialDirective> specialDirectives() { throw new UnsupportedOperationException(); }
    @JsonProperty("specialDirectives")
    public void setSpecialDirectives(List<SpecialDirective> specialDirectives) {
      this._specialDirectives = specialDirectives;
      this.specialDirectivesIsSet = specialDirectives != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of ReplacementContext
   * @deprecated Do not use this method, for use by JSON-binding only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableReplacementContext fromJson(Json json) {
    ImmutableReplacementContext.Builder builder = ImmutableReplacementContext.builder();
    if (json.traverseArbitrarilyDeepIsSet) {
      builder.traverseArbitrarilyDeep(json._traverseArbitrarilyDeep);
    }
    if (json.directReplacementsOnlyIsSet) {
      builder.directReplacementsOnly(json._directReplacementsOnly);
    }
    if (json.specialDirectivesIsSet) {
      builder.addAllSpecialDirectives(json._specialDirectives);
    }
    return builder.build();
  }
}
