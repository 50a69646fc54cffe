package Web.PageInterface.v1_0;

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

@Generated(from = "LinkElement", generator = "Immutables")
public final class ImmutableLinkElement extends LinkElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves default attribute values during construction and detects initializer cycles.
   */
  @Generated(from = "LinkElement", generator = "Immutables")
  public final class InitShim {
    private byte forceUnderlineBuildStage = STAGE_UNINITIALIZED;
    private boolean forceUnderline;

    private InitShim() {
    }

    public boolean forceUnderline() {
      if (forceUnderlineBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forceUnderlineBuildStage == STAGE_UNINITIALIZED) {
        forceUnderlineBuildStage = STAGE_INITIALIZING;
        this.forceUnderline = ImmutableLinkElement.super.forceUnderline();
        forceUnderlineBuildStage = STAGE_INITIALIZED;
      }
      return this.forceUnderline;
    }

    public void forceUnderline(boolean forceUnderline) {
      this.forceUnderline = forceUnderline;
      forceUnderlineBuildStage = STAGE_INITIALIZED;
    }
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableLinkElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forceUnderlineBuildStage == STAGE_INITIALIZING) attributes.add("forceUnderline");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build LinkElement, attribute initializers form cycle " + attributes;
    }
  }
  private final String accessibilityLabel;
  private final String deeplink;
  private final boolean forceUnderline;
  private final List<Method> onItemSelected;

  private ImmutableLinkElement(ImmutableLinkElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.deeplink = builder.deeplink;
    if (builder.forceUnderlineIsSet()) {
      initShim.forceUnderline(builder.forceUnderline);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.forceUnderline = initShim.forceUnderline();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableLinkElement(
      String accessibilityLabel,
      String deeplink,
      boolean forceUnderline,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.deeplink = deeplink;
    this.forceUnderline = forceUnderline;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  /**
   * The accessibilityLabel of this LinkElement.
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Deeplink for navigation
   */
  @JsonProperty("deeplink")
  @Override
  public String deeplink() {
    return deeplink;
  }

  /**
   * If true, the text element should remain underlined
   */
  @Override
  @JsonProperty("forceUnderline")
  public boolean forceUnderline() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forceUnderline()
        : this.forceUnderline;
  }

  /**
   * The onItemSelected methods of this LinkElement.
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLinkElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLinkElement
        && equalsByValue((ImmutableLinkElement) another);
  }

  private boolean equalsByValue(ImmutableLinkElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(deeplink, another.deeplink)
        && forceUnderline == another.forceUnderline
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code deeplink}, {@code forceUnderline}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(deeplink);
    h += (h << 5) + Boolean.hashCode(forceUnderline);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinkElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LinkElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", deeplink=" + deeplink
        + ", forceUnderline=" + forceUnderline
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutableLinkElement} object.
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) {
      return this;
    }
    return new ImmutableLinkElement(value, this.deeplink, this.forceUnderline, this.onItemSelected);
  }

  /**
   * Construct a modified copy of the {@code ImmutableLinkElement} object.
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkElement withDeeplink(String value) {
    if (Objects.equals(this.deeplink, value)) {
      return this;
    }
    return new ImmutableLinkElement(this.accessibilityLabel, value, this.forceUnderline, this.onItemSelected);
  }

  /**
   * Construct a modified copy of the {@code ImmutableLinkElement} object.
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkElement withForceUnderline(boolean value) {
    if (this.forceUnderline == value) {
      return this;
    }
    return new ImmutableLinkElement(this.accessibilityLabel, this.deeplink, value, this.onItemSelected);
  }

  /**
   * Construct a modified copy of the {@code ImmutableLinkElement} object.
   * @param elements An array of Method elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLinkElement(this.accessibilityLabel, this.deeplink, this.forceUnderline, newValue);
  }

  /**
   * Construct a modified copy of the {@code ImmutableLinkElement} object.
   * @param elements An iterable of Method elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLinkElement(this.accessibilityLabel, this.deeplink, this.forceUnderline, newValue);
  }

  /**
   * Creates an immutable copy of a {@link LinkElement} value.
   * @param instance The instance to copy
   * @return A copied immutable LinkElement instance, or the instance itself if it is already immutable
   */
  public static ImmutableLinkElement copyOf(LinkElement instance) {
    if (instance instanceof ImmutableLinkElement) {
      return (ImmutableLinkElement) instance;
    }
    return ImmutableLinkElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLinkElement ImmutableLinkElement}.
   * <pre>
   * ImmutableLinkElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link LinkElement#accessibilityLabel() accessibilityLabel}
   *    .deeplink(String | null) // nullable {@link LinkElement#deeplink() deeplink}
   *    .forceUnderline(boolean) // optional {@link LinkElement#forceUnderline() forceUnderline}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link LinkElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableLinkElement builder
   */
  public static ImmutableLinkElement.Builder builder() {
    return new ImmutableLinkElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLinkElement ImmutableLinkElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LinkElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_FORCE_UNDERLINE = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private String deeplink;
    private boolean forceUnderline;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LinkElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be appended.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LinkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be appended.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Adds elements to {@link LinkElement#onItemSelected() onItemSelected}.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link LinkElement#onItemSelected() onItemSelected}.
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
     * Sets or replaces all elements for {@link LinkElement#onItemSelected() onItemSelected}.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link LinkElement#onItemSelected() onItemSelected}.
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
     * Initializes the value for the {@link LinkElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkElement#deeplink() deeplink} attribute.
     * @param deeplink The value for deeplink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deeplink")
    public final Builder deeplink(String deeplink) {
      this.deeplink = deeplink;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkElement#forceUnderline() forceUnderline} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LinkElement#forceUnderline() forceUnderline}.</em>
     * @param forceUnderline The value for forceUnderline 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forceUnderline")
    public final Builder forceUnderline(boolean forceUnderline) {
      this.forceUnderline = forceUnderline;
      optBits |= OPT_BIT_FORCE_UNDERLINE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLinkElement ImmutableLinkElement}.
     * @return An immutable instance of LinkElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableLinkElement build() {
      return new ImmutableLinkElement(this);
    }

    private boolean forceUnderlineIsSet() {
      return (optBits & OPT_BIT_FORCE_UNDERLINE) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof LinkElement) {
        LinkElement instance = (LinkElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        forceUnderline(instance.forceUnderline());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String deeplinkValue = instance.deeplink();
        if (deeplinkValue != null) {
          deeplink(deeplinkValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        if ((bits & 0x1L) == 0) {
          Element instance = (Element) object;
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "LinkElement", generator = "Immutables")
  public static final class Json extends LinkElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _deeplink;
    @JsonIgnore
    boolean _forceUnderline;
    @JsonIgnore
    boolean forceUnderlineIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("deeplink")
    public void setDeeplink(String deeplink) {
      this._deeplink = deeplink;
    }
    @JsonProperty("forceUnderline")
    public void setForceUnderline(boolean forceUnderline) {
      this._forceUnderline = forceUnderline;
      this.forceUnderlineIsSet = true;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String deeplink() { throw new UnsupportedOperationException(); }
    @Override
    public boolean forceUnderline() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLinkElement fromJson(Json json) {
    ImmutableLinkElement.Builder builder = ImmutableLinkElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._deeplink != null) {
      builder.deeplink(json._deeplink);
    }
    if (json.forceUnderlineIsSet) {
      builder.forceUnderline(json._forceUnderline);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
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
