package Remote.SearchTemplateInterface.v2_0;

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

@Generated(from = "SearchHeaderElement", generator = "Immutables")
public final class ImmutableSearchHeaderElement extends SearchHeaderElement {
  private final String accessibilityLabel;
  private final String altText;
  private final String hint;
  private final String keyword;
  private final List<Method> onQueryEntered;
  private final List<Method> onQueryChanged;
  private final Integer throttleMilliSeconds;
  private final List<SearchRecommendationElement> searchRecommendationElements;
  private final VoiceSearchHintElement voiceSearchHint;
  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  // Resolves the list attributes while the object is being constructed and detects initializer cycles.
  @Generated(from = "SearchHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte onQueryEnteredBuildStage = STAGE_UNINITIALIZED;
    private byte onQueryChangedBuildStage = STAGE_UNINITIALIZED;
    private byte searchRecommendationElementsBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onQueryEntered;

    private List<Method> onQueryChanged;

    private List<SearchRecommendationElement> searchRecommendationElements;

    private InitShim() {
    }

    public List<Method> onQueryEntered() {
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryEnteredBuildStage == STAGE_UNINITIALIZED) {
        onQueryEnteredBuildStage = STAGE_INITIALIZING;
        this.onQueryEntered =
          createUnmodifiableList(
            false,
            createSafeList(ImmutableSearchHeaderElement.super.onQueryEntered(), true, false));
        onQueryEnteredBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryEntered;
    }

    public void onQueryEntered(List<Method> onQueryEntered) {
      this.onQueryEntered = onQueryEntered;
      onQueryEnteredBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onQueryChanged() {
      if (onQueryChangedBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryChangedBuildStage == STAGE_UNINITIALIZED) {
        onQueryChangedBuildStage = STAGE_INITIALIZING;
        this.onQueryChanged =
          createUnmodifiableList(
            false,
            createSafeList(ImmutableSearchHeaderElement.super.onQueryChanged(), true, false));
        onQueryChangedBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryChanged;
    }

    public void onQueryChanged(List<Method> onQueryChanged) {
      this.onQueryChanged = onQueryChanged;
      onQueryChangedBuildStage = STAGE_INITIALIZED;
    }

    public List<SearchRecommendationElement> searchRecommendationElements() {
      if (searchRecommendationElementsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (searchRecommendationElementsBuildStage == STAGE_UNINITIALIZED) {
        searchRecommendationElementsBuildStage = STAGE_INITIALIZING;
        this.searchRecommendationElements =
          createUnmodifiableList(
            false,
            createSafeList(ImmutableSearchHeaderElement.super.searchRecommendationElements(), true, false));
        searchRecommendationElementsBuildStage = STAGE_INITIALIZED;
      }
      return this.searchRecommendationElements;
    }

    public void searchRecommendationElements(List<SearchRecommendationElement> searchRecommendationElements) {
      this.searchRecommendationElements = searchRecommendationElements;
      searchRecommendationElementsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING) attributes.add("onQueryEntered");
      if (onQueryChangedBuildStage == STAGE_INITIALIZING) attributes.add("onQueryChanged");
      if (searchRecommendationElementsBuildStage == STAGE_INITIALIZING) attributes.add("searchRecommendationElements");
      return "Cannot build SearchHeaderElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableSearchHeaderElement(
      String accessibilityLabel,
      String altText,
      String hint,
      String keyword,
      List<Method> onQueryEntered,
      List<Method> onQueryChanged,
      Integer throttleMilliSeconds,
      List<SearchRecommendationElement> searchRecommendationElements,
      VoiceSearchHintElement voiceSearchHint) {
    this.accessibilityLabel = accessibilityLabel;
    this.altText = altText;
    this.hint = hint;
    this.keyword = keyword;
    this.onQueryEntered = onQueryEntered;
    this.onQueryChanged = onQueryChanged;
    this.throttleMilliSeconds = throttleMilliSeconds;
    this.searchRecommendationElements = searchRecommendationElements;
    this.voiceSearchHint = voiceSearchHint;
    this.initShim = null;
  }

  private ImmutableSearchHeaderElement(ImmutableSearchHeaderElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.altText = builder.altText;
    this.hint = builder.hint;
    this.keyword = builder.keyword;
    this.throttleMilliSeconds = builder.throttleMilliSeconds;
    this.voiceSearchHint = builder.voiceSearchHint;
    if (builder.onQueryEnteredIsSet()) {
      initShim.onQueryEntered(createUnmodifiableList(true, builder.onQueryEntered));
    }
    if (builder.onQueryChangedIsSet()) {
      initShim.onQueryChanged(createUnmodifiableList(true, builder.onQueryChanged));
    }
    if (builder.searchRecommendationElementsIsSet()) {
      initShim.searchRecommendationElements(createUnmodifiableList(true, builder.searchRecommendationElements));
    }
    this.onQueryEntered = initShim.onQueryEntered();
    this.onQueryChanged = initShim.onQueryChanged();
    this.searchRecommendationElements = initShim.searchRecommendationElements();
    this.initShim = null;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty(required = true, value = "altText")
  public String altText() {
    return altText;
  }

  @Override
  @JsonProperty("hint")
  public String hint() {
    return hint;
  }

  @Override
  @JsonProperty("keyword")
  public String keyword() {
    return keyword;
  }

  @Override
  @JsonProperty("onQueryEntered")
  public List<Method> onQueryEntered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryEntered()
        : this.onQueryEntered;
  }

  @Override
  @JsonProperty("onQueryChanged")
  public List<Method> onQueryChanged() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryChanged()
        : this.onQueryChanged;
  }

  @Override
  @JsonProperty(required = true, value = "throttleMilliSeconds")
  public Integer throttleMilliSeconds() {
    return throttleMilliSeconds;
  }

  @Override
  @JsonProperty("searchRecommendationElements")
  public List<SearchRecommendationElement> searchRecommendationElements() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.searchRecommendationElements()
        : this.searchRecommendationElements;
  }

  @Override
  @JsonProperty("voiceSearchHint")
  public VoiceSearchHintElement voiceSearchHint() {
    return voiceSearchHint;
  }

  public final ImmutableSearchHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSearchHeaderElement(
        value,
        this.altText,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        newValue,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withHint(String value) {
    if (Objects.equals(this.hint, value)) return this;
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        value,
        this.keyword,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withKeyword(String value) {
    if (Objects.equals(this.keyword, value)) return this;
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        value,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withOnQueryEntered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        newValue,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withOnQueryEntered(Iterable<? extends Method> elements) {
    if (this.onQueryEntered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        newValue,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withOnQueryChanged(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        newValue,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withOnQueryChanged(Iterable<? extends Method> elements) {
    if (this.onQueryChanged == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        newValue,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withThrottleMilliSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "throttleMilliSeconds");
    if (this.throttleMilliSeconds.equals(newValue)) return this;
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        this.onQueryChanged,
        newValue,
        this.searchRecommendationElements,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withSearchRecommendationElements(SearchRecommendationElement... elements) {
    List<SearchRecommendationElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        newValue,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withSearchRecommendationElements(Iterable<? extends SearchRecommendationElement> elements) {
    if (this.searchRecommendationElements == elements) return this;
    List<SearchRecommendationElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        newValue,
        this.voiceSearchHint);
  }

  public final ImmutableSearchHeaderElement withVoiceSearchHint(VoiceSearchHintElement value) {
    if (this.voiceSearchHint == value) return this;
    return new ImmutableSearchHeaderElement(
        this.accessibilityLabel,
        this.altText,
        this.hint,
        this.keyword,
        this.onQueryEntered,
        this.onQueryChanged,
        this.throttleMilliSeconds,
        this.searchRecommendationElements,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchHeaderElement
        && equalsByValue((ImmutableSearchHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableSearchHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && altText.equals(another.altText)
        && Objects.equals(hint, another.hint)
        && Objects.equals(keyword, another.keyword)
        && onQueryEntered.equals(another.onQueryEntered)
        && onQueryChanged.equals(another.onQueryChanged)
        && throttleMilliSeconds.equals(another.throttleMilliSeconds)
        && searchRecommendationElements.equals(another.searchRecommendationElements)
        && Objects.equals(voiceSearchHint, another.voiceSearchHint);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + Objects.hashCode(hint);
    h += (h << 5) + Objects.hashCode(keyword);
    h += (h << 5) + onQueryEntered.hashCode();
    h += (h << 5) + onQueryChanged.hashCode();
    h += (h << 5) + throttleMilliSeconds.hashCode();
    h += (h << 5) + searchRecommendationElements.hashCode();
    h += (h << 5) + Objects.hashCode(voiceSearchHint);
    return h;
  }

  @Override
  public String toString() {
    return "SearchHeaderElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", altText=" + altText
        + ", hint=" + hint
        + ", keyword=" + keyword
        + ", onQueryEntered=" + onQueryEntered
        + ", onQueryChanged=" + onQueryChanged
        + ", throttleMilliSeconds=" + throttleMilliSeconds
        + ", searchRecommendationElements=" + searchRecommendationElements
        + ", voiceSearchHint=" + voiceSearchHint
        + "}";
  }

  public static ImmutableSearchHeaderElement copyOf(SearchHeaderElement instance) {
    if (instance instanceof ImmutableSearchHeaderElement) {
      return (ImmutableSearchHeaderElement) instance;
    }
    return ImmutableSearchHeaderElement.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SearchHeaderElement", generator = "Immutables")
  public static final class Json extends SearchHeaderElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _altText;
    @JsonIgnore String _hint;
    @JsonIgnore String _keyword;
    @JsonIgnore List<Method> _onQueryEntered = Collections.emptyList();
    @JsonIgnore boolean onQueryEnteredIsSet;
    @JsonIgnore List<Method> _onQueryChanged = Collections.emptyList();
    @JsonIgnore boolean onQueryChangedIsSet;
    @JsonIgnore Integer _throttleMilliSeconds;
    @JsonIgnore List<SearchRecommendationElement> _searchRecommendationElements = Collections.emptyList();
    @JsonIgnore boolean searchRecommendationElementsIsSet;
    @JsonIgnore VoiceSearchHintElement _voiceSearchHint;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText) {
      this._altText = altText;
    }
    @Override
    public String hint() { throw new UnsupportedOperationException(); }
    @JsonProperty("hint")
    public void setHint(String hint) {
      this._hint = hint;
    }
    @Override
    public String keyword() { throw new UnsupportedOperationException(); }
    @JsonProperty("keyword")
    public void setKeyword(String keyword) {
      this._keyword = keyword;
    }
    @Override
    public List<Method> onQueryEntered() { throw new UnsupportedOperationException(); }
    @JsonProperty("onQueryEntered")
    public void setOnQueryEntered(List<Method> onQueryEntered) {
      this._onQueryEntered = onQueryEntered;
      this.onQueryEnteredIsSet = onQueryEntered != null;
    }
    @Override
    public List<Method> onQueryChanged() { throw new UnsupportedOperationException(); }
    @JsonProperty("onQueryChanged")
    public void setOnQueryChanged(List<Method> onQueryChanged) {
      this._onQueryChanged = onQueryChanged;
      this.onQueryChangedIsSet = onQueryChanged != null;
    }
    @Override
    public Integer throttleMilliSeconds() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "throttleMilliSeconds")
    public void setThrottleMilliSeconds(Integer throttleMilliSeconds) {
      this._throttleMilliSeconds = throttleMilliSeconds;
    }
    @Override
    public List<SearchRecommendationElement> searchRecommendationElements() { throw new UnsupportedOperationException(); }
    @JsonProperty("searchRecommendationElements")
    public void setSearchRecommendationElements(List<SearchRecommendationElement> searchRecommendationElements) {
      this._searchRecommendationElements = searchRecommendationElements;
      this.searchRecommendationElementsIsSet = searchRecommendationElements != null;
    }
    @Override
    public VoiceSearchHintElement voiceSearchHint() { throw new UnsupportedOperationException(); }
    @JsonProperty("voiceSearchHint")
    public void setVoiceSearchHint(VoiceSearchHintElement voiceSearchHint) {
      this._voiceSearchHint = voiceSearchHint;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSearchHeaderElement fromJson(Json json) {
    ImmutableSearchHeaderElement.Builder builder = ImmutableSearchHeaderElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json._hint != null) {
      builder.hint(json._hint);
    }
    if (json._keyword != null) {
      builder.keyword(json._keyword);
    }
    if (json.onQueryEnteredIsSet) {
      builder.addAllOnQueryEntered(json._onQueryEntered);
    }
    if (json.onQueryChangedIsSet) {
      builder.addAllOnQueryChanged(json._onQueryChanged);
    }
    if (json._throttleMilliSeconds != null) {
      builder.throttleMilliSeconds(json._throttleMilliSeconds);
    }
    if (json.searchRecommendationElementsIsSet) {
      builder.addAllSearchRecommendationElements(json._searchRecommendationElements);
    }
    if (json._voiceSearchHint != null) {
      builder.voiceSearchHint(json._voiceSearchHint);
    }
    return builder.build();
  }

  private static <T> List<T> createSafeList(
      Iterable<? extends T> iterable,
      boolean checkNulls,
      boolean skipNulls) {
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
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(
      boolean clone,
      List<T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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

  @Generated(from = "SearchHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ALT_TEXT = 0x1L;
    private static final long INIT_BIT_THROTTLE_MILLI_SECONDS = 0x2L;
    private static final long OPT_BIT_ON_QUERY_ENTERED = 0x1L;
    private static final long OPT_BIT_ON_QUERY_CHANGED = 0x2L;
    private static final long OPT_BIT_SEARCH_RECOMMENDATION_ELEMENTS = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String altText;
    private String hint;
    private String keyword;
    private List<Method> onQueryEntered = new ArrayList<Method>();
    private List<Method> onQueryChanged = new ArrayList<Method>();
    private Integer throttleMilliSeconds;
    private List<SearchRecommendationElement> searchRecommendationElements = new ArrayList<SearchRecommendationElement>();
    private VoiceSearchHintElement voiceSearchHint;

    private Builder() {
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(SearchHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof SearchHeaderElement) {
        SearchHeaderElement instance = (SearchHeaderElement) object;
        altText(instance.altText());
        addAllOnQueryEntered(instance.onQueryEntered());
        throttleMilliSeconds(instance.throttleMilliSeconds());
        String hintValue = instance.hint();
        if (hintValue != null) {
          hint(hintValue);
        }
        String keywordValue = instance.keyword();
        if (keywordValue != null) {
          keyword(keywordValue);
        }
        addAllOnQueryChanged(instance.onQueryChanged());
        VoiceSearchHintElement voiceSearchHintValue = instance.voiceSearchHint();
        if (voiceSearchHintValue != null) {
          voiceSearchHint(voiceSearchHintValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllSearchRecommendationElements(instance.searchRecommendationElements());
      }
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    @JsonProperty("hint")
    public final Builder hint(String hint) {
      this.hint = hint;
      return this;
    }

    @JsonProperty("keyword")
    public final Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public final Builder addOnQueryEntered(Method element) {
      this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    public final Builder addOnQueryEntered(Method... elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    @JsonProperty("onQueryEntered")
    public final Builder onQueryEntered(Iterable<? extends Method> elements) {
      this.onQueryEntered.clear();
      return addAllOnQueryEntered(elements);
    }

    public final Builder addAllOnQueryEntered(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    public final Builder addOnQueryChanged(Method element) {
      this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    public final Builder addOnQueryChanged(Method... elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    @JsonProperty("onQueryChanged")
    public final Builder onQueryChanged(Iterable<? extends Method> elements) {
      this.onQueryChanged.clear();
      return addAllOnQueryChanged(elements);
    }

    public final Builder addAllOnQueryChanged(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    @JsonProperty(required = true, value = "throttleMilliSeconds")
    public final Builder throttleMilliSeconds(Integer throttleMilliSeconds) {
      this.throttleMilliSeconds = Objects.requireNonNull(throttleMilliSeconds, "throttleMilliSeconds");
      initBits &= ~INIT_BIT_THROTTLE_MILLI_SECONDS;
      return this;
    }

    public final Builder addSearchRecommendationElements(SearchRecommendationElement element) {
      this.searchRecommendationElements.add(Objects.requireNonNull(element, "searchRecommendationElements element"));
      optBits |= OPT_BIT_SEARCH_RECOMMENDATION_ELEMENTS;
      return this;
    }

    public final Builder addSearchRecommendationElements(SearchRecommendationElement... elements) {
      for (SearchRecommendationElement element : elements) {
        this.searchRecommendationElements.add(Objects.requireNonNull(element, "searchRecommendationElements element"));
      }
      optBits |= OPT_BIT_SEARCH_RECOMMENDATION_ELEMENTS;
      return this;
    }

    @JsonProperty("searchRecommendationElements")
    public final Builder searchRecommendationElements(Iterable<? extends SearchRecommendationElement> elements) {
      this.searchRecommendationElements.clear();
      return addAllSearchRecommendationElements(elements);
    }

    public final Builder addAllSearchRecommendationElements(Iterable<? extends SearchRecommendationElement> elements) {
      for (SearchRecommendationElement element : elements) {
        this.searchRecommendationElements.add(Objects.requireNonNull(element, "searchRecommendationElements element"));
      }
      optBits |= OPT_BIT_SEARCH_RECOMMENDATION_ELEMENTS;
      return this;
    }

    @JsonProperty("voiceSearchHint")
    public final Builder voiceSearchHint(VoiceSearchHintElement voiceSearchHint) {
      this.voiceSearchHint = voiceSearchHint;
      return this;
    }

    public ImmutableSearchHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchHeaderElement(this);
    }

    private boolean onQueryEnteredIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_ENTERED) != 0;
    }

    private boolean onQueryChangedIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_CHANGED) != 0;
    }

    private boolean searchRecommendationElementsIsSet() {
      return (optBits & OPT_BIT_SEARCH_RECOMMENDATION_ELEMENTS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      if ((initBits & INIT_BIT_THROTTLE_MILLI_SECONDS) != 0) attributes.add("throttleMilliSeconds");
      return "Cannot build SearchHeaderElement, some of required attributes are not set " + attributes;
    }
  }
}
