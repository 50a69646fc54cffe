package Web.ContextInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ParameterizedInterface;
import StorageInterface.v1_0.StorageObserver;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.immutables.value.Generated;

@Generated(from = "ContextMenuDownloadItemElement", generator = "Immutables")
public final class ImmutableContextMenuDownloadItemElement extends ContextMenuDownloadItemElement {
  private final @Nullable String accessibilityLabel;
  private final @Nullable String text;
  private final @Nullable String secondaryText;
  private final @Nullable String icon;
  private final boolean disabled;
  private final boolean hidden;
  private final List<Method> onItemSelected;
  private final @Nullable StorageObserver<String, ContextMenuItemElement> observer;
  private final @Nullable ParameterizedInterface parameterizedInterface;
  private final @Nullable Integer downloadLimit;

  private ImmutableContextMenuDownloadItemElement(ImmutableContextMenuDownloadItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.secondaryText = builder.secondaryText;
    this.icon = builder.icon;
    this.observer = builder.observer;
    this.parameterizedInterface = builder.parameterizedInterface;
    this.downloadLimit = builder.downloadLimit;
    if (builder.disabledIsSet()) {
      initShim.disabled(builder.disabled);
    }
    if (builder.hiddenIsSet()) {
      initShim.hidden(builder.hidden);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.disabled = initShim.disabled();
    this.hidden = initShim.hidden();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableContextMenuDownloadItemElement(
      @Nullable String accessibilityLabel,
      @Nullable String text,
      @Nullable String secondaryText,
      @Nullable String icon,
      boolean disabled,
      boolean hidden,
      List<Method> onItemSelected,
      @Nullable StorageObserver<String, ContextMenuItemElement> observer,
      @Nullable ParameterizedInterface parameterizedInterface,
      @Nullable Integer downloadLimit) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.secondaryText = secondaryText;
    this.icon = icon;
    this.disabled = disabled;
    this.hidden = hidden;
    this.onItemSelected = onItemSelected;
    this.observer = observer;
    this.parameterizedInterface = parameterizedInterface;
    this.downloadLimit = downloadLimit;
    this.initShim = null;
  }

  private transient volatile ImmutableContextMenuDownloadItemElement.InitShim initShim = new ImmutableContextMenuDownloadItemElement.InitShim();
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  public final class InitShim {
    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private boolean disabled;

    private InitShim() {
    }

    public boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = ImmutableContextMenuDownloadItemElement.super.disabled();
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    private byte hiddenBuildStage = STAGE_UNINITIALIZED;
    private boolean hidden;

    public boolean hidden() {
      if (hiddenBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hiddenBuildStage == STAGE_UNINITIALIZED) {
        hiddenBuildStage = STAGE_INITIALIZING;
        this.hidden = ImmutableContextMenuDownloadItemElement.super.hidden();
        hiddenBuildStage = STAGE_INITIALIZED;
      }
      return this.hidden;
    }

    public void hidden(boolean hidden) {
      this.hidden = hidden;
      hiddenBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableContextMenuDownloadItemElement.super.onItemSelected(), true, false));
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
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (hiddenBuildStage == STAGE_INITIALIZING) attributes.add("hidden");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build ContextMenuDownloadItemElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public @Nullable String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("text")
  public @Nullable String text() {
    return text;
  }

  @Override
  @JsonProperty("secondaryText")
  public @Nullable String secondaryText() {
    return secondaryText;
  }

  @Override
  @JsonProperty("icon")
  public @Nullable String icon() {
    return icon;
  }

  /**
   * Whether or not this item is disabled.
   * @return whether or not this item is disabled.
   */
  @Override
  @JsonProperty("disabled")
  public boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  /**
   * Whether or not to hide the item in the context menu.
   * @return whether or not to hide the item in the context menu.
   */
  @Override
  @JsonProperty("hidden")
  public boolean hidden() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hidden()
        : this.hidden;
  }

  /**
   * The list of methods to call when a user makes a selection on the item.
   * @return The value of the {@code onItemSelected} attribute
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
   * The data observer for listening to data changes
   * @return the observer, or {@code null}
   */
  @Override
  @JsonProperty("observer")
  public @Nullable StorageObserver<String, ContextMenuItemElement> observer() {
    return observer;
  }

  /**
   * Interface used to encapsulate parameters to be passed as values from external sources
   * @return An object that implements Parameterized interface
   */
  @Override
  @JsonProperty("parameterizedInterface")
  public @Nullable ParameterizedInterface parameterizedInterface() {
    return parameterizedInterface;
  }

