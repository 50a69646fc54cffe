package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from = "VerticalSeeMoreItemElement", generator = "Immutables")
public final class ImmutableVerticalSeeMoreItemElement extends VerticalSeeMoreItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final String icon;
  private final List<Method> onItemSelected;

  private ImmutableVerticalSeeMoreItemElement(String accessibilityLabel,
      String text,
      String icon,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.icon = icon;
    this.onItemSelected = onItemSelected;
  }
  
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty(value = "text", required = true)
  public String text() {
    return text;
  }

  @Override
  @JsonProperty(value = "icon", required = true)
  public String icon() {
    return icon;
  }

  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }
  
  public final ImmutableVerticalSeeMoreItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVerticalSeeMoreItemElement(value, this.text, this.icon, this.onItemSelected);
  }
  
  public final ImmutableVerticalSeeMoreItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
  }
  
  public final ImmutableVerticalSeeMoreItemElement withIcon(String value) {
    String newValue = Objects.requireNonNull(value, "icon");
    if (this.icon.equals(newValue)) return this;
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, this.text, newValue, this.onItemSelected);
  }

  public final ImmutableVerticalSeeMoreItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  public final ImmutableVerticalSeeMoreItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVerticalSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVerticalSeeMoreItemElement
        && equalTo((ImmutableVerticalSeeMoreItemElement) another);
  }

  private boolean equalTo(ImmutableVerticalSeeMoreItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && icon.equals(another.icon)
        && onItemSelected.equals(another.onItemSelected);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "VerticalSeeMoreItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated 
  public static ImmutableVerticalSeeMoreItemElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  public static ImmutableVerticalSeeMoreItemElement copyOf(VerticalSeeMoreItemElement instance) {
    if (instance instanceof ImmutableVerticalSeeMoreItemElement) {
      return (ImmutableVerticalSeeMoreItemElement) instance;
    }
    return ImmutableVerticalSeeMoreItemElement.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "VerticalSeeMoreItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_ICON = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private String icon;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    public final Builder from(VerticalSeeMoreItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // Bit 0 of bits marks that accessibilityLabel was already taken from the VerticalSeeMoreItemElement view.
    private void from(Object object) {
      long bits = 0;
      if (object instanceof VerticalSeeMoreItemElement) {
        VerticalSeeMoreItemElement instance = (VerticalSeeMoreItemElement) object;
        icon(instance.icon());
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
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

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty(value = "text", required = true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    @JsonProperty(value = "icon", required = true)
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    public ImmutableVerticalSeeMoreItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVerticalSeeMoreItemElement(
          accessibilityLabel,
          text,
          icon,
          createUnmodifiableList(true, onItemSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      return "Cannot build VerticalSeeMoreItemElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated 
  @Generated(from = "VerticalSeeMoreItemElement", generator = "Immutables")
  public static final class Json extends VerticalSeeMoreItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(value = "icon", required = true)
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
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
}
