package Remote.NowPlayingTemplateInterface.v1_0;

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

@Generated(
    from = "NowPlayingTemplate",
    generator = "Immutables"
)
public final class ImmutableNowPlayingTemplate
  extends NowPlayingTemplate
{

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves attribute values lazily while the instance is being constructed and detects initializer cycles.
   */
  @Generated(
      from = "NowPlayingTemplate",
      generator = "Immutables"
  )
  public final class InitShim
  {
    private InitShim()
    {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated()
    {
      if ( onCreatedBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onCreatedBuildStage == STAGE_UNINITIALIZED )
      {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onCreated(), true, false ) );
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated)
    {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    public List<Method> onBound()
    {
      if ( onBoundBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onBoundBuildStage == STAGE_UNINITIALIZED )
      {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onBound(), true, false ) );
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound)
    {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed()
    {
      if ( onViewedBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onViewedBuildStage == STAGE_UNINITIALIZED )
      {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onViewed(), true, false ) );
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed)
    {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed()
    {
      if ( onFirstViewedBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onFirstViewedBuildStage == STAGE_UNINITIALIZED )
      {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onFirstViewed(), true, false ) );
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed)
    {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    public List<Method> onInteraction()
    {
      if ( onInteractionBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onInteractionBuildStage == STAGE_UNINITIALIZED )
      {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onInteraction(), true, false ) );
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction)
    {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    public List<Method> onLeave()
    {
      if ( onLeaveBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onLeaveBuildStage == STAGE_UNINITIALIZED )
      {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onLeave(), true, false ) );
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave)
    {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed()
    {
      if ( onBackPressedBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onBackPressedBuildStage == STAGE_UNINITIALIZED )
      {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onBackPressed(), true, false ) );
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed)
    {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    public List<Method> onRefresh()
    {
      if ( onRefreshBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( onRefreshBuildStage == STAGE_UNINITIALIZED )
      {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = ImmutableNowPlayingTemplate.createUnmodifiableList( false, ImmutableNowPlayingTemplate
          .createSafeList( ImmutableNowPlayingTemplate.super.onRefresh(), true, false ) );
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh)
    {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    public Long cacheSeconds()
    {
      if ( cacheSecondsBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( cacheSecondsBuildStage == STAGE_UNINITIALIZED )
      {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull( ImmutableNowPlayingTemplate.super.cacheSeconds(), "cacheSeconds" );
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds)
    {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode()
    {
      if ( launchModeBuildStage == STAGE_INITIALIZING )
        throw new IllegalStateException( formatInitCycleMessage() );
      if ( launchModeBuildStage == STAGE_UNINITIALIZED )
      {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull( ImmutableNowPlayingTemplate.super.launchMode(), "launchMode" );
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode)
    {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList<>();
      if ( onCreatedBuildStage == STAGE_INITIALIZING )
        attributes.add( "onCreated" );
      if ( onBoundBuildStage == STAGE_INITIALIZING )
        attributes.add( "onBound" );
      if ( onViewedBuildStage == STAGE_INITIALIZING )
        attributes.add( "onViewed" );
      if ( onFirstViewedBuildStage == STAGE_INITIALIZING )
        attributes.add( "onFirstViewed" );
      if ( onInteractionBuildStage == STAGE_INITIALIZING )
        attributes.add( "onInteraction" );
      if ( onLeaveBuildStage == STAGE_INITIALIZING )
        attributes.add( "onLeave" );
      if ( onBackPressedBuildStage == STAGE_INITIALIZING )
        attributes.add( "onBackPressed" );
      if ( onRefreshBuildStage == STAGE_INITIALIZING )
        attributes.add( "onRefresh" );
      if ( cacheSecondsBuildStage == STAGE_INITIALIZING )
        attributes.add( "cacheSeconds" );
      if ( launchModeBuildStage == STAGE_INITIALIZING )
        attributes.add( "launchMode" );
      return "Cannot build NowPlayingTemplate, attribute initializers form cycle " + attributes;
    }
  }

  private final String id;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final Long cacheSeconds;
  private final TemplateLaunchMode launchMode;

  private ImmutableNowPlayingTemplate(
      String id,
      List<Method> onCreated,
      List<Method> onBound,
      List<Method> onViewed,
      List<Method> onFirstViewed,
      List<Method> onInteraction,
      List<Method> onLeave,
      List<Method> onBackPressed,
      List<Method> onRefresh,
      Long cacheSeconds,
      TemplateLaunchMode launchMode)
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
    this.cacheSeconds = cacheSeconds;
    this.launchMode = launchMode;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty( "id" )
  public String id()
  {
    return id;
  }

  /**
   * @return The value of the {@code onCreated} attribute
   */
  @Override
  @JsonProperty( "onCreated" )
  public List<Method> onCreated()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return The value of the {@code onBound} attribute
   */
  @Override
  @JsonProperty( "onBound" )
  public List<Method> onBound()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @Override
  @JsonProperty( "onViewed" )
  public List<Method> onViewed()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code onFirstViewed} attribute
   */
  @Override
  @JsonProperty( "onFirstViewed" )
  public List<Method> onFirstViewed()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return The value of the {@code onInteraction} attribute
   */
  @Override
  @JsonProperty( "onInteraction" )
  public List<Method> onInteraction()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return The value of the {@code onLeave} attribute
   */
  @Override
  @JsonProperty( "onLeave" )
  public List<Method> onLeave()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * @return The value of the {@code onBackPressed} attribute
   */
  @Override
  @JsonProperty( "onBackPressed" )
  public List<Method> onBackPressed()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return The value of the {@code onRefresh} attribute
   */
  @Override
  @JsonProperty( "onRefresh" )
  public List<Method> onRefresh()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @Override
  @JsonProperty( "cacheSeconds" )
  public Long cacheSeconds()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code launchMode} attribute
   */
  @Override
  @JsonProperty( "launchMode" )
  public TemplateLaunchMode launchMode()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingTemplate#id() id} attribute. An
   * equals check used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNowPlayingTemplate withId(String value)
  {
    if ( Objects.equals( this.id, value ) )
      return this;
    return new ImmutableNowPlayingTemplate(
        value,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onCreated() onCreated}.
   * 
   * @param elements The elements to be copied to {@code onCreated} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnCreated(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onCreated() onCreated}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnCreated(Iterable<? extends Method> elements)
  {
    if ( this.onCreated == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onBound() onBound}.
   * 
   * @param elements The elements to be copied to {@code onBound} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnBound(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onBound() onBound}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnBound(Iterable<? extends Method> elements)
  {
    if ( this.onBound == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onViewed() onViewed}.
   * 
   * @param elements The elements to be copied to {@code onViewed} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnViewed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onViewed() onViewed}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnViewed(Iterable<? extends Method> elements)
  {
    if ( this.onViewed == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onFirstViewed() onFirstViewed}.
   * 
   * @param elements The elements to be copied to {@code onFirstViewed} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnFirstViewed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onFirstViewed() onFirstViewed}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnFirstViewed(Iterable<? extends Method> elements)
  {
    if ( this.onFirstViewed == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onInteraction() onInteraction}.
   * 
   * @param elements The elements to be copied to {@code onInteraction} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnInteraction(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onInteraction() onInteraction}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnInteraction(Iterable<? extends Method> elements)
  {
    if ( this.onInteraction == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onLeave() onLeave}.
   * 
   * @param elements The elements to be copied to {@code onLeave} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnLeave(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onLeave() onLeave}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnLeave(Iterable<? extends Method> elements)
  {
    if ( this.onLeave == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onBackPressed() onBackPressed}.
   * 
   * @param elements The elements to be copied to {@code onBackPressed} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnBackPressed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onBackPressed() onBackPressed}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnBackPressed(Iterable<? extends Method> elements)
  {
    if ( this.onBackPressed == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onRefresh() onRefresh}.
   * 
   * @param elements The elements to be copied to {@code onRefresh} collection, must not be {@code null}.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnRefresh(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList( false, createSafeList( Arrays.asList( elements ), true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Template#onRefresh() onRefresh}. 
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * 
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withOnRefresh(Iterable<? extends Method> elements)
  {
    if ( this.onRefresh == elements )
      return this;
    List<Method> newValue = createUnmodifiableList( false, createSafeList( elements, true, false ) );
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.cacheSeconds,
        this.launchMode );
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Template#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value The value to set for {@code cacheSeconds} (must not be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withCacheSeconds(Long value)
  {
    Long newValue = Objects.requireNonNull( value, "cacheSeconds" );
    if ( this.cacheSeconds.equals( newValue ) )
      return this;
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        newValue,
        this.launchMode );
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NowPlayingTemplate#launchMode() launchMode} attribute.
   * A reference equality check used to prevent copying of the same value by returning {@code this}.
   * 
   * @param value The value to set for {@code launchMode} (must not be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNowPlayingTemplate withLaunchMode(TemplateLaunchMode value)
  {
    TemplateLaunchMode newValue = Objects.requireNonNull( value, "launchMode" );
    if ( this.launchMode == newValue )
      return this;
    return new ImmutableNowPlayingTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.cacheSeconds,
        newValue );
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNowPlayingTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if ( this == another )
      return true;
    return another instanceof ImmutableNowPlayingTemplate
        && equalsByValue( ( ImmutableNowPlayingTemplate ) another );
  }

  private boolean equalsByValue(ImmutableNowPlayingTemplate another)
  {
    return Objects.equals( this.id, another.id )
        && this.onCreated.equals( another.onCreated )
        && this.onBound.equals( another.onBound )
        && this.onViewed.equals( another.onViewed )
        && this.onFirstViewed.equals( another.onFirstViewed )
        && this.onInteraction.equals( another.onInteraction )
        && this.onLeave.equals( another.onLeave )
        && this.onBackPressed.equals( another.onBackPressed )
        && this.onRefresh.equals( another.onRefresh )
        && this.cacheSeconds.equals( another.cacheSeconds )
        && this.launchMode.equals( another.launchMode );
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code cacheSeconds}, {@code launchMode}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += ( h << 5 ) + Objects.hashCode( this.id );
    h += ( h << 5 ) + this.onCreated.hashCode();
    h += ( h << 5 ) + this.onBound.hashCode();
    h += ( h << 5 ) + this.onViewed.hashCode();
    h += ( h << 5 ) + this.onFirstViewed.hashCode();
    h += ( h << 5 ) + this.onInteraction.hashCode();
    h += ( h << 5 ) + this.onLeave.hashCode();
    h += ( h << 5 ) + this.onBackPressed.hashCode();
    h += ( h << 5 ) + this.onRefresh.hashCode();
    h += ( h << 5 ) + this.cacheSeconds.hashCode();
    h += ( h << 5 ) + this.launchMode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NowPlayingTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {

    {
      final String id = this.id;
      final String onCreated = String.valueOf( this.onCreated );
      final String onBound = String.valueOf( this.onBound );
      final String onViewed = String.valueOf( this.onViewed );
      final String onFirstViewed = String.valueOf( this.onFirstViewed );
      final String onInteraction = String.valueOf( this.onInteraction );
      final String onLeave = String.valueOf( this.onLeave );
      final String onBackPressed = String.valueOf( this.onBackPressed );
      final String onRefresh = String.valueOf( this.onRefresh );
      final String cacheSeconds = String.valueOf( this.cacheSeconds );
      final String launchMode = String.valueOf( this.launchMode );
      return "NowPlayingTemplate{id=" + id
          + ", onCreated=" + onCreated
          + ", onBound=" + onBound
          + ", onViewed=" + onViewed
          + ", onFirstViewed=" + onFirstViewed
          + ", onInteraction=" + onInteraction
          + ", onLeave=" + onLeave
          + ", onBackPressed=" + onBackPressed
          + ", onRefresh=" + onRefresh
          + ", cacheSeconds=" + cacheSeconds
          + ", launchMode=" + launchMode
          + "}";
    }
  }

  /**
   * Creates an immutable copy of a {@link NowPlayingTemplate} value. Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NowPlayingTemplate instance
   */
  public static ImmutableNowPlayingTemplate copyOf(NowPlayingTemplate instance)
  {
    if ( instance instanceof ImmutableNowPlayingTemplate )
      return ( ImmutableNowPlayingTemplate ) instance;
    return ImmutableNowPlayingTemplate.builder().from( instance ).build();
  }

  /**
   * Creates a builder for {@link ImmutableNowPlayingTemplate ImmutableNowPlayingTemplate}.
   * @return A new ImmutableNowPlayingTemplate builder
   */
  public static ImmutableNowPlayingTemplate.Builder builder()
  {
    return new ImmutableNowPlayingTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNowPlayingTemplate ImmutableNowPlayingTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "NowPlayingTemplate",
      generator = "Immutables"
  )
  public static final class Builder
  {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long optBits;

    private String id;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private Long cacheSeconds;
    private TemplateLaunchMode launchMode;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance)
    {
      Objects.requireNonNull( instance, "instance" );
      mergeInternal( instance );
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NowPlayingTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NowPlayingTemplate instance)
    {
      Objects.requireNonNull( instance, "instance" );
      mergeInternal( instance );
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if ( object instanceof Template )
      {
        Template instance = ( Template ) object;
        addAllOnBound( instance.onBound() );
        addAllOnRefresh( instance.onRefresh() );
        cacheSeconds( instance.cacheSeconds() );
        launchMode( instance.launchMode() );
        addAllOnInteraction( instance.onInteraction() );
        addAllOnViewed( instance.onViewed() );
        {
          String idValue = instance.id();
          if ( idValue != null )
            id( idValue );
        }
        addAllOnFirstViewed( instance.onFirstViewed() );
        addAllOnCreated( instance.onCreated() );
        addAllOnLeave( instance.onLeave() );
        addAllOnBackPressed( instance.onBackPressed() );
        bits |= 0x7ffL;
      }
      if ( object instanceof NowPlayingTemplate )
      {
        NowPlayingTemplate instance = ( NowPlayingTemplate ) object;
        if ( ( bits & 0x1L ) == 0 )
        {
          addAllOnBound( instance.onBound() );
          bits |= 0x1L;
        }
        if ( ( bits & 0x2L ) == 0 )
        {
          addAllOnRefresh( instance.onRefresh() );
          bits |= 0x2L;
        }
        if ( ( bits & 0x20L ) == 0 )
        {
          cacheSeconds( instance.cacheSeconds() );
          bits |= 0x20L;
        }
        if ( ( bits & 0x40L ) == 0 )
        {
          launchMode( instance.launchMode() );
          bits |= 0x40L;
        }
        if ( ( bits & 0x4L ) == 0 )
        {
          addAllOnInteraction( instance.onInteraction() );
          bits |= 0x4L;
        }
        if ( ( bits & 0x8L ) == 0 )
        {
          addAllOnViewed( instance.onViewed() );
          bits |= 0x8L;
        }
        if ( ( bits & 0x80L ) == 0 )
        {
          {
            String idValue = instance.id();
            if ( idValue != null )
              id( idValue );
          }
          bits |= 0x80L;
        }
        if ( ( bits & 0x10L ) == 0 )
        {
          addAllOnFirstViewed( instance.onFirstViewed() );
          bits |= 0x10L;
        }
        if ( ( bits & 0x100L ) == 0 )
        {
          addAllOnCreated( instance.onCreated() );
          bits |= 0x100L;
        }
        if ( ( bits & 0x200L ) == 0 )
        {
          addAllOnLeave( instance.onLeave() );
          bits |= 0x200L;
        }
        if ( ( bits & 0x400L ) == 0 )
        {
          addAllOnBackPressed( instance.onBackPressed() );
        }
      }
    }

    /**
     * Initializes the value for the {@link NowPlayingTemplate#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "id" )
    public final Builder id(String id)
    {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link Template#onCreated() onCreated} collection.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element)
    {
      this.onCreated.add( Objects.requireNonNull( element, "onCreated element" ) );
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onCreated() onCreated} collection.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onCreated.add( Objects.requireNonNull( element, "onCreated element" ) );
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onCreated() onCreated} collection.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onCreated" )
    public final Builder onCreated(Iterable<? extends Method> elements)
    {
      this.onCreated.clear();
      return addAllOnCreated( elements );
    }

    /**
     * Adds elements to {@link Template#onCreated() onCreated} collection.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onCreated.add( Objects.requireNonNull( element, "onCreated element" ) );
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    private boolean onCreatedIsSet()
    {
      return ( optBits & OPT_BIT_ON_CREATED ) != 0;
    }

    /**
     * Adds one element to {@link Template#onBound() onBound} collection.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element)
    {
      this.onBound.add( Objects.requireNonNull( element, "onBound element" ) );
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link Template#onBound() onBound} collection.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onBound.add( Objects.requireNonNull( element, "onBound element" ) );
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onBound() onBound} collection.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onBound" )
    public final Builder onBound(Iterable<? extends Method> elements)
    {
      this.onBound.clear();
      return addAllOnBound( elements );
    }

    /**
     * Adds elements to {@link Template#onBound() onBound} collection.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onBound.add( Objects.requireNonNull( element, "onBound element" ) );
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    private boolean onBoundIsSet()
    {
      return ( optBits & OPT_BIT_ON_BOUND ) != 0;
    }

    /**
     * Adds one element to {@link Template#onViewed() onViewed} collection.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element)
    {
      this.onViewed.add( Objects.requireNonNull( element, "onViewed element" ) );
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onViewed() onViewed} collection.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onViewed.add( Objects.requireNonNull( element, "onViewed element" ) );
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onViewed() onViewed} collection.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onViewed" )
    public final Builder onViewed(Iterable<? extends Method> elements)
    {
      this.onViewed.clear();
      return addAllOnViewed( elements );
    }

    /**
     * Adds elements to {@link Template#onViewed() onViewed} collection.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onViewed.add( Objects.requireNonNull( element, "onViewed element" ) );
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    private boolean onViewedIsSet()
    {
      return ( optBits & OPT_BIT_ON_VIEWED ) != 0;
    }

    /**
     * Adds one element to {@link Template#onFirstViewed() onFirstViewed} collection.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element)
    {
      this.onFirstViewed.add( Objects.requireNonNull( element, "onFirstViewed element" ) );
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onFirstViewed() onFirstViewed} collection.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onFirstViewed.add( Objects.requireNonNull( element, "onFirstViewed element" ) );
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onFirstViewed() onFirstViewed} collection.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onFirstViewed" )
    public final Builder onFirstViewed(Iterable<? extends Method> elements)
    {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed( elements );
    }

    /**
     * Adds elements to {@link Template#onFirstViewed() onFirstViewed} collection.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onFirstViewed.add( Objects.requireNonNull( element, "onFirstViewed element" ) );
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    private boolean onFirstViewedIsSet()
    {
      return ( optBits & OPT_BIT_ON_FIRST_VIEWED ) != 0;
    }

    /**
     * Adds one element to {@link Template#onInteraction() onInteraction} collection.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element)
    {
      this.onInteraction.add( Objects.requireNonNull( element, "onInteraction element" ) );
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link Template#onInteraction() onInteraction} collection.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onInteraction.add( Objects.requireNonNull( element, "onInteraction element" ) );
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onInteraction() onInteraction} collection.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onInteraction" )
    public final Builder onInteraction(Iterable<? extends Method> elements)
    {
      this.onInteraction.clear();
      return addAllOnInteraction( elements );
    }

    /**
     * Adds elements to {@link Template#onInteraction() onInteraction} collection.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onInteraction.add( Objects.requireNonNull( element, "onInteraction element" ) );
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    private boolean onInteractionIsSet()
    {
      return ( optBits & OPT_BIT_ON_INTERACTION ) != 0;
    }

    /**
     * Adds one element to {@link Template#onLeave() onLeave} collection.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element)
    {
      this.onLeave.add( Objects.requireNonNull( element, "onLeave element" ) );
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link Template#onLeave() onLeave} collection.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onLeave.add( Objects.requireNonNull( element, "onLeave element" ) );
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onLeave() onLeave} collection.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onLeave" )
    public final Builder onLeave(Iterable<? extends Method> elements)
    {
      this.onLeave.clear();
      return addAllOnLeave( elements );
    }

    /**
     * Adds elements to {@link Template#onLeave() onLeave} collection.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onLeave.add( Objects.requireNonNull( element, "onLeave element" ) );
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    private boolean onLeaveIsSet()
    {
      return ( optBits & OPT_BIT_ON_LEAVE ) != 0;
    }

    /**
     * Adds one element to {@link Template#onBackPressed() onBackPressed} collection.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element)
    {
      this.onBackPressed.add( Objects.requireNonNull( element, "onBackPressed element" ) );
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onBackPressed() onBackPressed} collection.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onBackPressed.add( Objects.requireNonNull( element, "onBackPressed element" ) );
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onBackPressed() onBackPressed} collection.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onBackPressed" )
    public final Builder onBackPressed(Iterable<? extends Method> elements)
    {
      this.onBackPressed.clear();
      return addAllOnBackPressed( elements );
    }

    /**
     * Adds elements to {@link Template#onBackPressed() onBackPressed} collection.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onBackPressed.add( Objects.requireNonNull( element, "onBackPressed element" ) );
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    private boolean onBackPressedIsSet()
    {
      return ( optBits & OPT_BIT_ON_BACK_PRESSED ) != 0;
    }

    /**
     * Adds one element to {@link Template#onRefresh() onRefresh} collection.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element)
    {
      this.onRefresh.add( Objects.requireNonNull( element, "onRefresh element" ) );
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link Template#onRefresh() onRefresh} collection.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements)
    {
      for ( Method element : elements )
      {
        this.onRefresh.add( Objects.requireNonNull( element, "onRefresh element" ) );
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Template#onRefresh() onRefresh} collection.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "onRefresh" )
    public final Builder onRefresh(Iterable<? extends Method> elements)
    {
      this.onRefresh.clear();
      return addAllOnRefresh( elements );
    }

    /**
     * Adds elements to {@link Template#onRefresh() onRefresh} collection.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements)
    {
      for ( Method element : elements )
      {
        this.onRefresh.add( Objects.requireNonNull( element, "onRefresh element" ) );
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    private boolean onRefreshIsSet()
    {
      return ( optBits & OPT_BIT_ON_REFRESH ) != 0;
    }

    /**
     * Initializes the value for the {@link Template#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "cacheSeconds" )
    public final Builder cacheSeconds(Long cacheSeconds)
    {
      this.cacheSeconds = Objects.requireNonNull( cacheSeconds, "cacheSeconds" );
      return this;
    }

    /**
     * Initializes the value for the {@link NowPlayingTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty( "launchMode" )
    public final Builder launchMode(TemplateLaunchMode launchMode)
    {
      this.launchMode = Objects.requireNonNull( launchMode, "launchMode" );
      return this;
    }

    /**
     * Builds a new {@link ImmutableNowPlayingTemplate ImmutableNowPlayingTemplate}.
     * @return An immutable instance of NowPlayingTemplate
     */
    public ImmutableNowPlayingTemplate build()
    {
      return new ImmutableNowPlayingTemplate( this );
    }
  }

  private ImmutableNowPlayingTemplate(Builder builder)
  {
    this.id = builder.id;
    if ( builder.onCreatedIsSet() )
    {
      initShim.onCreated( createUnmodifiableList( true, builder.onCreated ) );
    }
    if ( builder.onBoundIsSet() )
    {
      initShim.onBound( createUnmodifiableList( true, builder.onBound ) );
    }
    if ( builder.onViewedIsSet() )
    {
      initShim.onViewed( createUnmodifiableList( true, builder.onViewed ) );
    }
    if ( builder.onFirstViewedIsSet() )
    {
      initShim.onFirstViewed( createUnmodifiableList( true, builder.onFirstViewed ) );
    }
    if ( builder.onInteractionIsSet() )
    {
      initShim.onInteraction( createUnmodifiableList( true, builder.onInteraction ) );
    }
    if ( builder.onLeaveIsSet() )
    {
      initShim.onLeave( createUnmodifiableList( true, builder.onLeave ) );
    }
    if ( builder.onBackPressedIsSet() )
    {
      initShim.onBackPressed( createUnmodifiableList( true, builder.onBackPressed ) );
    }
    if ( builder.onRefreshIsSet() )
    {
      initShim.onRefresh( createUnmodifiableList( true, builder.onRefresh ) );
    }
    if ( builder.cacheSeconds != null )
    {
      initShim.cacheSeconds( builder.cacheSeconds );
    }
    if ( builder.launchMode != null )
    {
      initShim.launchMode( builder.launchMode );
    }
    this.onCreated = initShim.onCreated();
    this.onBound = initShim.onBound();
    this.onViewed = initShim.onViewed();
    this.onFirstViewed = initShim.onFirstViewed();
    this.onInteraction = initShim.onInteraction();
    this.onLeave = initShim.onLeave();
    this.onBackPressed = initShim.onBackPressed();
    this.onRefresh = initShim.onRefresh();
    this.cacheSeconds = initShim.cacheSeconds();
    this.launchMode = initShim.launchMode();
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
    ArrayList<T> list;
    if ( iterable instanceof Collection<?> )
    {
      int size = ((Collection<?>) iterable).size();
      if ( size == 0 )
        return Collections.emptyList();
      list = new ArrayList<>(size);
    }
    else
    {
      list = new ArrayList<>();
    }
    for ( T element : iterable )
    {
      if ( skipNulls && element == null ) continue;
      if ( checkNulls ) Objects.requireNonNull( element, "element" );
      list.add( element );
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
  {
    switch(list.size())
    {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone)
      {
        return Collections.unmodifiableList( new ArrayList<T>( list ) );
      }
      else
      {
        if (list instanceof ArrayList<?>)
        {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList( list );
      }
    }
  }

  /**
   * Creates an immutable instance from the deserialization holder {@link Json}.
   * @return A new NowPlayingTemplate instance
   * @deprecated Only for use by deserialization subsystem.
   */
  @Deprecated
  @JsonCreator( mode = JsonCreator.Mode.DELEGATING )
  public static ImmutableNowPlayingTemplate fromJson(Json json)
  {
    Builder builder = ImmutableNowPlayingTemplate.builder();
    if ( json._id != null )
    {
      builder.id( json._id );
    }
    if ( json.onCreatedIsSet )
    {
      builder.addAllOnCreated( json._onCreated );
    }
    if ( json.onBoundIsSet )
    {
      builder.addAllOnBound( json._onBound );
    }
    if ( json.onViewedIsSet )
    {
      builder.addAllOnViewed( json._onViewed );
    }
    if ( json.onFirstViewedIsSet )
    {
      builder.addAllOnFirstViewed( json._onFirstViewed );
    }
    if ( json.onInteractionIsSet )
    {
      builder.addAllOnInteraction( json._onInteraction );
    }
    if ( json.onLeaveIsSet )
    {
      builder.addAllOnLeave( json._onLeave );
    }
    if ( json.onBackPressedIsSet )
    {
      builder.addAllOnBackPressed( json._onBackPressed );
    }
    if ( json.onRefreshIsSet )
    {
      builder.addAllOnRefresh( json._onRefresh );
    }
    if ( json._cacheSeconds != null )
    {
      builder.cacheSeconds( json._cacheSeconds );
    }
    if ( json._launchMode != null )
    {
      builder.launchMode( json._launchMode );
    }
    return builder.build();
  }

  /**
   * @deprecated Only for use by deserialization subsystem.
   */
  @Deprecated
  @JsonTypeInfo( use = JsonTypeInfo.Id.NONE )
  @JsonDeserialize
  @Generated(
      from = "NowPlayingTemplate",
      generator = "Immutables"
  )
  public static final class Json extends NowPlayingTemplate
  {
    @JsonIgnore
    String _id;
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    TemplateLaunchMode _launchMode;

    @Override
    public String id()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "id" )
    public void setId(String id)
    {
      this._id = id;
    }

    @Override
    public List<Method> onCreated()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onCreated" )
    public void setOnCreated(List<Method> onCreated)
    {
      this.onCreatedIsSet = onCreated != null;
      this._onCreated = onCreated;
    }

    @Override
    public List<Method> onBound()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onBound" )
    public void setOnBound(List<Method> onBound)
    {
      this.onBoundIsSet = onBound != null;
      this._onBound = onBound;
    }

    @Override
    public List<Method> onViewed()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onViewed" )
    public void setOnViewed(List<Method> onViewed)
    {
      this.onViewedIsSet = onViewed != null;
      this._onViewed = onViewed;
    }

    @Override
    public List<Method> onFirstViewed()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onFirstViewed" )
    public void setOnFirstViewed(List<Method> onFirstViewed)
    {
      this.onFirstViewedIsSet = onFirstViewed != null;
      this._onFirstViewed = onFirstViewed;
    }

    @Override
    public List<Method> onInteraction()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onInteraction" )
    public void setOnInteraction(List<Method> onInteraction)
    {
      this.onInteractionIsSet = onInteraction != null;
      this._onInteraction = onInteraction;
    }

    @Override
    public List<Method> onLeave()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onLeave" )
    public void setOnLeave(List<Method> onLeave)
    {
      this.onLeaveIsSet = onLeave != null;
      this._onLeave = onLeave;
    }

    @Override
    public List<Method> onBackPressed()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onBackPressed" )
    public void setOnBackPressed(List<Method> onBackPressed)
    {
      this.onBackPressedIsSet = onBackPressed != null;
      this._onBackPressed = onBackPressed;
    }

    @Override
    public List<Method> onRefresh()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "onRefresh" )
    public void setOnRefresh(List<Method> onRefresh)
    {
      this.onRefreshIsSet = onRefresh != null;
      this._onRefresh = onRefresh;
    }

    @Override
    public Long cacheSeconds()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "cacheSeconds" )
    public void setCacheSeconds(Long cacheSeconds)
    {
      this._cacheSeconds = cacheSeconds;
    }

    @Override
    public TemplateLaunchMode launchMode()
    { throw new UnsupportedOperationException(); }

    @JsonProperty( "launchMode" )
    public void setLaunchMode(TemplateLaunchMode launchMode)
    {
      this._launchMode = launchMode;
    }
  }
}
