package Remote.AlertTemplateInterface.v1_0;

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

@Generated(from = "AlertButtonElement", generator = "Immutables")
public final class ImmutableAlertButtonElement extends AlertButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final List<Method> onButtonSelected;

  private ImmutableAlertButtonElement(
      String accessibilityLabel,
      String text,
      List<Method> onButtonSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.onButtonSelected = onButtonSelected;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty("onButtonSelected")
  @Override
  public List<Method> onButtonSelected() {
    return onButtonSelected;
  }

  public final ImmutableAlertButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAlertButtonElement(value, this.text, this.onButtonSelected);
  }

  public final ImmutableAlertButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableAlertButtonElement(this.accessibilityLabel, newValue, this.onButtonSelected);
  }

  public final ImmutableAlertButtonElement withOnButtonSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, newValue);
  }

  public final ImmutableAlertButtonElement withOnButtonSelected(
      Iterable<? extends Method> elements) {
    if (this.onButtonSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableAlertButtonElement
        && equalsByValue((ImmutableAlertButtonElement) another);
  }

  private boolean equalsByValue(ImmutableAlertButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && onButtonSelected.equals(another.onButtonSelected);
  }

  @Override
  public int hashCode() {
    int h = 177573 + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onButtonSelected.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AlertButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onButtonSelected=" + onButtonSelected
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableAlertButtonElement copyOf(AlertButtonElement instance) {
    if (instance instanceof ImmutableAlertButtonElement) {
      return (ImmutableAlertButtonElement) instance;
    }
    return ImmutableAlertButtonElement.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "AlertButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private List<Method> onButtonSelected = new ArrayList<Method>();

    private Builder() {
    }

    public final Builder from(AlertButtonElement instance) {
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
      long bits = 0;
      if (object instanceof AlertButtonElement) {
        AlertButtonElement instance = (AlertButtonElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnButtonSelected(instance.onButtonSelected());
        text(instance.text());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    @JsonProperty("onButtonSelected")
    public final Builder onButtonSelected(Iterable<? extends Method> elements) {
      this.onButtonSelected.clear();
      return addAllOnButtonSelected(elements);
    }

    public final Builder addOnButtonSelected(Method element) {
      this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      return this;
    }

    public final Builder addOnButtonSelected(Method... elements) {
      for (Method element : elements) {
        this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      return this;
    }


    public final Builder addAllOnButtonSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      return this;
    }

    public ImmutableAlertButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlertButtonElement(
          accessibilityLabel, 
          text, 
          createUnmodifiableList(true, onButtonSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build AlertButtonElement, some of required attributes are not set " + attributes;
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

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AlertButtonElement", generator = "Immutables")
  public static final class Json extends AlertButtonElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore List<Method> _onButtonSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("onButtonSelected")
    public void setOnButtonSelected(List<Method> onButtonSelected) {
      this._onButtonSelected = onButtonSelected;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onButtonSelected() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAlertButtonElement fromJson(Json json) {
    Builder builder = ImmutableAlertButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._onButtonSelected != null) {
      builder.addAllOnButtonSelected(json._onButtonSelected);
    }
    return builder.build();
  }
}
