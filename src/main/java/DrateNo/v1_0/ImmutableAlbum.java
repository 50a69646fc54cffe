package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Album", generator = "Immutables")
public final class ImmutableAlbum
        extends Album {

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    private final String title;
    private final boolean isFree;
    private final Boolean isPrime;
    private final Boolean isSonicRush;
    private final Boolean isUnlimited;
    private final boolean isExplicit;
    private final String asin;
    private final String albumArtworkUrl;
    private final String artistName;
    private final String artistAsin;
    private final List<Track> albumTracks;
    private final Date originalReleaseDate;
    private final PlaymodeEligibility playmodeEligibility;
    private final PlaybackSource source;

    private ImmutableAlbum(Builder builder) {
        this.title = builder.title;
        this.isPrime = builder.isPrime;
        this.isSonicRush = builder.isSonicRush;
        this.isUnlimited = builder.isUnlimited;
        this.asin = builder.asin;
        this.albumArtworkUrl = builder.albumArtworkUrl;
        this.artistName = builder.artistName;
        this.artistAsin = builder.artistAsin;
        this.albumTracks = builder.albumTracks == null ? null : createUnmodifiableList(true, builder.albumTracks);
        this.originalReleaseDate = builder.originalReleaseDate;
        this.playmodeEligibility = builder.playmodeEligibility;
        this.source = builder.source;
        if (builder.isFreeIsSet()) {
            initShim.isFree(builder.isFree);
        }
        if (builder.isExplicitIsSet()) {
            initShim.isExplicit(builder.isExplicit);
        }
        this.isFree = initShim.isFree();
        this.isExplicit = initShim.isExplicit();
        this.initShim = null;
    }

    private ImmutableAlbum(
            String title,
            boolean isFree,
            Boolean isPrime,
            Boolean isSonicRush,
            Boolean isUnlimited,
            boolean isExplicit,
            String asin,
            String albumArtworkUrl,
            String artistName,
            String artistAsin,
            List<Track> albumTracks,
            Date originalReleaseDate,
            PlaymodeEligibility playmodeEligibility,
            PlaybackSource source) {
        this.title = title;
        this.isFree = isFree;
        this.isPrime = isPrime;
        this.isSonicRush = isSonicRush;
        this.isUnlimited = isUnlimited;
        this.isExplicit = isExplicit;
        this.asin = asin;
        this.albumArtworkUrl = albumArtworkUrl;
        this.artistName = artistName;
        this.artistAsin = artistAsin;
        this.albumTracks = albumTracks;
        this.originalReleaseDate = originalReleaseDate;
        this.playmodeEligibility = playmodeEligibility;
        this.source = source;
        this.initShim = null;
    }

    /**
     * @return The value of the {@code isFree} attribute
     */
    @JsonProperty("isFree")
    @Override
    public boolean isFree() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isFree()
                : this.isFree;
    }

    /**
     * @return The value of the {@code isPrime} attribute
     */
    @JsonProperty("isPrime")
    @Override
    public Boolean isPrime() {
        return isPrime;
    }

    /**
     * @return The value of the {@code isSonicRush} attribute
     */
    @JsonProperty("isSonicRush")
    @Override
    public Boolean isSonicRush() {
        return isSonicRush;
    }

    /**
     * @return The value of the {@code isUnlimited} attribute
     */
    @JsonProperty("isUnlimited")
    @Override
    public Boolean isUnlimited() {
        return isUnlimited;
    }

    /**
     * @return The value of the {@code isExplicit} attribute
     */
    @JsonProperty("isExplicit")
    @Override
    public boolean isExplicit() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isExplicit()
                : this.isExplicit;
    }

    /**
     * @return The value of the {@code asin} attribute
     */
    @JsonProperty("asin")
    @Override
    public String asin() {
        return asin;
    }

    /**
     * @return The value of the {@code albumArtworkUrl} attribute
     */
    @JsonProperty("albumArtworkUrl")
    @Override
    public String albumArtworkUrl() {
        return albumArtworkUrl;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @JsonProperty("title")
    @Override
    public String title() {
        return title;
    }

    /**
     * @return The value of the {@code artistName} attribute
     */
    @JsonProperty("artistName")
    @Override
    public String artistName() {
        return artistName;
    }

    /**
     * @return The value of the {@code artistAsin} attribute
     */
    @JsonProperty("artistAsin")
    @Override
    public String artistAsin() {
        return artistAsin;
    }

    /**
     * @return The value of the {@code albumTracks} attribute
     */
    @JsonProperty("albumTracks")
    @Override
    public List<Track> albumTracks() {
        return albumTracks;
    }

    /**
     * @return The value of the {@code originalReleaseDate} attribute
     */
    @JsonProperty("originalReleaseDate")
    @Override
    public Date originalReleaseDate() {
        return originalReleaseDate;
    }

    /**
     * @return The value of the {@code playmodeEligibility} attribute
     */
    @JsonProperty("playmodeEligibility")
    @Override
    public PlaymodeEligibility playmodeEligibility() {
        return playmodeEligibility;
    }

    /**
     * @return The value of the {@code source} attribute
     */
    @JsonProperty("source")
    @Override
    public PlaybackSource source() {
        return source;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Album#isFree() isFree} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isFree
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlbum withIsFree(boolean value) {
        if (this.isFree == value) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                value,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#isPrime() isPrime} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for isPrime
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withIsPrime(Boolean value) {
        if (Objects.equals(this.isPrime, value)) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                value,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#isSonicRush() isSonicRush} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for isSonicRush
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withIsSonicRush(Boolean value) {
        if (Objects.equals(this.isSonicRush, value)) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                value,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#isUnlimited() isUnlimited} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for isUnlimited
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withIsUnlimited(Boolean value) {
        if (Objects.equals(this.isUnlimited, value)) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                value,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Album#isExplicit() isExplicit} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isExplicit
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlbum withIsExplicit(boolean value) {
        if (this.isExplicit == value) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                value,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#asin() asin} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for asin
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withAsin(String value) {
        if (Objects.equals(this.asin, value)) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                value,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#albumArtworkUrl() albumArtworkUrl} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for albumArtworkUrl
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withAlbumArtworkUrl(String value) {
        if (Objects.equals(this.albumArtworkUrl, value)) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                value,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Album#title() title} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlbum withTitle(String value) {
        if (Objects.equals(this.title, value)) {
            return this;
        }
        return new ImmutableAlbum(
                value,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#artistName() artistName} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for artistName
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withArtistName(String value) {
        if (Objects.equals(this.artistName, value)) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                value,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#artistAsin() artistAsin} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for artistAsin
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withArtistAsin(String value) {
        if (Objects.equals(this.artistAsin, value)) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                value,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Album#albumTracks() albumTracks}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withAlbumTracks(Track... elements) {
        if (elements == null) {
            if (this.albumTracks == null) {
                return this;
            }
            return new ImmutableAlbum(
                    this.title,
                    this.isFree,
                    this.isPrime,
                    this.isSonicRush,
                    this.isUnlimited,
                    this.isExplicit,
                    this.asin,
                    this.albumArtworkUrl,
                    this.artistName,
                    this.artistAsin,
                    null,
                    this.originalReleaseDate,
                    this.playmodeEligibility,
                    this.source);
        }
        List<Track> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                newValue,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Album#albumTracks() albumTracks}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of albumTracks elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withAlbumTracks(Iterable<? extends Track> elements) {
        if (this.albumTracks == elements) {
            return this;
        }
        List<Track> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                newValue,
                this.originalReleaseDate,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link Album#originalReleaseDate() originalReleaseDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for originalReleaseDate
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withOriginalReleaseDate(Date value) {
        if (this.originalReleaseDate == value) {
            return this;
        }
        Date newValue = value;
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                newValue,
                this.playmodeEligibility,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Album#playmodeEligibility() playmodeEligibility} attribute.
     * A shallow reference equality check is used on nested attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for playmodeEligibility
     * @return A modified copy of {@code this} object
     */
    public final ImmutableAlbum withPlaymodeEligibility(PlaymodeEligibility value) {
        if (this.playmodeEligibility == value) {
            return this;
        }
        PlaymodeEligibility newValue = value;
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                newValue,
                this.source);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Album#source() source} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for source
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableAlbum withSource(PlaybackSource value) {
        if (this.source == value) {
            return this;
        }
        return new ImmutableAlbum(
                this.title,
                this.isFree,
                this.isPrime,
                this.isSonicRush,
                this.isUnlimited,
                this.isExplicit,
                this.asin,
                this.albumArtworkUrl,
                this.artistName,
                this.artistAsin,
                this.albumTracks,
                this.originalReleaseDate,
                this.playmodeEligibility,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAlbum} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableAlbum
                && equalsByValue((ImmutableAlbum) another);
    }

    private boolean equalsByValue(ImmutableAlbum another) {
        return Objects.equals(title, another.title)
                && isFree == another.isFree
                && Objects.equals(isPrime, another.isPrime)
                && Objects.equals(isSonicRush, another.isSonicRush)
                && Objects.equals(isUnlimited, another.isUnlimited)
                && isExplicit == another.isExplicit
                && Objects.equals(asin, another.asin)
                && Objects.equals(albumArtworkUrl, another.albumArtworkUrl)
                && Objects.equals(artistName, another.artistName)
                && Objects.equals(artistAsin, another.artistAsin)
                && Objects.equals(albumTracks, another.albumTracks)
                && Objects.equals(originalReleaseDate, another.originalReleaseDate)
                && Objects.equals(playmodeEligibility, another.playmodeEligibility)
                && Objects.equals(source, another.source);
    }

    /**
     * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code asin}, {@code albumArtworkUrl}, {@code artistName}, {@code artistAsin}, {@code albumTracks}, {@code originalReleaseDate}, {@code playmodeEligibility}, {@code source}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(title);
        h += (h << 5) + Boolean.hashCode(isFree);
        h += (h << 5) + Objects.hashCode(isPrime);
        h += (h << 5) + Objects.hashCode(isSonicRush);
        h += (h << 5) + Objects.hashCode(isUnlimited);
        h += (h << 5) + Boolean.hashCode(isExplicit);
        h += (h << 5) + Objects.hashCode(asin);
        h += (h << 5) + Objects.hashCode(albumArtworkUrl);
        h += (h << 5) + Objects.hashCode(artistName);
        h += (h << 5) + Objects.hashCode(artistAsin);
        h += (h << 5) + Objects.hashCode(albumTracks);
        h += (h << 5) + Objects.hashCode(originalReleaseDate);
        h += (h << 5) + Objects.hashCode(playmodeEligibility);
        h += (h << 5) + Objects.hashCode(source);
        return h;
    }

    /**
     * Prints the immutable value {@code Album} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Album{"
                + "title=" + title
                + ", isFree=" + isFree
                + ", isPrime=" + isPrime
                + ", isSonicRush=" + isSonicRush
                + ", isUnlimited=" + isUnlimited
                + ", isExplicit=" + isExplicit
                + ", asin=" + asin
                + ", albumArtworkUrl=" + albumArtworkUrl
                + ", artistName=" + artistName
                + ", artistAsin=" + artistAsin
                + ", albumTracks=" + albumTracks
                + ", originalReleaseDate=" + originalReleaseDate
                + ", playmodeEligibility=" + playmodeEligibility
                + ", source=" + source
                + "}";
    }

    // Copies the elements into a new list, optionally skipping or rejecting nulls
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) {
                continue;
            }
            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                }
                if (list instanceof ArrayList) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
            return Collections.singletonList(list.get(0));
        }
        return Collections.emptyList();
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "Album", generator = "Immutables")
    public static final class Json
            extends Album {

        @JsonIgnore
        String title;
        @JsonIgnore
        boolean isFree;
        @JsonIgnore
        boolean isFreeIsSet;
        @JsonIgnore
        Boolean isPrime;
        @JsonIgnore
        Boolean isSonicRush;
        @JsonIgnore
        Boolean isUnlimited;
        @JsonIgnore
        boolean isExplicit;
        @JsonIgnore
        boolean isExplicitIsSet;
        @JsonIgnore
        String asin;
        @JsonIgnore
        String albumArtworkUrl;
        @JsonIgnore
        String artistName;
        @JsonIgnore
        String artistAsin;
        @JsonIgnore
        List<Track> albumTracks = null;
        @JsonIgnore
        Date originalReleaseDate;
        @JsonIgnore
        PlaymodeEligibility playmodeEligibility;
        @JsonIgnore
        PlaybackSource source;

        @JsonProperty("isFree")
        public void setIsFree(boolean isFree) {
            this.isFree = isFree;
            isFreeIsSet = true;
        }

        @JsonProperty("isPrime")
        public void setIsPrime(Boolean isPrime) {
            this.isPrime = isPrime;
        }

        @JsonProperty("isSonicRush")
        public void setIsSonicRush(Boolean isSonicRush) {
            this.isSonicRush = isSonicRush;
        }

        @JsonProperty("isUnlimited")
        public void setIsUnlimited(Boolean isUnlimited) {
            this.isUnlimited = isUnlimited;
        }

        @JsonProperty("isExplicit")
        public void setIsExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            isExplicitIsSet = true;
        }

        @JsonProperty("asin")
        public void setAsin(String asin) {
            this.asin = asin;
        }

        @JsonProperty("albumArtworkUrl")
        public void setAlbumArtworkUrl(String albumArtworkUrl) {
            this.albumArtworkUrl = albumArtworkUrl;
        }

        @JsonProperty("title")
        public void setTitle(String title) {
            this.title = title;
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
        public boolean isExplicit() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String asin() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String albumArtworkUrl() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String title() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("artistName")
        public void setArtistName(String artistName) {
            this.artistName = artistName;
        }

        @JsonProperty("artistAsin")
        public void setArtistAsin(String artistAsin) {
            this.artistAsin = artistAsin;
        }

        @Override
        public String artistName() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String artistAsin() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("albumTracks")
        public void setAlbumTracks(List<Track> albumTracks) {
            this.albumTracks = albumTracks;
        }

        @Override
        public List<Track> albumTracks() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("originalReleaseDate")
        public void setOriginalReleaseDate(Date originalReleaseDate) {
            this.originalReleaseDate = originalReleaseDate;
        }

        @Override
        public Date originalReleaseDate() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("playmodeEligibility")
        public void setPlaymodeEligibility(PlaymodeEligibility playmodeEligibility) {
            this.playmodeEligibility = playmodeEligibility;
        }

        @Override
        public PlaymodeEligibility playmodeEligibility() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("source")
        public void setSource(PlaybackSource source) {
            this.source = source;
        }

        @Override
        public PlaybackSource source() {
            throw new UnsupportedOperationException();
        }

    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableAlbum fromJson(Json json) {
        Builder builder = builder();
        if (json.title != null) {
            builder.title(json.title);
        }
        if (json.isFreeIsSet) {
            builder.isFree(json.isFree);
        }
        if (json.isPrime != null) {
            builder.isPrime(json.isPrime);
        }
        if (json.isSonicRush != null) {
            builder.isSonicRush(json.isSonicRush);
        }
        if (json.isUnlimited != null) {
            builder.isUnlimited(json.isUnlimited);
        }
        if (json.isExplicitIsSet) {
            builder.isExplicit(json.isExplicit);
        }
        if (json.asin != null) {
            builder.asin(json.asin);
        }
        if (json.albumArtworkUrl != null) {
            builder.albumArtworkUrl(json.albumArtworkUrl);
        }
        if (json.artistName != null) {
            builder.artistName(json.artistName);
        }
        if (json.artistAsin != null) {
            builder.artistAsin(json.artistAsin);
        }
        if (json.albumTracks != null) {
            builder.addAllAlbumTracks(json.albumTracks);
        }
        if (json.originalReleaseDate != null) {
            builder.originalReleaseDate(json.originalReleaseDate);
        }
        if (json.playmodeEligibility != null) {
            builder.playmodeEligibility(json.playmodeEligibility);
        }
        if (json.source != null) {
            builder.source(json.source);
        }
        return builder.build();
    }

    @Generated(from = "Album", generator = "Immutables")
    public final class InitShim {
        private boolean isExplicit;
        private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
        private boolean isFree;
        private byte isFreeBuildStage = STAGE_UNINITIALIZED;

        public boolean isExplicit() {
            if (isExplicitBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (isExplicitBuildStage == STAGE_UNINITIALIZED) {
                isExplicitBuildStage = STAGE_INITIALIZING;
                this.isExplicit = ImmutableAlbum.super.isExplicit();
                isExplicitBuildStage = STAGE_INITIALIZED;
            }
            return this.isExplicit;
        }

        public void isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            isExplicitBuildStage = STAGE_INITIALIZED;
        }

        public boolean isFree() {
            if (isFreeBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (isFreeBuildStage == STAGE_UNINITIALIZED) {
                isFreeBuildStage = STAGE_INITIALIZING;
                this.isFree = ImmutableAlbum.super.isFree();
                isFreeBuildStage = STAGE_INITIALIZED;
            }
            return this.isFree;
        }

        public void isFree(boolean isFree) {
            this.isFree = isFree;
            isFreeBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (isFreeBuildStage == STAGE_INITIALIZING) attributes.add("isFree");
            if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
            return "Cannot build Album, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Creates an immutable copy of a {@link Album} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Album instance
     */
    public static ImmutableAlbum copyOf(Album instance) {
        if (instance instanceof ImmutableAlbum) {
            return (ImmutableAlbum) instance;
        }
        return ImmutableAlbum.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableAlbum ImmutableAlbum}.
     * @return A new ImmutableAlbum builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAlbum ImmutableAlbum}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "Album", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_IS_FREE = 0x1L;
        private static final long OPT_BIT_IS_EXPLICIT = 0x2L;
        private long optBits;
        private boolean isFree;
        private Boolean isPrime;
        private Boolean isSonicRush;
        private Boolean isUnlimited;
        private boolean isExplicit;
        private String asin;
        private String albumArtworkUrl;
        private String title;
        private String artistName;
        private String artistAsin;
        private List<Track> albumTracks = null;
        private Date originalReleaseDate;
        private PlaymodeEligibility playmodeEligibility;
        private PlaybackSource source;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PlayableContent} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PlayableContent instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Album} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Album instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            if (object instanceof PlayableContent) {
                PlayableContent instance = (PlayableContent) object;
                Boolean isSonicRushValue = instance.isSonicRush();
                if (isSonicRushValue != null) {
                    isSonicRush(isSonicRushValue);
                }
                isExplicit(instance.isExplicit());
                Boolean isUnlimitedValue = instance.isUnlimited();
                if (isUnlimitedValue != null) {
                    isUnlimited(isUnlimitedValue);
                }
                String titleValue = instance.title();
                if (titleValue != null) {
                    title(titleValue);
                }
                isFree(instance.isFree());
                Boolean isPrimeValue = instance.isPrime();
                if (isPrimeValue != null) {
                    isPrime(isPrimeValue);
                }
            }
            if (object instanceof Album) {
                Album instance = (Album) object;
                List<Track> albumTracks = instance.albumTracks();
                if (albumTracks != null) {
                    addAllAlbumTracks(albumTracks);
                }
                String albumArtworkUrlValue = instance.albumArtworkUrl();
                if (albumArtworkUrlValue != null) {
                    albumArtworkUrl(albumArtworkUrlValue);
                }
                PlaymodeEligibility playmodeEligibilityValue = instance.playmodeEligibility();
                if (playmodeEligibilityValue != null) {
                    playmodeEligibility(playmodeEligibilityValue);
                }
                String asinValue = instance.asin();
                if (asinValue != null) {
                    asin(asinValue);
                }
                String artistNameValue = instance.artistName();
                if (artistNameValue != null) {
                    artistName(artistNameValue);
                }
                Date originalReleaseDateValue = instance.originalReleaseDate();
                if (originalReleaseDateValue != null) {
                    originalReleaseDate(originalReleaseDateValue);
                }
                PlaybackSource sourceValue = instance.source();
                if (sourceValue != null) {
                    source(sourceValue);
                }
                String artistAsinValue = instance.artistAsin();
                if (artistAsinValue != null) {
                    artistAsin(artistAsinValue);
                }
            }
        }

        /**
         * Initializes the value for the {@link Album#isFree() isFree} attribute.
         * @param isFree The value for isFree
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isFree")
        public final Builder isFree(boolean isFree) {
            this.isFree = isFree;
            optBits |= OPT_BIT_IS_FREE;
            return this;
        }

        /**
         * Initializes the optional value {@link Album#isPrime() isPrime} to isPrime.
         * @param isPrime The value for isPrime
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isPrime")
        public final Builder isPrime(Boolean isPrime) {
            this.isPrime = isPrime;
            return this;
        }

        /**
         * Initializes the optional value {@link Album#isSonicRush() isSonicRush} to isSonicRush.
         * @param isSonicRush The value for isSonicRush
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isSonicRush")
        public final Builder isSonicRush(Boolean isSonicRush) {
            this.isSonicRush = isSonicRush;
            return this;
        }

        /**
         * Initializes the optional value {@link Album#isUnlimited() isUnlimited} to isUnlimited.
         * @param isUnlimited The value for isUnlimited
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isUnlimited")
        public final Builder isUnlimited(Boolean isUnlimited) {
            this.isUnlimited = isUnlimited;
            return this;
        }

        /**
         * Initializes the value for the {@link Album#isExplicit() isExplicit} attribute.
         * @param isExplicit The value for isExplicit
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isExplicit")
        public final Builder isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            optBits |= OPT_BIT_IS_EXPLICIT;
            return this;
        }

        /**
         * Initializes the optional value {@link Album#asin() asin} to asin.
         * @param asin The value for asin
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("asin")
        public final Builder asin(String asin) {
            this.asin = asin;
            return this;
        }

        /**
         * Initializes the optional value {@link Album#albumArtworkUrl() albumArtworkUrl} to albumArtworkUrl.
         * @param albumArtworkUrl The value for albumArtworkUrl
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("albumArtworkUrl")
        public final Builder albumArtworkUrl(String albumArtworkUrl) {
            this.albumArtworkUrl = albumArtworkUrl;
            return this;
        }

        /**
         * Initializes the value for the {@link Album#title() title} attribute.
         * @param title The value for title
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("title")
        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Initializes the optional value {@link Album#artistName() artistName} to artistName.
         * @param artistName The value for artistName
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("artistName")
        public final Builder artistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        /**
         * Initializes the optional value {@link Album#artistAsin() artistAsin} to artistAsin.
         * @param artistAsin The value for artistAsin
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("artistAsin")
        public final Builder artistAsin(String artistAsin) {
            this.artistAsin = artistAsin;
            return this;
        }

        /**
         * Adds one element to {@link Album#albumTracks() albumTracks} list.
         * @param element A albumTracks element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAlbumTracks(Track element) {
            if (this.albumTracks == null) {
                this.albumTracks = new ArrayList<Track>();
            }
            this.albumTracks.add(Objects.requireNonNull(element, "albumTracks element"));
            return this;
        }

        /**
         * Adds elements to {@link Album#albumTracks() albumTracks} list.
         * @param elements An array of albumTracks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAlbumTracks(Track... elements) {
            if (this.albumTracks == null) {
                this.albumTracks = new ArrayList<Track>();
            }
            for (Track element : elements) {
                this.albumTracks.add(Objects.requireNonNull(element, "albumTracks element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link Album#albumTracks() albumTracks} list.
         * @param elements An iterable of albumTracks elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("albumTracks")
        public final Builder albumTracks(Iterable<? extends Track> elements) {
            if (elements == null) {
                this.albumTracks = null;
                return this;
            }
            this.albumTracks = new ArrayList<Track>();
            return addAllAlbumTracks(elements);
        }

        /**
         * Adds elements to {@link Album#albumTracks() albumTracks} list.
         * @param elements An iterable of albumTracks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllAlbumTracks(Iterable<? extends Track> elements) {
            Objects.requireNonNull(elements, "albumTracks element");
            if (this.albumTracks == null) {
                this.albumTracks = new ArrayList<Track>();
            }
            for (Track element : elements) {
                this.albumTracks.add(Objects.requireNonNull(element, "albumTracks element"));
            }
            return this;
        }

        /**
         * Initializes the optional value {@link Album#originalReleaseDate() originalReleaseDate} to originalReleaseDate.
         * @param originalReleaseDate The value for originalReleaseDate
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("originalReleaseDate")
        public final Builder originalReleaseDate(Date originalReleaseDate) {
            this.originalReleaseDate = originalReleaseDate;
            return this;
        }

        /**
         * Initializes the value for the {@link Album#playmodeEligibility() playmodeEligibility} attribute.
         * @param playmodeEligibility The value for playmodeEligibility
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("playmodeEligibility")
        public final Builder playmodeEligibility(PlaymodeEligibility playmodeEligibility) {
            this.playmodeEligibility = playmodeEligibility;
            return this;
        }

        /**
         * Initializes the value for the {@link Album#source() source} attribute.
         * @param source The value for source
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("source")
        public final Builder source(PlaybackSource source) {
            this.source = source;
            return this;
        }

        private boolean isFreeIsSet() {
            return (optBits & OPT_BIT_IS_FREE) != 0;
        }

        private boolean isExplicitIsSet() {
            return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
        }

        /**
         * Builds a new {@link ImmutableAlbum ImmutableAlbum}.
         * @return An immutable instance of Album
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableAlbum build() {
            return new ImmutableAlbum(this);
        }
    }
}