  @Override
  @JsonProperty("downloadLimit")
  public @Nullable Integer downloadLimit() {
    return downloadLimit;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContextMenuDownloadItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContextMenuDownloadItemElement
        && equalsByValue((ImmutableContextMenuDownloadItemElement) another);
  }

  private boolean equalsByValue(ImmutableContextMenuDownloadItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(text, another.text)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(icon, another.icon)
        && disabled == another.disabled
        && hidden == another.hidden
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(observer, another.observer)
        && Objects.equals(parameterizedInterface, another.parameterizedInterface)
        && Objects.equals(downloadLimit, another.downloadLimit);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code secondaryText}, {@code icon}, {@code disabled}, {@code hidden}, {@code onItemSelected}, {@code observer}, {@code parameterizedInterface}, {@code downloadLimit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Boolean.hashCode(disabled);
    h += (h << 5) + Boolean.hashCode(hidden);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(observer);
    h += (h << 5) + Objects.hashCode(parameterizedInterface);
    h += (h << 5) + Objects.hashCode(downloadLimit);
    return h;
  }

  /**
   * Prints the immutable value {@code ContextMenuDownloadItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    final String accessibilityLabelString = accessibilityLabel;
    final String textString = text;
    final String secondaryTextString = secondaryText;
    final String iconString = icon;
    final boolean disabledString = disabled;
    final boolean hiddenString = hidden;
    final String onItemSelectedString = String.valueOf(onItemSelected);
    final String observerString = String.valueOf(observer);
    final String parameterizedInterfaceString = String.valueOf(parameterizedInterface);
    final Integer downloadLimitString = downloadLimit;
    return "ContextMenuDownloadItemElement{"
        + "accessibilityLabel=" + accessibilityLabelString
        + ", text=" + textString
        + ", secondaryText=" + secondaryTextString
        + ", icon=" + iconString
        + ", disabled=" + disabledString
        + ", hidden=" + hiddenString
        + ", onItemSelected=" + onItemSelectedString
        + ", observer=" + observerString
        + ", parameterizedInterface=" + parameterizedInterfaceString
        + ", downloadLimit=" + downloadLimitString
        + "}";
  }

  /**
   * Builds an instance from the values Jackson set on a {@link Json} holder.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableContextMenuDownloadItemElement fromJson(Json json) {
    ImmutableContextMenuDownloadItemElement.Builder builder = ImmutableContextMenuDownloadItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json.disabledIsSet) {
      builder.disabled(json._disabled);
    }
    if (json.hiddenIsSet) {
      builder.hidden(json._hidden);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._observer != null) {
      builder.observer(json._observer);
    }
    if (json._parameterizedInterface != null) {
      builder.parameterizedInterface(json._parameterizedInterface);
    }
    if (json._downloadLimit != null) {
      builder.downloadLimit(json._downloadLimit);
    }
    return builder.build();
  }

  /**
   * Returns the given element itself if it is already immutable, otherwise an immutable copy of it.
   * @param element The instance to copy
   * @return A copied immutable ContextMenuDownloadItemElement instance
   */
  public static ImmutableContextMenuDownloadItemElement copyOf(ContextMenuDownloadItemElement element) {
    if (element instanceof ImmutableContextMenuDownloadItemElement) {
      return (ImmutableContextMenuDownloadItemElement) element;
    }
    return ImmutableContextMenuDownloadItemElement.builder().from(element).build();
  }

