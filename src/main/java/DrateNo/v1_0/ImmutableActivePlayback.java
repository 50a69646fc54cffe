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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ActivePlayback", generator = "Immutables")
public final class ImmutableActivePlayback extends DrateNo.v1_0.ActivePlayback {
  private final List<Endpoint> endpoints;
  private final String queueId;
  private final String title;
  private final String profileName;
  private final String profileAvatarUrl;
  private final Boolean isPlaying;
  private final Boolean queueOwnedByActiveProfile;

  private ImmutableActivePlayback(List<Endpoint> endpoints, String queueId, String title, String profileName, String profileAvatarUrl, Boolean isPlaying, Boolean queueOwnedByActiveProfile) {
    this.endpoints = endpoints;
    this.queueId = queueId;
    this.title = title;
    this.profileName = profileName;
    this.profileAvatarUrl = profileAvatarUrl;
    this.isPlaying = isPlaying;
    this.queueOwnedByActiveProfile = queueOwnedByActiveProfile;
  }

  /**
   * @return The value of the {@code endpoints} attribute
   */
  @Override
  @JsonProperty("endpoints")
  public List<Endpoint> endpoints() {
    return endpoints;
  }

  /**
   * @return The value of the {@code queueId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queueId")
  public String queueId() {
    return queueId;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  @JsonProperty(required = true, value = "title")
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code profileName} attribute
   */
  @Override
  @JsonProperty("profileName")
  public String profileName() {
    return profileName;
  }

  /**
   * @return The value of the {@code profileAvatarUrl} attribute
   */
  @Override
  @JsonProperty("profileAvatarUrl")
  public String profileAvatarUrl() {
    return profileAvatarUrl;
  }

