package Touch.SwipeablePagesTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SwipeablePagesClientInformation", generator = "Immutables")
public final class ImmutableSwipeablePagesClientInformation extends SwipeablePagesClientInformation {
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves attribute values during construction, falling back to the defaults of the
   * abstract type and detecting initializer cycles.
   */
  @Generated(from = "SwipeablePagesClientInformation", generator = "Immutables")
  public final class InitShim {
    private byte isStageEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isStageEnabled;

    private InitShim() {
    }

    public boolean isStageEnabled() {
      if (isStageEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isStageEnabledBuildStage == STAGE_UNINITIALIZED) {
        isStageEnabledBuildStage = STAGE_INITIALIZING;
        this.isStageEnabled = ImmutableSwipeablePagesClientInformation.super.isStageEnabled();
        isStageEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isStageEnabled;
    }

    public void isStageEnabled(boolean isStageEnabled) {
      this.isStageEnabled = isStageEnabled;
      isStageEnabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isChartsV3EnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isChartsV3Enabled;

    public boolean isChartsV3Enabled() {
      if (isChartsV3EnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isChartsV3EnabledBuildStage == STAGE_UNINITIALIZED) {
        isChartsV3EnabledBuildStage = STAGE_INITIALIZING;
        this.isChartsV3Enabled = ImmutableSwipeablePagesClientInformation.super.isChartsV3Enabled();
        isChartsV3EnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isChartsV3Enabled;
    }

    public void isChartsV3Enabled(boolean isChartsV3Enabled) {
      this.isChartsV3Enabled = isChartsV3Enabled;
      isChartsV3EnabledBuildStage = STAGE_INITIALIZED;
    }

    private byte areValviDexEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean areValviDexEnabled;

    public boolean areValviDexEnabled() {
      if (areValviDexEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (areValviDexEnabledBuildStage == STAGE_UNINITIALIZED) {
        areValviDexEnabledBuildStage = STAGE_INITIALIZING;
        this.areValviDexEnabled = ImmutableSwipeablePagesClientInformation.super.areValviDexEnabled();
        areValviDexEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.areValviDexEnabled;
    }

    public void areValviDexEnabled(boolean areValviDexEnabled) {
      this.areValviDexEnabled = areValviDexEnabled;
      areValviDexEnabledBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isStageEnabledBuildStage == STAGE_INITIALIZING) attributes.add("isStageEnabled");
      if (isChartsV3EnabledBuildStage == STAGE_INITIALIZING) attributes.add("isChartsV3Enabled");
      if (areValviDexEnabledBuildStage == STAGE_INITIALIZING) attributes.add("areValviDexEnabled");
      return "Cannot build SwipeablePagesClientInformation, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final boolean isStageEnabled;
  private final boolean isChartsV3Enabled;
  private final boolean areValviDexEnabled;

  private ImmutableSwipeablePagesClientInformation(Builder builder) {
    if (builder.isStageEnabledIsSet()) {
      initShim.isStageEnabled(builder.isStageEnabled);
    }
    if (builder.isChartsV3EnabledIsSet()) {
      initShim.isChartsV3Enabled(builder.isChartsV3Enabled);
    }
    if (builder.areValviDexEnabledIsSet()) {
      initShim.areValviDexEnabled(builder.areValviDexEnabled);
    }
    this.isStageEnabled = initShim.isStageEnabled();
    this.isChartsV3Enabled = initShim.isChartsV3Enabled();
    this.areValviDexEnabled = initShim.areValviDexEnabled();
    this.initShim = null;
  }

  private ImmutableSwipeablePagesClientInformation(
      boolean isStageEnabled,
      boolean isChartsV3Enabled,
      boolean areValviDexEnabled) {
    this.isStageEnabled = isStageEnabled;
    this.isChartsV3Enabled = isChartsV3Enabled;
    this.areValviDexEnabled = areValviDexEnabled;
    this.initShim = null;
  }

  /**
   * A flag used to indicate whether the Stage feature set is enabled
   * @return The value of the {@code isStageEnabled} attribute
   */
  @JsonProperty("isStageEnabled")
  @Override
  public boolean isStageEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isStageEnabled()
        : this.isStageEnabled;
  }

  /**
   * A flag used to indicate whether support for Chart v3 is enabled
   * @return The value of the {@code isChartsV3Enabled} attribute
   */
  @JsonProperty("isChartsV3Enabled")
  @Override
  public boolean isChartsV3Enabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isChartsV3Enabled()
        : this.isChartsV3Enabled;
  }

  /**
   * A flag used to indicate whether fan polls is enabled
   * @return The value of the {@code areValviDexEnabled} attribute
   */
  @JsonProperty("areValviDexEnabled")
  @Override
  public boolean areValviDexEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.areValviDexEnabled()
        : this.areValviDexEnabled;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSwipeablePagesClientInformation} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSwipeablePagesClientInformation
        && equalsByValue((ImmutableSwipeablePagesClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSwipeablePagesClientInformation another) {
    return isStageEnabled == another.isStageEnabled
        && isChartsV3Enabled == another.isChartsV3Enabled
        && areValviDexEnabled == another.areValviDexEnabled;
  }

  /**
   * Computes a hash code from attributes: {@code isStageEnabled}, {@code isChartsV3Enabled}, {@code areValviDexEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isStageEnabled);
    h += (h << 5) + Boolean.hashCode(isChartsV3Enabled);
    h += (h << 5) + Boolean.hashCode(areValviDexEnabled);
    return h;
  }

  /**
   * Prints the immutable value {@code SwipeablePagesClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SwipeablePagesClientInformation{"
        + "isStageEnabled=" + isStageEnabled
        + ", isChartsV3Enabled=" + isChartsV3Enabled
        + ", areValviDexEnabled=" + areValviDexEnabled
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@code isStageEnabled} attribute.
   * If the value is equal to the current one, {@code this} is returned.
   * @param value A new value for isStageEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeablePagesClientInformation withIsStageEnabled(boolean value) {
    if (this.isStageEnabled == value) return this;
    return new ImmutableSwipeablePagesClientInformation(value, this.isChartsV3Enabled, this.areValviDexEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code isChartsV3Enabled} attribute.
   * If the value is equal to the current one, {@code this} is returned.
   * @param value A new value for isChartsV3Enabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeablePagesClientInformation withIsChartsV3Enabled(boolean value) {
    if (this.isChartsV3Enabled == value) return this;
    return new ImmutableSwipeablePagesClientInformation(this.isStageEnabled, value, this.areValviDexEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code areValviDexEnabled} attribute.
   * If the value is equal to the current one, {@code this} is returned.
   * @param value A new value for areValviDexEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSwipeablePagesClientInformation withAreValviDexEnabled(boolean value) {
    if (this.areValviDexEnabled == value) return this;
    return new ImmutableSwipeablePagesClientInformation(this.isStageEnabled, this.isChartsV3Enabled, value);
  }

  /**
   * Creates an immutable copy of a {@link SwipeablePagesClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SwipeablePagesClientInformation instance
   */
  public static ImmutableSwipeablePagesClientInformation copyOf(SwipeablePagesClientInformation instance) {
    if (instance instanceof ImmutableSwipeablePagesClientInformation) {
      return (ImmutableSwipeablePagesClientInformation) instance;
    }
    return ImmutableSwipeablePagesClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSwipeablePagesClientInformation ImmutableSwipeablePagesClientInformation}.
   * <pre>
   * ImmutableSwipeablePagesClientInformation.builder()
   *    .isStageEnabled(boolean) // optional {@link SwipeablePagesClientInformation#isStageEnabled() isStageEnabled}
   *    .isChartsV3Enabled(boolean) // optional {@link SwipeablePagesClientInformation#isChartsV3Enabled() isChartsV3Enabled}
   *    .areValviDexEnabled(boolean) // optional {@link SwipeablePagesClientInformation#areValviDexEnabled() areValviDexEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableSwipeablePagesClientInformation builder
   */
  public static ImmutableSwipeablePagesClientInformation.Builder builder() {
    return new ImmutableSwipeablePagesClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSwipeablePagesClientInformation ImmutableSwipeablePagesClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SwipeablePagesClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_STAGE_ENABLED = 0x1L;
    private static final long OPT_BIT_IS_CHARTS_V3_ENABLED = 0x2L;
    private static final long OPT_BIT_ARE_FAN_POLLS_ENABLED = 0x4L;
    private long optBits;

    private boolean isStageEnabled;
    private boolean isChartsV3Enabled;
    private boolean areValviDexEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SwipeablePagesClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SwipeablePagesClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isStageEnabled(instance.isStageEnabled());
      isChartsV3Enabled(instance.isChartsV3Enabled());
      areValviDexEnabled(instance.areValviDexEnabled());
      return this;
    }

    /**
     * A flag used to indicate whether the Stage feature set is enabled
     * @param isStageEnabled The value for {@link SwipeablePagesClientInformation#isStageEnabled() isStageEnabled}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isStageEnabled")
    public final Builder isStageEnabled(boolean isStageEnabled) {
      this.isStageEnabled = isStageEnabled;
      optBits |= OPT_BIT_IS_STAGE_ENABLED;
      return this;
    }

    /**
     * A flag used to indicate whether support for Chart v3 is enabled
     * @param isChartsV3Enabled The value for {@link SwipeablePagesClientInformation#isChartsV3Enabled() isChartsV3Enabled}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isChartsV3Enabled")
    public final Builder isChartsV3Enabled(boolean isChartsV3Enabled) {
      this.isChartsV3Enabled = isChartsV3Enabled;
      optBits |= OPT_BIT_IS_CHARTS_V3_ENABLED;
      return this;
    }

    /**
     * A flag used to indicate whether fan polls is enabled
     * @param areValviDexEnabled The value for {@link SwipeablePagesClientInformation#areValviDexEnabled() areValviDexEnabled}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("areValviDexEnabled")
    public final Builder areValviDexEnabled(boolean areValviDexEnabled) {
      this.areValviDexEnabled = areValviDexEnabled;
      optBits |= OPT_BIT_ARE_FAN_POLLS_ENABLED;
      return this;
    }

    private boolean isStageEnabledIsSet() {
      return (optBits & OPT_BIT_IS_STAGE_ENABLED) != 0;
    }

    private boolean isChartsV3EnabledIsSet() {
      return (optBits & OPT_BIT_IS_CHARTS_V3_ENABLED) != 0;
    }

    private boolean areValviDexEnabledIsSet() {
      return (optBits & OPT_BIT_ARE_FAN_POLLS_ENABLED) != 0;
    }

    /**
     * Builds a new {@link ImmutableSwipeablePagesClientInformation ImmutableSwipeablePagesClientInformation}.
     * @return An immutable instance of SwipeablePagesClientInformation
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableSwipeablePagesClientInformation build() {
      return new ImmutableSwipeablePagesClientInformation(this);
    }
  }

  /**
   * JSON-bindable data structure used to deserialize {@code SwipeablePagesClientInformation}.
   * @see SwipeablePagesClientInformation
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SwipeablePagesClientInformation", generator = "Immutables")
  public static final class Json extends SwipeablePagesClientInformation {
    @JsonIgnore boolean _isStageEnabled;
    @JsonIgnore boolean isStageEnabledIsSet;
    @JsonIgnore boolean _isChartsV3Enabled;
    @JsonIgnore boolean isChartsV3EnabledIsSet;
    @JsonIgnore boolean _areValviDexEnabled;
    @JsonIgnore boolean areValviDexEnabledIsSet;
    @JsonProperty("isStageEnabled")
    public void setIsStageEnabled(boolean isStageEnabled) {
      this._isStageEnabled = isStageEnabled;
      this.isStageEnabledIsSet = true;
    }
    @JsonProperty("isChartsV3Enabled")
    public void setIsChartsV3Enabled(boolean isChartsV3Enabled) {
      this._isChartsV3Enabled = isChartsV3Enabled;
      this.isChartsV3EnabledIsSet = true;
    }
    @JsonProperty("areValviDexEnabled")
    public void setAreValviDexEnabled(boolean areValviDexEnabled) {
      this._areValviDexEnabled = areValviDexEnabled;
      this.areValviDexEnabledIsSet = true;
    }
    @Override
    public boolean isStageEnabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isChartsV3Enabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean areValviDexEnabled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSwipeablePagesClientInformation fromJson(Json json) {
    ImmutableSwipeablePagesClientInformation.Builder builder = ImmutableSwipeablePagesClientInformation.builder();
    if (json.isStageEnabledIsSet) {
      builder.isStageEnabled(json._isStageEnabled);
    }
    if (json.isChartsV3EnabledIsSet) {
      builder.isChartsV3Enabled(json._isChartsV3Enabled);
    }
    if (json.areValviDexEnabledIsSet) {
      builder.areValviDexEnabled(json._areValviDexEnabled);
    }
    return builder.build();
  }
}
