package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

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

@Generated(from = "SignalChainElement", generator = "Immutables")
public final class ImmutableSignalChainElement extends SignalChainElement {
  private final String accessibilityLabel;
  private final List<ChainNodeElement> chainNodeElements;
  private final List<ChainLinkElement> chainLinkElements;

  @SuppressWarnings("Immutable")
  private transient volatile ImmutableSignalChainElement.InitShim initShim = new ImmutableSignalChainElement.InitShim();

  // Resolves default attribute values while the instance is being built and detects initializer cycles.
  @Generated(from = "SignalChainElement", generator = "Immutables")
  public final class InitShim {
    private byte chainNodeElementsBuildStage = STAGE_UNINITIALIZED;
    private List<ChainNodeElement> chainNodeElements;

    private InitShim() {
    }

    public List<ChainNodeElement> chainNodeElements() {
      if (chainNodeElementsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (chainNodeElementsBuildStage == STAGE_UNINITIALIZED) {
        chainNodeElementsBuildStage = STAGE_INITIALIZING;
        this.chainNodeElements = createUnmodifiableList(false, createSafeList(ImmutableSignalChainElement.super.chainNodeElements(), true, false));
        chainNodeElementsBuildStage = STAGE_INITIALIZED;
      }
      return this.chainNodeElements;
    }

    public void chainNodeElements(List<ChainNodeElement> chainNodeElements) {
      this.chainNodeElements = chainNodeElements;
      chainNodeElementsBuildStage = STAGE_INITIALIZED;
    }

    private byte chainLinkElementsBuildStage = STAGE_UNINITIALIZED;
    private List<ChainLinkElement> chainLinkElements;

    public List<ChainLinkElement> chainLinkElements() {
      if (chainLinkElementsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (chainLinkElementsBuildStage == STAGE_UNINITIALIZED) {
        chainLinkElementsBuildStage = STAGE_INITIALIZING;
        this.chainLinkElements = createUnmodifiableList(false, createSafeList(ImmutableSignalChainElement.super.chainLinkElements(), true, false));
        chainLinkElementsBuildStage = STAGE_INITIALIZED;
      }
      return this.chainLinkElements;
    }

    public void chainLinkElements(List<ChainLinkElement> chainLinkElements) {
      this.chainLinkElements = chainLinkElements;
      chainLinkElementsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (chainNodeElementsBuildStage == STAGE_INITIALIZING) attributes.add("chainNodeElements");
      if (chainLinkElementsBuildStage == STAGE_INITIALIZING) attributes.add("chainLinkElements");
      return "Cannot build SignalChainElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableSignalChainElement(ImmutableSignalChainElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.chainNodeElementsIsSet()) {
      initShim.chainNodeElements(createUnmodifiableList(true, builder.chainNodeElements));
    }
    if (builder.chainLinkElementsIsSet()) {
      initShim.chainLinkElements(createUnmodifiableList(true, builder.chainLinkElements));
    }
    this.chainNodeElements = initShim.chainNodeElements();
    this.chainLinkElements = initShim.chainLinkElements();
    this.initShim = null;
  }

  private ImmutableSignalChainElement(
      String accessibilityLabel,
      List<ChainNodeElement> chainNodeElements,
      List<ChainLinkElement> chainLinkElements) {
    this.accessibilityLabel = accessibilityLabel;
    this.chainNodeElements = chainNodeElements;
    this.chainLinkElements = chainLinkElements;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("chainNodeElements")
  public List<ChainNodeElement> chainNodeElements() {
    ImmutableSignalChainElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.chainNodeElements()
        : this.chainNodeElements;
  }

  @Override
  @JsonProperty("chainLinkElements")
  public List<ChainLinkElement> chainLinkElements() {
    ImmutableSignalChainElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.chainLinkElements()
        : this.chainLinkElements;
  }

  public final ImmutableSignalChainElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSignalChainElement(value, this.chainNodeElements, this.chainLinkElements);
  }

  public final ImmutableSignalChainElement withChainNodeElements(ChainNodeElement... elements) {
    List<ChainNodeElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSignalChainElement(this.accessibilityLabel, newValue, this.chainLinkElements);
  }

  public final ImmutableSignalChainElement withChainNodeElements(Iterable<? extends ChainNodeElement> elements) {
    if (this.chainNodeElements == elements) return this;
    List<ChainNodeElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSignalChainElement(this.accessibilityLabel, newValue, this.chainLinkElements);
  }

  public final ImmutableSignalChainElement withChainLinkElements(ChainLinkElement... elements) {
    List<ChainLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSignalChainElement(this.accessibilityLabel, this.chainNodeElements, newValue);
  }

  public final ImmutableSignalChainElement withChainLinkElements(Iterable<? extends ChainLinkElement> elements) {
    if (this.chainLinkElements == elements) return this;
    List<ChainLinkElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSignalChainElement(this.accessibilityLabel, this.chainNodeElements, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSignalChainElement
        && equalsByValue((ImmutableSignalChainElement) another);
  }

  private boolean equalsByValue(ImmutableSignalChainElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && chainNodeElements.equals(another.chainNodeElements)
        && chainLinkElements.equals(another.chainLinkElements);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + chainNodeElements.hashCode();
    h += (h << 5) + chainLinkElements.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SignalChainElement{" +
        "accessibilityLabel=" + accessibilityLabel +
        ", chainNodeElements=" + chainNodeElements +
        ", chainLinkElements=" + chainLinkElements +
        "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SignalChainElement", generator = "Immutables")
  public static final class Json extends SignalChainElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<ChainNodeElement> _chainNodeElements = Collections.emptyList();
    @JsonIgnore
    boolean chainNodeElementsIsSet;
    @JsonIgnore
    List<ChainLinkElement> _chainLinkElements = Collections.emptyList();
    @JsonIgnore
    boolean chainLinkElementsIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<ChainNodeElement> chainNodeElements() { throw new UnsupportedOperationException(); }
    @Override
    public List<ChainLinkElement> chainLinkElements() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("chainNodeElements")
    public void setChainNodeElements(List<ChainNodeElement> chainNodeElements) {
      this._chainNodeElements = chainNodeElements;
      this.chainNodeElementsIsSet = chainNodeElements != null;
    }
    @JsonProperty("chainLinkElements")
    public void setChainLinkElements(List<ChainLinkElement> chainLinkElements) {
      this._chainLinkElements = chainLinkElements;
      this.chainLinkElementsIsSet = chainLinkElements != null;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSignalChainElement fromJson(Json json) {
    ImmutableSignalChainElement.Builder builder = ImmutableSignalChainElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.chainNodeElementsIsSet) {
      builder.addAllChainNodeElements(json._chainNodeElements);
    }
    if (json.chainLinkElementsIsSet) {
      builder.addAllChainLinkElements(json._chainLinkElements);
    }
    return builder.build();
  }

  public static ImmutableSignalChainElement copyOf(SignalChainElement instance) {
    if (instance instanceof ImmutableSignalChainElement) {
      return (ImmutableSignalChainElement) instance;
    }
    return ImmutableSignalChainElement.builder()
        .from(instance)
        .build();
  }

  public static ImmutableSignalChainElement.Builder builder() {
    return new ImmutableSignalChainElement.Builder();
  }

  @Generated(from = "SignalChainElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_CHAIN_NODE_ELEMENTS = 0x1L;
    private static final long OPT_BIT_CHAIN_LINK_ELEMENTS = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private List<ChainNodeElement> chainNodeElements = new ArrayList<ChainNodeElement>();
    private List<ChainLinkElement> chainLinkElements = new ArrayList<ChainLinkElement>();

    private Builder() {
    }

    public final ImmutableSignalChainElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final ImmutableSignalChainElement.Builder from(SignalChainElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        _bits |= 0x1L;
      }
      if (object instanceof SignalChainElement) {
        SignalChainElement instance = (SignalChainElement) object;
        addAllChainNodeElements(instance.chainNodeElements());
        if ((_bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
        }
        addAllChainLinkElements(instance.chainLinkElements());
      }
    }

    @JsonProperty("accessibilityLabel")
    public final ImmutableSignalChainElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty("chainNodeElements")
    public final ImmutableSignalChainElement.Builder chainNodeElements(Iterable<? extends ChainNodeElement> elements) {
      this.chainNodeElements.clear();
      return addAllChainNodeElements(elements);
    }

    public final ImmutableSignalChainElement.Builder addChainNodeElements(ChainNodeElement element) {
      this.chainNodeElements.add(Objects.requireNonNull(element, "chainNodeElements element"));
      optBits |= OPT_BIT_CHAIN_NODE_ELEMENTS;
      return this;
    }

    public final ImmutableSignalChainElement.Builder addChainNodeElements(ChainNodeElement... elements) {
      for (ChainNodeElement element : elements) {
        this.chainNodeElements.add(Objects.requireNonNull(element, "chainNodeElements element"));
      }
      optBits |= OPT_BIT_CHAIN_NODE_ELEMENTS;
      return this;
    }

    public final ImmutableSignalChainElement.Builder addAllChainNodeElements(Iterable<? extends ChainNodeElement> elements) {
      for (ChainNodeElement element : elements) {
        this.chainNodeElements.add(Objects.requireNonNull(element, "chainNodeElements element"));
      }
      optBits |= OPT_BIT_CHAIN_NODE_ELEMENTS;
      return this;
    }

    private boolean chainNodeElementsIsSet() {
      return (optBits & OPT_BIT_CHAIN_NODE_ELEMENTS) != 0;
    }

    @JsonProperty("chainLinkElements")
    public final ImmutableSignalChainElement.Builder chainLinkElements(Iterable<? extends ChainLinkElement> elements) {
      this.chainLinkElements.clear();
      return addAllChainLinkElements(elements);
    }

    public final ImmutableSignalChainElement.Builder addChainLinkElements(ChainLinkElement element) {
      this.chainLinkElements.add(Objects.requireNonNull(element, "chainLinkElements element"));
      optBits |= OPT_BIT_CHAIN_LINK_ELEMENTS;
      return this;
    }

    public final ImmutableSignalChainElement.Builder addChainLinkElements(ChainLinkElement... elements) {
      for (ChainLinkElement element : elements) {
        this.chainLinkElements.add(Objects.requireNonNull(element, "chainLinkElements element"));
      }
      optBits |= OPT_BIT_CHAIN_LINK_ELEMENTS;
      return this;
    }

    public final ImmutableSignalChainElement.Builder addAllChainLinkElements(Iterable<? extends ChainLinkElement> elements) {
      for (ChainLinkElement element : elements) {
        this.chainLinkElements.add(Objects.requireNonNull(element, "chainLinkElements element"));
      }
      optBits |= OPT_BIT_CHAIN_LINK_ELEMENTS;
      return this;
    }

    private boolean chainLinkElementsIsSet() {
      return (optBits & OPT_BIT_CHAIN_LINK_ELEMENTS) != 0;
    }

    public ImmutableSignalChainElement build() {
      return new ImmutableSignalChainElement(this);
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
