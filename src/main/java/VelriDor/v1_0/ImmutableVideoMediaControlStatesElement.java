package VelriDor.v1_0;

import CoreInterface.v1_0.Element;

import MelviVo.v1_0.VisualPlayQueueControlStateElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "VideoMediaControlStatesElement", generator = "Immutables")
public final class ImmutableVideoMediaControlStatesElement
        extends VideoMediaControlStatesElement {

    private final String accessibilityLabel;
    private final AudioVideoStateElement audioVideo;
    private final ClosedCaptionsStateElement closedCaptions;
    private final VideoOverlayControlStateElement videoOverlayControlStateElement;
    private final VisualPlayQueueControlStateElement visualPlayQueue;

    // Entry point used by the builder; the trailing int is ignored.
    public ImmutableVideoMediaControlStatesElement(
            String accessibilityLabel,
            AudioVideoStateElement audioVideo,
            ClosedCaptionsStateElement closedCaptions,
            VideoOverlayControlStateElement videoOverlayControlStateElement,
            VisualPlayQueueControlStateElement visualPlayQueue, int _h) {
        this(accessibilityLabel, audioVideo, closedCaptions, videoOverlayControlStateElement,
                visualPlayQueue);
    }

    private ImmutableVideoMediaControlStatesElement(
            String accessibilityLabel,
            AudioVideoStateElement audioVideo,
            ClosedCaptionsStateElement closedCaptions,
            VideoOverlayControlStateElement videoOverlayControlStateElement,
            VisualPlayQueueControlStateElement visualPlayQueue) {
        this.accessibilityLabel = accessibilityLabel;
        this.audioVideo = audioVideo;
        this.closedCaptions = closedCaptions;
        this.videoOverlayControlStateElement = videoOverlayControlStateElement;
        this.visualPlayQueue = visualPlayQueue;
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static ImmutableVideoMediaControlStatesElement copyOf(VideoMediaControlStatesElement instance) {
        if (instance instanceof ImmutableVideoMediaControlStatesElement) {
            return (ImmutableVideoMediaControlStatesElement) instance;
        }
        return ImmutableVideoMediaControlStatesElement.builder()
                .from(instance)
                .build();
    }

    private boolean equalsByValue(ImmutableVideoMediaControlStatesElement another) {
        return java.util.Objects.equals(accessibilityLabel, another.accessibilityLabel) && java.util.Objects.equals(audioVideo, another.audioVideo) && java.util.Objects.equals(closedCaptions, another.closedCaptions) && java.util.Objects.equals(videoOverlayControlStateElement, another.videoOverlayControlStateElement) && java.util.Objects.equals(visualPlayQueue, another.visualPlayQueue);
    }

    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    @JsonProperty("audioVideo")
    @Override
    public AudioVideoStateElement audioVideo() {
        return audioVideo;
    }

    @JsonProperty("closedCaptions")
    @Override
    public ClosedCaptionsStateElement closedCaptions() {
        return closedCaptions;
    }

    @JsonProperty("videoOverlayControlStateElement")
    @Override
    public VideoOverlayControlStateElement videoOverlayControlStateElement() {
        return videoOverlayControlStateElement;
    }

    @JsonProperty("visualPlayQueue")
    @Override
    public VisualPlayQueueControlStateElement visualPlayQueue() {
        return visualPlayQueue;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableVideoMediaControlStatesElement && equalsByValue((ImmutableVideoMediaControlStatesElement) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + java.util.Objects.hashCode(accessibilityLabel);
        h += (h << 5) + java.util.Objects.hashCode(audioVideo);
        h += (h << 5) + java.util.Objects.hashCode(closedCaptions);
        h += (h << 5) + java.util.Objects.hashCode(videoOverlayControlStateElement);
        h += (h << 5) + java.util.Objects.hashCode(visualPlayQueue);
        return h;
    }

    @Override
    public String toString() {
        String accessibilityLabel = this.accessibilityLabel;
        String audioVideo = String.valueOf(this.audioVideo);
        String closedCaptions = String.valueOf(this.closedCaptions);
        String videoOverlayControlStateElement = String.valueOf(this.videoOverlayControlStateElement);
        String visualPlayQueue = String.valueOf(this.visualPlayQueue);
        StringBuilder builder = new StringBuilder();
        builder.append("VideoMediaControlStatesElement{");
        builder.append("accessibilityLabel");
        builder.append("=");
        builder.append(accessibilityLabel);
        builder.append(", ");
        builder.append("audioVideo");
        builder.append("=");
        builder.append(audioVideo);
        builder.append(", ");
        builder.append("closedCaptions");
        builder.append("=");
        builder.append(closedCaptions);
        builder.append(", ");
        builder.append("videoOverlayControlStateElement");
        builder.append("=");
        builder.append(videoOverlayControlStateElement);
        builder.append(", ");
        builder.append("visualPlayQueue");
        builder.append("=");
        builder.append(visualPlayQueue);
        builder.append("}");
        return builder.toString();
    }

    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "VideoMediaControlStatesElement", generator = "Immutables")
    public static final class Json
            extends VideoMediaControlStatesElement {

        @JsonIgnore
        String _accessibilityLabel;

        @JsonIgnore
        AudioVideoStateElement _audioVideo;

        @JsonIgnore
        ClosedCaptionsStateElement _closedCaptions;

        @JsonIgnore
        VideoOverlayControlStateElement _videoOverlayControlStateElement;

        @JsonIgnore
        VisualPlayQueueControlStateElement _visualPlayQueue;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("audioVideo")
        public void setAudioVideo(AudioVideoStateElement audioVideo) {
            this._audioVideo = audioVideo;
        }

        @JsonProperty("closedCaptions")
        public void setClosedCaptions(ClosedCaptionsStateElement closedCaptions) {
            this._closedCaptions = closedCaptions;
        }

        @JsonProperty("videoOverlayControlStateElement")
        public void setVideoOverlayControlStateElement(VideoOverlayControlStateElement videoOverlayControlStateElement) {
            this._videoOverlayControlStateElement = videoOverlayControlStateElement;
        }

        @JsonProperty("visualPlayQueue")
        public void setVisualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
            this._visualPlayQueue = visualPlayQueue;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public AudioVideoStateElement audioVideo() { throw new UnsupportedOperationException(); }

        @Override
        public ClosedCaptionsStateElement closedCaptions() { throw new UnsupportedOperationException(); }

        @Override
        public VideoOverlayControlStateElement videoOverlayControlStateElement() { throw new UnsupportedOperationException(); }

        @Override
        public VisualPlayQueueControlStateElement visualPlayQueue() { throw new UnsupportedOperationException(); }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableVideoMediaControlStatesElement fromJson(Json json) {
        ImmutableVideoMediaControlStatesElement.Builder builder = ImmutableVideoMediaControlStatesElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._audioVideo != null) {
            builder.audioVideo(json._audioVideo);
        }
        if (json._closedCaptions != null) {
            builder.closedCaptions(json._closedCaptions);
        }
        if (json._videoOverlayControlStateElement != null) {
            builder.videoOverlayControlStateElement(json._videoOverlayControlStateElement);
        }
        if (json._visualPlayQueue != null) {
            builder.visualPlayQueue(json._visualPlayQueue);
        }
        return builder.build();
    }

    public final ImmutableVideoMediaControlStatesElement withAccessibilityLabel(String value) {
        if (java.util.Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableVideoMediaControlStatesElement(value, this.audioVideo, this.closedCaptions, this.videoOverlayControlStateElement, this.visualPlayQueue);
    }

    public final ImmutableVideoMediaControlStatesElement withAudioVideo(AudioVideoStateElement value) {
        if (this.audioVideo == value) return this;
        return new ImmutableVideoMediaControlStatesElement(this.accessibilityLabel, value, this.closedCaptions, this.videoOverlayControlStateElement, this.visualPlayQueue);
    }

    public final ImmutableVideoMediaControlStatesElement withClosedCaptions(ClosedCaptionsStateElement value) {
        if (this.closedCaptions == value) return this;
        return new ImmutableVideoMediaControlStatesElement(this.accessibilityLabel, this.audioVideo, value, this.videoOverlayControlStateElement, this.visualPlayQueue);
    }

    public final ImmutableVideoMediaControlStatesElement withVideoOverlayControlStateElement(VideoOverlayControlStateElement value) {
        if (this.videoOverlayControlStateElement == value) return this;
        return new ImmutableVideoMediaControlStatesElement(this.accessibilityLabel, this.audioVideo, this.closedCaptions, value, this.visualPlayQueue);
    }

    public final ImmutableVideoMediaControlStatesElement withVisualPlayQueue(VisualPlayQueueControlStateElement value) {
        if (this.visualPlayQueue == value) return this;
        return new ImmutableVideoMediaControlStatesElement(this.accessibilityLabel, this.audioVideo, this.closedCaptions, this.videoOverlayControlStateElement, value);
    }

    @Generated(from = "VideoMediaControlStatesElement", generator = "Immutables")
    public static final class Builder {

        private String accessibilityLabel;
        private AudioVideoStateElement audioVideo;
        private ClosedCaptionsStateElement closedCaptions;
        private VideoOverlayControlStateElement videoOverlayControlStateElement;
        private VisualPlayQueueControlStateElement visualPlayQueue;

        private Builder() {
        }

        // Entry point used by builder(); the int is ignored.
        public Builder(int _h) {
            this();
        }

        public final Builder from(VideoMediaControlStatesElement instance) {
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
            long bits;
            if (object instanceof Element) {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits = 0x1L;
            } else {
                bits = 0;
            }
            if (object instanceof VideoMediaControlStatesElement) {
                VideoMediaControlStatesElement instance = (VideoMediaControlStatesElement) object;
                AudioVideoStateElement audioVideoValue = instance.audioVideo();
                if (audioVideoValue != null) {
                    audioVideo(audioVideoValue);
                }
                ClosedCaptionsStateElement closedCaptionsValue = instance.closedCaptions();
                if (closedCaptionsValue != null) {
                    closedCaptions(closedCaptionsValue);
                }
                VisualPlayQueueControlStateElement visualPlayQueueValue = instance.visualPlayQueue();
                if (visualPlayQueueValue != null) {
                    visualPlayQueue(visualPlayQueueValue);
                }
                VideoOverlayControlStateElement videoOverlayControlStateElementValue = instance.videoOverlayControlStateElement();
                if (videoOverlayControlStateElementValue != null) {
                    videoOverlayControlStateElement(videoOverlayControlStateElementValue);
                }
                if ((bits & 0x1L) == 0) {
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

        @JsonProperty("audioVideo")
        public final Builder audioVideo(AudioVideoStateElement audioVideo) {
            this.audioVideo = audioVideo;
            return this;
        }

        @JsonProperty("closedCaptions")
        public final Builder closedCaptions(ClosedCaptionsStateElement closedCaptions) {
            this.closedCaptions = closedCaptions;
            return this;
        }

        @JsonProperty("videoOverlayControlStateElement")
        public final Builder videoOverlayControlStateElement(VideoOverlayControlStateElement videoOverlayControlStateElement) {
            this.videoOverlayControlStateElement = videoOverlayControlStateElement;
            return this;
        }

        @JsonProperty("visualPlayQueue")
        public final Builder visualPlayQueue(VisualPlayQueueControlStateElement visualPlayQueue) {
            this.visualPlayQueue = visualPlayQueue;
            return this;
        }

        public ImmutableVideoMediaControlStatesElement build() {
            return new ImmutableVideoMediaControlStatesElement(accessibilityLabel, audioVideo, closedCaptions, videoOverlayControlStateElement, visualPlayQueue, 0);
        }
    }
}
