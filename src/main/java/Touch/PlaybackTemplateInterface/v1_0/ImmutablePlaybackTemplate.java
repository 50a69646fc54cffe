package Touch.PlaybackTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import DrateNo.v1_0.PlayableContent;

import Touch.WidgetsInterface.v1_0.ButtonElement;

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

@Generated(from = "PlaybackTemplate", generator = "Immutables")
public final class ImmutablePlaybackTemplate extends PlaybackTemplate {
    private final String id;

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

    private final String primaryText;

    private final String secondaryText;

    private final String tertiaryText;

    private final PlayableContent playableContent;

    private final String backgroundImage;

    private final List<ButtonElement> actionButtons;

    private final List<Element> secondaryButtons;

    private final List<Method> onAudioEnded;

    private final List<Method> onSwipedUp;

    private static final byte STAGE_UNINITIALIZED = 0x0;
    private static final byte STAGE_INITIALIZING = -0x1;
    private static final byte STAGE_INITIALIZED = 0x1;

    @Generated(from = "PlaybackTemplate", generator = "Immutables")
    public final class InitShim {
        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onCreated;

        public List<Method> onCreated() {
            if (this.onCreatedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onCreatedBuildStage == STAGE_UNINITIALIZED) {
                this.onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onCreated(), true, false));
                this.onCreatedBuildStage = STAGE_INITIALIZED;
            }
            return this.onCreated;
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            this.onCreatedBuildStage = STAGE_INITIALIZED;
        }

        private byte onBoundBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onBound;

        public List<Method> onBound() {
            if (this.onBoundBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onBoundBuildStage == STAGE_UNINITIALIZED) {
                this.onBoundBuildStage = STAGE_INITIALIZING;
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onBound(), true, false));
                this.onBoundBuildStage = STAGE_INITIALIZED;
            }
            return this.onBound;
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            this.onBoundBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onViewedBuildStage == STAGE_UNINITIALIZED) {
                this.onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onViewed(), true, false));
                this.onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onFirstViewed;

        public List<Method> onFirstViewed() {
            if (this.onFirstViewedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
                this.onFirstViewedBuildStage = STAGE_INITIALIZING;
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onFirstViewed(), true, false));
                this.onFirstViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onFirstViewed;
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            this.onFirstViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onInteractionBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onInteraction;

        public List<Method> onInteraction() {
            if (this.onInteractionBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onInteractionBuildStage == STAGE_UNINITIALIZED) {
                this.onInteractionBuildStage = STAGE_INITIALIZING;
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onInteraction(), true, false));
                this.onInteractionBuildStage = STAGE_INITIALIZED;
            }
            return this.onInteraction;
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            this.onInteractionBuildStage = STAGE_INITIALIZED;
        }

        private byte onLeaveBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onLeave;

        public List<Method> onLeave() {
            if (this.onLeaveBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onLeaveBuildStage == STAGE_UNINITIALIZED) {
                this.onLeaveBuildStage = STAGE_INITIALIZING;
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onLeave(), true, false));
                this.onLeaveBuildStage = STAGE_INITIALIZED;
            }
            return this.onLeave;
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            this.onLeaveBuildStage = STAGE_INITIALIZED;
        }

        private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onBackPressed;

        public List<Method> onBackPressed() {
            if (this.onBackPressedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onBackPressedBuildStage == STAGE_UNINITIALIZED) {
                this.onBackPressedBuildStage = STAGE_INITIALIZING;
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onBackPressed(), true, false));
                this.onBackPressedBuildStage = STAGE_INITIALIZED;
            }
            return this.onBackPressed;
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            this.onBackPressedBuildStage = STAGE_INITIALIZED;
        }

        private byte onRefreshBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onRefresh;

        public List<Method> onRefresh() {
            if (this.onRefreshBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onRefreshBuildStage == STAGE_UNINITIALIZED) {
                this.onRefreshBuildStage = STAGE_INITIALIZING;
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onRefresh(), true, false));
                this.onRefreshBuildStage = STAGE_INITIALIZED;
            }
            return this.onRefresh;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            this.onRefreshBuildStage = STAGE_INITIALIZED;
        }

        private byte launchModeBuildStage = STAGE_UNINITIALIZED;

        private TemplateLaunchMode launchMode;

        public TemplateLaunchMode launchMode() {
            if (this.launchModeBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.launchModeBuildStage == STAGE_UNINITIALIZED) {
                this.launchModeBuildStage = STAGE_INITIALIZING;
                this.launchMode = Objects.requireNonNull(ImmutablePlaybackTemplate.super.launchMode(), "launchMode");
                this.launchModeBuildStage = STAGE_INITIALIZED;
            }
            return this.launchMode;
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            this.launchModeBuildStage = STAGE_INITIALIZED;
        }

        private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;

        private Long cacheSeconds;

        public Long cacheSeconds() {
            if (this.cacheSecondsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
                this.cacheSecondsBuildStage = STAGE_INITIALIZING;
                this.cacheSeconds = Objects.requireNonNull(ImmutablePlaybackTemplate.super.cacheSeconds(), "cacheSeconds");
                this.cacheSecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.cacheSeconds;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            this.cacheSecondsBuildStage = STAGE_INITIALIZED;
        }

        private byte actionButtonsBuildStage = STAGE_UNINITIALIZED;

        private List<ButtonElement> actionButtons;

        public List<ButtonElement> actionButtons() {
            if (this.actionButtonsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.actionButtonsBuildStage == STAGE_UNINITIALIZED) {
                this.actionButtonsBuildStage = STAGE_INITIALIZING;
                this.actionButtons = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.actionButtons(), true, false));
                this.actionButtonsBuildStage = STAGE_INITIALIZED;
            }
            return this.actionButtons;
        }

        public void actionButtons(List<ButtonElement> actionButtons) {
            this.actionButtons = actionButtons;
            this.actionButtonsBuildStage = STAGE_INITIALIZED;
        }

        private byte secondaryButtonsBuildStage = STAGE_UNINITIALIZED;

        private List<Element> secondaryButtons;

        public List<Element> secondaryButtons() {
            if (this.secondaryButtonsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.secondaryButtonsBuildStage == STAGE_UNINITIALIZED) {
                this.secondaryButtonsBuildStage = STAGE_INITIALIZING;
                this.secondaryButtons = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.secondaryButtons(), true, false));
                this.secondaryButtonsBuildStage = STAGE_INITIALIZED;
            }
            return this.secondaryButtons;
        }

        public void secondaryButtons(List<Element> secondaryButtons) {
            this.secondaryButtons = secondaryButtons;
            this.secondaryButtonsBuildStage = STAGE_INITIALIZED;
        }

        private byte onAudioEndedBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onAudioEnded;

        public List<Method> onAudioEnded() {
            if (this.onAudioEndedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onAudioEndedBuildStage == STAGE_UNINITIALIZED) {
                this.onAudioEndedBuildStage = STAGE_INITIALIZING;
                this.onAudioEnded = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onAudioEnded(), true, false));
                this.onAudioEndedBuildStage = STAGE_INITIALIZED;
            }
            return this.onAudioEnded;
        }

        public void onAudioEnded(List<Method> onAudioEnded) {
            this.onAudioEnded = onAudioEnded;
            this.onAudioEndedBuildStage = STAGE_INITIALIZED;
        }

        private byte onSwipedUpBuildStage = STAGE_UNINITIALIZED;

        private List<Method> onSwipedUp;

        public List<Method> onSwipedUp() {
            if (this.onSwipedUpBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onSwipedUpBuildStage == STAGE_UNINITIALIZED) {
                this.onSwipedUpBuildStage = STAGE_INITIALIZING;
                this.onSwipedUp = createUnmodifiableList(false, createSafeList(ImmutablePlaybackTemplate.super.onSwipedUp(), true, false));
                this.onSwipedUpBuildStage = STAGE_INITIALIZED;
            }
            return this.onSwipedUp;
        }

        public void onSwipedUp(List<Method> onSwipedUp) {
            this.onSwipedUp = onSwipedUp;
            this.onSwipedUpBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.onCreatedBuildStage == STAGE_INITIALIZING)
                attributes.add("onCreated");
            if (this.onBoundBuildStage == STAGE_INITIALIZING)
                attributes.add("onBound");
            if (this.onViewedBuildStage == STAGE_INITIALIZING)
                attributes.add("onViewed");
            if (this.onFirstViewedBuildStage == STAGE_INITIALIZING)
                attributes.add("onFirstViewed");
            if (this.onInteractionBuildStage == STAGE_INITIALIZING)
                attributes.add("onInteraction");
            if (this.onLeaveBuildStage == STAGE_INITIALIZING)
                attributes.add("onLeave");
            if (this.onBackPressedBuildStage == STAGE_INITIALIZING)
                attributes.add("onBackPressed");
            if (this.onRefreshBuildStage == STAGE_INITIALIZING)
                attributes.add("onRefresh");
            if (this.launchModeBuildStage == STAGE_INITIALIZING)
                attributes.add("launchMode");
            if (this.cacheSecondsBuildStage == STAGE_INITIALIZING)
                attributes.add("cacheSeconds");
            if (this.actionButtonsBuildStage == STAGE_INITIALIZING)
                attributes.add("actionButtons");
            if (this.secondaryButtonsBuildStage == STAGE_INITIALIZING)
                attributes.add("secondaryButtons");
            if (this.onAudioEndedBuildStage == STAGE_INITIALIZING)
                attributes.add("onAudioEnded");
            if (this.onSwipedUpBuildStage == STAGE_INITIALIZING)
                attributes.add("onSwipedUp");
            return "Cannot build PlaybackTemplate, attribute initializers form cycle " +
                    attributes;
        }
    }

    @JsonProperty("id")
    @Override
    public String id() {
        return this.id;
    }

    @JsonProperty("onCreated")
    @Override
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onCreated()
                : this.onCreated;
    }

    @JsonProperty("onBound")
    @Override
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onBound()
                : this.onBound;
    }

    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onViewed()
                : this.onViewed;
    }

    @JsonProperty("onFirstViewed")
    @Override
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onFirstViewed()
                : this.onFirstViewed;
    }

    @JsonProperty("onInteraction")
    @Override
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onInteraction()
                : this.onInteraction;
    }

    @JsonProperty("onLeave")
    @Override
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onLeave()
                : this.onLeave;
    }

    @JsonProperty("onBackPressed")
    @Override
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onBackPressed()
                : this.onBackPressed;
    }

    @JsonProperty("onRefresh")
    @Override
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onRefresh()
                : this.onRefresh;
    }

    @JsonProperty("launchMode")
    @Override
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.launchMode()
                : this.launchMode;
    }

    @JsonProperty("cacheSeconds")
    @Override
    public Long cacheSeconds() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.cacheSeconds()
                : this.cacheSeconds;
    }

    @JsonProperty(required = true, value = "primaryText")
    @Override
    public String primaryText() {
        return this.primaryText;
    }

    @JsonProperty("secondaryText")
    @Override
    public String secondaryText() {
        return this.secondaryText;
    }

    @JsonProperty("tertiaryText")
    @Override
    public String tertiaryText() {
        return this.tertiaryText;
    }

    @JsonProperty(required = true, value = "playableContent")
    @Override
    public PlayableContent playableContent() {
        return this.playableContent;
    }

    @JsonProperty("backgroundImage")
    @Override
    public String backgroundImage() {
        return this.backgroundImage;
    }

    @JsonProperty("actionButtons")
    @Override
    public List<ButtonElement> actionButtons() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.actionButtons()
                : this.actionButtons;
    }

    @JsonProperty("secondaryButtons")
    @Override
    public List<Element> secondaryButtons() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.secondaryButtons()
                : this.secondaryButtons;
    }

    @JsonProperty("onAudioEnded")
    @Override
    public List<Method> onAudioEnded() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onAudioEnded()
                : this.onAudioEnded;
    }

    @JsonProperty("onSwipedUp")
    @Override
    public List<Method> onSwipedUp() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onSwipedUp()
                : this.onSwipedUp;
    }

    public final ImmutablePlaybackTemplate withActionButtons(ButtonElement... values) {
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, newValue, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withActionButtons(Iterable<? extends ButtonElement> values) {
        if (this.actionButtons == values) return this;
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, newValue, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withBackgroundImage(String value) {
        if (Objects.equals(this.backgroundImage, value)) return this;
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, value, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withCacheSeconds(Long value) {
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        if (this.cacheSeconds.equals(newValue)) return this;
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withId(String value) {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutablePlaybackTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withLaunchMode(TemplateLaunchMode value) {
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        if (this.launchMode == newValue) return this;
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnAudioEnded(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, newValue, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnAudioEnded(Iterable<? extends Method> values) {
        if (this.onAudioEnded == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, newValue, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnBackPressed(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnBackPressed(Iterable<? extends Method> values) {
        if (this.onBackPressed == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnBound(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnBound(Iterable<? extends Method> values) {
        if (this.onBound == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnCreated(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnCreated(Iterable<? extends Method> values) {
        if (this.onCreated == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnFirstViewed(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnFirstViewed(Iterable<? extends Method> values) {
        if (this.onFirstViewed == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnInteraction(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnInteraction(Iterable<? extends Method> values) {
        if (this.onInteraction == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnLeave(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnLeave(Iterable<? extends Method> values) {
        if (this.onLeave == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnRefresh(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnRefresh(Iterable<? extends Method> values) {
        if (this.onRefresh == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnSwipedUp(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, newValue);
    }

    public final ImmutablePlaybackTemplate withOnSwipedUp(Iterable<? extends Method> values) {
        if (this.onSwipedUp == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, newValue);
    }

    public final ImmutablePlaybackTemplate withOnViewed(Method... values) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withOnViewed(Iterable<? extends Method> values) {
        if (this.onViewed == values) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withPlayableContent(PlayableContent value) {
        if (this.playableContent == value) return this;
        PlayableContent newValue = Objects.requireNonNull(value, "playableContent");
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, newValue, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) return this;
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withSecondaryButtons(Element... values) {
        List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, newValue, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withSecondaryButtons(Iterable<? extends Element> values) {
        if (this.secondaryButtons == values) return this;
        List<Element> newValue = createUnmodifiableList(false, createSafeList(values, true, false));
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, newValue, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) return this;
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, value, this.tertiaryText, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    public final ImmutablePlaybackTemplate withTertiaryText(String value) {
        if (Objects.equals(this.tertiaryText, value)) return this;
        return new ImmutablePlaybackTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryText, this.secondaryText, value, this.playableContent, this.backgroundImage, this.actionButtons, this.secondaryButtons, this.onAudioEnded, this.onSwipedUp);
    }

    private ImmutablePlaybackTemplate(
            String id,
            List<Method> onCreated,
            List<Method> onBound,
            List<Method> onViewed,
            List<Method> onFirstViewed,
            List<Method> onInteraction,
            List<Method> onLeave,
            List<Method> onBackPressed,
            List<Method> onRefresh,
            TemplateLaunchMode launchMode,
            Long cacheSeconds,
            String primaryText,
            String secondaryText,
            String tertiaryText,
            PlayableContent playableContent,
            String backgroundImage,
            List<ButtonElement> actionButtons,
            List<Element> secondaryButtons,
            List<Method> onAudioEnded,
            List<Method> onSwipedUp) {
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
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.playableContent = playableContent;
        this.backgroundImage = backgroundImage;
        this.actionButtons = actionButtons;
        this.secondaryButtons = secondaryButtons;
        this.onAudioEnded = onAudioEnded;
        this.onSwipedUp = onSwipedUp;
        this.initShim = null;
    }

    private transient volatile InitShim initShim = new InitShim();

    private ImmutablePlaybackTemplate(Builder builder) {
        this.id = builder.id;
        if (builder.onCreatedIsSet()) {
            initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
        }
        if (builder.onBoundIsSet()) {
            initShim.onBound(createUnmodifiableList(true, builder.onBound));
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.onFirstViewedIsSet()) {
            initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
        }
        if (builder.onInteractionIsSet()) {
            initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
        }
        if (builder.onLeaveIsSet()) {
            initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
        }
        if (builder.onBackPressedIsSet()) {
            initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
        }
        if (builder.onRefreshIsSet()) {
            initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
        }
        if (builder.launchMode != null) {
            initShim.launchMode(builder.launchMode);
        }
        if (builder.cacheSeconds != null) {
            initShim.cacheSeconds(builder.cacheSeconds);
        }
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.playableContent = builder.playableContent;
        this.backgroundImage = builder.backgroundImage;
        if (builder.actionButtonsIsSet()) {
            initShim.actionButtons(createUnmodifiableList(true, builder.actionButtons));
        }
        if (builder.secondaryButtonsIsSet()) {
            initShim.secondaryButtons(createUnmodifiableList(true, builder.secondaryButtons));
        }
        if (builder.onAudioEndedIsSet()) {
            initShim.onAudioEnded(createUnmodifiableList(true, builder.onAudioEnded));
        }
        if (builder.onSwipedUpIsSet()) {
            initShim.onSwipedUp(createUnmodifiableList(true, builder.onSwipedUp));
        }
        this.onCreated = initShim.onCreated();
        this.onBound = initShim.onBound();
        this.onViewed = initShim.onViewed();
        this.onFirstViewed = initShim.onFirstViewed();
        this.onInteraction = initShim.onInteraction();
        this.onLeave = initShim.onLeave();
        this.onBackPressed = initShim.onBackPressed();
        this.onRefresh = initShim.onRefresh();
        this.launchMode = initShim.launchMode();
        this.cacheSeconds = initShim.cacheSeconds();
        this.actionButtons = initShim.actionButtons();
        this.secondaryButtons = initShim.secondaryButtons();
        this.onAudioEnded = initShim.onAudioEnded();
        this.onSwipedUp = initShim.onSwipedUp();
        this.initShim = null;
    }

    private ImmutablePlaybackTemplate(ImmutablePlaybackTemplate.Builder builder, int dummy) {
        this(builder);
    }

    /**
     * Creates an immutable copy of {@link PlaybackTemplate} value.
     * Uses accessors to get values to initialize or reuses existing value if possible.
     * @return An immutable value type
     * @throws IllegalStateException if a required attribute was not provided
     */
    public static ImmutablePlaybackTemplate copyOf(PlaybackTemplate instance) {
        if (instance instanceof ImmutablePlaybackTemplate) {
            return (ImmutablePlaybackTemplate) instance;
        }
        return ImmutablePlaybackTemplate.builder()
                .from(instance)
                .build();
    }

    /**
     * Construct a new immutable {@code PlaybackTemplate} builder.
     * @return A new ImmutablePlaybackTemplate builder
     */
    public static ImmutablePlaybackTemplate.Builder builder() {
        return new ImmutablePlaybackTemplate.Builder();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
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

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePlaybackTemplate
                && equalsByValue((ImmutablePlaybackTemplate) another);
    }

    private boolean equalsByValue(ImmutablePlaybackTemplate another) {
        return Objects.equals(this.id, another.id)
                && this.onCreated.equals(another.onCreated)
                && this.onBound.equals(another.onBound)
                && this.onViewed.equals(another.onViewed)
                && this.onFirstViewed.equals(another.onFirstViewed)
                && this.onInteraction.equals(another.onInteraction)
                && this.onLeave.equals(another.onLeave)
                && this.onBackPressed.equals(another.onBackPressed)
                && this.onRefresh.equals(another.onRefresh)
                && this.launchMode.equals(another.launchMode)
                && this.cacheSeconds.equals(another.cacheSeconds)
                && this.primaryText.equals(another.primaryText)
                && Objects.equals(this.secondaryText, another.secondaryText)
                && Objects.equals(this.tertiaryText, another.tertiaryText)
                && this.playableContent.equals(another.playableContent)
                && Objects.equals(this.backgroundImage, another.backgroundImage)
                && this.actionButtons.equals(another.actionButtons)
                && this.secondaryButtons.equals(another.secondaryButtons)
                && this.onAudioEnded.equals(another.onAudioEnded)
                && this.onSwipedUp.equals(another.onSwipedUp);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code playableContent}, {@code backgroundImage}, {@code actionButtons}, {@code secondaryButtons}, {@code onAudioEnded}, {@code onSwipedUp}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + onCreated.hashCode();
        h += (h << 5) + onBound.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + onFirstViewed.hashCode();
        h += (h << 5) + onInteraction.hashCode();
        h += (h << 5) + onLeave.hashCode();
        h += (h << 5) + onBackPressed.hashCode();
        h += (h << 5) + onRefresh.hashCode();
        h += (h << 5) + launchMode.hashCode();
        h += (h << 5) + cacheSeconds.hashCode();
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + Objects.hashCode(tertiaryText);
        h += (h << 5) + playableContent.hashCode();
        h += (h << 5) + Objects.hashCode(backgroundImage);
        h += (h << 5) + actionButtons.hashCode();
        h += (h << 5) + secondaryButtons.hashCode();
        h += (h << 5) + onAudioEnded.hashCode();
        h += (h << 5) + onSwipedUp.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PlaybackTemplate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PlaybackTemplate{"
                + "id=" + id
                + ", onCreated=" + onCreated
                + ", onBound=" + onBound
                + ", onViewed=" + onViewed
                + ", onFirstViewed=" + onFirstViewed
                + ", onInteraction=" + onInteraction
                + ", onLeave=" + onLeave
                + ", onBackPressed=" + onBackPressed
                + ", onRefresh=" + onRefresh
                + ", launchMode=" + launchMode
                + ", cacheSeconds=" + cacheSeconds
                + ", primaryText=" + primaryText
                + ", secondaryText=" + secondaryText
                + ", tertiaryText=" + tertiaryText
                + ", playableContent=" + playableContent
                + ", backgroundImage=" + backgroundImage
                + ", actionButtons=" + actionButtons
                + ", secondaryButtons=" + secondaryButtons
                + ", onAudioEnded=" + onAudioEnded
                + ", onSwipedUp=" + onSwipedUp
                + "}";
    }

    @Deprecated
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "PlaybackTemplate", generator = "Immutables")
    public static final class Json extends PlaybackTemplate {
        @JsonIgnore
        String _id;

        @JsonProperty("id")
        public void setId(String id) {
            this._id = id;
        }

        @JsonIgnore
        List<Method> _onCreated = Collections.emptyList();

        @JsonIgnore
        boolean onCreatedIsSet;

        @JsonProperty("onCreated")
        public void setOnCreated(List<Method> onCreated) {
            this._onCreated = onCreated;
            onCreatedIsSet = onCreated != null;
        }

        @JsonIgnore
        List<Method> _onBound = Collections.emptyList();

        @JsonIgnore
        boolean onBoundIsSet;

        @JsonProperty("onBound")
        public void setOnBound(List<Method> onBound) {
            this._onBound = onBound;
            onBoundIsSet = onBound != null;
        }

        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();

        @JsonIgnore
        boolean onViewedIsSet;

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            onViewedIsSet = onViewed != null;
        }

        @JsonIgnore
        List<Method> _onFirstViewed = Collections.emptyList();

        @JsonIgnore
        boolean onFirstViewedIsSet;

        @JsonProperty("onFirstViewed")
        public void setOnFirstViewed(List<Method> onFirstViewed) {
            this._onFirstViewed = onFirstViewed;
            onFirstViewedIsSet = onFirstViewed != null;
        }

        @JsonIgnore
        List<Method> _onInteraction = Collections.emptyList();

        @JsonIgnore
        boolean onInteractionIsSet;

        @JsonProperty("onInteraction")
        public void setOnInteraction(List<Method> onInteraction) {
            this._onInteraction = onInteraction;
            onInteractionIsSet = onInteraction != null;
        }

        @JsonIgnore
        List<Method> _onLeave = Collections.emptyList();

        @JsonIgnore
        boolean onLeaveIsSet;

        @JsonProperty("onLeave")
        public void setOnLeave(List<Method> onLeave) {
            this._onLeave = onLeave;
            onLeaveIsSet = onLeave != null;
        }

        @JsonIgnore
        List<Method> _onBackPressed = Collections.emptyList();

        @JsonIgnore
        boolean onBackPressedIsSet;

        @JsonProperty("onBackPressed")
        public void setOnBackPressed(List<Method> onBackPressed) {
            this._onBackPressed = onBackPressed;
            onBackPressedIsSet = onBackPressed != null;
        }

        @JsonIgnore
        List<Method> _onRefresh = Collections.emptyList();

        @JsonIgnore
        boolean onRefreshIsSet;

        @JsonProperty("onRefresh")
        public void setOnRefresh(List<Method> onRefresh) {
            this._onRefresh = onRefresh;
            onRefreshIsSet = onRefresh != null;
        }

        @JsonIgnore
        TemplateLaunchMode _launchMode;

        @JsonProperty("launchMode")
        public void setLaunchMode(TemplateLaunchMode launchMode) {
            this._launchMode = launchMode;
        }

        @JsonIgnore
        Long _cacheSeconds;

        @JsonProperty("cacheSeconds")
        public void setCacheSeconds(Long cacheSeconds) {
            this._cacheSeconds = cacheSeconds;
        }

        @JsonIgnore
        String _primaryText;

        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonIgnore
        String _secondaryText;

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @JsonIgnore
        String _tertiaryText;

        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this._tertiaryText = tertiaryText;
        }

        @JsonIgnore
        PlayableContent _playableContent;

        @JsonProperty(required = true, value = "playableContent")
        public void setPlayableContent(PlayableContent playableContent) {
            this._playableContent = playableContent;
        }

        @JsonIgnore
        String _backgroundImage;

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }

        @JsonIgnore
        List<ButtonElement> _actionButtons = Collections.emptyList();

        @JsonIgnore
        boolean actionButtonsIsSet;

        @JsonProperty("actionButtons")
        public void setActionButtons(List<ButtonElement> actionButtons) {
            this._actionButtons = actionButtons;
            actionButtonsIsSet = actionButtons != null;
        }

        @JsonIgnore
        List<Element> _secondaryButtons = Collections.emptyList();

        @JsonIgnore
        boolean secondaryButtonsIsSet;

        @JsonProperty("secondaryButtons")
        public void setSecondaryButtons(List<Element> secondaryButtons) {
            this._secondaryButtons = secondaryButtons;
            secondaryButtonsIsSet = secondaryButtons != null;
        }

        @JsonIgnore
        List<Method> _onAudioEnded = Collections.emptyList();

        @JsonIgnore
        boolean onAudioEndedIsSet;

        @JsonProperty("onAudioEnded")
        public void setOnAudioEnded(List<Method> onAudioEnded) {
            this._onAudioEnded = onAudioEnded;
            onAudioEndedIsSet = onAudioEnded != null;
        }

        @JsonIgnore
        List<Method> _onSwipedUp = Collections.emptyList();

        @JsonIgnore
        boolean onSwipedUpIsSet;

        @JsonProperty("onSwipedUp")
        public void setOnSwipedUp(List<Method> onSwipedUp) {
            this._onSwipedUp = onSwipedUp;
            onSwipedUpIsSet = onSwipedUp != null;
        }

        @Override
        public String id() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onCreated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBound() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onFirstViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onInteraction() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onLeave() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBackPressed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onRefresh() {
            throw new UnsupportedOperationException();
        }

        @Override
        public TemplateLaunchMode launchMode() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long cacheSeconds() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tertiaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public PlayableContent playableContent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ButtonElement> actionButtons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Element> secondaryButtons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onAudioEnded() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onSwipedUp() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Creates an immutable instance from the attributes collected by a {@link Json} holder.
     * @param json The deserialized attribute holder
     * @return An immutable PlaybackTemplate instance
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutablePlaybackTemplate fromJson(Json json) {
        ImmutablePlaybackTemplate.Builder builder = ImmutablePlaybackTemplate.builder();
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json.onCreatedIsSet) {
            builder.addAllOnCreated(json._onCreated);
        }
        if (json.onBoundIsSet) {
            builder.addAllOnBound(json._onBound);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json.onFirstViewedIsSet) {
            builder.addAllOnFirstViewed(json._onFirstViewed);
        }
        if (json.onInteractionIsSet) {
            builder.addAllOnInteraction(json._onInteraction);
        }
        if (json.onLeaveIsSet) {
            builder.addAllOnLeave(json._onLeave);
        }
        if (json.onBackPressedIsSet) {
            builder.addAllOnBackPressed(json._onBackPressed);
        }
        if (json.onRefreshIsSet) {
            builder.addAllOnRefresh(json._onRefresh);
        }
        if (json._launchMode != null) {
            builder.launchMode(json._launchMode);
        }
        if (json._cacheSeconds != null) {
            builder.cacheSeconds(json._cacheSeconds);
        }
        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }
        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }
        if (json._tertiaryText != null) {
            builder.tertiaryText(json._tertiaryText);
        }
        if (json._playableContent != null) {
            builder.playableContent(json._playableContent);
        }
        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }
        if (json.actionButtonsIsSet) {
            builder.addAllActionButtons(json._actionButtons);
        }
        if (json.secondaryButtonsIsSet) {
            builder.addAllSecondaryButtons(json._secondaryButtons);
        }
        if (json.onAudioEndedIsSet) {
            builder.addAllOnAudioEnded(json._onAudioEnded);
        }
        if (json.onSwipedUpIsSet) {
            builder.addAllOnSwipedUp(json._onSwipedUp);
        }
        return builder.build();
    }

    /**
     * Builds instances of type {@link PlaybackTemplate PlaybackTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PlaybackTemplate", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long INIT_BIT_PLAYABLE_CONTENT = 0x2L;
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private static final long OPT_BIT_ACTION_BUTTONS = 0x100L;
        private static final long OPT_BIT_SECONDARY_BUTTONS = 0x200L;
        private static final long OPT_BIT_ON_AUDIO_ENDED = 0x400L;
        private static final long OPT_BIT_ON_SWIPED_UP = 0x800L;
        private long initBits = 0x3L;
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
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private String primaryText;
        private String secondaryText;
        private String tertiaryText;
        private PlayableContent playableContent;
        private String backgroundImage;
        private List<ButtonElement> actionButtons = new ArrayList<ButtonElement>();
        private List<Element> secondaryButtons = new ArrayList<Element>();
        private List<Method> onAudioEnded = new ArrayList<Method>();
        private List<Method> onSwipedUp = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Template} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PlaybackTemplate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder from(PlaybackTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof PlaybackTemplate) {
                PlaybackTemplate instance = (PlaybackTemplate) object;
                addAllOnBound(instance.onBound());
                addAllSecondaryButtons(instance.secondaryButtons());
                addAllOnRefresh(instance.onRefresh());
                primaryText(instance.primaryText());
                final String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    backgroundImage(backgroundImageValue);
                }
                addAllOnAudioEnded(instance.onAudioEnded());
                addAllOnSwipedUp(instance.onSwipedUp());
                addAllOnInteraction(instance.onInteraction());
                addAllActionButtons(instance.actionButtons());
                addAllOnViewed(instance.onViewed());
                addAllOnFirstViewed(instance.onFirstViewed());
                final String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
                }
                cacheSeconds(instance.cacheSeconds());
                launchMode(instance.launchMode());
                final String idValue = instance.id();
                if (idValue != null) {
                    id(idValue);
                }
                addAllOnCreated(instance.onCreated());
                playableContent(instance.playableContent());
                final String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    tertiaryText(tertiaryTextValue);
                }
                addAllOnLeave(instance.onLeave());
                addAllOnBackPressed(instance.onBackPressed());
                // every Template attribute has been copied already
                bits = 0x7FFL;
            }
            if (object instanceof Template) {
                Template instance = (Template) object;
                if ((bits & 0x1L) == 0) {
                    addAllOnBound(instance.onBound());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    addAllOnRefresh(instance.onRefresh());
                    bits |= 0x2L;
                }
                if ((bits & 0x20L) == 0) {
                    cacheSeconds(instance.cacheSeconds());
                    bits |= 0x20L;
                }
                if ((bits & 0x40L) == 0) {
                    launchMode(instance.launchMode());
                    bits |= 0x40L;
                }
                if ((bits & 0x4L) == 0) {
                    addAllOnInteraction(instance.onInteraction());
                    bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x8L;
                }
                if ((bits & 0x80L) == 0) {
                    final String idValue = instance.id();
                    if (idValue != null) {
                        id(idValue);
                    }
                    bits |= 0x80L;
                }
                if ((bits & 0x10L) == 0) {
                    addAllOnFirstViewed(instance.onFirstViewed());
                    bits |= 0x10L;
                }
                if ((bits & 0x100L) == 0) {
                    addAllOnCreated(instance.onCreated());
                    bits |= 0x100L;
                }
                if ((bits & 0x200L) == 0) {
                    addAllOnLeave(instance.onLeave());
                    bits |= 0x200L;
                }
                if ((bits & 0x400L) == 0) {
                    addAllOnBackPressed(instance.onBackPressed());
                }
            }
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#id() id} attribute.
         * @param id The value for id, {@code null} is allowed
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final ImmutablePlaybackTemplate.Builder id(String id) {
            this.id = id;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onCreated() onCreated} list.
         * @param elements An array of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final ImmutablePlaybackTemplate.Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onBound() onBound} list.
         * @param elements An array of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnBound(Method... elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final ImmutablePlaybackTemplate.Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final ImmutablePlaybackTemplate.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An array of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final ImmutablePlaybackTemplate.Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onInteraction() onInteraction} list.
         * @param elements An array of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final ImmutablePlaybackTemplate.Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onLeave() onLeave} list.
         * @param elements An array of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final ImmutablePlaybackTemplate.Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onBackPressed() onBackPressed} list.
         * @param elements An array of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final ImmutablePlaybackTemplate.Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onRefresh() onRefresh} list.
         * @param elements An array of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final ImmutablePlaybackTemplate.Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#launchMode() launchMode} attribute.
         * @param launchMode The value for launchMode
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final ImmutablePlaybackTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#cacheSeconds() cacheSeconds} attribute.
         * @param cacheSeconds The value for cacheSeconds
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final ImmutablePlaybackTemplate.Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#primaryText() primaryText} attribute.
         * @param primaryText The value for primaryText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryText")
        public final ImmutablePlaybackTemplate.Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~INIT_BIT_PRIMARY_TEXT;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText, {@code null} is allowed
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final ImmutablePlaybackTemplate.Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#tertiaryText() tertiaryText} attribute.
         * @param tertiaryText The value for tertiaryText, {@code null} is allowed
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final ImmutablePlaybackTemplate.Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#playableContent() playableContent} attribute.
         * @param playableContent The value for playableContent
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "playableContent")
        public final ImmutablePlaybackTemplate.Builder playableContent(PlayableContent playableContent) {
            this.playableContent = Objects.requireNonNull(playableContent, "playableContent");
            initBits &= ~INIT_BIT_PLAYABLE_CONTENT;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Initializes the value for the {@link PlaybackTemplate#backgroundImage() backgroundImage} attribute.
         * @param backgroundImage The value for backgroundImage, {@code null} is allowed
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("backgroundImage")
        public final ImmutablePlaybackTemplate.Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#actionButtons() actionButtons} list.
         * @param element A actionButtons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addActionButtons(ButtonElement element) {
            this.actionButtons.add(Objects.requireNonNull(element, "actionButtons element"));
            optBits |= OPT_BIT_ACTION_BUTTONS;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#actionButtons() actionButtons} list.
         * @param elements An array of actionButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addActionButtons(ButtonElement... elements) {
            for (ButtonElement element : elements) {
                this.actionButtons.add(Objects.requireNonNull(element, "actionButtons element"));
            }
            optBits |= OPT_BIT_ACTION_BUTTONS;
            return (ImmutablePlaybackTemplate.Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#actionButtons() actionButtons} list.
         * @param elements An iterable of actionButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("actionButtons")
        public final ImmutablePlaybackTemplate.Builder actionButtons(Iterable<? extends ButtonElement> elements) {
            this.actionButtons.clear();
            return addAllActionButtons(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#actionButtons() actionButtons} list.
         * @param elements An iterable of actionButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllActionButtons(Iterable<? extends ButtonElement> elements) {
            for (ButtonElement element : elements) {
                this.actionButtons.add(Objects.requireNonNull(element, "actionButtons element"));
            }
            optBits |= OPT_BIT_ACTION_BUTTONS;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#secondaryButtons() secondaryButtons} list.
         * @param element A secondaryButtons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addSecondaryButtons(Element element) {
            this.secondaryButtons.add(Objects.requireNonNull(element, "secondaryButtons element"));
            optBits |= OPT_BIT_SECONDARY_BUTTONS;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#secondaryButtons() secondaryButtons} list.
         * @param elements An array of secondaryButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addSecondaryButtons(Element... elements) {
            for (Element element : elements) {
                this.secondaryButtons.add(Objects.requireNonNull(element, "secondaryButtons element"));
            }
            optBits |= OPT_BIT_SECONDARY_BUTTONS;
            return (ImmutablePlaybackTemplate.Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#secondaryButtons() secondaryButtons} list.
         * @param elements An iterable of secondaryButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryButtons")
        public final ImmutablePlaybackTemplate.Builder secondaryButtons(Iterable<? extends Element> elements) {
            this.secondaryButtons.clear();
            return addAllSecondaryButtons(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#secondaryButtons() secondaryButtons} list.
         * @param elements An iterable of secondaryButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllSecondaryButtons(Iterable<? extends Element> elements) {
            for (Element element : elements) {
                this.secondaryButtons.add(Objects.requireNonNull(element, "secondaryButtons element"));
            }
            optBits |= OPT_BIT_SECONDARY_BUTTONS;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onAudioEnded() onAudioEnded} list.
         * @param element A onAudioEnded element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnAudioEnded(Method element) {
            this.onAudioEnded.add(Objects.requireNonNull(element, "onAudioEnded element"));
            optBits |= OPT_BIT_ON_AUDIO_ENDED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onAudioEnded() onAudioEnded} list.
         * @param elements An array of onAudioEnded elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnAudioEnded(Method... elements) {
            for (Method element : elements) {
                this.onAudioEnded.add(Objects.requireNonNull(element, "onAudioEnded element"));
            }
            optBits |= OPT_BIT_ON_AUDIO_ENDED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onAudioEnded() onAudioEnded} list.
         * @param elements An iterable of onAudioEnded elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onAudioEnded")
        public final ImmutablePlaybackTemplate.Builder onAudioEnded(Iterable<? extends Method> elements) {
            this.onAudioEnded.clear();
            return addAllOnAudioEnded(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onAudioEnded() onAudioEnded} list.
         * @param elements An iterable of onAudioEnded elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnAudioEnded(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onAudioEnded.add(Objects.requireNonNull(element, "onAudioEnded element"));
            }
            optBits |= OPT_BIT_ON_AUDIO_ENDED;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds one element to {@link PlaybackTemplate#onSwipedUp() onSwipedUp} list.
         * @param element A onSwipedUp element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnSwipedUp(Method element) {
            this.onSwipedUp.add(Objects.requireNonNull(element, "onSwipedUp element"));
            optBits |= OPT_BIT_ON_SWIPED_UP;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onSwipedUp() onSwipedUp} list.
         * @param elements An array of onSwipedUp elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addOnSwipedUp(Method... elements) {
            for (Method element : elements) {
                this.onSwipedUp.add(Objects.requireNonNull(element, "onSwipedUp element"));
            }
            optBits |= OPT_BIT_ON_SWIPED_UP;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link PlaybackTemplate#onSwipedUp() onSwipedUp} list.
         * @param elements An iterable of onSwipedUp elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onSwipedUp")
        public final ImmutablePlaybackTemplate.Builder onSwipedUp(Iterable<? extends Method> elements) {
            this.onSwipedUp.clear();
            return addAllOnSwipedUp(elements);
        }

        /**
         * Adds elements to {@link PlaybackTemplate#onSwipedUp() onSwipedUp} list.
         * @param elements An iterable of onSwipedUp elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutablePlaybackTemplate.Builder addAllOnSwipedUp(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onSwipedUp.add(Objects.requireNonNull(element, "onSwipedUp element"));
            }
            optBits |= OPT_BIT_ON_SWIPED_UP;
            return (ImmutablePlaybackTemplate.Builder) this;
        }

        /**
         * Builds a new {@link PlaybackTemplate PlaybackTemplate}.
         * @return An immutable instance of PlaybackTemplate
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePlaybackTemplate build() {
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePlaybackTemplate(this, 0);
        }

        private boolean onCreatedIsSet() {
            return (optBits & OPT_BIT_ON_CREATED) != 0;
        }

        private boolean onBoundIsSet() {
            return (optBits & OPT_BIT_ON_BOUND) != 0;
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean onFirstViewedIsSet() {
            return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
        }

        private boolean onInteractionIsSet() {
            return (optBits & OPT_BIT_ON_INTERACTION) != 0;
        }

        private boolean onLeaveIsSet() {
            return (optBits & OPT_BIT_ON_LEAVE) != 0;
        }

        private boolean onBackPressedIsSet() {
            return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
        }

        private boolean onRefreshIsSet() {
            return (optBits & OPT_BIT_ON_REFRESH) != 0;
        }

        private boolean actionButtonsIsSet() {
            return (optBits & OPT_BIT_ACTION_BUTTONS) != 0;
        }

        private boolean secondaryButtonsIsSet() {
            return (optBits & OPT_BIT_SECONDARY_BUTTONS) != 0;
        }

        private boolean onAudioEndedIsSet() {
            return (optBits & OPT_BIT_ON_AUDIO_ENDED) != 0;
        }

        private boolean onSwipedUpIsSet() {
            return (optBits & OPT_BIT_ON_SWIPED_UP) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0)
                attributes.add("primaryText");
            if ((initBits & INIT_BIT_PLAYABLE_CONTENT) != 0)
                attributes.add("playableContent");
            return "Cannot build PlaybackTemplate, some of required attributes are not set "
                    + attributes;
        }
    }
}
