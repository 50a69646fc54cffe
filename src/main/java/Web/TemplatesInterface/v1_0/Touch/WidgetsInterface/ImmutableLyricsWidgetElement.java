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

@Generated(from = "LyricsWidgetElement", generator = "Immutables")
public final class ImmutableLyricsWidgetElement
    extends LyricsWidgetElement
    
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "LyricsWidgetElement", generator = "Immutables")
  private final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
          this.uuid = Objects.requireNonNull(ImmutableLyricsWidgetElement.super.uuid(), "uuid");
          uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
          this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableLyricsWidgetElement.super.onViewed(), true, false));
          onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build LyricsWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  
  private final String header;
  private final List<String> lines;
  
  private final String actionText;
  private final ButtonElement actionButton;

  private ImmutableLyricsWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.header = builder.header;
    this.lines = createUnmodifiableList(true, builder.lines);
    this.actionText = builder.actionText;
    this.actionButton = builder.actionButton;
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

  private ImmutableLyricsWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String header,
      List<String> lines,
      String actionText,
      ButtonElement actionButton) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.header = header;
    this.lines = lines;
    this.actionText = actionText;
    this.actionButton = actionButton;
    this.initShim = null;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(value = "uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  @JsonProperty(value = "header", required = true)
  @Override
  public String header() {
    return header;
  }

  @JsonProperty("lines")
  @Override
  public List<String> lines() {
    return lines;
  }

  @JsonProperty(value = "actionText", required = true)
  @Override
  public String actionText() {
    return actionText;
  }

  @JsonProperty("actionButton")
  @Override
  public ButtonElement actionButton() {
    return actionButton;
  }

  public final ImmutableLyricsWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLyricsWidgetElement(value, this.uuid, this.onViewed, this.theme, this.header, this.lines, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.header, this.lines, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.lines, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.lines, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.header, this.lines, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.lines, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withLines(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, newValue, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withLines(Iterable<String> elements) {
    if (this.lines == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, newValue, this.actionText, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withActionText(String value) {
    String newValue = Objects.requireNonNull(value, "actionText");
    if (this.actionText.equals(newValue)) return this;
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, this.lines, newValue, this.actionButton);
  }

  public final ImmutableLyricsWidgetElement withActionButton(ButtonElement value) {
    if (this.actionButton == value) return this;
    return new ImmutableLyricsWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, this.lines, this.actionText, value);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("LyricsWidgetElement");
    builder.append('{');
    builder.append("accessibilityLabel").append('=').append(accessibilityLabel);
    builder.append(", ");
    builder.append("uuid").append('=').append(uuid);
    builder.append(", ");
    builder.append("onViewed").append('=').append(onViewed);
    builder.append(", ");
    builder.append("theme").append('=').append(theme);
    builder.append(", ");
    builder.append("header").append('=').append(header);
    builder.append(", ");
    builder.append("lines").append('=').append(lines);
    builder.append(", ");
    builder.append("actionText").append('=').append(actionText);
    builder.append(", ");
    builder.append("actionButton").append('=').append(actionButton);
    return builder.append('}').toString();
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLyricsWidgetElement
        && equalsByValue((ImmutableLyricsWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableLyricsWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && header.equals(another.header)
        && lines.equals(another.lines)
        && actionText.equals(another.actionText)
        && Objects.equals(actionButton, another.actionButton);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + header.hashCode();
    h += (h << 5) + lines.hashCode();
    h += (h << 5) + actionText.hashCode();
    h += (h << 5) + Objects.hashCode(actionButton);
    return h;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "LyricsWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long INIT_BIT_ACTION_TEXT = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String header;
    private List<String> lines = new ArrayList<String>();
    private String actionText;
    private ButtonElement actionButton;

    private Builder() {
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    @JsonProperty(value = "header", required = true)
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    public final Builder addLines(String element) {
      this.lines.add(Objects.requireNonNull(element, "lines element"));
      return this;
    }

    public final Builder addLines(String... elements) {
      for (String element : elements) {
        this.lines.add(Objects.requireNonNull(element, "lines element"));
      }
      return this;
    }


    @JsonProperty("lines")
    public final Builder lines(Iterable<String> elements) {
      this.lines.clear();
      return addAllLines(elements);
    }

    public final Builder addAllLines(Iterable<String> elements) {
      for (String element : elements) {
        this.lines.add(Objects.requireNonNull(element, "lines element"));
      }
      return this;
    }

    @JsonProperty(value = "actionText", required = true)
    public final Builder actionText(String actionText) {
      this.actionText = Objects.requireNonNull(actionText, "actionText");
      initBits &= ~INIT_BIT_ACTION_TEXT;
      return this;
    }

    @JsonProperty("actionButton")
    public final Builder actionButton(ButtonElement actionButton) {
      this.actionButton = actionButton;
      return this;
    }

    public final Builder from(LyricsWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // tracks attributes already copied from a more specific supertype
      long from_bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        from_bits |= 0x8;
      }
      if (object instanceof LyricsWidgetElement) {
        LyricsWidgetElement instance = (LyricsWidgetElement) object;
        actionText(instance.actionText());
        ButtonElement actionButtonValue = instance.actionButton();
        if (actionButtonValue != null) {
          actionButton(actionButtonValue);
        }
        header(instance.header());
        if ((from_bits & 0x4) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          from_bits |= 0x4;
        }
        if ((from_bits & 0x1) == 0) {
          addAllOnViewed(instance.onViewed());
          from_bits |= 0x1;
        }
        addAllLines(instance.lines());
        if ((from_bits & 0x2) == 0) {
          uuid(instance.uuid());
          from_bits |= 0x2;
        }
        if ((from_bits & 0x8) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          from_bits |= 0x8;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((from_bits & 0x4) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          from_bits |= 0x4;
        }
        if ((from_bits & 0x1) == 0) {
          addAllOnViewed(instance.onViewed());
          from_bits |= 0x1;
        }
        if ((from_bits & 0x2) == 0) {
          uuid(instance.uuid());
          from_bits |= 0x2;
        }
        if ((from_bits & 0x8) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    public ImmutableLyricsWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLyricsWidgetElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_ACTION_TEXT) != 0) attributes.add("actionText");
      return "Cannot build LyricsWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE) // to make Jackson ignore type info inherited from superclass
  @JsonDeserialize
  @Generated(from = "LyricsWidgetElement", generator = "Immutables")
  public static final class Json extends LyricsWidgetElement {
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
    String _header;
    @JsonIgnore
    List<String> _lines = Collections.emptyList();
    @JsonIgnore
    String _actionText;
    @JsonIgnore
    ButtonElement _actionButton;

    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String uuid() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @Override
    public List<Method> onViewed() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @Override
    public ThemeElement theme() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @Override
    public String header() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty(value = "header", required = true)
    public void setHeader(String header) {
      this._header = header;
    }

    @Override
    public List<String> lines() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("lines")
    public void setLines(List<String> lines) {
      this._lines = lines;
    }

    @Override
    public String actionText() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty(value = "actionText", required = true)
    public void setActionText(String actionText) {
      this._actionText = actionText;
    }

    @Override
    public ButtonElement actionButton() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("actionButton")
    public void setActionButton(ButtonElement actionButton) {
      this._actionButton = actionButton;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLyricsWidgetElement fromJson(Json json) {
    Builder builder = ImmutableLyricsWidgetElement.builder();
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
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._lines != null) {
      builder.addAllLines(json._lines);
    }
    if (json._actionText != null) {
      builder.actionText(json._actionText);
    }
    if (json._actionButton != null) {
      builder.actionButton(json._actionButton);
    }
    return builder.build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    List<T> list;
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

  public static ImmutableLyricsWidgetElement copyOf(LyricsWidgetElement instance) {
    if (instance instanceof ImmutableLyricsWidgetElement) {
      return (ImmutableLyricsWidgetElement) instance;
    }
    return ImmutableLyricsWidgetElement.builder()
        .from(instance)
        .build();
  }
}
