package Remote.GalleryTemplateInterface.v2_0;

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

@Generated(from = "ThumbnailShowcaseWidgetItemElement", generator = "Immutables")
public final class ImmutableThumbnailShowcaseWidgetItemElement
  extends ThumbnailShowcaseWidgetItemElement
{
  private final String accessibilityLabel;
  private final String mainText;
  private final String backgroundImage;
  private final List<Method> onItemSelected;


  private ImmutableThumbnailShowcaseWidgetItemElement(
    String accessibilityLabel, 
    String mainText, 
    String backgroundImage, 
    List<Method> onItemSelected)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.mainText = mainText;
    this.backgroundImage = backgroundImage;
    this.onItemSelected = onItemSelected;
  }
  private ImmutableThumbnailShowcaseWidgetItemElement(Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.backgroundImage = builder.backgroundImage;
    if (builder.onItemSelectedIsSet()) {
      this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    } else {
      this.onItemSelected = createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
    }
  }
  
  public final ImmutableThumbnailShowcaseWidgetItemElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) {
      return this;
    }
    return new ImmutableThumbnailShowcaseWidgetItemElement(value, this.mainText, this.backgroundImage, this.onItemSelected);
  }
  
  public final ImmutableThumbnailShowcaseWidgetItemElement withBackgroundImage(String value)
  {
    if (Objects.equals(this.backgroundImage, value)) {
      return this;
    }
    return new ImmutableThumbnailShowcaseWidgetItemElement(this.accessibilityLabel, this.mainText, value, this.onItemSelected);
  }
  
  public final ImmutableThumbnailShowcaseWidgetItemElement withMainText(String value)
  {
    String newValue = (String)Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) {
      return this;
    }
    return new ImmutableThumbnailShowcaseWidgetItemElement(this.accessibilityLabel, newValue, this.backgroundImage, this.onItemSelected);
  }
  
  public final ImmutableThumbnailShowcaseWidgetItemElement withOnItemSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    
    return new ImmutableThumbnailShowcaseWidgetItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, newValue);
  }
  
  public final ImmutableThumbnailShowcaseWidgetItemElement withOnItemSelected(Iterable<? extends Method> elements)
  {
    if (this.onItemSelected == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    
    return new ImmutableThumbnailShowcaseWidgetItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, newValue);
  }
  
  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls)
  {
    ArrayList<EventListenerK> list;
    
    if ((iterable instanceof Collection)) {
      int size = ((Collection)iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList(size);
    } else {
      list = new ArrayList();
    }
    for (EventListenerK element : iterable) {
      if ((!skipNulls) || (element != null)) {
        if (checkNulls) {
          Objects.requireNonNull(element, "element");
        }
        list.add(element);
      }
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list)
  {
    switch (list.size()) {
    case 0: 
      return Collections.emptyList();
    case 1: 
      return Collections.singletonList(list.get(0));
    }
    if (clone) {
      return Collections.unmodifiableList(new ArrayList<EventListenerK>(list));
    }
    if (list instanceof ArrayList) {
      ((ArrayList)list).trimToSize();
    }
    return Collections.unmodifiableList(list);
  }
  
  private boolean equalsByValue(ImmutableThumbnailShowcaseWidgetItemElement other)
  {
    return (Objects.equals(this.accessibilityLabel, other.accessibilityLabel)) && ((this.mainText.equals(other.mainText)) && ((Objects.equals(this.backgroundImage, other.backgroundImage)) && (this.onItemSelected.equals(other.onItemSelected))));
  }
  
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableThumbnailShowcaseWidgetItemElement fromJson(Json json)
  {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel()
  {
    return this.accessibilityLabel;
  }
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage()
  {
    return this.backgroundImage;
  }
  
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return (another instanceof ImmutableThumbnailShowcaseWidgetItemElement) && (equalsByValue((ImmutableThumbnailShowcaseWidgetItemElement)another));
  }
  
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
    h += (h << 5) + this.mainText.hashCode();
    h += (h << 5) + Objects.hashCode(this.backgroundImage);
    h += (h << 5) + this.onItemSelected.hashCode();
    return h;
  }
  
  @Override
  @JsonProperty(value="mainText", required=true)
  public String mainText()
  {
    return this.mainText;
  }
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected()
  {
    return this.onItemSelected;
  }
  
  @Override
  public String toString()
  {
    String accessibilityLabelText = this.accessibilityLabel;
    String mainTextText = this.mainText;
    String backgroundImageText = this.backgroundImage;
    String onItemSelectedText = String.valueOf(this.onItemSelected);
    return "ThumbnailShowcaseWidgetItemElement{accessibilityLabel=" + accessibilityLabelText + ", mainText=" + mainTextText + ", backgroundImage=" + backgroundImageText + ", onItemSelected=" + onItemSelectedText + "}";
  }
  
  public static ImmutableThumbnailShowcaseWidgetItemElement copyOf(ThumbnailShowcaseWidgetItemElement instance)
  {
    if (instance instanceof ImmutableThumbnailShowcaseWidgetItemElement) {
      return (ImmutableThumbnailShowcaseWidgetItemElement)instance;
    }
    return builder().from(instance).build();
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from="ThumbnailShowcaseWidgetItemElement", generator="Immutables")
  public static final class Json extends ThumbnailShowcaseWidgetItemElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    
    @Override
    public String accessibilityLabel()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public String backgroundImage()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public String mainText()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onItemSelected()
    {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this._accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage)
    {
      this._backgroundImage = backgroundImage;
    }
    
    @JsonProperty(value="mainText", required=true)
    public void setMainText(String mainText)
    {
      this._mainText = mainText;
    }
    
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = (onItemSelected != null);
    }
  }
  
  @Generated(from="ThumbnailShowcaseWidgetItemElement", generator="Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_MAIN_TEXT = 1L;
    
    private static final long OPT_BIT_ON_ITEM_SELECTED = 1L;
    
    private long initBits = 1L;
    private long optBits;
    private String accessibilityLabel;
    private String mainText;
    private String backgroundImage;
    private List<Method> onItemSelected = new ArrayList();
    
    private Builder() {}
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList();
      if ((this.initBits & 0x1) != 0L) attributes.add("mainText");
      return "Cannot build ThumbnailShowcaseWidgetItemElement, some of required attributes are not set " + attributes;
    }
    
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    @JsonProperty(value="mainText", required=true)
    public final Builder mainText(String mainText)
    {
      this.mainText = ((String)Objects.requireNonNull(mainText, "mainText"));
      this.initBits &= ~1L;
      return this;
    }
    
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage)
    {
      this.backgroundImage = backgroundImage;
      return this;
    }
    
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements)
    {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }
    
    public final Builder addOnItemSelected(Method element)
    {
      this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
      this.optBits |= 1L;
      return this;
    }
    
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
      }
      this.optBits |= 1L;
      return this;
    }
    
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
      }
      this.optBits |= 1L;
      return this;
    }
    
    public final Builder from(ThumbnailShowcaseWidgetItemElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    public final Builder from(Element instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long _initBits = 0L;
      if ((object instanceof Element)) {
        String accessibilityLabelValue = ((Element)object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _initBits |= 0x1;
      }
      if ((object instanceof ThumbnailShowcaseWidgetItemElement)) {
        ThumbnailShowcaseWidgetItemElement instance = (ThumbnailShowcaseWidgetItemElement)object;
        addAllOnItemSelected(instance.onItemSelected());
        mainText(instance.mainText());
        if ((_initBits & 0x1) == 0L) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
      }
    }
    
    private boolean onItemSelectedIsSet() {
      return (this.optBits & 0x1) != 0L;
    }
    
    public ImmutableThumbnailShowcaseWidgetItemElement build()
    {
      if (this.initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbnailShowcaseWidgetItemElement(this);
    }
  }
}