  /**
   * Creates a builder for {@link ImmutableContextMenuDownloadItemElement ImmutableContextMenuDownloadItemElement}.
   * <pre>
   * ImmutableContextMenuDownloadItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable accessibilityLabel
   *    .text(String | null) // nullable text
   *    .secondaryText(String | null) // nullable secondaryText
   *    .icon(String | null) // nullable icon
   *    .disabled(boolean) // optional disabled
   *    .hidden(boolean) // optional hidden
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // onItemSelected elements
   *    .observer(StorageInterface.v1_0.StorageObserver&lt;String, Web.ContextInterface.v1_0.ContextMenuItemElement&gt; | null) // nullable observer
   *    .parameterizedInterface(StorageInterface.v1_0.ParameterizedInterface | null) // nullable parameterizedInterface
   *    .downloadLimit(Integer | null) // nullable {@link ContextMenuDownloadItemElement#downloadLimit() downloadLimit}
   *    .build();
   * </pre>
   * @return A new ImmutableContextMenuDownloadItemElement builder
   */
  public static ImmutableContextMenuDownloadItemElement.Builder builder() {
    return new ImmutableContextMenuDownloadItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContextMenuDownloadItemElement ImmutableContextMenuDownloadItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContextMenuDownloadItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_DISABLED = 0x1L;
    private static final long OPT_BIT_HIDDEN = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x4L;
    private long optBits;

    private @Nullable String accessibilityLabel;
    private @Nullable String text;
    private @Nullable String secondaryText;
    private @Nullable String icon;
    private boolean disabled;
    private boolean hidden;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private @Nullable StorageObserver<String, ContextMenuItemElement> observer;
    private @Nullable ParameterizedInterface parameterizedInterface;
    private @Nullable Integer downloadLimit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContextMenuItemElement} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder from(ContextMenuItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContextMenuDownloadItemElement} instance. Regular attribute values 
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder from(ContextMenuDownloadItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ContextMenuItemElement) {
        ContextMenuItemElement instance = (ContextMenuItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        @Nullable StorageObserver<String, ContextMenuItemElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        hidden(instance.hidden());
        @Nullable String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        disabled(instance.disabled());
        @Nullable String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        @Nullable String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        @Nullable String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        @Nullable ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
        if (parameterizedInterfaceValue != null) {
          parameterizedInterface(parameterizedInterfaceValue);
        }
        bits |= 0x1ff;
      }
      if (object instanceof ContextMenuDownloadItemElement) {
        ContextMenuDownloadItemElement instance = (ContextMenuDownloadItemElement) object;
        if ((bits & 0x8) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8;
        }
        if ((bits & 0x10) == 0) {
          @Nullable StorageObserver<String, ContextMenuItemElement> observerValue = instance.observer();
          if (observerValue != null) {
            observer(observerValue);
          }
          bits |= 0x10;
        }
        if ((bits & 0x1) == 0) {
          hidden(instance.hidden());
          bits |= 0x1;
        }
        @Nullable Integer downloadLimitValue = instance.downloadLimit();
        if (downloadLimitValue != null) {
          downloadLimit(downloadLimitValue);
        }
        if ((bits & 0x2) == 0) {
          @Nullable String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x2;
        }
        if ((bits & 0x20) == 0) {
          disabled(instance.disabled());
          bits |= 0x20;
        }
        if ((bits & 0x40) == 0) {
          @Nullable String textValue = instance.text();
          if (textValue != null) {
            text(textValue);
          }
          bits |= 0x40;
        }
        if ((bits & 0x80) == 0) {
          @Nullable String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x80;
        }
        if ((bits & 0x4) == 0) {
          @Nullable String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x4;
        }
        if ((bits & 0x100) == 0) {
          @Nullable ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
          if (parameterizedInterfaceValue != null) {
            parameterizedInterface(parameterizedInterfaceValue);
          }
          bits |= 0x100;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x80) == 0) {
          @Nullable String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x80;
        }
      }
    }

    /**
     * Initializes the value for the {@code accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder accessibilityLabel(@Nullable String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@code text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@code secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder secondaryText(@Nullable String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@code icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@code disabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuDownloadItemElement#disabled() disabled}.</em>
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder disabled(boolean disabled) {
      this.disabled = disabled;
      optBits |= OPT_BIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@code hidden} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuDownloadItemElement#hidden() hidden}.</em>
     * @param hidden The value for hidden 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hidden")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder hidden(boolean hidden) {
      this.hidden = hidden;
      optBits |= OPT_BIT_HIDDEN;
      return this;
    }

    /**
     * Adds one element to the {@code onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to the {@code onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for the {@code onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to the {@code onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@code observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder observer(@Nullable StorageObserver<String, ContextMenuItemElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Initializes the value for the {@code parameterizedInterface} attribute.
     * @param parameterizedInterface The value for parameterizedInterface (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parameterizedInterface")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder parameterizedInterface(@Nullable ParameterizedInterface parameterizedInterface) {
      this.parameterizedInterface = parameterizedInterface;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuDownloadItemElement#downloadLimit() downloadLimit} attribute.
     * @param downloadLimit The value for downloadLimit (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("downloadLimit")
    @CanIgnoreReturnValue 
    public final ImmutableContextMenuDownloadItemElement.Builder downloadLimit(@Nullable Integer downloadLimit) {
      this.downloadLimit = downloadLimit;
      return this;
    }

    /**
     * Builds a new {@link ImmutableContextMenuDownloadItemElement ImmutableContextMenuDownloadItemElement}.
     * @return An immutable instance of ContextMenuDownloadItemElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableContextMenuDownloadItemElement build() {
      return new ImmutableContextMenuDownloadItemElement(this);
    }

    private boolean disabledIsSet() {
      return (optBits & OPT_BIT_DISABLED) != 0;
    }

    private boolean hiddenIsSet() {
      return (optBits & OPT_BIT_HIDDEN) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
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
   * Mutable holder that Jackson fills during deserialization; {@link #fromJson(Json)}
   * turns it into an immutable instance.
   * @deprecated Do not use this class directly, it exists only for the <em>Immutables</em>
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ContextMenuDownloadItemElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends ContextMenuDownloadItemElement {
    @JsonIgnore @Nullable String _accessibilityLabel;
    @JsonIgnore @Nullable String _text;
    @JsonIgnore @Nullable String _secondaryText;
    @JsonIgnore @Nullable String _icon;
    @JsonIgnore boolean disabledIsSet;
    @JsonIgnore boolean hiddenIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore @Nullable StorageObserver<String, ContextMenuItemElement> _observer;
    @JsonIgnore @Nullable ParameterizedInterface _parameterizedInterface;
    @JsonIgnore @Nullable Integer _downloadLimit;
    @JsonIgnore boolean _disabled;
    @JsonIgnore boolean _hidden;
    @JsonIgnore boolean onItemSelectedIsSet;

    Json() {
    }

    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(@Nullable String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("text") public void setText(@Nullable String text) {
      this._text = text;
    }

    @JsonProperty("secondaryText") public void setSecondaryText(@Nullable String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("icon") public void setIcon(@Nullable String icon) {
      this._icon = icon;
    }

    @JsonProperty("disabled") public void setDisabled(boolean disabled) {
      this._disabled = disabled;
      this.disabledIsSet = true;
    }

    @JsonProperty("hidden") public void setHidden(boolean hidden) {
      this._hidden = hidden;
      this.hiddenIsSet = true;
    }

    @JsonProperty("onItemSelected") public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @JsonProperty("observer") public void setObserver(@Nullable StorageObserver<String, ContextMenuItemElement> observer) {
      this._observer = observer;
    }

    @JsonProperty("parameterizedInterface") public void setParameterizedInterface(@Nullable ParameterizedInterface parameterizedInterface) {
      this._parameterizedInterface = parameterizedInterface;
    }

    @JsonProperty("downloadLimit") public void setDownloadLimit(@Nullable Integer downloadLimit) {
      this._downloadLimit = downloadLimit;
    }

    @Override
    public @Nullable String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public @Nullable String text() { throw new UnsupportedOperationException(); }

    @Override
    public @Nullable String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public @Nullable String icon() { throw new UnsupportedOperationException(); }

    @Override
    public boolean disabled() { throw new UnsupportedOperationException(); }

    @Override
    public boolean hidden() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public @Nullable StorageObserver<String, ContextMenuItemElement> observer() { throw new UnsupportedOperationException(); }

    @Override
    public @Nullable ParameterizedInterface parameterizedInterface() { throw new UnsupportedOperationException(); }

    @Override
    public @Nullable Integer downloadLimit() { throw new UnsupportedOperationException(); }
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withAccessibilityLabel(@Nullable String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableContextMenuDownloadItemElement(value, this.text, this.secondaryText, this.icon, this.disabled, this.hidden, this.onItemSelected, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withText(@Nullable String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, value, this.secondaryText, this.icon, this.disabled, this.hidden, this.onItemSelected, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withSecondaryText(@Nullable String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, value, this.icon, this.disabled, this.hidden, this.onItemSelected, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withIcon(@Nullable String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, value, this.disabled, this.hidden, this.onItemSelected, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withDisabled(boolean value) {
    if (this.disabled == value) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, this.icon, value, this.hidden, this.onItemSelected, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withHidden(boolean value) {
    if (this.hidden == value) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, this.icon, this.disabled, value, this.onItemSelected, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onItemSelected()}.
   * @param elements The elements to set
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, this.icon, this.disabled, this.hidden, newValue, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onItemSelected()}.
   * Returns this instance if {@code elements} is the current list itself.
   * @param elements An iterable of onItemSelected elements to set
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, this.icon, this.disabled, this.hidden, newValue, this.observer, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withObserver(@Nullable StorageObserver<String, ContextMenuItemElement> value) {
    if (this.observer == value) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, this.icon, this.disabled, this.hidden, this.onItemSelected, value, this.parameterizedInterface, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withParameterizedInterface(@Nullable ParameterizedInterface value) {
    if (this.parameterizedInterface == value) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, this.icon, this.disabled, this.hidden, this.onItemSelected, this.observer, value, this.downloadLimit);
  }

  /**
   * @return A new ImmutableContextMenuDownloadItemElement
   */
  public final ImmutableContextMenuDownloadItemElement withDownloadLimit(@Nullable Integer value) {
    if (Objects.equals(this.downloadLimit, value)) return this;
    return new ImmutableContextMenuDownloadItemElement(this.accessibilityLabel, this.text, this.secondaryText, this.icon, this.disabled, this.hidden, this.onItemSelected, this.observer, this.parameterizedInterface, value);
  }
}
