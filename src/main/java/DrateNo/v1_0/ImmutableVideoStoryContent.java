package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "VideoStoryContent", generator = "Immutables")
public final class ImmutableVideoStoryContent extends VideoStoryContent {
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private final String artistArtworkUrl;
    private final String artistAsin;
    private final String artistName;
    private final String artworkUrl;
    private final String asin;
    private final Integer duration;
    private final String introUri;
    private transient volatile InitShim initShim;
    private final boolean isExplicit;
    private final boolean isFree;
    private final Boolean isPrime;
    private final Boolean isSonicRush;
    private final Boolean isUnlimited;
    private final String title;
    private final String uri;
    private final String videoPid;

    @Generated(from = "VideoStoryContent", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_IS_EXPLICIT = 2;
        private static final long OPT_BIT_IS_FREE = 1;
        private String artistArtworkUrl;
        private String artistAsin;
        private String artistName;
        private String artworkUrl;
        private String asin;
        private Integer duration;
        private String introUri;
        private boolean isExplicit;
        private boolean isFree;
        private Boolean isPrime;
        private Boolean isSonicRush;
        private Boolean isUnlimited;
        private long optBits;
        private String title;
        private String uri;
        private String videoPid;

        private Builder() {}

        private boolean isExplicitIsSet() {
            return (this.optBits & 2) != 0;
        }

        private boolean isFreeIsSet() {
            return (this.optBits & 1) != 0;
        }

        private void mergeInternal(Object instance) {
            if (instance instanceof PlayableContent) {
                PlayableContent playableContent = (PlayableContent) instance;
                Boolean sonicRush = playableContent.isSonicRush();
                if (sonicRush != null) {
                    isSonicRush(sonicRush);
                }
                isExplicit(playableContent.isExplicit());
                Boolean unlimited = playableContent.isUnlimited();
                if (unlimited != null) {
                    isUnlimited(unlimited);
                }
                String titleValue = playableContent.title();
                if (titleValue != null) {
                    title(titleValue);
                }
                isFree(playableContent.isFree());
                Boolean prime = playableContent.isPrime();
                if (prime != null) {
                    isPrime(prime);
                }
            }
            if (instance instanceof VideoStoryContent) {
                VideoStoryContent videoStoryContent = (VideoStoryContent) instance;
                String videoPidValue = videoStoryContent.videoPid();
                if (videoPidValue != null) {
                    videoPid(videoPidValue);
                }
                Integer durationValue = videoStoryContent.duration();
                if (durationValue != null) {
                    duration(durationValue);
                }
                String introUriValue = videoStoryContent.introUri();
                if (introUriValue != null) {
                    introUri(introUriValue);
                }
                String artworkUrlValue = videoStoryContent.artworkUrl();
                if (artworkUrlValue != null) {
                    artworkUrl(artworkUrlValue);
                }
                String artistArtworkUrlValue = videoStoryContent.artistArtworkUrl();
                if (artistArtworkUrlValue != null) {
                    artistArtworkUrl(artistArtworkUrlValue);
                }
                String asinValue = videoStoryContent.asin();
                if (asinValue != null) {
                    asin(asinValue);
                }
                String artistNameValue = videoStoryContent.artistName();
                if (artistNameValue != null) {
                    artistName(artistNameValue);
                }
                String uriValue = videoStoryContent.uri();
                if (uriValue != null) {
                    uri(uriValue);
                }
                String artistAsinValue = videoStoryContent.artistAsin();
                if (artistAsinValue != null) {
                    artistAsin(artistAsinValue);
                }
            }
        }

        @JsonProperty("artistArtworkUrl")
        public final Builder artistArtworkUrl(String artistArtworkUrl) {
            this.artistArtworkUrl = artistArtworkUrl;
            return this;
        }

        @JsonProperty("artistAsin")
        public final Builder artistAsin(String artistAsin) {
            this.artistAsin = artistAsin;
            return this;
        }

        @JsonProperty("artistName")
        public final Builder artistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        @JsonProperty("artworkUrl")
        public final Builder artworkUrl(String artworkUrl) {
            this.artworkUrl = artworkUrl;
            return this;
        }

        @JsonProperty("asin")
        public final Builder asin(String asin) {
            this.asin = asin;
            return this;
        }

        public ImmutableVideoStoryContent build() {
            return new ImmutableVideoStoryContent(this);
        }

        @JsonProperty("duration")
        public final Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public final Builder from(PlayableContent instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(VideoStoryContent instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal( instance);
            return this;
        }

        @JsonProperty("introUri")
        public final Builder introUri(String introUri) {
            this.introUri = introUri;
            return this;
        }

        @JsonProperty("isExplicit")
        public final Builder isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            this.optBits |= 2;
            return this;
        }

        @JsonProperty("isFree")
        public final Builder isFree(boolean isFree) {
            this.isFree = isFree;
            this.optBits |= 1;
            return this;
        }

        @JsonProperty("isPrime")
        public final Builder isPrime(Boolean isPrime) {
            this.isPrime = isPrime;
            return this;
        }

        @JsonProperty("isSonicRush")
        public final Builder isSonicRush(Boolean isSonicRush) {
            this.isSonicRush = isSonicRush;
            return this;
        }

        @JsonProperty("isUnlimited")
        public final Builder isUnlimited(Boolean isUnlimited) {
            this.isUnlimited = isUnlimited;
            return this;
        }

        @JsonProperty("title")
        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        @JsonProperty("uri")
        public final Builder uri(String uri) {
            this.uri = uri;
            return this;
        }

        @JsonProperty("videoPid")
        public final Builder videoPid(String videoPid) {
            this.videoPid = videoPid;
            return this;
        }
    }

