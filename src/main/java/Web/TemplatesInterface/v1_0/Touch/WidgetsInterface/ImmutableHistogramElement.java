package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from = "HistogramElement", generator = "Immutables")
public final class ImmutableHistogramElement extends HistogramElement {
  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String heading;
  private final WidgetElement widgetElement;
  private final List<ButtonElement> buttons;
  private final String explanationHeader;
  private final String explanation;
  private final List<HorizontalProgressBarElement> horizontalProgressBars;

  private ImmutableHistogramElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String heading,
      WidgetElement widgetElement,
      List<ButtonElement> buttons,
      String explanationHeader,
      String explanation,
      List<HorizontalProgressBarElement> horizontalProgressBars) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.heading = heading;
    this.widgetElement = widgetElement;
    this.buttons = buttons;
    this.explanationHeader = explanationHeader;
    this.explanation = explanation;
    this.horizontalProgressBars = horizontalProgressBars;
    this.initShim = null;
  }

  private ImmutableHistogramElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.heading = builder.heading;
    this.widgetElement = builder.widgetElement;
    this.buttons = createUnmodifiableList(true, builder.buttons);
    this.explanationHeader = builder.explanationHeader;
    this.explanation = builder.explanation;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.horizontalProgressBarsIsSet()) {
      initShim.horizontalProgressBars(createUnmodifiableList(true, builder.horizontalProgressBars));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.horizontalProgressBars = initShim.horizontalProgressBars();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "HistogramElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        String uuidInitialize = ImmutableHistogramElement.super.uuid();
        this.uuid = Objects.requireNonNull(uuidInitialize, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableHistogramElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte horizontalProgressBarsBuildStage = STAGE_UNINITIALIZED;
    private List<HorizontalProgressBarElement> horizontalProgressBars;

    public List<HorizontalProgressBarElement> horizontalProgressBars() {
      if (horizontalProgressBarsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (horizontalProgressBarsBuildStage == STAGE_UNINITIALIZED) {
        horizontalProgressBarsBuildStage = STAGE_INITIALIZING;
        this.horizontalProgressBars = createUnmodifiableList(false, createSafeList(ImmutableHistogramElement.super.horizontalProgressBars(), true, false));
        horizontalProgressBarsBuildStage = STAGE_INITIALIZED;
      }
      return this.horizontalProgressBars;
    }

    public void horizontalProgressBars(List<HorizontalProgressBarElement> horizontalProgressBars) {
      this.horizontalProgressBars = horizontalProgressBars;
      horizontalProgressBarsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (horizontalProgressBarsBuildStage == STAGE_INITIALIZING) attributes.add("horizontalProgressBars");
      return "Cannot build HistogramElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code heading} attribute
   */
  @JsonProperty(required = true, value = "heading")
  @Override
  public String heading() {
    return heading;
  }

  /**
   * @return The value of the {@code widgetElement} attribute
   */
  @JsonProperty("widgetElement")
  @Override
  public WidgetElement widgetElement() {
    return widgetElement;
  }

  /**
   * @return The value of the {@code buttons} attribute
   */
  @JsonProperty("buttons")
  @Override
  public List<ButtonElement> buttons() {
    return buttons;
  }

  /**
   * @return The value of the {@code explanationHeader} attribute
   */
  @JsonProperty(required = true, value = "explanationHeader")
  @Override
  public String explanationHeader() {
    return explanationHeader;
  }

  /**
   * @return The value of the {@code explanation} attribute
   */
  @JsonProperty(required = true, value = "explanation")
  @Override
  public String explanation() {
    return explanation;
  }

  /**
   * @return The value of the {@code horizontalProgressBars} attribute
   */
  @JsonProperty("horizontalProgressBars")
  @Override
  public List<HorizontalProgressBarElement> horizontalProgressBars() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.horizontalProgressBars()
        : this.horizontalProgressBars;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistogramElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistogramElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHistogramElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistogramElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistogramElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistogramElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistogramElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistogramElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistogramElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistogramElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistogramElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistogramElement#heading() heading} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for heading
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistogramElement withHeading(String value) {
    String newValue = Objects.requireNonNull(value, "heading");
    if (this.heading.equals(newValue)) return this;
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistogramElement#widgetElement() widgetElement} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetElement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistogramElement withWidgetElement(WidgetElement value) {
    if (this.widgetElement == value) return this;
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        value,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistogramElement#buttons() buttons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistogramElement withButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        newValue,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistogramElement#buttons() buttons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistogramElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        newValue,
        this.explanationHeader,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistogramElement#explanationHeader() explanationHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for explanationHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistogramElement withExplanationHeader(String value) {
    String newValue = Objects.requireNonNull(value, "explanationHeader");
    if (this.explanationHeader.equals(newValue)) return this;
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        newValue,
        this.explanation,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistogramElement#explanation() explanation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for explanation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistogramElement withExplanation(String value) {
    String newValue = Objects.requireNonNull(value, "explanation");
    if (this.explanation.equals(newValue)) return this;
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        newValue,
        this.horizontalProgressBars);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistogramElement#horizontalProgressBars() horizontalProgressBars}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistogramElement withHorizontalProgressBars(HorizontalProgressBarElement... elements) {
    List<HorizontalProgressBarElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistogramElement#horizontalProgressBars() horizontalProgressBars}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of horizontalProgressBars elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistogramElement withHorizontalProgressBars(Iterable<? extends HorizontalProgressBarElement> elements) {
    if (this.horizontalProgressBars == elements) return this;
    List<HorizontalProgressBarElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHistogramElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.heading,
        this.widgetElement,
        this.buttons,
        this.explanationHeader,
        this.explanation,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHistogramElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHistogramElement
        && equalsByValue((ImmutableHistogramElement) another);
  }

  private boolean equalsByValue(ImmutableHistogramElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && heading.equals(another.heading)
        && Objects.equals(widgetElement, another.widgetElement)
        && buttons.equals(another.buttons)
        && explanationHeader.equals(another.explanationHeader)
        && explanation.equals(another.explanation)
        && horizontalProgressBars.equals(another.horizontalProgressBars);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code heading}, {@code widgetElement}, {@code buttons}, {@code explanationHeader}, {@code explanation}, {@code horizontalProgressBars}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + heading.hashCode();
    h += (h << 5) + Objects.hashCode(widgetElement);
    h += (h << 5) + buttons.hashCode();
    h += (h << 5) + explanationHeader.hashCode();
    h += (h << 5) + explanation.hashCode();
    h += (h << 5) + horizontalProgressBars.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HistogramElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HistogramElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", heading=" + heading
        + ", widgetElement=" + widgetElement
        + ", buttons=" + buttons
        + ", explanationHeader=" + explanationHeader
        + ", explanation=" + explanation
        + ", horizontalProgressBars=" + horizontalProgressBars
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HistogramElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HistogramElement instance
   */
  public static ImmutableHistogramElement copyOf(HistogramElement instance) {
    if (instance instanceof ImmutableHistogramElement) {
      return (ImmutableHistogramElement) instance;
    }
    return ImmutableHistogramElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHistogramElement ImmutableHistogramElement}.
   * <pre>
   * ImmutableHistogramElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link HistogramElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // {@link HistogramElement#uuid() uuid}
   *    .addAllOnViewed|addOnViewed(Method) // {@link HistogramElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link HistogramElement#theme() theme}
   *    .heading(String) // required {@link HistogramElement#heading() heading}
   *    .widgetElement(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement | null) // nullable {@link HistogramElement#widgetElement() widgetElement}
   *    .addAllButtons|addButtons(ButtonElement) // {@link HistogramElement#buttons() buttons} elements
   *    .explanationHeader(String) // required {@link HistogramElement#explanationHeader() explanationHeader}
   *    .explanation(String) // required {@link HistogramElement#explanation() explanation}
   *    .addAllHorizontalProgressBars|addHorizontalProgressBars(HorizontalProgressBarElement) // {@link HistogramElement#horizontalProgressBars() horizontalProgressBars} elements
   *    .build();
   * </pre>
   * @return A new ImmutableHistogramElement builder
   */
  public static ImmutableHistogramElement.Builder builder() {
    return new ImmutableHistogramElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHistogramElement ImmutableHistogramElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HistogramElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADING = 0x1L;
    private static final long INIT_BIT_EXPLANATION_HEADER = 0x2L;
    private static final long INIT_BIT_EXPLANATION = 0x4L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_HORIZONTAL_PROGRESS_BARS = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String heading;
    private WidgetElement widgetElement;
    private List<ButtonElement> buttons = new ArrayList<ButtonElement>();
    private String explanationHeader;
    private String explanation;
    private List<HorizontalProgressBarElement> horizontalProgressBars = new ArrayList<HorizontalProgressBarElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HistogramElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HistogramElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x8L;
      }
      if (object instanceof HistogramElement) {
        HistogramElement instance = (HistogramElement) object;
        addAllButtons(instance.buttons());
        WidgetElement widgetElementValue = instance.widgetElement();
        if (widgetElementValue != null) {
          widgetElement(widgetElementValue);
        }
        heading(instance.heading());
        addAllHorizontalProgressBars(instance.horizontalProgressBars());
        if ((_bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x1L;
        }
        explanation(instance.explanation());
        if ((_bits & 0x2L) == 0) {
          uuid(instance.uuid());
          _bits |= 0x2L;
        }
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x8L;
        }
        explanationHeader(instance.explanationHeader());
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((_bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          uuid(instance.uuid());
          _bits |= 0x2L;
        }
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x8L;
        }
      }
    }

    /**
     * Initializes the value for the {@link HistogramElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HistogramElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link HistogramElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link HistogramElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link HistogramElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link HistogramElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link HistogramElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link HistogramElement#heading() heading} attribute.
     * @param heading The value for heading 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "heading")
    public final Builder heading(String heading) {
      this.heading = Objects.requireNonNull(heading, "heading");
      initBits &= ~INIT_BIT_HEADING;
      return this;
    }

    /**
     * Initializes the value for the {@link HistogramElement#widgetElement() widgetElement} attribute.
     * @param widgetElement The value for widgetElement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetElement")
    public final Builder widgetElement(WidgetElement widgetElement) {
      this.widgetElement = widgetElement;
      return this;
    }

    /**
     * Adds one element to {@link HistogramElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      return this;
    }

    /**
     * Adds elements to {@link HistogramElement#buttons() buttons} list.
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement... elements) {
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HistogramElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends ButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link HistogramElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link HistogramElement#explanationHeader() explanationHeader} attribute.
     * @param explanationHeader The value for explanationHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "explanationHeader")
    public final Builder explanationHeader(String explanationHeader) {
      this.explanationHeader = Objects.requireNonNull(explanationHeader, "explanationHeader");
      initBits &= ~INIT_BIT_EXPLANATION_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link HistogramElement#explanation() explanation} attribute.
     * @param explanation The value for explanation 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "explanation")
    public final Builder explanation(String explanation) {
      this.explanation = Objects.requireNonNull(explanation, "explanation");
      initBits &= ~INIT_BIT_EXPLANATION;
      return this;
    }

    /**
     * Adds one element to {@link HistogramElement#horizontalProgressBars() horizontalProgressBars} list.
     * @param element A horizontalProgressBars element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHorizontalProgressBars(HorizontalProgressBarElement element) {
      this.horizontalProgressBars.add(Objects.requireNonNull(element, "horizontalProgressBars element"));
      optBits |= OPT_BIT_HORIZONTAL_PROGRESS_BARS;
      return this;
    }

    /**
     * Adds elements to {@link HistogramElement#horizontalProgressBars() horizontalProgressBars} list.
     * @param elements An array of horizontalProgressBars elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHorizontalProgressBars(HorizontalProgressBarElement... elements) {
      for (HorizontalProgressBarElement element : elements) {
        this.horizontalProgressBars.add(Objects.requireNonNull(element, "horizontalProgressBars element"));
      }
      optBits |= OPT_BIT_HORIZONTAL_PROGRESS_BARS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HistogramElement#horizontalProgressBars() horizontalProgressBars} list.
     * @param elements An iterable of horizontalProgressBars elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("horizontalProgressBars")
    public final Builder horizontalProgressBars(Iterable<? extends HorizontalProgressBarElement> elements) {
      this.horizontalProgressBars.clear();
      return addAllHorizontalProgressBars(elements);
    }

    /**
     * Adds elements to {@link HistogramElement#horizontalProgressBars() horizontalProgressBars} list.
     * @param elements An iterable of horizontalProgressBars elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHorizontalProgressBars(Iterable<? extends HorizontalProgressBarElement> elements) {
      for (HorizontalProgressBarElement element : elements) {
        this.horizontalProgressBars.add(Objects.requireNonNull(element, "horizontalProgressBars element"));
      }
      optBits |= OPT_BIT_HORIZONTAL_PROGRESS_BARS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHistogramElement ImmutableHistogramElement}.
     * @return An immutable instance of HistogramElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHistogramElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHistogramElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean horizontalProgressBarsIsSet() {
      return (optBits & OPT_BIT_HORIZONTAL_PROGRESS_BARS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADING) != 0) attributes.add("heading");
      if ((initBits & INIT_BIT_EXPLANATION_HEADER) != 0) attributes.add("explanationHeader");
      if ((initBits & INIT_BIT_EXPLANATION) != 0) attributes.add("explanation");
      return "Cannot build HistogramElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable implementation of {@link HistogramElement}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HistogramElement", generator = "Immutables")
  public static final class Json extends HistogramElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _heading;
    @JsonIgnore
    WidgetElement _widgetElement;
    @JsonIgnore
    List<ButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore
    String _explanationHeader;
    @JsonIgnore
    String _explanation;
    @JsonIgnore
    boolean horizontalProgressBarsIsSet;
    @JsonIgnore
    List<HorizontalProgressBarElement> _horizontalProgressBars = Collections.emptyList();

    public Json() {
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty(required = true, value = "heading")
    public void setHeading(String heading) {
      this._heading = heading;
    }

    @JsonProperty("widgetElement")
    public void setWidgetElement(WidgetElement widgetElement) {
      this._widgetElement = widgetElement;
    }

    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> buttons) {
      this._buttons = buttons;
    }

    @JsonProperty(required = true, value = "explanationHeader")
    public void setExplanationHeader(String explanationHeader) {
      this._explanationHeader = explanationHeader;
    }

    @JsonProperty(required = true, value = "explanation")
    public void setExplanation(String explanation) {
      this._explanation = explanation;
    }

    @JsonProperty("horizontalProgressBars")
    public void setHorizontalProgressBars(List<HorizontalProgressBarElement> horizontalProgressBars) {
      this._horizontalProgressBars = horizontalProgressBars;
      this.horizontalProgressBarsIsSet = horizontalProgressBars != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String heading() { throw new UnsupportedOperationException(); }
    @Override
    public WidgetElement widgetElement() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public String explanationHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String explanation() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalProgressBarElement> horizontalProgressBars() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHistogramElement fromJson(Json json) {
    ImmutableHistogramElement.Builder builder = ImmutableHistogramElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._heading != null) {
      builder.heading(json._heading);
    }
    if (json._widgetElement != null) {
      builder.widgetElement(json._widgetElement);
    }
    if (json._buttons != null) {
      builder.addAllButtons(json._buttons);
    }
    if (json._explanationHeader != null) {
      builder.explanationHeader(json._explanationHeader);
    }
    if (json._explanation != null) {
      builder.explanation(json._explanation);
    }
    if (json.horizontalProgressBarsIsSet) {
      builder.addAllHorizontalProgressBars(json._horizontalProgressBars);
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
        return createUnmodifiableList(false, createSafeList(list, false, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
