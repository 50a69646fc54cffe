package Remote.ChromeTemplateInterface.v3_0;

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

@Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
public final class ImmutableChromeTemplateIconShardElement extends ChromeTemplateIconShardElement {
  private final String accessibilityLabel;
  private final Template create;
  private final Template createAndBind;
  private final List<FtvExperiment> experimentalFeatures;
  private final String altText;

  private ImmutableChromeTemplateIconShardElement(
      String accessibilityLabel,
      Template create,
      Template createAndBind,
      List<FtvExperiment> experimentalFeatures,
      String altText) {
    this.accessibilityLabel = accessibilityLabel;
    this.create = create;
    this.createAndBind = createAndBind;
    this.experimentalFeatures = experimentalFeatures;
    this.altText = altText;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText() {
    return altText;
  }

  @JsonProperty("create")
  @Override
  public Template create() {
    return create;
  }

  @JsonProperty("createAndBind")
  @Override
  public Template createAndBind() {
    return createAndBind;
  }

  @JsonProperty("experimentalFeatures")
  @Override
  public List<FtvExperiment> experimentalFeatures() {
    return experimentalFeatures;
  }

  public final ImmutableChromeTemplateIconShardElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableChromeTemplateIconShardElement(value, this.create, this.createAndBind, this.experimentalFeatures, this.altText);
  }

  public final ImmutableChromeTemplateIconShardElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, this.experimentalFeatures, newValue);
  }

  public final ImmutableChromeTemplateIconShardElement withCreate(Template value) {
    if (this.create == value) return this;
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, value, this.createAndBind, this.experimentalFeatures, this.altText);
  }

  public final ImmutableChromeTemplateIconShardElement withCreateAndBind(Template value) {
    if (this.createAndBind == value) return this;
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, value, this.experimentalFeatures, this.altText);
  }

  public final ImmutableChromeTemplateIconShardElement withExperimentalFeatures(FtvExperiment... elements) {
    if (elements == null) {
      if (this.experimentalFeatures == null) return this;
      return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, null, this.altText);
    }

    List<FtvExperiment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText);
  }

  public final ImmutableChromeTemplateIconShardElement withExperimentalFeatures(Iterable<? extends FtvExperiment> elements) {
    if (this.experimentalFeatures == elements) return this;
    List<FtvExperiment> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplateIconShardElement(this.accessibilityLabel, this.create, this.createAndBind, newValue, this.altText);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplateIconShardElement
        && equalsByValue((ImmutableChromeTemplateIconShardElement) another);
  }

  private boolean equalsByValue(ImmutableChromeTemplateIconShardElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(create, another.create)
        && Objects.equals(createAndBind, another.createAndBind)
        && Objects.equals(experimentalFeatures, another.experimentalFeatures)
        && altText.equals(another.altText);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(create);
    h += (h << 5) + Objects.hashCode(createAndBind);
    h += (h << 5) + Objects.hashCode(experimentalFeatures);
    h += (h << 5) + altText.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ChromeTemplateIconShardElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", create=" + create
        + ", createAndBind=" + createAndBind
        + ", experimentalFeatures=" + experimentalFeatures
        + ", altText=" + altText
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableChromeTemplateIconShardElement fromJson(Json json) {
    Builder builder = ImmutableChromeTemplateIconShardElement.builder();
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
    return builder.build();
  }

  public static ImmutableChromeTemplateIconShardElement copyOf(ChromeTemplateIconShardElement instance) {
    if (instance instanceof ImmutableChromeTemplateIconShardElement) {
      return (ImmutableChromeTemplateIconShardElement) instance;
    }
    return ImmutableChromeTemplateIconShardElement.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ALT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private Template create;
    private Template createAndBind;
    private List<FtvExperiment> experimentalFeatures = null;
    private String altText;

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

    public final Builder from(ChromeTemplateIconShardElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ChromeTemplateShardElement) {
        ChromeTemplateShardElement instance = (ChromeTemplateShardElement) object;
        Template createAndBindValue = instance.createAndBind();
        if (createAndBindValue != null) {
          createAndBind(createAndBindValue);
        }
        bits |= 0x1L;
        Template createValue = instance.create();
        if (createValue != null) {
          create(createValue);
        }
        bits |= 0x4L;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
        List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
        if (experimentalFeaturesValue != null) {
          addAllExperimentalFeatures(experimentalFeaturesValue);
        }
        bits |= 0x2L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof ChromeTemplateIconShardElement) {
        ChromeTemplateIconShardElement instance = (ChromeTemplateIconShardElement) object;
        if ((bits & 0x1L) == 0) {
          Template createAndBindValue = instance.createAndBind();
          if (createAndBindValue != null) {
            createAndBind(createAndBindValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          Template createValue = instance.create();
          if (createValue != null) {
            create(createValue);
          }
          bits |= 0x4L;
        }
        altText(instance.altText());
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x2L) == 0) {
          List<FtvExperiment> experimentalFeaturesValue = instance.experimentalFeatures();
          if (experimentalFeaturesValue != null) {
            addAllExperimentalFeatures(experimentalFeaturesValue);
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
        this.experimentalFeatures.add(
            Objects.requireNonNull(element, "experimentalFeatures element"));
      }
      return this;
    }

    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    public ImmutableChromeTemplateIconShardElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChromeTemplateIconShardElement(
          accessibilityLabel,
          create,
          createAndBind,
          experimentalFeatures == null ? null : createUnmodifiableList(true, experimentalFeatures),
          altText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build ChromeTemplateIconShardElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ChromeTemplateIconShardElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends ChromeTemplateIconShardElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Template _create;
    @JsonIgnore Template _createAndBind;
    @JsonIgnore List<FtvExperiment> _experimentalFeatures = null;
    @JsonIgnore String _altText;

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

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

    @JsonProperty("create")
    public void setCreate(Template create) { this._create = create; }

    @JsonProperty("createAndBind")
    public void setCreateAndBind(Template createAndBind) { this._createAndBind = createAndBind; }

    @JsonProperty("experimentalFeatures")
    public void setExperimentalFeatures(List<FtvExperiment> experimentalFeatures) { this._experimentalFeatures = experimentalFeatures; }

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText) { this._altText = altText; }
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
}
