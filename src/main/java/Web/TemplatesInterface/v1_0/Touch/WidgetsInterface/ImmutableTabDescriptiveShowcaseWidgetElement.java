package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.SubNavMenuItemElement;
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

/**
 * Immutable implementation of {@link TabDescriptiveShowcaseWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTabDescriptiveShowcaseWidgetElement.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "TabDescriptiveShowcaseWidgetElement", generator = "Immutables")
public final class ImmutableTabDescriptiveShowcaseWidgetElement
    extends TabDescriptiveShowcaseWidgetElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @SuppressWarnings("Immutable")
  private final String accessibilityLabel;
  @SuppressWarnings("Immutable")
  private final ThemeElement theme;
  private final SubNavMenuItemElement tab;
  @SuppressWarnings("Immutable")
  private final DescriptiveShowcaseWidgetElement showcase;
  @SuppressWarnings("Immutable")
  private final String uuid;
  private final List<Method> onViewed;

  private ImmutableTabDescriptiveShowcaseWidgetElement(
      String accessibilityLabel, 
      String uuid, 
      List<Method> onViewed, 
      ThemeElement theme, 
      SubNavMenuItemElement tab, 
      DescriptiveShowcaseWidgetElement showcase) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.tab = tab;
    this.showcase = showcase;
    this.initShim = null;
  }

  private ImmutableTabDescriptiveShowcaseWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.tab = builder.tab;
    this.showcase = builder.showcase;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  /**
   * Lazily resolves the default values of {@code uuid} and {@code onViewed} while an instance
   * is being constructed and detects cycles between attribute initializers.
   */
  @Generated(from = "TabDescriptiveShowcaseWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        @SuppressWarnings("null")
        String _uuidField = ImmutableTabDescriptiveShowcaseWidgetElement.super.uuid();
        this.uuid = Objects.requireNonNull(_uuidField, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      @SuppressWarnings("null")
      String badElement = this.uuid;
      return badElement;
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableTabDescriptiveShowcaseWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      @SuppressWarnings("null")
      List<Method> badElement = this.onViewed;
      return badElement;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> names = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) names.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) names.add("onViewed");
      return "Cannot build TabDescriptiveShowcaseWidgetElement, attribute initializers form cycle " + names;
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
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
   * @return The value of the {@code tab} attribute
   */
  @JsonProperty(required = true, value = "tab")
  @Override
  public SubNavMenuItemElement tab() {
    return tab;
  }

  /**
   * @return The value of the {@code showcase} attribute
   */
  @JsonProperty("showcase")
  @Override
  public DescriptiveShowcaseWidgetElement showcase() {
    return showcase;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveShowcaseWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveShowcaseWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTabDescriptiveShowcaseWidgetElement(value, this.uuid, this.onViewed, this.theme, this.tab, this.showcase);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveShowcaseWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveShowcaseWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableTabDescriptiveShowcaseWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.tab, this.showcase);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TabDescriptiveShowcaseWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabDescriptiveShowcaseWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTabDescriptiveShowcaseWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.tab, this.showcase);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TabDescriptiveShowcaseWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check on the given iterable is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTabDescriptiveShowcaseWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTabDescriptiveShowcaseWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.tab, this.showcase);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveShowcaseWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveShowcaseWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableTabDescriptiveShowcaseWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.tab, this.showcase);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveShowcaseWidgetElement#tab() tab} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tab
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveShowcaseWidgetElement withTab(SubNavMenuItemElement value) {
    if (this.tab == value) return this;
    SubNavMenuItemElement newValue = Objects.requireNonNull(value, "tab");
    return new ImmutableTabDescriptiveShowcaseWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.showcase);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TabDescriptiveShowcaseWidgetElement#showcase() showcase} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showcase (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTabDescriptiveShowcaseWidgetElement withShowcase(DescriptiveShowcaseWidgetElement value) {
    if (this.showcase == value) return this;
    return new ImmutableTabDescriptiveShowcaseWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.tab, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTabDescriptiveShowcaseWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTabDescriptiveShowcaseWidgetElement
        && equalsByValue((ImmutableTabDescriptiveShowcaseWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableTabDescriptiveShowcaseWidgetElement another) {
    if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
    if (!uuid.equals(another.uuid)) return false;
    if (!onViewed.equals(another.onViewed)) return false;
    if (!Objects.equals(theme, another.theme)) return false;
    if (!tab.equals(another.tab)) return false;
    if (!Objects.equals(showcase, another.showcase)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code tab}, {@code showcase}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + tab.hashCode();
    h += (h << 5) + Objects.hashCode(showcase);
    return h;
  }

  /**
   * Prints the immutable value {@code TabDescriptiveShowcaseWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String v_accessibilityLabel = accessibilityLabel;
    String v_uuid = uuid;
    String v_onViewed = String.valueOf(onViewed);
    String v_theme = String.valueOf(theme);
    String v_tab = String.valueOf(tab);
    String v_showcase = String.valueOf(showcase);
    return "TabDescriptiveShowcaseWidgetElement{accessibilityLabel=" + v_accessibilityLabel
        + ", uuid=" + v_uuid
        + ", onViewed=" + v_onViewed
        + ", theme=" + v_theme
        + ", tab=" + v_tab
        + ", showcase=" + v_showcase
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TabDescriptiveShowcaseWidgetElement", generator = "Immutables")
  public static final class Json extends TabDescriptiveShowcaseWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore SubNavMenuItemElement _tab;
    @JsonIgnore DescriptiveShowcaseWidgetElement _showcase;
    @SuppressWarnings("delegateMethod")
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
    @JsonProperty(required = true, value = "tab")
    public void setTab(SubNavMenuItemElement tab) {
      this._tab = tab;
    }
    @JsonProperty("showcase")
    public void setShowcase(DescriptiveShowcaseWidgetElement showcase) {
      this._showcase = showcase;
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
    public SubNavMenuItemElement tab() { throw new UnsupportedOperationException(); }
    @Override
    public DescriptiveShowcaseWidgetElement showcase() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTabDescriptiveShowcaseWidgetElement fromJson(Json json) {
    ImmutableTabDescriptiveShowcaseWidgetElement.Builder builder = ImmutableTabDescriptiveShowcaseWidgetElement.builder();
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
    if (json._tab != null) {
      builder.tab(json._tab);
    }
    if (json._showcase != null) {
      builder.showcase(json._showcase);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TabDescriptiveShowcaseWidgetElement} value.
   * Returns the instance itself if it is already immutable.
   * @param instance The instance to copy
   * @return A copied immutable TabDescriptiveShowcaseWidgetElement instance
   */
  public static ImmutableTabDescriptiveShowcaseWidgetElement copyOf(TabDescriptiveShowcaseWidgetElement instance) {
    if (instance instanceof ImmutableTabDescriptiveShowcaseWidgetElement) {
      return (ImmutableTabDescriptiveShowcaseWidgetElement) instance;
    }
    return ImmutableTabDescriptiveShowcaseWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTabDescriptiveShowcaseWidgetElement ImmutableTabDescriptiveShowcaseWidgetElement}.
   * <pre>
   * ImmutableTabDescriptiveShowcaseWidgetElement.builder()
   *    .accessibilityLabel(String | null) // {@link TabDescriptiveShowcaseWidgetElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .uuid(String) // {@link TabDescriptiveShowcaseWidgetElement#uuid() uuid} (defaulted)
   *    .addOnViewed|addAllOnViewed(Method) // {@link TabDescriptiveShowcaseWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // {@link TabDescriptiveShowcaseWidgetElement#theme() theme} (nullable)
   *    .tab(SubNavMenuItemElement) // required {@link TabDescriptiveShowcaseWidgetElement#tab() tab}
   *    .showcase(DescriptiveShowcaseWidgetElement | null) // {@link TabDescriptiveShowcaseWidgetElement#showcase() showcase} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableTabDescriptiveShowcaseWidgetElement builder
   */
  public static ImmutableTabDescriptiveShowcaseWidgetElement.Builder builder() {
    return new ImmutableTabDescriptiveShowcaseWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTabDescriptiveShowcaseWidgetElement ImmutableTabDescriptiveShowcaseWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TabDescriptiveShowcaseWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TAB = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private SubNavMenuItemElement tab;
    private DescriptiveShowcaseWidgetElement showcase;

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      long optBitsBuffer = 0;
      if (instance instanceof Element) {
        String accessibilityLabelValue = ((Element) instance).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        optBitsBuffer |= 0x8L;
      }
      if (instance instanceof WidgetElement) {
        WidgetElement object = (WidgetElement) instance;

        if ((optBitsBuffer & 0x4L) == 0) {
          ThemeElement themeValue = object.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          optBitsBuffer |= 0x4L;
        }
        if ((optBitsBuffer & 0x1L) == 0) {
          addAllOnViewed(object.onViewed());
          optBitsBuffer |= 0x1L;
        }

        if ((optBitsBuffer & 0x2L) == 0) {
          uuid(object.uuid());
          optBitsBuffer |= 0x2L;
        }

        if ((optBitsBuffer & 0x8L) == 0) {
          String accessibilityLabelValue = object.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          optBitsBuffer |= 0x8L;
        }
      }
      if (instance instanceof TabDescriptiveShowcaseWidgetElement) {
        TabDescriptiveShowcaseWidgetElement object = (TabDescriptiveShowcaseWidgetElement) instance;

        DescriptiveShowcaseWidgetElement showcaseValue = object.showcase();
        if (showcaseValue != null) {
          showcase(showcaseValue);
        }

        if ((optBitsBuffer & 0x4L) == 0) {
          ThemeElement themeValue = object.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          optBitsBuffer |= 0x4L;
        }
        if ((optBitsBuffer & 0x1L) == 0) {
          addAllOnViewed(object.onViewed());
          optBitsBuffer |= 0x1L;
        }

        tab(object.tab());

        if ((optBitsBuffer & 0x2L) == 0) {
          uuid(object.uuid());
          optBitsBuffer |= 0x2L;
        }

        if ((optBitsBuffer & 0x8L) == 0) {
          String accessibilityLabelValue = object.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TabDescriptiveShowcaseWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TabDescriptiveShowcaseWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link TabDescriptiveShowcaseWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link TabDescriptiveShowcaseWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link TabDescriptiveShowcaseWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link TabDescriptiveShowcaseWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link TabDescriptiveShowcaseWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link TabDescriptiveShowcaseWidgetElement#tab() tab} attribute.
     * @param tab The value for tab 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "tab")
    public final Builder tab(SubNavMenuItemElement tab) {
      this.tab = Objects.requireNonNull(tab, "tab");
      initBits &= ~INIT_BIT_TAB;
      return this;
    }

    /**
     * Initializes the value for the {@link TabDescriptiveShowcaseWidgetElement#showcase() showcase} attribute.
     * @param showcase The value for showcase (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showcase")
    public final Builder showcase(DescriptiveShowcaseWidgetElement showcase) {
      this.showcase = showcase;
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

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TabDescriptiveShowcaseWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TabDescriptiveShowcaseWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableTabDescriptiveShowcaseWidgetElement ImmutableTabDescriptiveShowcaseWidgetElement}.
     * @return An immutable instance of TabDescriptiveShowcaseWidgetElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableTabDescriptiveShowcaseWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTabDescriptiveShowcaseWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TAB) != 0) attributes.add("tab");
      return "Cannot build TabDescriptiveShowcaseWidgetElement, some of required attributes are not set " + attributes;
    }
  }
}