    @Generated(from = "VideoStoryContent", generator = "Immutables")
    public final class InitShim {
        private boolean isExplicit;
        private byte isExplicitBuildStage;
        private boolean isFree;
        private byte isFreeBuildStage;

        private InitShim() {
            this.isFreeBuildStage = ImmutableVideoStoryContent.STAGE_UNINITIALIZED;
            this.isExplicitBuildStage = ImmutableVideoStoryContent.STAGE_UNINITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> list = new ArrayList<>();
            if (this.isFreeBuildStage == ImmutableVideoStoryContent.STAGE_INITIALIZING) {
                list.add("isFree");
            }
            if (this.isExplicitBuildStage == ImmutableVideoStoryContent.STAGE_INITIALIZING) {
                list.add("isExplicit");
            }
            return "Cannot build VideoStoryContent, attribute initializers form cycle " + list;
        }

        public boolean isExplicit() {
            byte b = this.isExplicitBuildStage;
            if (b == ImmutableVideoStoryContent.STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            } else if (b == ImmutableVideoStoryContent.STAGE_UNINITIALIZED) {
                this.isExplicitBuildStage = ImmutableVideoStoryContent.STAGE_INITIALIZING;
                this.isExplicit = ImmutableVideoStoryContent.super.isExplicit();
                this.isExplicitBuildStage = ImmutableVideoStoryContent.STAGE_INITIALIZED;
            }
            return this.isExplicit;
        }

        public boolean isFree() {
            byte b = this.isFreeBuildStage;
            if (b == ImmutableVideoStoryContent.STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            } else if (b == ImmutableVideoStoryContent.STAGE_UNINITIALIZED) {
                this.isFreeBuildStage = ImmutableVideoStoryContent.STAGE_INITIALIZING;
                this.isFree = ImmutableVideoStoryContent.super.isFree();
                this.isFreeBuildStage = ImmutableVideoStoryContent.STAGE_INITIALIZED;
            }
            return this.isFree;
        }

        public void isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            this.isExplicitBuildStage = ImmutableVideoStoryContent.STAGE_INITIALIZED;
        }

        public void isFree(boolean isFree) {
            this.isFree = isFree;
            this.isFreeBuildStage = ImmutableVideoStoryContent.STAGE_INITIALIZED;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "VideoStoryContent", generator = "Immutables")
    public static final class Json extends VideoStoryContent {
        @JsonIgnore
        String _artistArtworkUrl;
        @JsonIgnore
        String _artistAsin;
        @JsonIgnore
        String _artistName;
        @JsonIgnore
        String _artworkUrl;
        @JsonIgnore
        String _asin;
        @JsonIgnore
        Integer _duration;
        @JsonIgnore
        String _introUri;
        @JsonIgnore
        boolean _isExplicit;
        @JsonIgnore
        boolean _isFree;
        @JsonIgnore
        Boolean _isPrime;
        @JsonIgnore
        Boolean _isSonicRush;
        @JsonIgnore
        Boolean _isUnlimited;
        @JsonIgnore
        String _title;
        @JsonIgnore
        String _uri;
        @JsonIgnore
        String _videoPid;
        @JsonIgnore
        boolean isExplicitIsSet;
        @JsonIgnore
        boolean isFreeIsSet;

