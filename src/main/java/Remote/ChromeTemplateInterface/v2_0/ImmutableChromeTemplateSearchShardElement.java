package Remote.ChromeTemplateInterface.v2_0;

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

/** Immutable implementation of {@link ChromeTemplateSearchShardElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChromeTemplateSearchShardElement.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "ChromeTemplateSearchShardElement", generator = "Immutables")
public final class ImmutableChromeTemplateSearchShardElement
    extends ChromeTemplateSearchShardElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private final String accessibilityLabel;
  private final Template create;
  private final Template createAndBind;
  private final List<FtvExperiment> experimentalFeatures;
  private final String altText;
  private final String hint;
  private transient volatile InitShim initShim = new InitShim();
  private final List<Method> onQueryEntered;
  private final List<Method> onQueryChanged;
  private final Integer throttleMilliSeconds;

  private ImmutableChromeTemplateSearchShardElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.create = builder.create;
    this.createAndBind = builder.createAndBind;
    this.experimentalFeatures = builder.experimentalFeatures == null
      ? null
      : createUnmodifiableList(true, builder.experimentalFeatures);
    this.altText = builder.altText;
    this.hint = builder.hint;
    this.throttleMilliSeconds = builder.throttleMilliSeconds;
    if (builder.onQueryEnteredIsSet()) {
      initShim.onQueryEntered(createUnmodifiableList(true, builder.onQueryEntered));
    }
    if (builder.onQueryChangedIsSet()) {
      initShim.onQueryChanged(createUnmodifiableList(true, builder.onQueryChanged));
    }
    this.onQueryEntered = initShim.onQueryEntered();
    this.onQueryChanged = initShim.onQueryChanged();
    this.initShim = null;
  }

  private ImmutableChromeTemplateSearchShardElement(
      String accessibilityLabel,
      Template create,
      Template createAndBind,
      List<FtvExperiment> experimentalFeatures,
      String altText,
      String hint,
      List<Method> onQueryEntered,
      List<Method> onQueryChanged,
      Integer throttleMilliSeconds) {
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

  /**
   * Resolves the default list attributes during construction and reports initializer cycles.
   */
  @Generated(from = "ChromeTemplateSearchShardElement", generator = "Immutables")
  public final class InitShim {
    private byte onQueryEnteredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryEntered;

    private InitShim() {
    }

    public List<Method> onQueryEntered() {
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryEnteredBuildStage == STAGE_UNINITIALIZED) {
        onQueryEnteredBuildStage = STAGE_INITIALIZING;
        this.onQueryEntered = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplateSearchShardElement.super.onQueryEntered(), true, false));
        onQueryEnteredBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryEntered;
    }

    public void onQueryEntered(List<Method> onQueryEntered) {
      this.onQueryEntered = onQueryEntered;
      onQueryEnteredBuildStage = STAGE_INITIALIZED;
    }

    private byte onQueryChangedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryChanged;

    public List<Method> onQueryChanged() {
      if (onQueryChangedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryChangedBuildStage == STAGE_UNINITIALIZED) {
        onQueryChangedBuildStage = STAGE_INITIALIZING;
        this.onQueryChanged = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplateSearchShardElement.super.onQueryChanged(), true, false));
        onQueryChangedBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryChanged;
    }

    public void onQueryChanged(List<Method> onQueryChanged) {
      this.onQueryChanged = onQueryChanged;
      onQueryChangedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING) attributes.add("onQueryEntered");
      if (onQueryChangedBuildStage == STAGE_INITIALIZING) attributes.add("onQueryChanged");
      return "Cannot build ChromeTemplateSearchShardElement, attribute initializers form cycle " + attributes;
    }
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
   * @return A {@code List} whose elements corresponds to the elements of the {@code experimentalFeatures} attribute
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
   * @return The value of the {@code hint} attribute
   */
  @JsonProperty("hint")
  @Override
  public String hint() {
    return hint;
  }

  /**
   * @return A {@code List} whose elements corresponds to the elements of the {@code onQueryEntered} attribute
   */
  @JsonProperty("onQueryEntered")
  @Override
  public List<Method> onQueryEntered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryEntered()
        : this.onQueryEntered;
  }

  /**
   * @return A {@code List} whose elements corresponds to the elements of the {@code onQueryChanged} attribute
   */
  @JsonProperty("onQueryChanged")
  @Override
  public List<Method> onQueryChanged() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryChanged()
        : this.onQueryChanged;
  }

  /**
   * @return The value of the {@code throttleMilliSeconds} attribute
   */
  @JsonProperty(required = true, value = "throttleMilliSeconds")
  @Override
  public Integer throttleMilliSeconds() {
    return throttleMilliSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateSearchShardElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChromeTemplateSearchShardElement(
        value,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateSearchShardElement#create() create} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for create (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withCreate(Template value) {
    if (this.create == value) return this;
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        value,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateSearchShardElement#createAndBind() createAndBind} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createAndBind (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        value,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateSearchShardElement#experimentalFeatures() experimentalFeatures}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withExperimentalFeatures(FtvExperiment... elements) {
    if (elements == null) {
      if (this.experimentalFeatures == null) return this;
      return new ImmutableChromeTemplateSearchShardElement(
          this.accessibilityLabel,
          this.create,
          this.createAndBind,
          null,
          this.altText,
          this.hint,
          this.onQueryEntered,
          this.onQueryChanged,
          this.throttleMilliSeconds);
    }
    List<FtvExperiment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        newValue,
        this.altText,
        this.hint,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateSearchShardElement#experimentalFeatures() experimentalFeatures}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of experimentalFeatures elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
    if (this.experimentalFeatures == elements) return this;
    List<FtvExperiment> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        newValue,
        this.altText,
        this.hint,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateSearchShardElement#altText() altText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        newValue,
        this.hint,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateSearchShardElement#hint() hint} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withHint(String value) {
    if (Objects.equals(this.hint, value)) return this;
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        value,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateSearchShardElement#onQueryEntered() onQueryEntered}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withOnQueryEntered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        newValue,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateSearchShardElement#onQueryEntered() onQueryEntered}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onQueryEntered elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withOnQueryEntered(Iterable<? extends Method> elements) {
    if (this.onQueryEntered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        newValue,
        this.onQueryChanged,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateSearchShardElement#onQueryChanged() onQueryChanged}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withOnQueryChanged(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        this.onQueryEntered,
        newValue,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplateSearchShardElement#onQueryChanged() onQueryChanged}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onQueryChanged elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withOnQueryChanged(Iterable<? extends Method> elements) {
    if (this.onQueryChanged == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        this.onQueryEntered,
        newValue,
        this.throttleMilliSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplateSearchShardElement#throttleMilliSeconds() throttleMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for throttleMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplateSearchShardElement withThrottleMilliSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "throttleMilliSeconds");
    if (this.throttleMilliSeconds.equals(newValue)) return this;
    return new ImmutableChromeTemplateSearchShardElement(
        this.accessibilityLabel,
        this.create,
        this.createAndBind,
        this.experimentalFeatures,
        this.altText,
        this.hint,
        this.onQueryEntered,
        this.onQueryChanged,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChromeTemplateSearchShardElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplateSearchShardElement
        && equalsByValue((ImmutableChromeTemplateSearchShardElement) another);
  }

  private boolean equalsByValue(ImmutableChromeTemplateSearchShardElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(create, another.create)
        && Objects.equals(createAndBind, another.createAndBind)
        && Objects.equals(experimentalFeatures, another.experimentalFeatures)
        && altText.equals(another.altText)
        && Objects.equals(hint, another.hint)
        && onQueryEntered.equals(another.onQueryEntered)
        && onQueryChanged.equals(another.onQueryChanged)
        && throttleMilliSeconds.equals(another.throttleMilliSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code create}, {@code createAndBind}, {@code experimentalFeatures}, {@code altText}, {@code hint}, {@code onQueryEntered}, {@code onQueryChanged}, {@code throttleMilliSeconds}.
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
    h += (h << 5) + Objects.hashCode(hint);
    h += (h << 5) + onQueryEntered.hashCode();
    h += (h << 5) + onQueryChanged.hashCode();
    h += (h << 5) + throttleMilliSeconds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChromeTemplateSearchShardElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChromeTemplateSearchShardElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", create=" + create
        + ", createAndBind=" + createAndBind
        + ", experimentalFeatures=" + experimentalFeatures
        + ", altText=" + altText
        + ", hint=" + hint
        + ", onQueryEntered=" + onQueryEntered
        + ", onQueryChanged=" + onQueryChanged
        + ", throttleMilliSeconds=" + throttleMilliSeconds
        + "}";
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ChromeTemplateSearchShardElement", generator = "Immutables")
  public static final class Json extends ChromeTemplateSearchShardElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Template _create;
    @JsonIgnore Template _createAndBind;
    @JsonIgnore List<FtvExperiment> _experimentalFeatures = null;
    @JsonIgnore String _altText;
    @JsonIgnore String _hint;
    @JsonIgnore List<Method> _onQueryEntered = Collections.emptyList();
    @JsonIgnore boolean onQueryEnteredIsSet;
    @JsonIgnore List<Method> _onQueryChanged = Collections.emptyList();
    @JsonIgnore boolean onQueryChangedIsSet;
    @JsonIgnore Integer _throttleMilliSeconds;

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

    @JsonProperty("hint")
    public void setHint(String hint) {
      this._hint = hint;
    }

    @JsonProperty("onQueryEntered")
    public void setOnQueryEntered(List<Method> onQueryEntered) {
      this._onQueryEntered = onQueryEntered;
      onQueryEnteredIsSet = onQueryEntered != null;
    }

    @JsonProperty("onQueryChanged")
    public void setOnQueryChanged(List<Method> onQueryChanged) {
      this._onQueryChanged = onQueryChanged;
      onQueryChangedIsSet = onQueryChanged != null;
    }

    @JsonProperty(required = true, value = "throttleMilliSeconds")
    public void setThrottleMilliSeconds(Integer throttleMilliSeconds) {
      this._throttleMilliSeconds = throttleMilliSeconds;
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
    @Override
    public String hint() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onQueryEntered() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onQueryChanged() { throw new UnsupportedOperationException(); }
    @Override
    public Integer throttleMilliSeconds() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values collected by Jackson into a {@link Json} holder.
   * @param json The deserialized holder
   * @return An immutable ChromeTemplateSearchShardElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableChromeTemplateSearchShardElement fromJson(Json json) {
    ImmutableChromeTemplateSearchShardElement.Builder builder = ImmutableChromeTemplateSearchShardElement.builder();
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
    if (json._hint != null) {
      builder.hint(json._hint);
    }
    if (json.onQueryEnteredIsSet) {
      builder.addAllOnQueryEntered(json._onQueryEntered);
    }
    if (json.onQueryChangedIsSet) {
      builder.addAllOnQueryChanged(json._onQueryChanged);
    }
    if (json._throttleMilliSeconds != null) {
      builder.throttleMilliSeconds(json._throttleMilliSeconds);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChromeTemplateSearchShardElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChromeTemplateSearchShardElement instance
   */
  public static ImmutableChromeTemplateSearchShardElement copyOf(ChromeTemplateSearchShardElement instance) {
    if (instance instanceof ImmutableChromeTemplateSearchShardElement) {
      return (ImmutableChromeTemplateSearchShardElement) instance;
    }
    return ImmutableChromeTemplateSearchShardElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChromeTemplateSearchShardElement ImmutableChromeTemplateSearchShardElement}.
   * <pre>
   * ImmutableChromeTemplateSearchShardElement.builder()
   *    .accessibilityLabel(String) // optional {@link ChromeTemplateShardElement#accessibilityLabel() accessibilityLabel}
   *    .create(Template | null) // optional {@link ChromeTemplateShardElement#create() create}
   *    .createAndBind(Template | null) // optional {@link ChromeTemplateShardElement#createAndBind() createAndBind}
   *    .addExperimentalFeatures|addAllExperimentalFeatures(FtvExperiment) // {@link ChromeTemplateShardElement#experimentalFeatures() experimentalFeatures} elements
   *    .altText(String) // required {@link ChromeTemplateSearchShardElement#altText() altText}
   *    .hint(String) // optional {@link ChromeTemplateSearchShardElement#hint() hint}
   *    .addOnQueryEntered|addAllOnQueryEntered(Method) // {@link ChromeTemplateSearchShardElement#onQueryEntered() onQueryEntered} elements
   *    .addOnQueryChanged|addAllOnQueryChanged(Method) // {@link ChromeTemplateSearchShardElement#onQueryChanged() onQueryChanged} elements
   *    .throttleMilliSeconds(Integer) // required {@link ChromeTemplateSearchShardElement#throttleMilliSeconds() throttleMilliSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableChromeTemplateSearchShardElement builder
   */
  public static ImmutableChromeTemplateSearchShardElement.Builder builder() {
    return new ImmutableChromeTemplateSearchShardElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChromeTemplateSearchShardElement ImmutableChromeTemplateSearchShardElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChromeTemplateSearchShardElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ALT_TEXT = 0x1L;
    private static final long INIT_BIT_THROTTLE_MILLI_SECONDS = 0x2L;
    private static final long OPT_BIT_ON_QUERY_ENTERED = 0x1L;
    private static final long OPT_BIT_ON_QUERY_CHANGED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private Template create;
    private Template createAndBind;
    private List<FtvExperiment> experimentalFeatures = null;
    private String altText;
    private String hint;
    private List<Method> onQueryEntered = new ArrayList<Method>();
    private List<Method> onQueryChanged = new ArrayList<Method>();
    private Integer throttleMilliSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplateShardElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return This builder for use in a chained invocation
     */
    public final Builder from(ChromeTemplateShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChromeTemplateSearchShardElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return This builder for use in a chained invocation
     */
    public final Builder from(ChromeTemplateSearchShardElement instance) {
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
     * @return This builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _flg = 0;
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
        _flg |= 0xf;
      }
      if (object instanceof ChromeTemplateSearchShardElement) {
        ChromeTemplateSearchShardElement instance = (ChromeTemplateSearchShardElement) object;
        if ((_flg & 0x1L) == 0) {
          Template createAndBindValue = instance.createAndBind();
          if (createAndBindValue != null) {
            createAndBind(createAndBindValue);
          }
          _flg |= 0x1L;
        }
        altText(instance.altText());
        addAllOnQueryEntered(instance.onQueryEntered());
        throttleMilliSeconds(instance.throttleMilliSeconds());
        if ((_flg & 0x2L) == 0) {
          List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
          if (experimentalFeaturesValue != null) {
            addAllExperimentalFeatures(experimentalFeaturesValue);
          }
          _flg |= 0x2L;
        }
        String hintValue = instance.hint();
        if (hintValue != null) {
          hint(hintValue);
        }
        if ((_flg & 0x4L) == 0) {
          Template createValue = instance.create();
          if (createValue != null) {
            create(createValue);
          }
          _flg |= 0x4L;
        }
        addAllOnQueryChanged(instance.onQueryChanged());
        if ((_flg & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _flg |= 0x8L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_flg & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ChromeTemplateSearchShardElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return This {@code Builder} object
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateSearchShardElement#create() create} attribute.
     * @param create The value for create (can be {@code null})
     * @return This {@code Builder} object
     */
    @JsonProperty("create")
    public final Builder create(Template create) {
      this.create = create;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateSearchShardElement#createAndBind() createAndBind} attribute.
     * @param createAndBind The value for createAndBind (can be {@code null})
     * @return This {@code Builder} object
     */
    @JsonProperty("createAndBind")
    public final Builder createAndBind(Template createAndBind) {
      this.createAndBind = createAndBind;
      return this;
    }

    /**
     * Adds one element to {@link ChromeTemplateSearchShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param element A experimentalFeatures element
     * @return This {@code Builder} object
     */
    public final Builder addExperimentalFeatures(FtvExperiment element) {
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      this.experimentalFeatures.add(
          Objects.requireNonNull(element, "experimentalFeatures element"));
      return this;
    }

    /**
     * Adds elements to {@link ChromeTemplateSearchShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param elements An array of experimentalFeatures elements
     * @return This {@code Builder} object
     */
    public final Builder addExperimentalFeatures(FtvExperiment... elements) {
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      for (FtvExperiment element : elements) {
        this.experimentalFeatures.add(
            Objects.requireNonNull(element, "experimentalFeatures element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ChromeTemplateSearchShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param elements An iterable of experimentalFeatures elements
     * @return This {@code Builder} object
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
     * Adds elements to {@link ChromeTemplateSearchShardElement#experimentalFeatures() experimentalFeatures} list.
     * @param elements An iterable of experimentalFeatures elements
     * @return This {@code Builder} object
     */
    public final Builder addAllExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
      Objects.requireNonNull(elements, "experimentalFeatures element");
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      for (FtvExperiment element : elements) {
        this.experimentalFeatures.add(
            Objects.requireNonNull(element, "experimentalFeatures element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateSearchShardElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return This {@code Builder} object
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateSearchShardElement#hint() hint} attribute.
     * @param hint The value for hint 
     * @return This {@code Builder} object
     */
    @JsonProperty("hint")
    public final Builder hint(String hint) {
      this.hint = hint;
      return this;
    }

    /**
     * Adds one element to {@link ChromeTemplateSearchShardElement#onQueryEntered() onQueryEntered} list.
     * @param element A onQueryEntered element
     * @return This {@code Builder} object
     */
    public final Builder addOnQueryEntered(Method element) {
      this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    /**
     * Adds elements to {@link ChromeTemplateSearchShardElement#onQueryEntered() onQueryEntered} list.
     * @param elements An array of onQueryEntered elements
     * @return This {@code Builder} object
     */
    public final Builder addOnQueryEntered(Method... elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChromeTemplateSearchShardElement#onQueryEntered() onQueryEntered} list.
     * @param elements An iterable of onQueryEntered elements
     * @return This {@code Builder} object
     */
    @JsonProperty("onQueryEntered")
    public final Builder onQueryEntered(Iterable<? extends Method> elements) {
      this.onQueryEntered.clear();
      return addAllOnQueryEntered(elements);
    }

    /**
     * Adds elements to {@link ChromeTemplateSearchShardElement#onQueryEntered() onQueryEntered} list.
     * @param elements An iterable of onQueryEntered elements
     * @return This {@code Builder} object
     */
    public final Builder addAllOnQueryEntered(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    /**
     * Adds one element to {@link ChromeTemplateSearchShardElement#onQueryChanged() onQueryChanged} list.
     * @param element A onQueryChanged element
     * @return This {@code Builder} object
     */
    public final Builder addOnQueryChanged(Method element) {
      this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    /**
     * Adds elements to {@link ChromeTemplateSearchShardElement#onQueryChanged() onQueryChanged} list.
     * @param elements An array of onQueryChanged elements
     * @return This {@code Builder} object
     */
    public final Builder addOnQueryChanged(Method... elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChromeTemplateSearchShardElement#onQueryChanged() onQueryChanged} list.
     * @param elements An iterable of onQueryChanged elements
     * @return This {@code Builder} object
     */
    @JsonProperty("onQueryChanged")
    public final Builder onQueryChanged(Iterable<? extends Method> elements) {
      this.onQueryChanged.clear();
      return addAllOnQueryChanged(elements);
    }

    /**
     * Adds elements to {@link ChromeTemplateSearchShardElement#onQueryChanged() onQueryChanged} list.
     * @param elements An iterable of onQueryChanged elements
     * @return This {@code Builder} object
     */
    public final Builder addAllOnQueryChanged(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    /**
     * Initializes the value for the {@link ChromeTemplateSearchShardElement#throttleMilliSeconds() throttleMilliSeconds} attribute.
     * @param throttleMilliSeconds The value for throttleMilliSeconds 
     * @return This {@code Builder} object
     */
    @JsonProperty(required = true, value = "throttleMilliSeconds")
    public final Builder throttleMilliSeconds(Integer throttleMilliSeconds) {
      this.throttleMilliSeconds = Objects.requireNonNull(throttleMilliSeconds, "throttleMilliSeconds");
      initBits &= ~INIT_BIT_THROTTLE_MILLI_SECONDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChromeTemplateSearchShardElement ImmutableChromeTemplateSearchShardElement}.
     * @return An immutable instance of ChromeTemplateSearchShardElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChromeTemplateSearchShardElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChromeTemplateSearchShardElement(this);
    }

    private boolean onQueryEnteredIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_ENTERED) != 0;
    }

    private boolean onQueryChangedIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_CHANGED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      if ((initBits & INIT_BIT_THROTTLE_MILLI_SECONDS) != 0) attributes.add("throttleMilliSeconds");
      return "Cannot build ChromeTemplateSearchShardElement, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.<T>singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
