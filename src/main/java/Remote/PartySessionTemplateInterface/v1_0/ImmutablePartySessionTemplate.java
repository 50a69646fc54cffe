package Remote.PartySessionTemplateInterface.v1_0;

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

@Generated(from = "PartySessionTemplate", generator = "Immutables")
public final class ImmutablePartySessionTemplate
    extends PartySessionTemplate
{

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "PartySessionTemplate", generator = "Immutables")
    public final class InitShim
    {

        private InitShim()
        {
        }

        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onCreated;

        public List<Method> onCreated()
        {
            if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onCreatedBuildStage == STAGE_UNINITIALIZED)
            {
                onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onCreated(), true, false));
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
            if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBoundBuildStage == STAGE_UNINITIALIZED)
            {
                onBoundBuildStage = STAGE_INITIALIZING;
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onBound(), true, false));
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
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED)
            {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onViewed(), true, false));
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
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onFirstViewedBuildStage == STAGE_UNINITIALIZED)
            {
                onFirstViewedBuildStage = STAGE_INITIALIZING;
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onFirstViewed(), true, false));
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
            if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onInteractionBuildStage == STAGE_UNINITIALIZED)
            {
                onInteractionBuildStage = STAGE_INITIALIZING;
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onInteraction(), true, false));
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
            if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onLeaveBuildStage == STAGE_UNINITIALIZED)
            {
                onLeaveBuildStage = STAGE_INITIALIZING;
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onLeave(), true, false));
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
            if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBackPressedBuildStage == STAGE_UNINITIALIZED)
            {
                onBackPressedBuildStage = STAGE_INITIALIZING;
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onBackPressed(), true, false));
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
            if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onRefreshBuildStage == STAGE_UNINITIALIZED)
            {
                onRefreshBuildStage = STAGE_INITIALIZING;
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutablePartySessionTemplate.super.onRefresh(), true, false));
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
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (cacheSecondsBuildStage == STAGE_UNINITIALIZED)
            {
                cacheSecondsBuildStage = STAGE_INITIALIZING;
                Long _snapshotValue = ImmutablePartySessionTemplate.super.cacheSeconds();
                if (_snapshotValue == null)
                {
                    throw new NullPointerException("cacheSeconds");
                }
                this.cacheSeconds = _snapshotValue;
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
            if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (launchModeBuildStage == STAGE_UNINITIALIZED)
            {
                launchModeBuildStage = STAGE_INITIALIZING;
                TemplateLaunchMode _snapshotValue = ImmutablePartySessionTemplate.super.launchMode();
                if (_snapshotValue == null)
                {
                    throw new NullPointerException("launchMode");
                }
                this.launchMode = _snapshotValue;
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
            List<String> _attributes = new ArrayList<>();
            if (onCreatedBuildStage == STAGE_INITIALIZING) _attributes.add("onCreated");
            if (onBoundBuildStage == STAGE_INITIALIZING) _attributes.add("onBound");
            if (onViewedBuildStage == STAGE_INITIALIZING) _attributes.add("onViewed");
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) _attributes.add("onFirstViewed");
            if (onInteractionBuildStage == STAGE_INITIALIZING) _attributes.add("onInteraction");
            if (onLeaveBuildStage == STAGE_INITIALIZING) _attributes.add("onLeave");
            if (onBackPressedBuildStage == STAGE_INITIALIZING) _attributes.add("onBackPressed");
            if (onRefreshBuildStage == STAGE_INITIALIZING) _attributes.add("onRefresh");
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) _attributes.add("cacheSeconds");
            if (launchModeBuildStage == STAGE_INITIALIZING) _attributes.add("launchMode");
            return "Cannot build PartySessionTemplate, attribute initializers form cycle " + _attributes;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "PartySessionTemplate", generator = "Immutables")
    @JsonDeserialize
    @Deprecated
    public static final class Json
        extends PartySessionTemplate
    {

        public Json()
        {
        }

        @JsonIgnore
        List<Method> _onCreated = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onCreatedIsSet;

        @JsonIgnore
        List<Method> _onBound = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onBoundIsSet;

        @JsonIgnore
        List<Method> _onViewed = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onViewedIsSet;

        @JsonIgnore
        List<Method> _onFirstViewed = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onFirstViewedIsSet;

        @JsonIgnore
        List<Method> _onInteraction = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onInteractionIsSet;

        @JsonIgnore
        List<Method> _onLeave = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onLeaveIsSet;

        @JsonIgnore
        List<Method> _onBackPressed = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onBackPressedIsSet;

        @JsonIgnore
        List<Method> _onRefresh = java.util.Collections.emptyList();

        @JsonIgnore
        boolean onRefreshIsSet;

        @JsonIgnore
        String _id;

        @JsonIgnore
        Long _cacheSeconds;

        @JsonIgnore
        TemplateLaunchMode _launchMode;

        @JsonIgnore
        String _qrCodeUrl;

        @JsonIgnore
        String _description;

        @JsonIgnore
        String _inviteDescription;

        @JsonIgnore
        String _secondaryInviteDescription;

        @JsonIgnore
        String _title;

        @JsonIgnore
        String _hermesUrl;

        @JsonIgnore
        String _hermesApiKey;

        @JsonIgnore
        String _hermesSubscribePayload;

        @JsonIgnore
        String _onEntityAddedMessage;

        @JsonIgnore
        List<Method> _onEventReceived = java.util.Collections.emptyList();

        @JsonIgnore
        String _endSessionText;

        @JsonIgnore
        List<Method> _onEndSession = java.util.Collections.emptyList();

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
        public String id()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long cacheSeconds()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public TemplateLaunchMode launchMode()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String qrCodeUrl()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String description()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String inviteDescription()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryInviteDescription()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String title()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String hermesUrl()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String hermesApiKey()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String hermesSubscribePayload()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String onEntityAddedMessage()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onEventReceived()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String endSessionText()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onEndSession()
        {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("onCreated")
        public void setOnCreated(List<Method> onCreated)
        {
            this._onCreated = onCreated;
            this.onCreatedIsSet = onCreated != null;
        }

        @JsonProperty("onBound")
        public void setOnBound(List<Method> onBound)
        {
            this._onBound = onBound;
            this.onBoundIsSet = onBound != null;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed)
        {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("onFirstViewed")
        public void setOnFirstViewed(List<Method> onFirstViewed)
        {
            this._onFirstViewed = onFirstViewed;
            this.onFirstViewedIsSet = onFirstViewed != null;
        }

        @JsonProperty("onInteraction")
        public void setOnInteraction(List<Method> onInteraction)
        {
            this._onInteraction = onInteraction;
            this.onInteractionIsSet = onInteraction != null;
        }

        @JsonProperty("onLeave")
        public void setOnLeave(List<Method> onLeave)
        {
            this._onLeave = onLeave;
            this.onLeaveIsSet = onLeave != null;
        }

        @JsonProperty("onBackPressed")
        public void setOnBackPressed(List<Method> onBackPressed)
        {
            this._onBackPressed = onBackPressed;
            this.onBackPressedIsSet = onBackPressed != null;
        }

        @JsonProperty("onRefresh")
        public void setOnRefresh(List<Method> onRefresh)
        {
            this._onRefresh = onRefresh;
            this.onRefreshIsSet = onRefresh != null;
        }

        @JsonProperty("id")
        public void setId(String id)
        {
            this._id = id;
        }

        @JsonProperty("cacheSeconds")
        public void setCacheSeconds(Long cacheSeconds)
        {
            this._cacheSeconds = cacheSeconds;
        }

        @JsonProperty("launchMode")
        public void setLaunchMode(TemplateLaunchMode launchMode)
        {
            this._launchMode = launchMode;
        }

        @JsonProperty(required = true, value = "qrCodeUrl")
        public void setQrCodeUrl(String qrCodeUrl)
        {
            this._qrCodeUrl = qrCodeUrl;
        }

        @JsonProperty(required = true, value = "description")
        public void setDescription(String description)
        {
            this._description = description;
        }

        @JsonProperty(required = true, value = "inviteDescription")
        public void setInviteDescription(String inviteDescription)
        {
            this._inviteDescription = inviteDescription;
        }

        @JsonProperty(required = true, value = "secondaryInviteDescription")
        public void setSecondaryInviteDescription(String secondaryInviteDescription)
        {
            this._secondaryInviteDescription = secondaryInviteDescription;
        }

        @JsonProperty(required = true, value = "title")
        public void setTitle(String title)
        {
            this._title = title;
        }

        @JsonProperty(required = true, value = "hermesUrl")
        public void setHermesUrl(String hermesUrl)
        {
            this._hermesUrl = hermesUrl;
        }

        @JsonProperty(required = true, value = "hermesApiKey")
        public void setHermesApiKey(String hermesApiKey)
        {
            this._hermesApiKey = hermesApiKey;
        }

        @JsonProperty(required = true, value = "hermesSubscribePayload")
        public void setHermesSubscribePayload(String hermesSubscribePayload)
        {
            this._hermesSubscribePayload = hermesSubscribePayload;
        }

        @JsonProperty(required = true, value = "onEntityAddedMessage")
        public void setOnEntityAddedMessage(String onEntityAddedMessage)
        {
            this._onEntityAddedMessage = onEntityAddedMessage;
        }

        @JsonProperty("onEventReceived")
        public void setOnEventReceived(List<Method> onEventReceived)
        {
            this._onEventReceived = onEventReceived;
        }

        @JsonProperty(required = true, value = "endSessionText")
        public void setEndSessionText(String endSessionText)
        {
            this._endSessionText = endSessionText;
        }

        @JsonProperty("onEndSession")
        public void setOnEndSession(List<Method> onEndSession)
        {
            this._onEndSession = onEndSession;
        }
    }

    /**
     * Builds an immutable instance from the values collected by the JSON delegate.
     * @param json The delegate filled by Jackson
     * @return An immutable PartySessionTemplate instance
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutablePartySessionTemplate fromJson(Json json)
    {
        ImmutablePartySessionTemplate.Builder builder = ImmutablePartySessionTemplate.builder();
        if (json._id != null)
        {
            builder.id(json._id);
        }
        if (json.onCreatedIsSet)
        {
            builder.addAllOnCreated(json._onCreated);
        }
        if (json.onBoundIsSet)
        {
            builder.addAllOnBound(json._onBound);
        }
        if (json.onViewedIsSet)
        {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json.onFirstViewedIsSet)
        {
            builder.addAllOnFirstViewed(json._onFirstViewed);
        }
        if (json.onInteractionIsSet)
        {
            builder.addAllOnInteraction(json._onInteraction);
        }
        if (json.onLeaveIsSet)
        {
            builder.addAllOnLeave(json._onLeave);
        }
        if (json.onBackPressedIsSet)
        {
            builder.addAllOnBackPressed(json._onBackPressed);
        }
        if (json.onRefreshIsSet)
        {
            builder.addAllOnRefresh(json._onRefresh);
        }
        if (json._cacheSeconds != null)
        {
            builder.cacheSeconds(json._cacheSeconds);
        }
        if (json._launchMode != null)
        {
            builder.launchMode(json._launchMode);
        }
        if (json._qrCodeUrl != null)
        {
            builder.qrCodeUrl(json._qrCodeUrl);
        }
        if (json._description != null)
        {
            builder.description(json._description);
        }
        if (json._inviteDescription != null)
        {
            builder.inviteDescription(json._inviteDescription);
        }
        if (json._secondaryInviteDescription != null)
        {
            builder.secondaryInviteDescription(json._secondaryInviteDescription);
        }
        if (json._title != null)
        {
            builder.title(json._title);
        }
        if (json._hermesUrl != null)
        {
            builder.hermesUrl(json._hermesUrl);
        }
        if (json._hermesApiKey != null)
        {
            builder.hermesApiKey(json._hermesApiKey);
        }
        if (json._hermesSubscribePayload != null)
        {
            builder.hermesSubscribePayload(json._hermesSubscribePayload);
        }
        if (json._onEntityAddedMessage != null)
        {
            builder.onEntityAddedMessage(json._onEntityAddedMessage);
        }
        if (json._onEventReceived != null)
        {
            builder.addAllOnEventReceived(json._onEventReceived);
        }
        if (json._endSessionText != null)
        {
            builder.endSessionText(json._endSessionText);
        }
        if (json._onEndSession != null)
        {
            builder.addAllOnEndSession(json._onEndSession);
        }
        return builder.build();
    }

    private final String id;
    private final String qrCodeUrl;
    private final String description;
    private final String inviteDescription;
    private final String secondaryInviteDescription;
    private final String title;
    private final String hermesUrl;
    private final String hermesApiKey;
    private final String hermesSubscribePayload;
    private final String onEntityAddedMessage;
    private final List<Method> onEventReceived;
    private final String endSessionText;
    private final List<Method> onEndSession;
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

    private ImmutablePartySessionTemplate(Builder builder)
    {
        this.id = builder.id;
        this.qrCodeUrl = builder.qrCodeUrl;
        this.description = builder.description;
        this.inviteDescription = builder.inviteDescription;
        this.secondaryInviteDescription = builder.secondaryInviteDescription;
        this.title = builder.title;
        this.hermesUrl = builder.hermesUrl;
        this.hermesApiKey = builder.hermesApiKey;
        this.hermesSubscribePayload = builder.hermesSubscribePayload;
        this.onEntityAddedMessage = builder.onEntityAddedMessage;
        this.onEventReceived = createUnmodifiableList(true, builder.onEventReceived);
        this.endSessionText = builder.endSessionText;
        this.onEndSession = createUnmodifiableList(true, builder.onEndSession);
        if (builder.onCreatedIsSet())
        {
            initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
        }
        if (builder.onBoundIsSet())
        {
            initShim.onBound(createUnmodifiableList(true, builder.onBound));
        }
        if (builder.onViewedIsSet())
        {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.onFirstViewedIsSet())
        {
            initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
        }
        if (builder.onInteractionIsSet())
        {
            initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
        }
        if (builder.onLeaveIsSet())
        {
            initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
        }
        if (builder.onBackPressedIsSet())
        {
            initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
        }
        if (builder.onRefreshIsSet())
        {
            initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
        }
        if (builder.cacheSeconds != null)
        {
            initShim.cacheSeconds(builder.cacheSeconds);
        }
        if (builder.launchMode != null)
        {
            initShim.launchMode(builder.launchMode);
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

    private ImmutablePartySessionTemplate(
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
        TemplateLaunchMode launchMode,
        String qrCodeUrl,
        String description,
        String inviteDescription,
        String secondaryInviteDescription,
        String title,
        String hermesUrl,
        String hermesApiKey,
        String hermesSubscribePayload,
        String onEntityAddedMessage,
        List<Method> onEventReceived,
        String endSessionText,
        List<Method> onEndSession)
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
        this.qrCodeUrl = qrCodeUrl;
        this.description = description;
        this.inviteDescription = inviteDescription;
        this.secondaryInviteDescription = secondaryInviteDescription;
        this.title = title;
        this.hermesUrl = hermesUrl;
        this.hermesApiKey = hermesApiKey;
        this.hermesSubscribePayload = hermesSubscribePayload;
        this.onEntityAddedMessage = onEntityAddedMessage;
        this.onEventReceived = onEventReceived;
        this.endSessionText = endSessionText;
        this.onEndSession = onEndSession;
        this.initShim = null;
    }

    /**
     * @return The value of the {@code onCreated} attribute
     */
    @JsonProperty("onCreated")
    @Override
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
    @JsonProperty("onBound")
    @Override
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
    @JsonProperty("onViewed")
    @Override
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
    @JsonProperty("onFirstViewed")
    @Override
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
    @JsonProperty("onInteraction")
    @Override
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
    @JsonProperty("onLeave")
    @Override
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
    @JsonProperty("onBackPressed")
    @Override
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
    @JsonProperty("onRefresh")
    @Override
    public List<Method> onRefresh()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onRefresh()
            : this.onRefresh;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty("id")
    @Override
    public String id()
    {
        return id;
    }

    /**
     * @return The value of the {@code cacheSeconds} attribute
     */
    @JsonProperty("cacheSeconds")
    @Override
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
    @JsonProperty("launchMode")
    @Override
    public TemplateLaunchMode launchMode()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.launchMode()
            : this.launchMode;
    }

    /**
     * @return The value of the {@code qrCodeUrl} attribute
     */
    @JsonProperty(required = true, value = "qrCodeUrl")
    @Override
    public String qrCodeUrl()
    {
        return qrCodeUrl;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @JsonProperty(required = true, value = "description")
    @Override
    public String description()
    {
        return description;
    }

    /**
     * @return The value of the {@code inviteDescription} attribute
     */
    @JsonProperty(required = true, value = "inviteDescription")
    @Override
    public String inviteDescription()
    {
        return inviteDescription;
    }

    /**
     * @return The value of the {@code secondaryInviteDescription} attribute
     */
    @JsonProperty(required = true, value = "secondaryInviteDescription")
    @Override
    public String secondaryInviteDescription()
    {
        return secondaryInviteDescription;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @JsonProperty(required = true, value = "title")
    @Override
    public String title()
    {
        return title;
    }

    /**
     * @return The value of the {@code hermesUrl} attribute
     */
    @JsonProperty(required = true, value = "hermesUrl")
    @Override
    public String hermesUrl()
    {
        return hermesUrl;
    }

    /**
     * @return The value of the {@code hermesApiKey} attribute
     */
    @JsonProperty(required = true, value = "hermesApiKey")
    @Override
    public String hermesApiKey()
    {
        return hermesApiKey;
    }

    /**
     * @return The value of the {@code hermesSubscribePayload} attribute
     */
    @JsonProperty(required = true, value = "hermesSubscribePayload")
    @Override
    public String hermesSubscribePayload()
    {
        return hermesSubscribePayload;
    }

    /**
     * @return The value of the {@code onEntityAddedMessage} attribute
     */
    @JsonProperty(required = true, value = "onEntityAddedMessage")
    @Override
    public String onEntityAddedMessage()
    {
        return onEntityAddedMessage;
    }

    /**
     * @return The value of the {@code onEventReceived} attribute
     */
    @JsonProperty("onEventReceived")
    @Override
    public List<Method> onEventReceived()
    {
        return onEventReceived;
    }

    /**
     * @return The value of the {@code endSessionText} attribute
     */
    @JsonProperty(required = true, value = "endSessionText")
    @Override
    public String endSessionText()
    {
        return endSessionText;
    }

    /**
     * @return The value of the {@code onEndSession} attribute
     */
    @JsonProperty("onEndSession")
    @Override
    public List<Method> onEndSession()
    {
        return onEndSession;
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onCreated() onCreated} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onCreated
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnCreated(Iterable<? extends Method> value)
    {
        if (this.onCreated == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onCreated() onCreated} attribute with the specified values.
     *
     * @param elements The values for onCreated
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnCreated(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onBound() onBound} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onBound
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnBound(Iterable<? extends Method> value)
    {
        if (this.onBound == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onBound() onBound} attribute with the specified values.
     *
     * @param elements The values for onBound
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnBound(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onViewed() onViewed} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onViewed
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnViewed(Iterable<? extends Method> value)
    {
        if (this.onViewed == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onViewed() onViewed} attribute with the specified values.
     *
     * @param elements The values for onViewed
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnViewed(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onFirstViewed() onFirstViewed} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onFirstViewed
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnFirstViewed(Iterable<? extends Method> value)
    {
        if (this.onFirstViewed == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onFirstViewed() onFirstViewed} attribute with the specified values.
     *
     * @param elements The values for onFirstViewed
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnFirstViewed(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onInteraction() onInteraction} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onInteraction
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnInteraction(Iterable<? extends Method> value)
    {
        if (this.onInteraction == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onInteraction() onInteraction} attribute with the specified values.
     *
     * @param elements The values for onInteraction
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnInteraction(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onLeave() onLeave} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onLeave
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnLeave(Iterable<? extends Method> value)
    {
        if (this.onLeave == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onLeave() onLeave} attribute with the specified values.
     *
     * @param elements The values for onLeave
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnLeave(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onBackPressed() onBackPressed} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onBackPressed
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnBackPressed(Iterable<? extends Method> value)
    {
        if (this.onBackPressed == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onBackPressed() onBackPressed} attribute with the specified values.
     *
     * @param elements The values for onBackPressed
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnBackPressed(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the
     * {@link CoreInterface.v1_0.Template#onRefresh() onRefresh} attribute.
     * A shallow reference equality check is used on unboxed value and collection
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onRefresh
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnRefresh(Iterable<? extends Method> value)
    {
        if (this.onRefresh == value) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the
     * {@link CoreInterface.v1_0.Template#onRefresh() onRefresh} attribute with the specified values.
     *
     * @param elements The values for onRefresh
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnRefresh(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by replacing the {@link CoreInterface.v1_0.Template#id() id} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for id (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withId(String value)
    {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Template#cacheSeconds() cacheSeconds} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for cacheSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withCacheSeconds(Long value)
    {
        if (this.cacheSeconds.equals(value)) return this;
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Template#launchMode() launchMode} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for launchMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withLaunchMode(TemplateLaunchMode value)
    {
        if (this.launchMode == value) return this;
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        return new ImmutablePartySessionTemplate(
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
            newValue,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#qrCodeUrl() qrCodeUrl} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for qrCodeUrl
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withQrCodeUrl(String value)
    {
        var newValue = Objects.requireNonNull(value, "qrCodeUrl");
        if (this.qrCodeUrl.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            newValue,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#description() description} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for description
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withDescription(String value)
    {
        var newValue = Objects.requireNonNull(value, "description");
        if (this.description.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            newValue,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#inviteDescription() inviteDescription} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for inviteDescription
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withInviteDescription(String value)
    {
        var newValue = Objects.requireNonNull(value, "inviteDescription");
        if (this.inviteDescription.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            newValue,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#secondaryInviteDescription() secondaryInviteDescription} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for secondaryInviteDescription
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withSecondaryInviteDescription(String value)
    {
        var newValue = Objects.requireNonNull(value, "secondaryInviteDescription");
        if (this.secondaryInviteDescription.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            newValue,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#title() title} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withTitle(String value)
    {
        var newValue = Objects.requireNonNull(value, "title");
        if (this.title.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            newValue,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#hermesUrl() hermesUrl} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for hermesUrl
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withHermesUrl(String value)
    {
        var newValue = Objects.requireNonNull(value, "hermesUrl");
        if (this.hermesUrl.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            newValue,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#hermesApiKey() hermesApiKey} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for hermesApiKey
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withHermesApiKey(String value)
    {
        var newValue = Objects.requireNonNull(value, "hermesApiKey");
        if (this.hermesApiKey.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            newValue,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#hermesSubscribePayload() hermesSubscribePayload} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for hermesSubscribePayload
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withHermesSubscribePayload(String value)
    {
        var newValue = Objects.requireNonNull(value, "hermesSubscribePayload");
        if (this.hermesSubscribePayload.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            newValue,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#onEntityAddedMessage() onEntityAddedMessage} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for onEntityAddedMessage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnEntityAddedMessage(String value)
    {
        var newValue = Objects.requireNonNull(value, "onEntityAddedMessage");
        if (this.onEntityAddedMessage.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            newValue,
            this.onEventReceived,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link PartySessionTemplate#onEventReceived() onEventReceived}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnEventReceived(Method... elements)
    {
        var newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            newValue,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link PartySessionTemplate#onEventReceived() onEventReceived}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onEventReceived elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnEventReceived(Iterable<? extends Method> elements)
    {
        if (this.onEventReceived == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            newValue,
            this.endSessionText,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link PartySessionTemplate#endSessionText() endSessionText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for endSessionText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePartySessionTemplate withEndSessionText(String value)
    {
        var newValue = Objects.requireNonNull(value, "endSessionText");
        if (this.endSessionText.equals(newValue)) return this;
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            newValue,
            this.onEndSession);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link PartySessionTemplate#onEndSession() onEndSession}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnEndSession(Method... elements)
    {
        var newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link PartySessionTemplate#onEndSession() onEndSession}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onEndSession elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutablePartySessionTemplate withOnEndSession(Iterable<? extends Method> elements)
    {
        if (this.onEndSession == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutablePartySessionTemplate(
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
            this.launchMode,
            this.qrCodeUrl,
            this.description,
            this.inviteDescription,
            this.secondaryInviteDescription,
            this.title,
            this.hermesUrl,
            this.hermesApiKey,
            this.hermesSubscribePayload,
            this.onEntityAddedMessage,
            this.onEventReceived,
            this.endSessionText,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePartySessionTemplate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutablePartySessionTemplate
            && equalsByValue((ImmutablePartySessionTemplate) another);
    }

    private boolean equalsByValue(ImmutablePartySessionTemplate another)
    {
        return Objects.equals(id, another.id)
            && onCreated.equals(another.onCreated) && onBound.equals(another.onBound)
            && onViewed.equals(another.onViewed) && onFirstViewed.equals(another.onFirstViewed)
            && onInteraction.equals(another.onInteraction) && onLeave.equals(another.onLeave)
            && onBackPressed.equals(another.onBackPressed) && onRefresh.equals(another.onRefresh)
            && cacheSeconds.equals(another.cacheSeconds) && launchMode.equals(another.launchMode)
            && qrCodeUrl.equals(another.qrCodeUrl) && description.equals(another.description)
            && inviteDescription.equals(another.inviteDescription) && secondaryInviteDescription.equals(another.secondaryInviteDescription)
            && title.equals(another.title) && hermesUrl.equals(another.hermesUrl)
            && hermesApiKey.equals(another.hermesApiKey) && hermesSubscribePayload.equals(another.hermesSubscribePayload)
            && onEntityAddedMessage.equals(another.onEntityAddedMessage) && onEventReceived.equals(another.onEventReceived)
            && endSessionText.equals(another.endSessionText) && onEndSession.equals(another.onEndSession);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code cacheSeconds}, {@code launchMode}, {@code qrCodeUrl}, {@code description}, {@code inviteDescription}, {@code secondaryInviteDescription}, {@code title}, {@code hermesUrl}, {@code hermesApiKey}, {@code hermesSubscribePayload}, {@code onEntityAddedMessage}, {@code onEventReceived}, {@code endSessionText}, {@code onEndSession}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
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
        h += (h << 5) + cacheSeconds.hashCode();
        h += (h << 5) + launchMode.hashCode();
        h += (h << 5) + qrCodeUrl.hashCode();
        h += (h << 5) + description.hashCode();
        h += (h << 5) + inviteDescription.hashCode();
        h += (h << 5) + secondaryInviteDescription.hashCode();
        h += (h << 5) + title.hashCode();
        h += (h << 5) + hermesUrl.hashCode();
        h += (h << 5) + hermesApiKey.hashCode();
        h += (h << 5) + hermesSubscribePayload.hashCode();
        h += (h << 5) + onEntityAddedMessage.hashCode();
        h += (h << 5) + onEventReceived.hashCode();
        h += (h << 5) + endSessionText.hashCode();
        h += (h << 5) + onEndSession.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PartySessionTemplate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "PartySessionTemplate{"
            + "id=" + id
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
            + ", qrCodeUrl=" + qrCodeUrl
            + ", description=" + description
            + ", inviteDescription=" + inviteDescription
            + ", secondaryInviteDescription=" + secondaryInviteDescription
            + ", title=" + title
            + ", hermesUrl=" + hermesUrl
            + ", hermesApiKey=" + hermesApiKey
            + ", hermesSubscribePayload=" + hermesSubscribePayload
            + ", onEntityAddedMessage=" + onEntityAddedMessage
            + ", onEventReceived=" + onEventReceived
            + ", endSessionText=" + endSessionText
            + ", onEndSession=" + onEndSession
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link PartySessionTemplate} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PartySessionTemplate instance
     */
    public static ImmutablePartySessionTemplate copyOf(PartySessionTemplate instance)
    {
        if (instance instanceof ImmutablePartySessionTemplate)
        {
            return (ImmutablePartySessionTemplate) instance;
        }
        return ImmutablePartySessionTemplate.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutablePartySessionTemplate ImmutablePartySessionTemplate}.
     * <pre>
     * ImmutablePartySessionTemplate.builder()
     *    .id(String | null) // nullable {@link PartySessionTemplate#id() id}
     *    .addOnCreated|addAllOnCreated(Method) // {@link CoreInterface.v1_0.Template#onCreated() onCreated} elements
     *    .addOnBound|addAllOnBound(Method) // {@link CoreInterface.v1_0.Template#onBound() onBound} elements
     *    .addOnViewed|addAllOnViewed(Method) // {@link CoreInterface.v1_0.Template#onViewed() onViewed} elements
     *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link CoreInterface.v1_0.Template#onFirstViewed() onFirstViewed} elements
     *    .addOnInteraction|addAllOnInteraction(Method) // {@link CoreInterface.v1_0.Template#onInteraction() onInteraction} elements
     *    .addOnLeave|addAllOnLeave(Method) // {@link CoreInterface.v1_0.Template#onLeave() onLeave} elements
     *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link CoreInterface.v1_0.Template#onBackPressed() onBackPressed} elements
     *    .addOnRefresh|addAllOnRefresh(Method) // {@link CoreInterface.v1_0.Template#onRefresh() onRefresh} elements
     *    .cacheSeconds(Long) // {@link CoreInterface.v1_0.Template#cacheSeconds() cacheSeconds}
     *    .launchMode(TemplateLaunchMode) // {@link CoreInterface.v1_0.Template#launchMode() launchMode}
     *    .qrCodeUrl(String) // {@link PartySessionTemplate#qrCodeUrl() qrCodeUrl}
     *    .description(String) // {@link PartySessionTemplate#description() description}
     *    .inviteDescription(String) // {@link PartySessionTemplate#inviteDescription() inviteDescription}
     *    .secondaryInviteDescription(String) // {@link PartySessionTemplate#secondaryInviteDescription() secondaryInviteDescription}
     *    .title(String) // {@link PartySessionTemplate#title() title}
     *    .hermesUrl(String) // {@link PartySessionTemplate#hermesUrl() hermesUrl}
     *    .hermesApiKey(String) // {@link PartySessionTemplate#hermesApiKey() hermesApiKey}
     *    .hermesSubscribePayload(String) // {@link PartySessionTemplate#hermesSubscribePayload() hermesSubscribePayload}
     *    .onEntityAddedMessage(String) // {@link PartySessionTemplate#onEntityAddedMessage() onEntityAddedMessage}
     *    .addOnEventReceived|addAllOnEventReceived(Method) // {@link PartySessionTemplate#onEventReceived() onEventReceived} elements
     *    .endSessionText(String) // {@link PartySessionTemplate#endSessionText() endSessionText}
     *    .addOnEndSession|addAllOnEndSession(Method) // {@link PartySessionTemplate#onEndSession() onEndSession} elements
     *    .build();
     * </pre>
     * @return A new ImmutablePartySessionTemplate builder
     */
    public static ImmutablePartySessionTemplate.Builder builder()
    {
        return new ImmutablePartySessionTemplate.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePartySessionTemplate ImmutablePartySessionTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PartySessionTemplate", generator = "Immutables")
    public static final class Builder
    {
        private static final long INIT_BIT_QR_CODE_URL = 0x1L;
        private static final long INIT_BIT_DESCRIPTION = 0x2L;
        private static final long INIT_BIT_INVITE_DESCRIPTION = 0x4L;
        private static final long INIT_BIT_SECONDARY_INVITE_DESCRIPTION = 0x8L;
        private static final long INIT_BIT_TITLE = 0x10L;
        private static final long INIT_BIT_HERMES_URL = 0x20L;
        private static final long INIT_BIT_HERMES_API_KEY = 0x40L;
        private static final long INIT_BIT_HERMES_SUBSCRIBE_PAYLOAD = 0x80L;
        private static final long INIT_BIT_ON_ENTITY_ADDED_MESSAGE = 0x100L;
        private static final long INIT_BIT_END_SESSION_TEXT = 0x200L;
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private long initBits = 0x3ffL;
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
        private String qrCodeUrl;
        private String description;
        private String inviteDescription;
        private String secondaryInviteDescription;
        private String title;
        private String hermesUrl;
        private String hermesApiKey;
        private String hermesSubscribePayload;
        private String onEntityAddedMessage;
        private List<Method> onEventReceived = new ArrayList<Method>();
        private String endSessionText;
        private List<Method> onEndSession = new ArrayList<Method>();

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
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code PartySessionTemplate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PartySessionTemplate instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof Template)
            {
                Template instance = (Template) object;
                addAllOnBound(instance.onBound());
                addAllOnRefresh(instance.onRefresh());
                cacheSeconds(instance.cacheSeconds());
                launchMode(instance.launchMode());
                addAllOnInteraction(instance.onInteraction());
                addAllOnViewed(instance.onViewed());
                String idValue = instance.id();
                if (idValue != null)
                {
                    id(idValue);
                }
                addAllOnFirstViewed(instance.onFirstViewed());
                addAllOnCreated(instance.onCreated());
                addAllOnLeave(instance.onLeave());
                addAllOnBackPressed(instance.onBackPressed());
                bits |= 0x7ffL;
            }
            if (object instanceof PartySessionTemplate)
            {
                PartySessionTemplate instance = (PartySessionTemplate) object;
                if ((bits & 0x1L) == 0) {
                    addAllOnBound(instance.onBound());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    addAllOnRefresh(instance.onRefresh());
                    bits |= 0x2L;
                }
                hermesUrl(instance.hermesUrl());
                onEntityAddedMessage(instance.onEntityAddedMessage());
                addAllOnEndSession(instance.onEndSession());
                addAllOnEventReceived(instance.onEventReceived());
                description(instance.description());
                hermesSubscribePayload(instance.hermesSubscribePayload());
                if ((bits & 0x4L) == 0) {
                    addAllOnInteraction(instance.onInteraction());
                    bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x8L;
                }
                title(instance.title());
                endSessionText(instance.endSessionText());
                if ((bits & 0x10L) == 0) {
                    addAllOnFirstViewed(instance.onFirstViewed());
                    bits |= 0x10L;
                }
                secondaryInviteDescription(instance.secondaryInviteDescription());
                hermesApiKey(instance.hermesApiKey());
                if ((bits & 0x20L) == 0) {
                    cacheSeconds(instance.cacheSeconds());
                    bits |= 0x20L;
                }
                qrCodeUrl(instance.qrCodeUrl());
                if ((bits & 0x40L) == 0) {
                    launchMode(instance.launchMode());
                    bits |= 0x40L;
                }
                if ((bits & 0x80L) == 0) {
                    String idValue = instance.id();
                    if (idValue != null)
                    {
                        id(idValue);
                    }
                    bits |= 0x80L;
                }
                inviteDescription(instance.inviteDescription());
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
         * Initializes the value for the {@link CoreInterface.v1_0.Template#id() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final Builder id(String id)
        {
            this.id = id;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method element)
        {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final Builder onCreated(Iterable<? extends Method> elements)
        {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onCreated() onCreated} list.
         * @param elements An array of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method... elements)
        {
            for (Method element : elements)
            {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnCreated(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method element)
        {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final Builder onBound(Iterable<? extends Method> elements)
        {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onBound() onBound} list.
         * @param elements An array of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method... elements)
        {
            for (Method element : elements)
            {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBound(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element)
        {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements)
        {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method... elements)
        {
            for (Method element : elements)
            {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method element)
        {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final Builder onFirstViewed(Iterable<? extends Method> elements)
        {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onFirstViewed() onFirstViewed} list.
         * @param elements An array of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method... elements)
        {
            for (Method element : elements)
            {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method element)
        {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final Builder onInteraction(Iterable<? extends Method> elements)
        {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onInteraction() onInteraction} list.
         * @param elements An array of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method... elements)
        {
            for (Method element : elements)
            {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnInteraction(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method element)
        {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final Builder onLeave(Iterable<? extends Method> elements)
        {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onLeave() onLeave} list.
         * @param elements An array of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method... elements)
        {
            for (Method element : elements)
            {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnLeave(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method element)
        {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final Builder onBackPressed(Iterable<? extends Method> elements)
        {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onBackPressed() onBackPressed} list.
         * @param elements An array of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method... elements)
        {
            for (Method element : elements)
            {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBackPressed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds one element to {@link CoreInterface.v1_0.Template#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method element)
        {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CoreInterface.v1_0.Template#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final Builder onRefresh(Iterable<? extends Method> elements)
        {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onRefresh() onRefresh} list.
         * @param elements An array of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method... elements)
        {
            for (Method element : elements)
            {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }


        /**
         * Adds elements to {@link CoreInterface.v1_0.Template#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnRefresh(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Initializes the value for the {@link CoreInterface.v1_0.Template#cacheSeconds() cacheSeconds} attribute.
         * @param cacheSeconds The value for cacheSeconds
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final Builder cacheSeconds(Long cacheSeconds)
        {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        /**
         * Initializes the value for the {@link CoreInterface.v1_0.Template#launchMode() launchMode} attribute.
         * @param launchMode The value for launchMode
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final Builder launchMode(TemplateLaunchMode launchMode)
        {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#qrCodeUrl() qrCodeUrl} attribute.
         * @param qrCodeUrl The value for qrCodeUrl 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "qrCodeUrl")
        public final Builder qrCodeUrl(String qrCodeUrl)
        {
            this.qrCodeUrl = Objects.requireNonNull(qrCodeUrl, "qrCodeUrl");
            initBits &= ~INIT_BIT_QR_CODE_URL;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#description() description} attribute.
         * @param description The value for description 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "description")
        public final Builder description(String description)
        {
            this.description = Objects.requireNonNull(description, "description");
            initBits &= ~INIT_BIT_DESCRIPTION;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#inviteDescription() inviteDescription} attribute.
         * @param inviteDescription The value for inviteDescription 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "inviteDescription")
        public final Builder inviteDescription(String inviteDescription)
        {
            this.inviteDescription = Objects.requireNonNull(inviteDescription, "inviteDescription");
            initBits &= ~INIT_BIT_INVITE_DESCRIPTION;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#secondaryInviteDescription() secondaryInviteDescription} attribute.
         * @param secondaryInviteDescription The value for secondaryInviteDescription 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "secondaryInviteDescription")
        public final Builder secondaryInviteDescription(String secondaryInviteDescription)
        {
            this.secondaryInviteDescription = Objects.requireNonNull(secondaryInviteDescription, "secondaryInviteDescription");
            initBits &= ~INIT_BIT_SECONDARY_INVITE_DESCRIPTION;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#title() title} attribute.
         * @param title The value for title 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "title")
        public final Builder title(String title)
        {
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#hermesUrl() hermesUrl} attribute.
         * @param hermesUrl The value for hermesUrl 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "hermesUrl")
        public final Builder hermesUrl(String hermesUrl)
        {
            this.hermesUrl = Objects.requireNonNull(hermesUrl, "hermesUrl");
            initBits &= ~INIT_BIT_HERMES_URL;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#hermesApiKey() hermesApiKey} attribute.
         * @param hermesApiKey The value for hermesApiKey 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "hermesApiKey")
        public final Builder hermesApiKey(String hermesApiKey)
        {
            this.hermesApiKey = Objects.requireNonNull(hermesApiKey, "hermesApiKey");
            initBits &= ~INIT_BIT_HERMES_API_KEY;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#hermesSubscribePayload() hermesSubscribePayload} attribute.
         * @param hermesSubscribePayload The value for hermesSubscribePayload 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "hermesSubscribePayload")
        public final Builder hermesSubscribePayload(String hermesSubscribePayload)
        {
            this.hermesSubscribePayload = Objects.requireNonNull(hermesSubscribePayload, "hermesSubscribePayload");
            initBits &= ~INIT_BIT_HERMES_SUBSCRIBE_PAYLOAD;
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#onEntityAddedMessage() onEntityAddedMessage} attribute.
         * @param onEntityAddedMessage The value for onEntityAddedMessage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "onEntityAddedMessage")
        public final Builder onEntityAddedMessage(String onEntityAddedMessage)
        {
            this.onEntityAddedMessage = Objects.requireNonNull(onEntityAddedMessage, "onEntityAddedMessage");
            initBits &= ~INIT_BIT_ON_ENTITY_ADDED_MESSAGE;
            return this;
        }

        /**
         * Adds one element to {@link PartySessionTemplate#onEventReceived() onEventReceived} list.
         * @param element A onEventReceived element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEventReceived(Method element)
        {
            this.onEventReceived.add(Objects.requireNonNull(element, "onEventReceived element"));
            return this;
        }

        /**
         * Sets or replaces all elements for {@link PartySessionTemplate#onEventReceived() onEventReceived} list.
         * @param elements An iterable of onEventReceived elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEventReceived")
        public final Builder onEventReceived(Iterable<? extends Method> elements)
        {
            this.onEventReceived.clear();
            return addAllOnEventReceived(elements);
        }

        /**
         * Adds elements to {@link PartySessionTemplate#onEventReceived() onEventReceived} list.
         * @param elements An array of onEventReceived elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEventReceived(Method... elements)
        {
            for (Method element : elements)
            {
                this.onEventReceived.add(Objects.requireNonNull(element, "onEventReceived element"));
            }
            return this;
        }


        /**
         * Adds elements to {@link PartySessionTemplate#onEventReceived() onEventReceived} list.
         * @param elements An iterable of onEventReceived elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEventReceived(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onEventReceived.add(Objects.requireNonNull(element, "onEventReceived element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link PartySessionTemplate#endSessionText() endSessionText} attribute.
         * @param endSessionText The value for endSessionText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "endSessionText")
        public final Builder endSessionText(String endSessionText)
        {
            this.endSessionText = Objects.requireNonNull(endSessionText, "endSessionText");
            initBits &= ~INIT_BIT_END_SESSION_TEXT;
            return this;
        }

        /**
         * Adds one element to {@link PartySessionTemplate#onEndSession() onEndSession} list.
         * @param element A onEndSession element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndSession(Method element)
        {
            this.onEndSession.add(Objects.requireNonNull(element, "onEndSession element"));
            return this;
        }

        /**
         * Sets or replaces all elements for {@link PartySessionTemplate#onEndSession() onEndSession} list.
         * @param elements An iterable of onEndSession elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onEndSession")
        public final Builder onEndSession(Iterable<? extends Method> elements)
        {
            this.onEndSession.clear();
            return addAllOnEndSession(elements);
        }

        /**
         * Adds elements to {@link PartySessionTemplate#onEndSession() onEndSession} list.
         * @param elements An array of onEndSession elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnEndSession(Method... elements)
        {
            for (Method element : elements)
            {
                this.onEndSession.add(Objects.requireNonNull(element, "onEndSession element"));
            }
            return this;
        }


        /**
         * Adds elements to {@link PartySessionTemplate#onEndSession() onEndSession} list.
         * @param elements An iterable of onEndSession elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnEndSession(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onEndSession.add(Objects.requireNonNull(element, "onEndSession element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutablePartySessionTemplate ImmutablePartySessionTemplate}.
         * @return An immutable instance of PartySessionTemplate
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePartySessionTemplate build()
        {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePartySessionTemplate(this);
        }

        private boolean onCreatedIsSet()
        {
            return (optBits & OPT_BIT_ON_CREATED) != 0;
        }

        private boolean onBoundIsSet()
        {
            return (optBits & OPT_BIT_ON_BOUND) != 0;
        }

        private boolean onViewedIsSet()
        {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean onFirstViewedIsSet()
        {
            return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
        }

        private boolean onInteractionIsSet()
        {
            return (optBits & OPT_BIT_ON_INTERACTION) != 0;
        }

        private boolean onLeaveIsSet()
        {
            return (optBits & OPT_BIT_ON_LEAVE) != 0;
        }

        private boolean onBackPressedIsSet()
        {
            return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
        }

        private boolean onRefreshIsSet()
        {
            return (optBits & OPT_BIT_ON_REFRESH) != 0;
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_QR_CODE_URL) != 0) attributes.add("qrCodeUrl");
            if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
            if ((initBits & INIT_BIT_INVITE_DESCRIPTION) != 0) attributes.add("inviteDescription");
            if ((initBits & INIT_BIT_SECONDARY_INVITE_DESCRIPTION) != 0) attributes.add("secondaryInviteDescription");
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_HERMES_URL) != 0) attributes.add("hermesUrl");
            if ((initBits & INIT_BIT_HERMES_API_KEY) != 0) attributes.add("hermesApiKey");
            if ((initBits & INIT_BIT_HERMES_SUBSCRIBE_PAYLOAD) != 0) attributes.add("hermesSubscribePayload");
            if ((initBits & INIT_BIT_ON_ENTITY_ADDED_MESSAGE) != 0) attributes.add("onEntityAddedMessage");
            if ((initBits & INIT_BIT_END_SESSION_TEXT) != 0) attributes.add("endSessionText");
            return "Cannot build PartySessionTemplate, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates a safe list capturing provided values
     * @param checkNulls whether to reject null elements
     * @param nullAsEmpty whether to skip null elements
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean nullAsEmpty)
    {
        List<T> list;
        if (iterable instanceof Collection<?>)
        {
            int size = ((Collection<?>) iterable).size();
            if (size == 0)
            {
                return Collections.emptyList();
            }
            list = new ArrayList<>(size);
        }
        else
        {
            list = new ArrayList<>();
        }

        for (T element : iterable)
        {
            if (!nullAsEmpty || element != null)
            {
                if (checkNulls)
                {
                    Objects.requireNonNull(element, "element");
                }
                list.add(element);
            }
        }
        return list;
    }

    /**
     * Creates an unmodifiable list from provided safe list.
     * @param copy Creates a defensive copy to protect from subsequent modification.
     */
    private static <T> List<T> createUnmodifiableList(boolean copy, List<T> safeList)
    {
        switch(safeList.size())
        {
            case 0: return Collections.emptyList();
            case 1: return Collections.singletonList(safeList.get(0));
            default:
        }
        return copy ? List.copyOf(safeList) : Collections.unmodifiableList(safeList instanceof ArrayList<?> ? trimmed((ArrayList<T>) safeList) : safeList);
    }

    /** Trims the capacity of an {@link ArrayList} in place and returns it. */
    private static <T> ArrayList<T> trimmed(ArrayList<T> ls)
    {
        ls.trimToSize();
        return ls;
    }
}