        @Override
        public String artistArtworkUrl() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String artistAsin() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String artistName() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String artworkUrl() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String asin() {
            throw new UnsupportedOperationException();
        }
        @Override
        public Integer duration() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String introUri() {
            throw new UnsupportedOperationException();
        }
        @Override
        public boolean isExplicit() {
            throw new UnsupportedOperationException();
        }
        @Override
        public boolean isFree() {
            throw new UnsupportedOperationException();
        }
        @Override
        public Boolean isPrime() {
            throw new UnsupportedOperationException();
        }
        @Override
        public Boolean isSonicRush() {
            throw new UnsupportedOperationException();
        }
        @Override
        public Boolean isUnlimited() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String title() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String uri() {
            throw new UnsupportedOperationException();
        }
        @Override
        public String videoPid() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("artistArtworkUrl")
        public void setArtistArtworkUrl(String artistArtworkUrl) {
            this._artistArtworkUrl = artistArtworkUrl;
        }

        @JsonProperty("artistAsin")
        public void setArtistAsin(String artistAsin) {
            this._artistAsin = artistAsin;
        }

        @JsonProperty("artistName")
        public void setArtistName(String artistName) {
            this._artistName = artistName;
        }

        @JsonProperty("artworkUrl")
        public void setArtworkUrl(String artworkUrl) {
            this._artworkUrl = artworkUrl;
        }

        @JsonProperty("asin")
        public void setAsin(String asin) {
            this._asin = asin;
        }

        @JsonProperty("duration")
        public void setDuration(Integer duration) {
            this._duration = duration;
        }

        @JsonProperty("introUri")
        public void setIntroUri(String introUri) {
            this._introUri = introUri;
        }

        @JsonProperty("isExplicit")
        public void setIsExplicit(boolean isExplicit) {
            this._isExplicit = isExplicit;
            this.isExplicitIsSet = true;
        }

        @JsonProperty("isFree")
        public void setIsFree(boolean isFree) {
            this._isFree = isFree;
            this.isFreeIsSet = true;
        }

        @JsonProperty("isPrime")
        public void setIsPrime(Boolean isPrime) {
            this._isPrime = isPrime;
        }

        @JsonProperty("isSonicRush")
        public void setIsSonicRush(Boolean isSonicRush) {
            this._isSonicRush = isSonicRush;
        }

        @JsonProperty("isUnlimited")
        public void setIsUnlimited(Boolean isUnlimited) {
            this._isUnlimited = isUnlimited;
        }

        @JsonProperty("title")
        public void setTitle(String title) {
            this._title = title;
        }

        @JsonProperty("uri")
        public void setUri(String uri) {
            this._uri = uri;
        }