  /**
   * @return The value of the {@code isPlaying} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isPlaying")
  public Boolean isPlaying() {
    return isPlaying;
  }

  /**
   * @return The value of the {@code queueOwnedByActiveProfile} attribute
   */
  @Override
  @JsonProperty("queueOwnedByActiveProfile")
  public Boolean queueOwnedByActiveProfile() {
    return queueOwnedByActiveProfile;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActivePlayback} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActivePlayback
        && equalsByValue((ImmutableActivePlayback) another);
  }

  private boolean equalsByValue(ImmutableActivePlayback another) {
    return endpoints.equals(another.endpoints)
        && queueId.equals(another.queueId)
        && title.equals(another.title)
        && Objects.equals(profileName, another.profileName)
        && Objects.equals(profileAvatarUrl, another.profileAvatarUrl)
        && isPlaying.equals(another.isPlaying)
        && Objects.equals(queueOwnedByActiveProfile, another.queueOwnedByActiveProfile);
  }

  /**
   * Computes a hash code from attributes: {@code endpoints}, {@code queueId}, {@code title}, {@code profileName}, {@code profileAvatarUrl}, {@code isPlaying}, {@code queueOwnedByActiveProfile}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + endpoints.hashCode();
    h += (h << 5) + queueId.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(profileName);
    h += (h << 5) + Objects.hashCode(profileAvatarUrl);
    h += (h << 5) + isPlaying.hashCode();
    h += (h << 5) + Objects.hashCode(queueOwnedByActiveProfile);
    return h;
  }

  /**
   * Prints the immutable value {@code ActivePlayback} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ActivePlayback{"
        + "endpoints=" + endpoints
        + ", queueId=" + queueId
        + ", title=" + title
        + ", profileName=" + profileName
        + ", profileAvatarUrl=" + profileAvatarUrl
        + ", isPlaying=" + isPlaying
        + ", queueOwnedByActiveProfile=" + queueOwnedByActiveProfile
        + "}";
  }

  /**
   * @param value The Json instance
   * @return A immutable instance of ActivePlayback
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableActivePlayback fromJson(Json value) {
    ImmutableActivePlayback.Builder builder = ImmutableActivePlayback.builder();
    if (value._endpoints != null) {
      builder.addAllEndpoints(value._endpoints);
    }
    if (value._queueId != null) {
      builder.queueId(value._queueId);
    }
    if (value._title != null) {
      builder.title(value._title);
    }
    if (value._profileName != null) {
      builder.profileName(value._profileName);
    }
    if (value._profileAvatarUrl != null) {
      builder.profileAvatarUrl(value._profileAvatarUrl);
    }
    if (value._isPlaying != null) {
      builder.isPlaying(value._isPlaying);
    }
    if (value._queueOwnedByActiveProfile != null) {
      builder.queueOwnedByActiveProfile(value._queueOwnedByActiveProfile);
    }
    return builder.build();
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActivePlayback#endpoints() endpoints}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActivePlayback withEndpoints(Endpoint... elements) {
    List<Endpoint> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableActivePlayback(newValue, this.queueId, this.title, this.profileName, this.profileAvatarUrl, this.isPlaying, this.queueOwnedByActiveProfile);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ActivePlayback#endpoints() endpoints}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The non-null elements for the {@code endpoints} list
   * @return A modified copy of {@code this} object
   */
  public final ImmutableActivePlayback withEndpoints(Iterable<? extends Endpoint> elements) {
    if (this.endpoints == elements) return this;
    List<Endpoint> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableActivePlayback(newValue, this.queueId, this.title, this.profileName, this.profileAvatarUrl, this.isPlaying, this.queueOwnedByActiveProfile);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivePlayback#queueId() queueId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queueId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivePlayback withQueueId(String value) {
    String newValue = Objects.requireNonNull(value, "queueId");
    if (this.queueId.equals(newValue)) return this;
    return new ImmutableActivePlayback(this.endpoints, newValue, this.title, this.profileName, this.profileAvatarUrl, this.isPlaying, this.queueOwnedByActiveProfile);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivePlayback#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivePlayback withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableActivePlayback(this.endpoints, this.queueId, newValue, this.profileName, this.profileAvatarUrl, this.isPlaying, this.queueOwnedByActiveProfile);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivePlayback#profileName() profileName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for profileName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivePlayback withProfileName(String value) {
    if (Objects.equals(this.profileName, value)) return this;
    return new ImmutableActivePlayback(this.endpoints, this.queueId, this.title, value, this.profileAvatarUrl, this.isPlaying, this.queueOwnedByActiveProfile);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivePlayback#profileAvatarUrl() profileAvatarUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for profileAvatarUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivePlayback withProfileAvatarUrl(String value) {
    if (Objects.equals(this.profileAvatarUrl, value)) return this;
    return new ImmutableActivePlayback(this.endpoints, this.queueId, this.title, this.profileName, value, this.isPlaying, this.queueOwnedByActiveProfile);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivePlayback#isPlaying() isPlaying} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPlaying
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivePlayback withIsPlaying(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isPlaying");
    if (this.isPlaying.equals(newValue)) return this;
    return new ImmutableActivePlayback(this.endpoints, this.queueId, this.title, this.profileName, this.profileAvatarUrl, newValue, this.queueOwnedByActiveProfile);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivePlayback#queueOwnedByActiveProfile() queueOwnedByActiveProfile} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queueOwnedByActiveProfile (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivePlayback withQueueOwnedByActiveProfile(Boolean value) {
    if (Objects.equals(this.queueOwnedByActiveProfile, value)) return this;
    return new ImmutableActivePlayback(this.endpoints, this.queueId, this.title, this.profileName, this.profileAvatarUrl, this.isPlaying, value);
  }

  /**
   * Creates an immutable copy of a {@link ActivePlayback} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActivePlayback instance
   */
  public static ImmutableActivePlayback copyOf(ActivePlayback instance) {
    if (instance instanceof ImmutableActivePlayback) {
      return (ImmutableActivePlayback) instance;
    }
    return ImmutableActivePlayback.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableActivePlayback ImmutableActivePlayback}.
   * <pre>
   * ImmutableActivePlayback.builder()
   *    .addEndpoints|addAllEndpoints(DrateNo.v1_0.Endpoint) // {@link ActivePlayback#endpoints() endpoints} elements
   *    .queueId(String) // required {@link ActivePlayback#queueId() queueId}
   *    .title(String) // required {@link ActivePlayback#title() title}
   *    .profileName(String | null) // nullable {@link ActivePlayback#profileName() profileName}
   *    .profileAvatarUrl(String | null) // nullable {@link ActivePlayback#profileAvatarUrl() profileAvatarUrl}
   *    .isPlaying(Boolean) // required {@link ActivePlayback#isPlaying() isPlaying}
   *    .queueOwnedByActiveProfile(Boolean | null) // nullable {@link ActivePlayback#queueOwnedByActiveProfile() queueOwnedByActiveProfile}
   *    .build();
   * </pre>
   * @return A new ImmutableActivePlayback builder
   */
  public static ImmutableActivePlayback.Builder builder() {
    return new ImmutableActivePlayback.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActivePlayback ImmutableActivePlayback}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ActivePlayback", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_IS_PLAYING = 0x4L;
    private long initBits = 0x7L;

    private List<Endpoint> endpoints = new ArrayList<Endpoint>();
    private String queueId;
    private String title;
    private String profileName;
    private String profileAvatarUrl;
    private Boolean isPlaying;
    private Boolean queueOwnedByActiveProfile;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActivePlayback} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActivePlayback instance) {
      Objects.requireNonNull(instance, "instance");
      addAllEndpoints(instance.endpoints());
      queueId(instance.queueId());
      title(instance.title());
      String profileNameValue = instance.profileName();
      if (profileNameValue != null) {
        profileName(profileNameValue);
      }
      String profileAvatarUrlValue = instance.profileAvatarUrl();
      if (profileAvatarUrlValue != null) {
        profileAvatarUrl(profileAvatarUrlValue);
      }
      isPlaying(instance.isPlaying());
      Boolean queueOwnedByActiveProfileValue = instance.queueOwnedByActiveProfile();
      if (queueOwnedByActiveProfileValue != null) {
        queueOwnedByActiveProfile(queueOwnedByActiveProfileValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link ActivePlayback#endpoints() endpoints} list.
     * @param element A endpoints element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEndpoints(Endpoint element) {
      this.endpoints.add(Objects.requireNonNull(element, "endpoints element"));
      return this;
    }

    /**
     * Adds elements to {@link ActivePlayback#endpoints() endpoints} list.
     * @param elements An array of endpoints elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEndpoints(Endpoint... elements) {
      for (Endpoint element : elements) {
        this.endpoints.add(Objects.requireNonNull(element, "endpoints element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ActivePlayback#endpoints() endpoints} list.
     * @param elements An iterable of endpoints elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("endpoints")
    public final Builder endpoints(Iterable<? extends Endpoint> elements) {
      this.endpoints.clear();
      return addAllEndpoints(elements);
    }

    /**
     * Adds elements to {@link ActivePlayback#endpoints() endpoints} list.
     * @param elements An iterable of endpoints elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllEndpoints(Iterable<? extends Endpoint> elements) {
      for (Endpoint element : elements) {
        this.endpoints.add(Objects.requireNonNull(element, "endpoints element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ActivePlayback#queueId() queueId} attribute.
     * @param queueId The value for queueId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queueId")
    public final Builder queueId(String queueId) {
      this.queueId = Objects.requireNonNull(queueId, "queueId");
      initBits &= ~INIT_BIT_QUEUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivePlayback#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivePlayback#profileName() profileName} attribute.
     * @param profileName The value for profileName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("profileName")
    public final Builder profileName(String profileName) {
      this.profileName = profileName;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivePlayback#profileAvatarUrl() profileAvatarUrl} attribute.
     * @param profileAvatarUrl The value for profileAvatarUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("profileAvatarUrl")
    public final Builder profileAvatarUrl(String profileAvatarUrl) {
      this.profileAvatarUrl = profileAvatarUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivePlayback#isPlaying() isPlaying} attribute.
     * @param isPlaying The value for isPlaying 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isPlaying")
    public final Builder isPlaying(Boolean isPlaying) {
      this.isPlaying = Objects.requireNonNull(isPlaying, "isPlaying");
      initBits &= ~INIT_BIT_IS_PLAYING;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivePlayback#queueOwnedByActiveProfile() queueOwnedByActiveProfile} attribute.
     * @param queueOwnedByActiveProfile The value for queueOwnedByActiveProfile (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("queueOwnedByActiveProfile")
    public final Builder queueOwnedByActiveProfile(Boolean queueOwnedByActiveProfile) {
      this.queueOwnedByActiveProfile = queueOwnedByActiveProfile;
      return this;
    }

    /**
     * Builds a new {@link ImmutableActivePlayback ImmutableActivePlayback}.
     * @return An immutable instance of ActivePlayback
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableActivePlayback build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableActivePlayback(createUnmodifiableList(true, endpoints), queueId, title, profileName, profileAvatarUrl, isPlaying, queueOwnedByActiveProfile);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE_ID) != 0) attributes.add("queueId");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_IS_PLAYING) != 0) attributes.add("isPlaying");
      return "Cannot build ActivePlayback, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * JSON deserialization holder for ActivePlayback.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ActivePlayback", generator = "Immutables")
  public static final class Json extends DrateNo.v1_0.ActivePlayback {
    @JsonIgnore List<Endpoint> _endpoints = Collections.emptyList();
    @JsonIgnore String _queueId;
    @JsonIgnore String _title;
    @JsonIgnore String _profileName;
    @JsonIgnore String _profileAvatarUrl;
    @JsonIgnore Boolean _isPlaying;
    @JsonIgnore Boolean _queueOwnedByActiveProfile;

    @JsonProperty("endpoints")
    public void setEndpoints(List<Endpoint> endpoints) {
      this._endpoints = endpoints;
    }

    @JsonProperty(required = true, value = "queueId")
    public void setQueueId(String queueId) {
      this._queueId = queueId;
    }

    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty("profileName")
    public void setProfileName(String profileName) {
      this._profileName = profileName;
    }

    @JsonProperty("profileAvatarUrl")
    public void setProfileAvatarUrl(String profileAvatarUrl) {
      this._profileAvatarUrl = profileAvatarUrl;
    }

    @JsonProperty(required = true, value = "isPlaying")
    public void setIsPlaying(Boolean isPlaying) {
      this._isPlaying = isPlaying;
    }

    @JsonProperty("queueOwnedByActiveProfile")
    public void setQueueOwnedByActiveProfile(Boolean queueOwnedByActiveProfile) {
      this._queueOwnedByActiveProfile = queueOwnedByActiveProfile;
    }

    @Override
    public List<Endpoint> endpoints() { throw new UnsupportedOperationException(); }

    @Override
    public String queueId() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public String profileName() { throw new UnsupportedOperationException(); }

    @Override
    public String profileAvatarUrl() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isPlaying() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean queueOwnedByActiveProfile() { throw new UnsupportedOperationException(); }
  }
}
