package Touch.VideoQueueTemplateInterface.v1_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;
import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline6;
import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

import CoreInterface.v1_0.Element;

import DrateNo.v1_0.ImmutableTrack$$ExternalSyntheticOutline0;

import Touch.PlaybackTemplateInterface.v1_0.PlaybackTemplate;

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

@Generated(from = "VideoQueueElement", generator = "Immutables")
public final class ImmutableVideoQueueElement extends VideoQueueElement {
  private final String accessibilityLabel;
  private final List<PlaybackTemplate> videoItems;
  private final Integer startIndex;

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableVideoQueueElement copyOf(VideoQueueElement instance) {
    if (instance instanceof ImmutableVideoQueueElement) {
      return (ImmutableVideoQueueElement) instance;
    }
    return ImmutableVideoQueueElement.builder()
        .from(instance)
        .build();
  }

  private static final <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
      case 0: return Collections.<T>emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  private boolean equalsByValue(ImmutableVideoQueueElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && videoItems.equals(another.videoItems)
        && Objects.equals(startIndex, another.startIndex);
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoQueueElement fromJson(Json json) {
    Builder builder = ImmutableVideoQueueElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._videoItems != null) {
      builder.addAllVideoItems(json._videoItems);
    }
    if (json._startIndex != null) {
      builder.startIndex(json._startIndex);
    }
    return builder.build();
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoQueueElement
        && equalsByValue((ImmutableVideoQueueElement) another);
  }

  @Override
  public int hashCode() {
    int h = 177573;
    h += Objects.hashCode(accessibilityLabel);
    h = ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(videoItems, h << 5, h);
    h = ImmutableTrack$$ExternalSyntheticOutline0.combineHash(h << 5, h, startIndex);
    return h;
  }

  @JsonProperty("startIndex")
  @Override
  public Integer startIndex() {
    return startIndex;
  }

  @Override
  public String toString() {
    return ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder("VideoQueueElement{accessibilityLabel=", accessibilityLabel, ", videoItems=", String.valueOf(videoItems), ", startIndex=").append(startIndex).append("}").toString();
  }

  @JsonProperty("videoItems")
  @Override
  public List<PlaybackTemplate> videoItems() {
    return videoItems;
  }

  public final ImmutableVideoQueueElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVideoQueueElement(value, this.videoItems, this.startIndex);
  }

  public final ImmutableVideoQueueElement withStartIndex(Integer value) {
    if (Objects.equals(this.startIndex, value)) return this;
    return new ImmutableVideoQueueElement(this.accessibilityLabel, this.videoItems, value);
  }

  public final ImmutableVideoQueueElement withVideoItems(PlaybackTemplate... elements) {
    List<PlaybackTemplate> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoQueueElement(this.accessibilityLabel, newValue, this.startIndex);
  }

  /**
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   */
  public final ImmutableVideoQueueElement withVideoItems(Iterable<? extends PlaybackTemplate> elements) {
    if (this.videoItems == elements) return this;
    List<PlaybackTemplate> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoQueueElement(this.accessibilityLabel, newValue, this.startIndex);
  }

  private ImmutableVideoQueueElement(String accessibilityLabel, List<PlaybackTemplate> videoItems, Integer startIndex) {
    this.accessibilityLabel = accessibilityLabel;
    this.videoItems = videoItems;
    this.startIndex = startIndex;
  }

  @Generated(from = "VideoQueueElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private Integer startIndex;
    private List<PlaybackTemplate> videoItems = new ArrayList<PlaybackTemplate>();

    private Builder() {
    }

    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(VideoQueueElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        bits |= 0x1;
      }
      if (object instanceof VideoQueueElement) {
        VideoQueueElement instance = (VideoQueueElement) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
        Integer startIndex = instance.startIndex();
        if (startIndex != null) {
          startIndex(startIndex);
        }
        addAllVideoItems(instance.videoItems());
      }
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    public final Builder addVideoItems(PlaybackTemplate element) {
      this.videoItems.add(Objects.requireNonNull(element, "videoItems element"));
      return this;
    }

    public final Builder addVideoItems(PlaybackTemplate... elements) {
      for (PlaybackTemplate element : elements) {
        this.videoItems.add(Objects.requireNonNull(element, "videoItems element"));
      }
      return this;
    }


    @JsonProperty("videoItems")
    public final Builder videoItems(Iterable<? extends PlaybackTemplate> elements) {
      this.videoItems.clear();
      return addAllVideoItems(elements);
    }

    public final Builder addAllVideoItems(Iterable<? extends PlaybackTemplate> elements) {
      for (PlaybackTemplate element : elements) {
        this.videoItems.add(Objects.requireNonNull(element, "videoItems element"));
      }
      return this;
    }

    @JsonProperty("startIndex")
    public final Builder startIndex(Integer startIndex) {
      this.startIndex = startIndex;
      return this;
    }

    public ImmutableVideoQueueElement build() {
      return new ImmutableVideoQueueElement(accessibilityLabel, createUnmodifiableList(true, videoItems), startIndex);
    }
  }

  /**
   * Json representation of {@link VideoQueueElement}
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "VideoQueueElement", generator = "Immutables")
  public static final class Json extends VideoQueueElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<PlaybackTemplate> _videoItems = Collections.emptyList();
    @JsonIgnore Integer _startIndex;

    public Json() {
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("videoItems")
    public void setVideoItems(List<PlaybackTemplate> videoItems) {
      this._videoItems = videoItems;
    }

    @JsonProperty("startIndex")
    public void setStartIndex(Integer startIndex) {
      this._startIndex = startIndex;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<PlaybackTemplate> videoItems() { throw new UnsupportedOperationException(); }

    @Override
    public Integer startIndex() { throw new UnsupportedOperationException(); }
  }
}
