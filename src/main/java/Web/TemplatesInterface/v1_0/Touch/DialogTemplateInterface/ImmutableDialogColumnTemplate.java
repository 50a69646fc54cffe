package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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

@Generated(from="DialogColumnTemplate", generator="Immutables")
public final class ImmutableDialogColumnTemplate
  extends DialogColumnTemplate
{
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String id;
  private final List<DialogButtonElement> buttons;
  private final String header;
  private final String body;
  private final String deeplinkUrl;
  private final String image;
  private final String imageAltText;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final TemplateLaunchMode launchMode;
  private final Long cacheSeconds;
  
  private ImmutableDialogColumnTemplate(Builder builder)
  {
    this.id = builder.id;
    this.buttons = createUnmodifiableList(true, builder.buttons);
    this.header = builder.header;
    this.body = builder.body;
    this.deeplinkUrl = builder.deeplinkUrl;
    this.image = builder.image;
    this.imageAltText = builder.imageAltText;
    if (builder.onCreatedIsSet()) {
      this.initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onBoundIsSet()) {
      this.initShim.onBound(createUnmodifiableList(true, builder.onBound));
    }
    if (builder.onViewedIsSet()) {
      this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onFirstViewedIsSet()) {
      this.initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
    }
    if (builder.onInteractionIsSet()) {
      this.initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
    }
    if (builder.onLeaveIsSet()) {
      this.initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
    }
    if (builder.onBackPressedIsSet()) {
      this.initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
    }
    if (builder.onRefreshIsSet()) {
      this.initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
    }
    if (builder.launchMode != null) {
      this.initShim.launchMode(builder.launchMode);
    }
    if (builder.cacheSeconds != null) {
      this.initShim.cacheSeconds(builder.cacheSeconds);
    }
    this.onCreated = this.initShim.onCreated();
    this.onBound = this.initShim.onBound();
    this.onViewed = this.initShim.onViewed();
    this.onFirstViewed = this.initShim.onFirstViewed();
    this.onInteraction = this.initShim.onInteraction();
    this.onLeave = this.initShim.onLeave();
    this.onBackPressed = this.initShim.onBackPressed();
    this.onRefresh = this.initShim.onRefresh();
    this.launchMode = this.initShim.launchMode();
    this.cacheSeconds = this.initShim.cacheSeconds();
    this.initShim = null;
  }
  
  private ImmutableDialogColumnTemplate(String id, List<Method> onCreated, List<Method> onBound, List<Method> onViewed, List<Method> onFirstViewed, List<Method> onInteraction, List<Method> onLeave, List<Method> onBackPressed, List<Method> onRefresh, TemplateLaunchMode launchMode, Long cacheSeconds, List<DialogButtonElement> buttons, String header, String body, String deeplinkUrl, String image, String imageAltText)
  {
    this.id = id;
    this.onCreated = onCreated;
    this.onBound = onBound;
    this.onViewed = onViewed;
    this.onFirstViewed = onFirstViewed;
    this.onInteraction = onInteraction;
    this.onLeave = onLeave;
    this.onBackPressed = onBackPressed;
    this.onRefresh = onRefresh;
    this.launchMode = launchMode;
    this.cacheSeconds = cacheSeconds;
    this.buttons = buttons;
    this.header = header;
    this.body = body;
    this.deeplinkUrl = deeplinkUrl;
    this.image = image;
    this.imageAltText = imageAltText;
    this.initShim = null;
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
    for (EventListenerK element : iterable)
    {
      if ((!skipNulls) || (element != null))
      {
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
    switch (list.size())
    {
    case 0: 
      return Collections.emptyList();
    case 1: 
      return Collections.singletonList(list.get(0));
    }
    if (clone) {
      return Collections.unmodifiableList(new ArrayList<EventListenerK>(list));
    }
    if ((list instanceof ArrayList)) {
      ((ArrayList)list).trimToSize();
    }
    return Collections.unmodifiableList(list);
  }
  
  @Override
  @JsonProperty("id")
  public String id()
  {
    return this.id;
  }
  
  @Override
  @JsonProperty("onCreated")
  public List<Method> onCreated()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onCreated() : this.onCreated;
  }
  
  @Override
  @JsonProperty("onBound")
  public List<Method> onBound()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onBound() : this.onBound;
  }
  
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onViewed() : this.onViewed;
  }
  
  @Override
  @JsonProperty("onFirstViewed")
  public List<Method> onFirstViewed()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
  }
  
  @Override
  @JsonProperty("onInteraction")
  public List<Method> onInteraction()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onInteraction() : this.onInteraction;
  }
  
  @Override
  @JsonProperty("onLeave")
  public List<Method> onLeave()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onLeave() : this.onLeave;
  }
  
  @Override
  @JsonProperty("onBackPressed")
  public List<Method> onBackPressed()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onBackPressed() : this.onBackPressed;
  }
  
  @Override
  @JsonProperty("onRefresh")
  public List<Method> onRefresh()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onRefresh() : this.onRefresh;
  }
  
  @Override
  @JsonProperty("launchMode")
  public TemplateLaunchMode launchMode()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.launchMode() : this.launchMode;
  }
  
  @Override
  @JsonProperty("cacheSeconds")
  public Long cacheSeconds()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
  }
  
  @Override
  @JsonProperty("buttons")
  public List<DialogButtonElement> buttons()
  {
    return this.buttons;
  }
  
  @Override
  @JsonProperty("header")
  public String header()
  {
    return this.header;
  }
  
  @Override
  @JsonProperty("body")
  public String body()
  {
    return this.body;
  }
  
  @Override
  @JsonProperty("deeplinkUrl")
  public String deeplinkUrl()
  {
    return this.deeplinkUrl;
  }
  
  @Override
  @JsonProperty("image")
  public String image()
  {
    return this.image;
  }
  
  @Override
  @JsonProperty("imageAltText")
  public String imageAltText()
  {
    return this.imageAltText;
  }
  
  public final ImmutableDialogColumnTemplate withId(String value)
  {
    if (Objects.equals(this.id, value)) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnCreated(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnCreated(Iterable<? extends Method> elements)
  {
    if (this.onCreated == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnBound(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnBound(Iterable<? extends Method> elements)
  {
    if (this.onBound == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnViewed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnViewed(Iterable<? extends Method> elements)
  {
    if (this.onViewed == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnFirstViewed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnFirstViewed(Iterable<? extends Method> elements)
  {
    if (this.onFirstViewed == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnInteraction(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnInteraction(Iterable<? extends Method> elements)
  {
    if (this.onInteraction == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnLeave(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnLeave(Iterable<? extends Method> elements)
  {
    if (this.onLeave == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnBackPressed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnBackPressed(Iterable<? extends Method> elements)
  {
    if (this.onBackPressed == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnRefresh(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withOnRefresh(Iterable<? extends Method> elements)
  {
    if (this.onRefresh == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withLaunchMode(TemplateLaunchMode value)
  {
    TemplateLaunchMode newValue = (TemplateLaunchMode)Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withCacheSeconds(Long value)
  {
    Long newValue = (Long)Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withButtons(DialogButtonElement... elements)
  {
    List<DialogButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withButtons(Iterable<? extends DialogButtonElement> elements)
  {
    if (this.buttons == elements) {
      return this;
    }
    List<DialogButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.header, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withHeader(String value)
  {
    if (Objects.equals(this.header, value)) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, value, this.body, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withBody(String value)
  {
    if (Objects.equals(this.body, value)) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, value, this.deeplinkUrl, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withDeeplinkUrl(String value)
  {
    if (Objects.equals(this.deeplinkUrl, value)) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, value, this.image, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withImage(String value)
  {
    if (Objects.equals(this.image, value)) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, value, this.imageAltText);
  }
  
  public final ImmutableDialogColumnTemplate withImageAltText(String value)
  {
    if (Objects.equals(this.imageAltText, value)) {
      return this;
    }
    return new ImmutableDialogColumnTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.buttons, this.header, this.body, this.deeplinkUrl, this.image, value);
  }
  
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from="DialogColumnTemplate", generator="Immutables")
  public static final class Json
    extends DialogColumnTemplate
  {
    @JsonIgnore
    String _id;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    List<DialogButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _body;
    @JsonIgnore
    String _deeplinkUrl;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _imageAltText;
    
    @Override
    public String id()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onCreated()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onBound()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onViewed()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onFirstViewed()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onInteraction()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onLeave()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onBackPressed()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onRefresh()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public TemplateLaunchMode launchMode()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public Long cacheSeconds()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<DialogButtonElement> buttons()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public String header()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public String body()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public String deeplinkUrl()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public String image()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public String imageAltText()
    {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty("id")
    public void setId(String id)
    {
      this._id = id;
    }
    
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated)
    {
      this._onCreated = onCreated;
      this.onCreatedIsSet = (onCreated != null);
    }
    
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound)
    {
      this._onBound = onBound;
      this.onBoundIsSet = (onBound != null);
    }
    
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed)
    {
      this._onViewed = onViewed;
      this.onViewedIsSet = (onViewed != null);
    }
    
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed)
    {
      this._onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = (onFirstViewed != null);
    }
    
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction)
    {
      this._onInteraction = onInteraction;
      this.onInteractionIsSet = (onInteraction != null);
    }
    
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave)
    {
      this._onLeave = onLeave;
      this.onLeaveIsSet = (onLeave != null);
    }
    
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed)
    {
      this._onBackPressed = onBackPressed;
      this.onBackPressedIsSet = (onBackPressed != null);
    }
    
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh)
    {
      this._onRefresh = onRefresh;
      this.onRefreshIsSet = (onRefresh != null);
    }
    
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode)
    {
      this._launchMode = launchMode;
    }
    
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds)
    {
      this._cacheSeconds = cacheSeconds;
    }
    
    @JsonProperty("buttons")
    public void setButtons(List<DialogButtonElement> buttons)
    {
      this._buttons = buttons;
    }
    
    @JsonProperty("header")
    public void setHeader(String header)
    {
      this._header = header;
    }
    
    @JsonProperty("body")
    public void setBody(String body)
    {
      this._body = body;
    }
    
    @JsonProperty("deeplinkUrl")
    public void setDeeplinkUrl(String deeplinkUrl)
    {
      this._deeplinkUrl = deeplinkUrl;
    }
    
    @JsonProperty("image")
    public void setImage(String image)
    {
      this._image = image;
    }
    
    @JsonProperty("imageAltText")
    public void setImageAltText(String imageAltText)
    {
      this._imageAltText = imageAltText;
    }
  }
  
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDialogColumnTemplate fromJson(Json json)
  {
    ImmutableDialogColumnTemplate.Builder builder = builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    List<Method> onCreated;
    if (json.onCreatedIsSet)
    {
      onCreated = json._onCreated;
      builder.addAllOnCreated(onCreated);
    }
    List<Method> onBound;
    if (json.onBoundIsSet)
    {
      onBound = json._onBound;
      builder.addAllOnBound(onBound);
    }
    List<Method> onViewed;
    if (json.onViewedIsSet)
    {
      onViewed = json._onViewed;
      builder.addAllOnViewed(onViewed);
    }
    List<Method> onFirstViewed;
    if (json.onFirstViewedIsSet)
    {
      onFirstViewed = json._onFirstViewed;
      builder.addAllOnFirstViewed(onFirstViewed);
    }
    List<Method> onInteraction;
    if (json.onInteractionIsSet)
    {
      onInteraction = json._onInteraction;
      builder.addAllOnInteraction(onInteraction);
    }
    List<Method> onLeave;
    if (json.onLeaveIsSet)
    {
      onLeave = json._onLeave;
      builder.addAllOnLeave(onLeave);
    }
    List<Method> onBackPressed;
    if (json.onBackPressedIsSet)
    {
      onBackPressed = json._onBackPressed;
      builder.addAllOnBackPressed(onBackPressed);
    }
    List<Method> onRefresh;
    if (json.onRefreshIsSet)
    {
      onRefresh = json._onRefresh;
      builder.addAllOnRefresh(onRefresh);
    }
    if (json._launchMode != null) {
      builder.launchMode(json._launchMode);
    }
    if (json._cacheSeconds != null) {
      builder.cacheSeconds(json._cacheSeconds);
    }
    if (json._buttons != null)
    {
      List<DialogButtonElement> buttons = json._buttons;
      builder.addAllButtons(buttons);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._body != null) {
      builder.body(json._body);
    }
    if (json._deeplinkUrl != null) {
      builder.deeplinkUrl(json._deeplinkUrl);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
    }
    return builder.build();
  }
  
  public static ImmutableDialogColumnTemplate copyOf(DialogColumnTemplate instance)
  {
    if ((instance instanceof ImmutableDialogColumnTemplate)) {
      return (ImmutableDialogColumnTemplate)instance;
    }
    return builder().from(instance).build();
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  @Override
  public boolean equals(Object another)
  {
    if (this == another) {
      return true;
    }
    return ((another instanceof ImmutableDialogColumnTemplate)) && (equalsByValue((ImmutableDialogColumnTemplate)another));
  }
  
  private boolean equalsByValue(ImmutableDialogColumnTemplate another)
  {
    return (Objects.equals(this.id, another.id)) && (this.onCreated.equals(another.onCreated)) && (this.onBound.equals(another.onBound)) && (this.onViewed.equals(another.onViewed)) && (this.onFirstViewed.equals(another.onFirstViewed)) && (this.onInteraction.equals(another.onInteraction)) && (this.onLeave.equals(another.onLeave)) && (this.onBackPressed.equals(another.onBackPressed)) && (this.onRefresh.equals(another.onRefresh)) && (this.launchMode.equals(another.launchMode)) && (this.cacheSeconds.equals(another.cacheSeconds)) && (this.buttons.equals(another.buttons)) && (Objects.equals(this.header, another.header)) && (Objects.equals(this.body, another.body)) && (Objects.equals(this.deeplinkUrl, another.deeplinkUrl)) && (Objects.equals(this.image, another.image)) && (Objects.equals(this.imageAltText, another.imageAltText));
  }
  
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(this.id);
    h += (h << 5) + this.onCreated.hashCode();
    h += (h << 5) + this.onBound.hashCode();
    h += (h << 5) + this.onViewed.hashCode();
    h += (h << 5) + this.onFirstViewed.hashCode();
    h += (h << 5) + this.onInteraction.hashCode();
    h += (h << 5) + this.onLeave.hashCode();
    h += (h << 5) + this.onBackPressed.hashCode();
    h += (h << 5) + this.onRefresh.hashCode();
    h += (h << 5) + this.launchMode.hashCode();
    h += (h << 5) + this.cacheSeconds.hashCode();
    h += (h << 5) + this.buttons.hashCode();
    h += (h << 5) + Objects.hashCode(this.header);
    h += (h << 5) + Objects.hashCode(this.body);
    h += (h << 5) + Objects.hashCode(this.deeplinkUrl);
    h += (h << 5) + Objects.hashCode(this.image);
    h += (h << 5) + Objects.hashCode(this.imageAltText);
    return h;
  }
  
  @Override
  public String toString()
  {
    return "DialogColumnTemplate{id=" + this.id
        + ", onCreated=" + this.onCreated
        + ", onBound=" + this.onBound
        + ", onViewed=" + this.onViewed
        + ", onFirstViewed=" + this.onFirstViewed
        + ", onInteraction=" + this.onInteraction
        + ", onLeave=" + this.onLeave
        + ", onBackPressed=" + this.onBackPressed
        + ", onRefresh=" + this.onRefresh
        + ", launchMode=" + this.launchMode
        + ", cacheSeconds=" + this.cacheSeconds
        + ", buttons=" + this.buttons
        + ", header=" + this.header
        + ", body=" + this.body
        + ", deeplinkUrl=" + this.deeplinkUrl
        + ", image=" + this.image
        + ", imageAltText=" + this.imageAltText
        + "}";
  }
  
  @Generated(from="DialogColumnTemplate", generator="Immutables")
  public static final class Builder
  {
    private static final long OPT_BIT_ON_CREATED = 1L;
    private static final long OPT_BIT_ON_BOUND = 2L;
    private static final long OPT_BIT_ON_VIEWED = 4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
    private static final long OPT_BIT_ON_INTERACTION = 16L;
    private static final long OPT_BIT_ON_LEAVE = 32L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
    private static final long OPT_BIT_ON_REFRESH = 128L;
    private long optBits;
    private String id;
    private List<Method> onCreated = new ArrayList();
    private List<Method> onBound = new ArrayList();
    private List<Method> onViewed = new ArrayList();
    private List<Method> onFirstViewed = new ArrayList();
    private List<Method> onInteraction = new ArrayList();
    private List<Method> onLeave = new ArrayList();
    private List<Method> onBackPressed = new ArrayList();
    private List<Method> onRefresh = new ArrayList();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private List<DialogButtonElement> buttons = new ArrayList();
    private String header;
    private String body;
    private String deeplinkUrl;
    private String image;
    private String imageAltText;
    
    private Builder() {}
    
    public final Builder from(Template instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder)this;
    }
    
    public final Builder from(DialogColumnTemplate instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder)this;
    }
    
    private void mergeInternal(Object object)
    {
      long unset = 0L;
      if ((object instanceof DialogColumnTemplate))
      {
        addAllOnBound(((DialogColumnTemplate)object).onBound());
        String imageValue = ((DialogColumnTemplate)object).image();
        if (imageValue != null) {
          image(imageValue);
        }
        String imageAltTextValue = ((DialogColumnTemplate)object).imageAltText();
        if (imageAltTextValue != null) {
          imageAltText(imageAltTextValue);
        }
        addAllButtons(((DialogColumnTemplate)object).buttons());
        addAllOnRefresh(((DialogColumnTemplate)object).onRefresh());
        String deeplinkUrlValue = ((DialogColumnTemplate)object).deeplinkUrl();
        if (deeplinkUrlValue != null) {
          deeplinkUrl(deeplinkUrlValue);
        }
        addAllOnInteraction(((DialogColumnTemplate)object).onInteraction());
        addAllOnViewed(((DialogColumnTemplate)object).onViewed());
        String bodyValue = ((DialogColumnTemplate)object).body();
        if (bodyValue != null) {
          body(bodyValue);
        }
        addAllOnFirstViewed(((DialogColumnTemplate)object).onFirstViewed());
        cacheSeconds(((DialogColumnTemplate)object).cacheSeconds());
        launchMode(((DialogColumnTemplate)object).launchMode());
        String headerValue = ((DialogColumnTemplate)object).header();
        if (headerValue != null) {
          header(headerValue);
        }
        String idValue = ((DialogColumnTemplate)object).id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnCreated(((DialogColumnTemplate)object).onCreated());
        addAllOnLeave(((DialogColumnTemplate)object).onLeave());
        addAllOnBackPressed(((DialogColumnTemplate)object).onBackPressed());
        unset = 2047L;
      }
      if ((object instanceof Template))
      {
        if ((unset & 0x1) == 0L)
        {
          addAllOnBound(((Template)object).onBound());
          unset |= 1L;
        }
        if ((unset & 0x2) == 0L)
        {
          addAllOnRefresh(((Template)object).onRefresh());
          unset |= 2L;
        }
        if ((unset & 0x20) == 0L)
        {
          cacheSeconds(((Template)object).cacheSeconds());
          unset |= 32L;
        }
        if ((unset & 0x40) == 0L)
        {
          launchMode(((Template)object).launchMode());
          unset |= 64L;
        }
        if ((unset & 0x4) == 0L)
        {
          addAllOnInteraction(((Template)object).onInteraction());
          unset |= 4L;
        }
        if ((unset & 0x8) == 0L)
        {
          addAllOnViewed(((Template)object).onViewed());
          unset |= 8L;
        }
        if ((unset & 0x80) == 0L)
        {
          String idValue = ((Template)object).id();
          if (idValue != null) {
            id(idValue);
          }
          unset |= 128L;
        }
        if ((unset & 0x10) == 0L)
        {
          addAllOnFirstViewed(((Template)object).onFirstViewed());
          unset |= 16L;
        }
        if ((unset & 0x100) == 0L)
        {
          addAllOnCreated(((Template)object).onCreated());
          unset |= 256L;
        }
        if ((unset & 0x200) == 0L)
        {
          addAllOnLeave(((Template)object).onLeave());
          unset |= 512L;
        }
        if ((unset & 0x400) == 0L) {
          addAllOnBackPressed(((Template)object).onBackPressed());
        }
      }
    }
    
    @JsonProperty("id")
    public final Builder id(String id)
    {
      this.id = id;
      return (Builder)this;
    }
    
    private boolean onCreatedIsSet()
    {
      return (this.optBits & 0x1) != 0L;
    }
    
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements)
    {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }
    
    public final Builder addOnCreated(Method element)
    {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      this.optBits |= 0x1;
      return (Builder)this;
    }
    
    public final Builder addOnCreated(Method... elements)
    {
      for (Method element : elements)
      {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      this.optBits |= 0x1;
      return (Builder)this;
    }
    
    public final Builder addAllOnCreated(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      this.optBits |= 0x1;
      return (Builder)this;
    }
    
    private boolean onBoundIsSet()
    {
      return (this.optBits & 0x2) != 0L;
    }
    
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements)
    {
      this.onBound.clear();
      return addAllOnBound(elements);
    }
    
    public final Builder addOnBound(Method element)
    {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      this.optBits |= 0x2;
      return (Builder)this;
    }
    
    public final Builder addOnBound(Method... elements)
    {
      for (Method element : elements)
      {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      this.optBits |= 0x2;
      return (Builder)this;
    }
    
    public final Builder addAllOnBound(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      this.optBits |= 0x2;
      return (Builder)this;
    }
    
    private boolean onViewedIsSet()
    {
      return (this.optBits & 0x4) != 0L;
    }
    
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements)
    {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }
    
    public final Builder addOnViewed(Method element)
    {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      this.optBits |= 0x4;
      return (Builder)this;
    }
    
    public final Builder addOnViewed(Method... elements)
    {
      for (Method element : elements)
      {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      this.optBits |= 0x4;
      return (Builder)this;
    }
    
    public final Builder addAllOnViewed(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      this.optBits |= 0x4;
      return (Builder)this;
    }
    
    private boolean onFirstViewedIsSet()
    {
      return (this.optBits & 0x8) != 0L;
    }
    
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements)
    {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }
    
    public final Builder addOnFirstViewed(Method element)
    {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      this.optBits |= 0x8;
      return (Builder)this;
    }
    
    public final Builder addOnFirstViewed(Method... elements)
    {
      for (Method element : elements)
      {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      this.optBits |= 0x8;
      return (Builder)this;
    }
    
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      this.optBits |= 0x8;
      return (Builder)this;
    }
    
    private boolean onInteractionIsSet()
    {
      return (this.optBits & 0x10) != 0L;
    }
    
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements)
    {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }
    
    public final Builder addOnInteraction(Method element)
    {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      this.optBits |= 0x10;
      return (Builder)this;
    }
    
    public final Builder addOnInteraction(Method... elements)
    {
      for (Method element : elements)
      {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      this.optBits |= 0x10;
      return (Builder)this;
    }
    
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      this.optBits |= 0x10;
      return (Builder)this;
    }
    
    private boolean onLeaveIsSet()
    {
      return (this.optBits & 0x20) != 0L;
    }
    
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements)
    {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }
    
    public final Builder addOnLeave(Method element)
    {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      this.optBits |= 0x20;
      return (Builder)this;
    }
    
    public final Builder addOnLeave(Method... elements)
    {
      for (Method element : elements)
      {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      this.optBits |= 0x20;
      return (Builder)this;
    }
    
    public final Builder addAllOnLeave(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      this.optBits |= 0x20;
      return (Builder)this;
    }
    
    private boolean onBackPressedIsSet()
    {
      return (this.optBits & 0x40) != 0L;
    }
    
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements)
    {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }
    
    public final Builder addOnBackPressed(Method element)
    {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      this.optBits |= 0x40;
      return (Builder)this;
    }
    
    public final Builder addOnBackPressed(Method... elements)
    {
      for (Method element : elements)
      {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      this.optBits |= 0x40;
      return (Builder)this;
    }
    
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      this.optBits |= 0x40;
      return (Builder)this;
    }
    
    private boolean onRefreshIsSet()
    {
      return (this.optBits & 0x80) != 0L;
    }
    
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements)
    {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }
    
    public final Builder addOnRefresh(Method element)
    {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      this.optBits |= 0x80;
      return (Builder)this;
    }
    
    public final Builder addOnRefresh(Method... elements)
    {
      for (Method element : elements)
      {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      this.optBits |= 0x80;
      return (Builder)this;
    }
    
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      this.optBits |= 0x80;
      return (Builder)this;
    }
    
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode)
    {
      this.launchMode = ((TemplateLaunchMode)Objects.requireNonNull(launchMode, "launchMode"));
      return (Builder)this;
    }
    
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds)
    {
      this.cacheSeconds = ((Long)Objects.requireNonNull(cacheSeconds, "cacheSeconds"));
      return (Builder)this;
    }
    
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends DialogButtonElement> elements)
    {
      this.buttons.clear();
      return addAllButtons(elements);
    }
    
    public final Builder addButtons(DialogButtonElement element)
    {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      return (Builder)this;
    }
    
    public final Builder addButtons(DialogButtonElement... elements)
    {
      for (DialogButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return (Builder)this;
    }
    
    public final Builder addAllButtons(Iterable<? extends DialogButtonElement> elements)
    {
      for (DialogButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return (Builder)this;
    }
    
    @JsonProperty("header")
    public final Builder header(String header)
    {
      this.header = header;
      return (Builder)this;
    }
    
    @JsonProperty("body")
    public final Builder body(String body)
    {
      this.body = body;
      return (Builder)this;
    }
    
    @JsonProperty("deeplinkUrl")
    public final Builder deeplinkUrl(String deeplinkUrl)
    {
      this.deeplinkUrl = deeplinkUrl;
      return (Builder)this;
    }
    
    @JsonProperty("image")
    public final Builder image(String image)
    {
      this.image = image;
      return (Builder)this;
    }
    
    @JsonProperty("imageAltText")
    public final Builder imageAltText(String imageAltText)
    {
      this.imageAltText = imageAltText;
      return (Builder)this;
    }
    
    public ImmutableDialogColumnTemplate build()
    {
      return new ImmutableDialogColumnTemplate(this);
    }
  }
  
  @Generated(from="DialogColumnTemplate", generator="Immutables")
  public final class InitShim
  {
    private byte onCreatedBuildStage = 0;
    private List<Method> onCreated;
    private byte onBoundBuildStage = 0;
    private List<Method> onBound;
    private byte onViewedBuildStage = 0;
    private List<Method> onViewed;
    private byte onFirstViewedBuildStage = 0;
    private List<Method> onFirstViewed;
    private byte onInteractionBuildStage = 0;
    private List<Method> onInteraction;
    private byte onLeaveBuildStage = 0;
    private List<Method> onLeave;
    private byte onBackPressedBuildStage = 0;
    private List<Method> onBackPressed;
    private byte onRefreshBuildStage = 0;
    private List<Method> onRefresh;
    private byte launchModeBuildStage = 0;
    private TemplateLaunchMode launchMode;
    private byte cacheSecondsBuildStage = 0;
    private Long cacheSeconds;
    
    private InitShim() {}
    
    public List<Method> onCreated()
    {
      if (this.onCreatedBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onCreatedBuildStage == 0)
      {
        this.onCreatedBuildStage = -1;
        this.onCreated = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onCreated(), true, false));
        this.onCreatedBuildStage = 1;
      }
      return this.onCreated;
    }
    
    public void onCreated(List<Method> onCreated)
    {
      this.onCreated = onCreated;
      this.onCreatedBuildStage = 1;
    }
    
    public List<Method> onBound()
    {
      if (this.onBoundBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onBoundBuildStage == 0)
      {
        this.onBoundBuildStage = -1;
        this.onBound = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onBound(), true, false));
        this.onBoundBuildStage = 1;
      }
      return this.onBound;
    }
    
    public void onBound(List<Method> onBound)
    {
      this.onBound = onBound;
      this.onBoundBuildStage = 1;
    }
    
    public List<Method> onViewed()
    {
      if (this.onViewedBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onViewedBuildStage == 0)
      {
        this.onViewedBuildStage = -1;
        this.onViewed = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onViewed(), true, false));
        this.onViewedBuildStage = 1;
      }
      return this.onViewed;
    }
    
    public void onViewed(List<Method> onViewed)
    {
      this.onViewed = onViewed;
      this.onViewedBuildStage = 1;
    }
    
    public List<Method> onFirstViewed()
    {
      if (this.onFirstViewedBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onFirstViewedBuildStage == 0)
      {
        this.onFirstViewedBuildStage = -1;
        this.onFirstViewed = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onFirstViewed(), true, false));
        this.onFirstViewedBuildStage = 1;
      }
      return this.onFirstViewed;
    }
    
    public void onFirstViewed(List<Method> onFirstViewed)
    {
      this.onFirstViewed = onFirstViewed;
      this.onFirstViewedBuildStage = 1;
    }
    
    public List<Method> onInteraction()
    {
      if (this.onInteractionBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onInteractionBuildStage == 0)
      {
        this.onInteractionBuildStage = -1;
        this.onInteraction = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onInteraction(), true, false));
        this.onInteractionBuildStage = 1;
      }
      return this.onInteraction;
    }
    
    public void onInteraction(List<Method> onInteraction)
    {
      this.onInteraction = onInteraction;
      this.onInteractionBuildStage = 1;
    }
    
    public List<Method> onLeave()
    {
      if (this.onLeaveBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onLeaveBuildStage == 0)
      {
        this.onLeaveBuildStage = -1;
        this.onLeave = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onLeave(), true, false));
        this.onLeaveBuildStage = 1;
      }
      return this.onLeave;
    }
    
    public void onLeave(List<Method> onLeave)
    {
      this.onLeave = onLeave;
      this.onLeaveBuildStage = 1;
    }
    
    public List<Method> onBackPressed()
    {
      if (this.onBackPressedBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onBackPressedBuildStage == 0)
      {
        this.onBackPressedBuildStage = -1;
        this.onBackPressed = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onBackPressed(), true, false));
        this.onBackPressedBuildStage = 1;
      }
      return this.onBackPressed;
    }
    
    public void onBackPressed(List<Method> onBackPressed)
    {
      this.onBackPressed = onBackPressed;
      this.onBackPressedBuildStage = 1;
    }
    
    public List<Method> onRefresh()
    {
      if (this.onRefreshBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onRefreshBuildStage == 0)
      {
        this.onRefreshBuildStage = -1;
        this.onRefresh = ImmutableDialogColumnTemplate.createUnmodifiableList(false, ImmutableDialogColumnTemplate.createSafeList(ImmutableDialogColumnTemplate.super.onRefresh(), true, false));
        this.onRefreshBuildStage = 1;
      }
      return this.onRefresh;
    }
    
    public void onRefresh(List<Method> onRefresh)
    {
      this.onRefresh = onRefresh;
      this.onRefreshBuildStage = 1;
    }
    
    public TemplateLaunchMode launchMode()
    {
      if (this.launchModeBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.launchModeBuildStage == 0)
      {
        this.launchModeBuildStage = -1;
        this.launchMode = ((TemplateLaunchMode)Objects.requireNonNull(ImmutableDialogColumnTemplate.super.launchMode(), "launchMode"));
        this.launchModeBuildStage = 1;
      }
      return this.launchMode;
    }
    
    public void launchMode(TemplateLaunchMode launchMode)
    {
      this.launchMode = launchMode;
      this.launchModeBuildStage = 1;
    }
    
    public Long cacheSeconds()
    {
      if (this.cacheSecondsBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.cacheSecondsBuildStage == 0)
      {
        this.cacheSecondsBuildStage = -1;
        this.cacheSeconds = ((Long)Objects.requireNonNull(ImmutableDialogColumnTemplate.super.cacheSeconds(), "cacheSeconds"));
        this.cacheSecondsBuildStage = 1;
      }
      return this.cacheSeconds;
    }
    
    public void cacheSeconds(Long cacheSeconds)
    {
      this.cacheSeconds = cacheSeconds;
      this.cacheSecondsBuildStage = 1;
    }
    
    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList();
      if (this.onCreatedBuildStage == -1) {
        attributes.add("onCreated");
      }
      if (this.onBoundBuildStage == -1) {
        attributes.add("onBound");
      }
      if (this.onViewedBuildStage == -1) {
        attributes.add("onViewed");
      }
      if (this.onFirstViewedBuildStage == -1) {
        attributes.add("onFirstViewed");
      }
      if (this.onInteractionBuildStage == -1) {
        attributes.add("onInteraction");
      }
      if (this.onLeaveBuildStage == -1) {
        attributes.add("onLeave");
      }
      if (this.onBackPressedBuildStage == -1) {
        attributes.add("onBackPressed");
      }
      if (this.onRefreshBuildStage == -1) {
        attributes.add("onRefresh");
      }
      if (this.launchModeBuildStage == -1) {
        attributes.add("launchMode");
      }
      if (this.cacheSecondsBuildStage == -1) {
        attributes.add("cacheSeconds");
      }
      return "Cannot build DialogColumnTemplate, attribute initializers form cycle " + attributes;
    }
  }
}
