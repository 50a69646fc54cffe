package MileVik.v1_0;

import CoreInterface.v1_0.Element;

import MelviVo.v1_0.PlaybackResourceElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link VideoTilePreviewElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVideoTilePreviewElement.builder()}.
 */
@Generated(from = "VideoTilePreviewElement", generator = "Immutables")
public final class ImmutableVideoTilePreviewElement extends VideoTilePreviewElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;

  private final String asin;
  private final String previewUri;
  private final boolean muteByDefault;
  private final boolean loop;
  private final PlaybackResourceElement playbackResource;
  private final String accessibilityLabel;
  private final long previewDelayMs;
  private final long previewDurationMs;
  private final long bufferStartDelayMs;

  private ImmutableVideoTilePreviewElement(
      String asin,
      String previewUri,
      boolean muteByDefault,
      boolean loop,
      PlaybackResourceElement playbackResource,
      String accessibilityLabel,
      long previewDelayMs,
      long previewDurationMs,
      long bufferStartDelayMs) {
    this.asin = asin;
    this.previewUri = previewUri;
    this.muteByDefault = muteByDefault;
    this.loop = loop;
    this.playbackResource = playbackResource;
    this.accessibilityLabel = accessibilityLabel;
    this.previewDelayMs = previewDelayMs;
    this.previewDurationMs = previewDurationMs;
    this.bufferStartDelayMs = bufferStartDelayMs;
    this.initShim = null;
  }

  private ImmutableVideoTilePreviewElement(ImmutableVideoTilePreviewElement.Builder builder) {
    this.asin = builder.asin;
    this.previewUri = builder.previewUri;
    this.playbackResource = builder.playbackResource;
    this.accessibilityLabel = builder.accessibilityLabel;
    this.previewDelayMs = builder.previewDelayMs;
    this.previewDurationMs = builder.previewDurationMs;
    if (builder.bufferStartDelayMsIsSet()) {
      initShim.bufferStartDelayMs(builder.bufferStartDelayMs);
    }
    if (builder.loopIsSet()) {
      initShim.loop(builder.loop);
    }
    if (builder.muteByDefaultIsSet()) {
      initShim.muteByDefault(builder.muteByDefault);
    }
    this.bufferStartDelayMs = initShim.bufferStartDelayMs();
    this.loop = initShim.loop();
    this.muteByDefault = initShim.muteByDefault();
    this.initShim = null;
  }

  @Generated(from = "VideoTilePreviewElement", generator = "Immutables")
  public final class InitShim {
    private byte bufferStartDelayMsBuildStage = STAGE_UNINITIALIZED;
    private long bufferStartDelayMs;

    private InitShim() {
    }

    public long bufferStartDelayMs() {
      if (bufferStartDelayMsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (bufferStartDelayMsBuildStage == STAGE_UNINITIALIZED) {
        bufferStartDelayMsBuildStage = STAGE_INITIALIZING;
        this.bufferStartDelayMs = ImmutableVideoTilePreviewElement.super.bufferStartDelayMs();
        bufferStartDelayMsBuildStage = STAGE_INITIALIZED;
      }
      return this.bufferStartDelayMs;
    }

    public void bufferStartDelayMs(long bufferStartDelayMs) {
      this.bufferStartDelayMs = bufferStartDelayMs;
      bufferStartDelayMsBuildStage = STAGE_INITIALIZED;
    }

    private byte loopBuildStage = STAGE_UNINITIALIZED;
    private boolean loop;

    public boolean loop() {
      if (loopBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (loopBuildStage == STAGE_UNINITIALIZED) {
        loopBuildStage = STAGE_INITIALIZING;
        this.loop = ImmutableVideoTilePreviewElement.super.loop();
        loopBuildStage = STAGE_INITIALIZED;
      }
      return this.loop;
    }

    public void loop(boolean loop) {
      this.loop = loop;
      loopBuildStage = STAGE_INITIALIZED;
    }

    private byte muteByDefaultBuildStage = STAGE_UNINITIALIZED;
    private boolean muteByDefault;

    public boolean muteByDefault() {
      if (muteByDefaultBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (muteByDefaultBuildStage == STAGE_UNINITIALIZED) {
        muteByDefaultBuildStage = STAGE_INITIALIZING;
        this.muteByDefault = ImmutableVideoTilePreviewElement.super.muteByDefault();
        muteByDefaultBuildStage = STAGE_INITIALIZED;
      }
      return this.muteByDefault;
    }

    public void muteByDefault(boolean muteByDefault) {
      this.muteByDefault = muteByDefault;
      muteByDefaultBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (bufferStartDelayMsBuildStage == STAGE_INITIALIZING) attributes.add("bufferStartDelayMs");
      if (loopBuildStage == STAGE_INITIALIZING) attributes.add("loop");
      if (muteByDefaultBuildStage == STAGE_INITIALIZING) attributes.add("muteByDefault");
      return "Cannot build VideoTilePreviewElement, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  /**
   * @return The value of the {@code asin} attribute
   */
  @JsonProperty(required = true, value = "asin")
  @Override
  public String asin() {
    return asin;
  }

  /**
   * @return The value of the {@code previewUri} attribute
   */
  @JsonProperty(required = true, value = "previewUri")
  @Override
  public String previewUri() {
    return previewUri;
  }

  /**
   * @return The value of the {@code muteByDefault} attribute
   */
  @JsonProperty("muteByDefault")
  @Override
  public boolean muteByDefault() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.muteByDefault()
        : this.muteByDefault;
  }

  /**
   * @return The value of the {@code loop} attribute
   */
  @JsonProperty("loop")
  @Override
  public boolean loop() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.loop()
        : this.loop;
  }

  /**
   * @return The value of the {@code playbackResource} attribute
   */
  @JsonProperty("playbackResource")
  @Override
  public PlaybackResourceElement playbackResource() {
    return playbackResource;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code previewDelayMs} attribute
   */
  @JsonProperty(required = true, value = "previewDelayMs")
  @Override
  public long previewDelayMs() {
    return previewDelayMs;
  }

  /**
   * @return The value of the {@code previewDurationMs} attribute
   */
  @JsonProperty(required = true, value = "previewDurationMs")
  @Override
  public long previewDurationMs() {
    return previewDurationMs;
  }

  /**
   * @return The value of the {@code bufferStartDelayMs} attribute
   */
  @JsonProperty("bufferStartDelayMs")
  @Override
  public long bufferStartDelayMs() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.bufferStartDelayMs()
        : this.bufferStartDelayMs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#asin() asin} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for asin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withAsin(String value) {
    String newValue = Objects.requireNonNull(value, "asin");
    if (this.asin.equals(newValue)) return this;
    return new ImmutableVideoTilePreviewElement(
        newValue,
        this.previewUri,
        this.muteByDefault,
        this.loop,
        this.playbackResource,
        this.accessibilityLabel,
        this.previewDelayMs,
        this.previewDurationMs,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#previewUri() previewUri} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previewUri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withPreviewUri(String value) {
    String newValue = Objects.requireNonNull(value, "previewUri");
    if (this.previewUri.equals(newValue)) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        newValue,
        this.muteByDefault,
        this.loop,
        this.playbackResource,
        this.accessibilityLabel,
        this.previewDelayMs,
        this.previewDurationMs,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#muteByDefault() muteByDefault} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for muteByDefault
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withMuteByDefault(boolean value) {
    if (this.muteByDefault == value) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        this.previewUri,
        value,
        this.loop,
        this.playbackResource,
        this.accessibilityLabel,
        this.previewDelayMs,
        this.previewDurationMs,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#loop() loop} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loop
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withLoop(boolean value) {
    if (this.loop == value) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        this.previewUri,
        this.muteByDefault,
        value,
        this.playbackResource,
        this.accessibilityLabel,
        this.previewDelayMs,
        this.previewDurationMs,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#playbackResource() playbackResource} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackResource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withPlaybackResource(PlaybackResourceElement value) {
    if (this.playbackResource == value) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        this.previewUri,
        this.muteByDefault,
        this.loop,
        value,
        this.accessibilityLabel,
        this.previewDelayMs,
        this.previewDurationMs,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link VideoTilePreviewElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        this.previewUri,
        this.muteByDefault,
        this.loop,
        this.playbackResource,
        value,
        this.previewDelayMs,
        this.previewDurationMs,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#previewDelayMs() previewDelayMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previewDelayMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withPreviewDelayMs(long value) {
    if (this.previewDelayMs == value) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        this.previewUri,
        this.muteByDefault,
        this.loop,
        this.playbackResource,
        this.accessibilityLabel,
        value,
        this.previewDurationMs,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#previewDurationMs() previewDurationMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previewDurationMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withPreviewDurationMs(long value) {
    if (this.previewDurationMs == value) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        this.previewUri,
        this.muteByDefault,
        this.loop,
        this.playbackResource,
        this.accessibilityLabel,
        this.previewDelayMs,
        value,
        this.bufferStartDelayMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoTilePreviewElement#bufferStartDelayMs() bufferStartDelayMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bufferStartDelayMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoTilePreviewElement withBufferStartDelayMs(long value) {
    if (this.bufferStartDelayMs == value) return this;
    return new ImmutableVideoTilePreviewElement(
        this.asin,
        this.previewUri,
        this.muteByDefault,
        this.loop,
        this.playbackResource,
        this.accessibilityLabel,
        this.previewDelayMs,
        this.previewDurationMs,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoTilePreviewElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoTilePreviewElement
        && equalsByValue((ImmutableVideoTilePreviewElement) another);
  }

  private boolean equalsByValue(ImmutableVideoTilePreviewElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && previewDelayMs == another.previewDelayMs
        && bufferStartDelayMs == another.bufferStartDelayMs
        && previewDurationMs == another.previewDurationMs
        && loop == another.loop
        && muteByDefault == another.muteByDefault
        && asin.equals(another.asin)
        && previewUri.equals(another.previewUri)
        && Objects.equals(playbackResource, another.playbackResource);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code previewDelayMs}, {@code bufferStartDelayMs}, {@code previewDurationMs}, {@code loop}, {@code muteByDefault}, {@code asin}, {@code previewUri}, {@code playbackResource}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Long.hashCode(previewDelayMs);
    h += (h << 5) + Long.hashCode(bufferStartDelayMs);
    h += (h << 5) + Long.hashCode(previewDurationMs);
    h += (h << 5) + Boolean.hashCode(loop);
    h += (h << 5) + Boolean.hashCode(muteByDefault);
    h += (h << 5) + asin.hashCode();
    h += (h << 5) + previewUri.hashCode();
    h += (h << 5) + Objects.hashCode(playbackResource);
    return h;
  }

  /**
   * Prints the immutable value {@code VideoTilePreviewElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoTilePreviewElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", previewDelayMs=" + previewDelayMs
        + ", bufferStartDelayMs=" + bufferStartDelayMs
        + ", previewDurationMs=" + previewDurationMs
        + ", loop=" + loop
        + ", muteByDefault=" + muteByDefault
        + ", asin=" + asin
        + ", previewUri=" + previewUri
        + ", playbackResource=" + playbackResource
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "VideoTilePreviewElement", generator = "Immutables")
  public static final class Json extends VideoTilePreviewElement {
    @JsonIgnore
    String _asin;
    @JsonIgnore
    String _previewUri;
    @JsonIgnore
    boolean muteByDefaultIsSet;
    @JsonIgnore
    boolean _muteByDefault;
    @JsonIgnore
    boolean loopIsSet;
    @JsonIgnore
    boolean _loop;
    @JsonIgnore
    PlaybackResourceElement _playbackResource;
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean previewDelayMsIsSet;
    @JsonIgnore
    long _previewDelayMs;
    @JsonIgnore
    boolean previewDurationMsIsSet;
    @JsonIgnore
    long _previewDurationMs;
    @JsonIgnore
    boolean bufferStartDelayMsIsSet;
    @JsonIgnore
    long _bufferStartDelayMs;
    @JsonProperty(required = true, value = "asin")
    public void setAsin(String asin) {
      this._asin = asin;
    }
    @JsonProperty(required = true, value = "previewUri")
    public void setPreviewUri(String previewUri) {
      this._previewUri = previewUri;
    }
    @JsonProperty("muteByDefault")
    public void setMuteByDefault(boolean muteByDefault) {
      this.muteByDefaultIsSet = true;
      this._muteByDefault = muteByDefault;
    }
    @JsonProperty("loop")
    public void setLoop(boolean loop) {
      this.loopIsSet = true;
      this._loop = loop;
    }
    @JsonProperty("playbackResource")
    public void setPlaybackResource(PlaybackResourceElement playbackResource) {
      this._playbackResource = playbackResource;
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "previewDelayMs")
    public void setPreviewDelayMs(long previewDelayMs) {
      this.previewDelayMsIsSet = true;
      this._previewDelayMs = previewDelayMs;
    }
    @JsonProperty(required = true, value = "previewDurationMs")
    public void setPreviewDurationMs(long previewDurationMs) {
      this.previewDurationMsIsSet = true;
      this._previewDurationMs = previewDurationMs;
    }
    @JsonProperty("bufferStartDelayMs")
    public void setBufferStartDelayMs(long bufferStartDelayMs) {
      this.bufferStartDelayMsIsSet = true;
      this._bufferStartDelayMs = bufferStartDelayMs;
    }
    @Override
    public String asin() { throw new UnsupportedOperationException(); }
    @Override
    public String previewUri() { throw new UnsupportedOperationException(); }
    @Override
    public boolean muteByDefault() { throw new UnsupportedOperationException(); }
    @Override
    public boolean loop() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackResourceElement playbackResource() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public long previewDelayMs() { throw new UnsupportedOperationException(); }
    @Override
    public long previewDurationMs() { throw new UnsupportedOperationException(); }
    @Override
    public long bufferStartDelayMs() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoTilePreviewElement fromJson(Json json) {
    ImmutableVideoTilePreviewElement.Builder builder = ImmutableVideoTilePreviewElement.builder();
    if (json._asin != null) {
      builder.asin(json._asin);
    }
    if (json._previewUri != null) {
      builder.previewUri(json._previewUri);
    }
    if (json.muteByDefaultIsSet) {
      builder.muteByDefault(json._muteByDefault);
    }
    if (json.loopIsSet) {
      builder.loop(json._loop);
    }
    if (json._playbackResource != null) {
      builder.playbackResource(json._playbackResource);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.previewDelayMsIsSet) {
      builder.previewDelayMs(json._previewDelayMs);
    }
    if (json.previewDurationMsIsSet) {
      builder.previewDurationMs(json._previewDurationMs);
    }
    if (json.bufferStartDelayMsIsSet) {
      builder.bufferStartDelayMs(json._bufferStartDelayMs);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link VideoTilePreviewElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoTilePreviewElement instance
   */
  public static ImmutableVideoTilePreviewElement copyOf(VideoTilePreviewElement instance) {
    if (instance instanceof ImmutableVideoTilePreviewElement) {
      return (ImmutableVideoTilePreviewElement) instance;
    }
    return ImmutableVideoTilePreviewElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoTilePreviewElement ImmutableVideoTilePreviewElement}.
   * <pre>
   * ImmutableVideoTilePreviewElement.builder()
   *    .asin(String) // required {@link VideoTilePreviewElement#asin() asin}
   *    .previewUri(String) // required {@link VideoTilePreviewElement#previewUri() previewUri}
   *    .muteByDefault(boolean) // optional {@link VideoTilePreviewElement#muteByDefault() muteByDefault}
   *    .loop(boolean) // optional {@link VideoTilePreviewElement#loop() loop}
   *    .playbackResource(MelviVo.v1_0.PlaybackResourceElement) // optional {@link VideoTilePreviewElement#playbackResource() playbackResource}
   *    .accessibilityLabel(String | null) // nullable {@link VideoTilePreviewElement#accessibilityLabel() accessibilityLabel}
   *    .previewDelayMs(long) // required {@link VideoTilePreviewElement#previewDelayMs() previewDelayMs}
   *    .previewDurationMs(long) // required {@link VideoTilePreviewElement#previewDurationMs() previewDurationMs}
   *    .bufferStartDelayMs(long) // optional {@link VideoTilePreviewElement#bufferStartDelayMs() bufferStartDelayMs}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoTilePreviewElement builder
   */
  public static ImmutableVideoTilePreviewElement.Builder builder() {
    return new ImmutableVideoTilePreviewElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoTilePreviewElement ImmutableVideoTilePreviewElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoTilePreviewElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ASIN = 0x4L;
    private static final long INIT_BIT_PREVIEW_URI = 0x8L;
    private static final long INIT_BIT_PREVIEW_DELAY_MS = 0x1L;
    private static final long INIT_BIT_PREVIEW_DURATION_MS = 0x2L;
    private static final long OPT_BIT_MUTE_BY_DEFAULT = 0x4L;
    private static final long OPT_BIT_LOOP = 0x2L;
    private static final long OPT_BIT_BUFFER_START_DELAY_MS = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private String asin;
    private String previewUri;
    private boolean muteByDefault;
    private boolean loop;
    private PlaybackResourceElement playbackResource;
    private String accessibilityLabel;
    private long previewDelayMs;
    private long previewDurationMs;
    private long bufferStartDelayMs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TilePreviewElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TilePreviewElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoTilePreviewElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoTilePreviewElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof TilePreviewElement) {
        TilePreviewElement instance = (TilePreviewElement) object;
        bufferStartDelayMs(instance.bufferStartDelayMs());
        previewDelayMs(instance.previewDelayMs());
        muteByDefault(instance.muteByDefault());
        bits |= 63L;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        loop(instance.loop());
        previewDurationMs(instance.previewDurationMs());
      }
      if (object instanceof VideoTilePreviewElement) {
        VideoTilePreviewElement instance = (VideoTilePreviewElement) object;
        previewUri(instance.previewUri());
        PlaybackResourceElement playbackResourceValue = instance.playbackResource();
        if (playbackResourceValue != null) {
          playbackResource(playbackResourceValue);
        }
        if ((bits & 0x1L) == 0) {
          muteByDefault(instance.muteByDefault());
          bits |= 0x1L;
        }
        if ((bits & 0x10L) == 0) {
          loop(instance.loop());
          bits |= 0x10L;
        }
        if ((bits & 0x2L) == 0) {
          bufferStartDelayMs(instance.bufferStartDelayMs());
          bits |= 0x2L;
        }
        asin(instance.asin());
        if ((bits & 0x4L) == 0) {
          previewDelayMs(instance.previewDelayMs());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x8L) == 0) {
          previewDurationMs(instance.previewDurationMs());
          bits |= 0x8L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#asin() asin} attribute.
     * @param asin The value for asin 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "asin")
    public final Builder asin(String asin) {
      this.asin = Objects.requireNonNull(asin, "asin");
      initBits &= ~INIT_BIT_ASIN;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#previewUri() previewUri} attribute.
     * @param previewUri The value for previewUri 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "previewUri")
    public final Builder previewUri(String previewUri) {
      this.previewUri = Objects.requireNonNull(previewUri, "previewUri");
      initBits &= ~INIT_BIT_PREVIEW_URI;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#muteByDefault() muteByDefault} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoTilePreviewElement#muteByDefault() muteByDefault}.</em>
     * @param muteByDefault The value for muteByDefault 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("muteByDefault")
    public final Builder muteByDefault(boolean muteByDefault) {
      this.muteByDefault = muteByDefault;
      optBits |= OPT_BIT_MUTE_BY_DEFAULT;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#loop() loop} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoTilePreviewElement#loop() loop}.</em>
     * @param loop The value for loop 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("loop")
    public final Builder loop(boolean loop) {
      this.loop = loop;
      optBits |= OPT_BIT_LOOP;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#playbackResource() playbackResource} attribute.
     * @param playbackResource The value for playbackResource 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackResource")
    public final Builder playbackResource(PlaybackResourceElement playbackResource) {
      this.playbackResource = playbackResource;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#previewDelayMs() previewDelayMs} attribute.
     * @param previewDelayMs The value for previewDelayMs 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "previewDelayMs")
    public final Builder previewDelayMs(long previewDelayMs) {
      this.previewDelayMs = previewDelayMs;
      initBits &= ~INIT_BIT_PREVIEW_DELAY_MS;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#previewDurationMs() previewDurationMs} attribute.
     * @param previewDurationMs The value for previewDurationMs 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "previewDurationMs")
    public final Builder previewDurationMs(long previewDurationMs) {
      this.previewDurationMs = previewDurationMs;
      initBits &= ~INIT_BIT_PREVIEW_DURATION_MS;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoTilePreviewElement#bufferStartDelayMs() bufferStartDelayMs} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoTilePreviewElement#bufferStartDelayMs() bufferStartDelayMs}.</em>
     * @param bufferStartDelayMs The value for bufferStartDelayMs 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bufferStartDelayMs")
    public final Builder bufferStartDelayMs(long bufferStartDelayMs) {
      this.bufferStartDelayMs = bufferStartDelayMs;
      optBits |= OPT_BIT_BUFFER_START_DELAY_MS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoTilePreviewElement ImmutableVideoTilePreviewElement}.
     * @return An immutable instance of VideoTilePreviewElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoTilePreviewElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoTilePreviewElement(this);
    }

    private boolean muteByDefaultIsSet() {
      return (optBits & OPT_BIT_MUTE_BY_DEFAULT) != 0;
    }

    private boolean loopIsSet() {
      return (optBits & OPT_BIT_LOOP) != 0;
    }

    private boolean bufferStartDelayMsIsSet() {
      return (optBits & OPT_BIT_BUFFER_START_DELAY_MS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PREVIEW_DELAY_MS) != 0) attributes.add("previewDelayMs");
      if ((initBits & INIT_BIT_PREVIEW_DURATION_MS) != 0) attributes.add("previewDurationMs");
      if ((initBits & INIT_BIT_ASIN) != 0) attributes.add("asin");
      if ((initBits & INIT_BIT_PREVIEW_URI) != 0) attributes.add("previewUri");
      return "Cannot build VideoTilePreviewElement, some of required attributes are not set " + attributes;
    }
  }
}
