package Remote.ChromeTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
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

@Generated(
    from = "ChromeTemplateTextShardElement",
    generator = "Immutables"
)
public final class ImmutableChromeTemplateTextShardElement
    extends ChromeTemplateTextShardElement {
  private final String accessibilityLabel;
  private final Template create;
  private final Template createAndBind;
  private final List<FtvExperiment> experimentalFeatures;
  private final String text;

  private ImmutableChromeTemplateTextShardElement(
      String accessibilityLabel,
      Template create,
      Template createAndBind,
      List<FtvExperiment> experimentalFeatures,
      String text) {
    this.accessibilityLabel = accessibilityLabel;
    this.create = create;
    this.createAndBind = createAndBind;
    this.experimentalFeatures = experimentalFeatures;
    this.text = text;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("create")
  public Template create() {
    return create;
  }

  @Override
  @JsonProperty("createAndBind")
  public Template createAndBind() {
    return createAndBind;
  }

  @Override
  @JsonProperty("experimentalFeatures")
  public List<FtvExperiment> experimentalFeatures() {
    return experimentalFeatures;
  }

  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  public final ImmutableChromeTemplateTextShardElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChromeTemplateTextShardElement(value, this.create, this.createAndBind, this.experimentalFeatures, this.text);
  }

  public final ImmutableChromeTemplateTextShardElement withCreate(Template value) {
    if (this.create == value) return this;
    return new ImmutableChromeTemplateTextShardElement(this.accessibilityLabel, value, this.createAndBind, this.experimentalFeatures, this.text);
  }

  public final ImmutableChromeTemplateTextShardElement withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    return new ImmutableChromeTemplateTextShardElement(this.accessibilityLabel, this.create, value, this.experimentalFeatures, this.text);
  }

  public final ImmutableChromeTemplateTextShardElement withExperimentalFeatures(FtvExperiment... elements) {
    if (elements == null) {
      if (this.experimentalFeatures == null) return this;
      return new ImmutableChromeTemplateTextShardElement(this.accessibilityLabel, this.create, this.createAndBind, null, this.text);
    }
    List<FtvExperiment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateTextShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.text);
  }

  public final ImmutableChromeTemplateTextShardElement withExperimentalFeatures(
      Iterable<? extends FtvExperiment> elements) {
    if (this.experimentalFeatures == elements) return this;
    List<FtvExperiment> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateTextShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.text);
  }

  public final ImmutableChromeTemplateTextShardElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableChromeTemplateTextShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplateTextShardElement
        && equalsByValue((ImmutableChromeTemplateTextShardElement) another);
  }

  private boolean equalsByValue(ImmutableChromeTemplateTextShardElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(create, another.create)
        && Objects.equals(createAndBind, another.createAndBind)
        && Objects.equals(experimentalFeatures, another.experimentalFeatures)
        && text.equals(another.text);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(create);
    h += (h << 5) + Objects.hashCode(createAndBind);
    h += (h << 5) + Objects.hashCode(experimentalFeatures);
    h += (h << 5) + text.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ChromeTemplateTextShardElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", create=" + create
        + ", createAndBind=" + createAndBind
        + ", experimentalFeatures=" + experimentalFeatures
        + ", text=" + text
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableChromeTemplateTextShardElement fromJson(Json json) {
    ImmutableChromeTemplateTextShardElement.Builder builder = ImmutableChromeTemplateTextShardElement.builder();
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
    if (json._text != null) {
      builder.text(json._text);
    }
    return builder.build();
  }

  public static ImmutableChromeTemplateTextShardElement copyOf(ChromeTemplateTextShardElement instance) {
    if (instance instanceof ImmutableChromeTemplateTextShardElement) {
      return (ImmutableChromeTemplateTextShardElement) instance;
    }
    return ImmutableChromeTemplateTextShardElement.builder()
        .from(instance)
        .build();
  }

  public static ImmutableChromeTemplateTextShardElement.Builder builder() {
    return new ImmutableChromeTemplateTextShardElement.Builder();
  }

  @Generated(from = "ChromeTemplateTextShardElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private Template create;
    private Template createAndBind;
    private List<FtvExperiment> experimentalFeatures = null;
    private String text;

    private Builder() {
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(ChromeTemplateShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(ChromeTemplateTextShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0L;
      if (object instanceof ChromeTemplateShardElement) {
        ChromeTemplateShardElement instance = (ChromeTemplateShardElement) object;
        {
          Template createAndBindValue = instance.createAndBind();
          if (createAndBindValue != null) {
            createAndBind(createAndBindValue);
          }
        }
        {
          Template createValue = instance.create();
          if (createValue != null) {
            create(createValue);
          }
        }
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        {
          List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
          if (experimentalFeaturesValue != null) {
            addAllExperimentalFeatures(experimentalFeaturesValue);
          }
        }
        _bits |= 0xFL;
      }
      if (object instanceof ChromeTemplateTextShardElement) {
        ChromeTemplateTextShardElement instance = (ChromeTemplateTextShardElement) object;
        if ((_bits & 0x1L) == 0) {
          Template createAndBindValue = instance.createAndBind();
          if (createAndBindValue != null) {
            createAndBind(createAndBindValue);
          }
          _bits |= 0x1L;
        }
        if ((_bits & 0x4L) == 0) {
          Template createValue = instance.create();
          if (createValue != null) {
            create(createValue);
          }
          _bits |= 0x4L;
        }
        text(instance.text());
        if ((_bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x8L;
        }
        if ((_bits & 0x2L) == 0) {
          List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
          if (experimentalFeaturesValue != null) {
            addAllExperimentalFeatures(experimentalFeaturesValue);
          }
          _bits |= 0x2L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x8L) == 0) {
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

    @JsonProperty("create")
    public final Builder create(Template create) {
      this.create = create;
      return this;
    }

    @JsonProperty("createAndBind")
    public final Builder createAndBind(Template createAndBind) {
      this.createAndBind = createAndBind;
      return this;
    }

    public final Builder addExperimentalFeatures(FtvExperiment element) {
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
      return this;
    }

    public final Builder addExperimentalFeatures(FtvExperiment... elements) {
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      for (FtvExperiment element : elements) {
        this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
      }
      return this;
    }

    @JsonProperty("experimentalFeatures")
    public final Builder experimentalFeatures(Iterable<? extends FtvExperiment> elements) {
      if (elements == null) {
        this.experimentalFeatures = null;
        return this;
      }
      this.experimentalFeatures = new ArrayList<FtvExperiment>();
      return addAllExperimentalFeatures(elements);
    }

    public final Builder addAllExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
      Objects.requireNonNull(elements, "experimentalFeatures element");
      if (this.experimentalFeatures == null) {
        this.experimentalFeatures = new ArrayList<FtvExperiment>();
      }
      for (FtvExperiment element : elements) {
        this.experimentalFeatures.add(Objects.requireNonNull(element, "experimentalFeatures element"));
      }
      return this;
    }

    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    public ImmutableChromeTemplateTextShardElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChromeTemplateTextShardElement(
          accessibilityLabel,
          create,
          createAndBind,
          experimentalFeatures == null ? null : createUnmodifiableList(true, experimentalFeatures),
          text);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ChromeTemplateTextShardElement, some of required attributes are not set " + attributes;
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
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ChromeTemplateTextShardElement", generator = "Immutables")
  public static final class Json extends ChromeTemplateTextShardElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Template _create;
    @JsonIgnore Template _createAndBind;
    @JsonIgnore List<FtvExperiment> _experimentalFeatures = null;
    @JsonIgnore String _text;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public Template create() { throw new UnsupportedOperationException(); }

    @Override
    public Template createAndBind() { throw new UnsupportedOperationException(); }

    @Override
    public List<FtvExperiment> experimentalFeatures() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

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

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
  }
}