        @JsonProperty("videoPid")
        public void setVideoPid(String videoPid) {
            this._videoPid = videoPid;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableVideoStoryContent copyOf(VideoStoryContent videoStoryContent) {
        if (videoStoryContent instanceof ImmutableVideoStoryContent) {
            return (ImmutableVideoStoryContent) videoStoryContent;
        }
        return builder().from(videoStoryContent).build();
    }

    private boolean equalsByValue(ImmutableVideoStoryContent videoStoryContent) {
        return Objects.equals(this.title, videoStoryContent.title)
                && this.isFree == videoStoryContent.isFree
                && Objects.equals(this.isPrime, videoStoryContent.isPrime)
                && Objects.equals(this.isSonicRush, videoStoryContent.isSonicRush)
                && Objects.equals(this.isUnlimited, videoStoryContent.isUnlimited)
                && this.isExplicit == videoStoryContent.isExplicit
                && Objects.equals(this.uri, videoStoryContent.uri)
                && Objects.equals(this.introUri, videoStoryContent.introUri)
                && Objects.equals(this.asin, videoStoryContent.asin)
                && Objects.equals(this.artworkUrl, videoStoryContent.artworkUrl)
                && Objects.equals(this.videoPid, videoStoryContent.videoPid)
                && Objects.equals(this.duration, videoStoryContent.duration)
                && Objects.equals(this.artistAsin, videoStoryContent.artistAsin)
                && Objects.equals(this.artistName, videoStoryContent.artistName)
                && Objects.equals(this.artistArtworkUrl, videoStoryContent.artistArtworkUrl);
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableVideoStoryContent fromJson(Json json) {
        Builder builder = builder();
        if (json._title != null) {
            builder.title(json._title);
        }
        if (json.isFreeIsSet) {
            builder.isFree(json._isFree);
        }
        if (json._isPrime != null) {
            builder.isPrime(json._isPrime);
        }
        if (json._isSonicRush != null) {
            builder.isSonicRush(json._isSonicRush);
        }
        if (json._isUnlimited != null) {
            builder.isUnlimited(json._isUnlimited);
        }
        if (json.isExplicitIsSet) {
            builder.isExplicit(json._isExplicit);
        }
        if (json._uri != null) {
            builder.uri(json._uri);
        }
        if (json._introUri != null) {
            builder.introUri(json._introUri);
        }
        if (json._asin != null) {
            builder.asin(json._asin);
        }
        if (json._artworkUrl != null) {
            builder.artworkUrl(json._artworkUrl);
        }
        if (json._videoPid != null) {
            builder.videoPid(json._videoPid);
        }
        if (json._duration != null) {
            builder.duration(json._duration);
        }
        if (json._artistAsin != null) {
            builder.artistAsin(json._artistAsin);
        }
        if (json._artistName != null) {
            builder.artistName(json._artistName);
        }
        if (json._artistArtworkUrl != null) {
            builder.artistArtworkUrl(json._artistArtworkUrl);
        }
        return builder.build();
    }

    @Override
    @JsonProperty("artistArtworkUrl")
    public String artistArtworkUrl() {
        return this.artistArtworkUrl;
    }

    @Override
    @JsonProperty("artistAsin")
    public String artistAsin() {
        return this.artistAsin;
    }

    @Override
    @JsonProperty("artistName")
    public String artistName() {
        return this.artistName;
    }

    @Override
    @JsonProperty("artworkUrl")
    public String artworkUrl() {
        return this.artworkUrl;
    }

    @Override
    @JsonProperty("asin")
    public String asin() {
        return this.asin;
    }

    @Override
    @JsonProperty("duration")
    public Integer duration() {
        return this.duration;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof ImmutableVideoStoryContent) && equalsByValue((ImmutableVideoStoryContent) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.title);
        h += (h << 5) + Boolean.hashCode(this.isFree);
        h += (h << 5) + Objects.hashCode(this.isPrime);
        h += (h << 5) + Objects.hashCode(this.isSonicRush);
        h += (h << 5) + Objects.hashCode(this.isUnlimited);
        h += (h << 5) + Boolean.hashCode(this.isExplicit);
        h += (h << 5) + Objects.hashCode(this.uri);
        h += (h << 5) + Objects.hashCode(this.introUri);
        h += (h << 5) + Objects.hashCode(this.asin);
        h += (h << 5) + Objects.hashCode(this.artworkUrl);
        h += (h << 5) + Objects.hashCode(this.videoPid);
        h += (h << 5) + Objects.hashCode(this.duration);
        h += (h << 5) + Objects.hashCode(this.artistAsin);
        h += (h << 5) + Objects.hashCode(this.artistName);
        h += (h << 5) + Objects.hashCode(this.artistArtworkUrl);
        return h;
    }

    @Override
    @JsonProperty("introUri")
    public String introUri() {
        return this.introUri;
    }

    @Override
    @JsonProperty("isExplicit")
    public boolean isExplicit() {
        InitShim initShim2 = this.initShim;
        return initShim2 != null ? initShim2.isExplicit() : this.isExplicit;
    }

    @Override
    @JsonProperty("isFree")
    public boolean isFree() {
        InitShim initShim2 = this.initShim;
        return initShim2 != null ? initShim2.isFree() : this.isFree;
    }

    @Override
    @JsonProperty("isPrime")
    public Boolean isPrime() {
        return this.isPrime;
    }

    @Override
    @JsonProperty("isSonicRush")
    public Boolean isSonicRush() {
        return this.isSonicRush;
    }

    @Override
    @JsonProperty("isUnlimited")
    public Boolean isUnlimited() {
        return this.isUnlimited;
    }

    @Override
    @JsonProperty("title")
    public String title() {
        return this.title;
    }

    @Override
    public String toString() {
        return "VideoStoryContent{title=" + title +
                ", isFree=" + isFree +
                ", isPrime=" + isPrime +
                ", isSonicRush=" + isSonicRush +
                ", isUnlimited=" + isUnlimited +
                ", isExplicit=" + isExplicit +
                ", uri=" + uri +
                ", introUri=" + introUri +
                ", asin=" + asin +
                ", artworkUrl=" + artworkUrl +
                ", videoPid=" + videoPid +
                ", duration=" + duration +
                ", artistAsin=" + artistAsin +
                ", artistName=" + artistName +
                ", artistArtworkUrl=" + artistArtworkUrl +
                "}";
    }

    @Override
    @JsonProperty("uri")
    public String uri() {
        return this.uri;
    }

    @Override
    @JsonProperty("videoPid")
    public String videoPid() {
        return this.videoPid;
    }

    public final ImmutableVideoStoryContent withArtistArtworkUrl(String artistArtworkUrl) {
        if (Objects.equals(this.artistArtworkUrl, artistArtworkUrl)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withArtistAsin(String artistAsin) {
        if (Objects.equals(this.artistAsin, artistAsin)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withArtistName(String artistName) {
        if (Objects.equals(this.artistName, artistName)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withArtworkUrl(String artworkUrl) {
        if (Objects.equals(this.artworkUrl, artworkUrl)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withAsin(String asin) {
        if (Objects.equals(this.asin, asin)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withDuration(Integer duration) {
        if (Objects.equals(this.duration, duration)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withIntroUri(String introUri) {
        if (Objects.equals(this.introUri, introUri)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withIsExplicit(boolean isExplicit) {
        if (this.isExplicit == isExplicit) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withIsFree(boolean isFree) {
        if (this.isFree == isFree) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withIsPrime(Boolean isPrime) {
        if (Objects.equals(this.isPrime, isPrime)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withIsSonicRush(Boolean isSonicRush) {
        if (Objects.equals(this.isSonicRush, isSonicRush)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withIsUnlimited(Boolean isUnlimited) {
        if (Objects.equals(this.isUnlimited, isUnlimited)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl
        );
    }

    public final ImmutableVideoStoryContent withTitle(String title) {
        if (Objects.equals(this.title, title)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl
        );
    }

    public final ImmutableVideoStoryContent withUri(String uri) {
        if (Objects.equals(this.uri, uri)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                this.videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    public final ImmutableVideoStoryContent withVideoPid(String videoPid) {
        if (Objects.equals(this.videoPid, videoPid)) {
            return this;
        }
        return new ImmutableVideoStoryContent(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.uri,
                this.introUri,
                this.asin,
                this.artworkUrl,
                videoPid,
                this.duration,
                this.artistAsin,
                this.artistName,
                this.artistArtworkUrl);
    }

    private ImmutableVideoStoryContent(Builder builder) {
        this.initShim = new InitShim();
        this.title = builder.title;
        this.isPrime = builder.isPrime;
        this.isSonicRush = builder.isSonicRush;
        this.isUnlimited = builder.isUnlimited;
        this.uri = builder.uri;
        this.introUri = builder.introUri;
        this.asin = builder.asin;
        this.artworkUrl = builder.artworkUrl;
        this.videoPid = builder.videoPid;
        this.duration = builder.duration;
        this.artistAsin = builder.artistAsin;
        this.artistName = builder.artistName;
        this.artistArtworkUrl = builder.artistArtworkUrl;
        if (builder.isFreeIsSet()) {
            this.initShim.isFree(builder.isFree);
        }
        if (builder.isExplicitIsSet()) {
            this.initShim.isExplicit(builder.isExplicit);
        }
        this.isFree = this.initShim.isFree();
        this.isExplicit = this.initShim.isExplicit();
        this.initShim = null;
    }

    private ImmutableVideoStoryContent(String title,
                                       boolean isFree,
                                       Boolean isPrime,
                                       Boolean isSonicRush,
                                       Boolean isUnlimited,
                                       boolean isExplicit,
                                       String uri,
                                       String introUri,
                                       String asin,
                                       String artworkUrl,
                                       String videoPid,
                                       Integer duration,
                                       String artistAsin,
                                       String artistName,
                                       String artistArtworkUrl) {
        this.initShim = new InitShim();
        this.title = title;
        this.isFree = isFree;
        this.isPrime = isPrime;
        this.isSonicRush = isSonicRush;
        this.isUnlimited = isUnlimited;
        this.isExplicit = isExplicit;
        this.uri = uri;
        this.introUri = introUri;
        this.asin = asin;
        this.artworkUrl = artworkUrl;
        this.videoPid = videoPid;
        this.duration = duration;
        this.artistAsin = artistAsin;
        this.artistName = artistName;
        this.artistArtworkUrl = artistArtworkUrl;
        this.initShim = null;
    }
}
