package Remote;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AppStateClientInformation}.
 */
@SuppressWarnings("all")
@Generated(from = "AppStateClientInformation", generator = "Immutables")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableAppStateClientInformation extends AppStateClientInformation {

  public final Boolean isAppInBackground;

  public ImmutableAppStateClientInformation(Boolean isAppInBackground) {
    this.isAppInBackground = isAppInBackground;
  }


  @JsonProperty("isAppInBackground")
  @Override
  public final Boolean isAppInBackground() {
    return isAppInBackground;
  }

  @Generated(from = "AppStateClientInformation", generator = "Immutables")
  public static final class Builder {

    public Builder(int i) {
      this();
    }

    private Builder() {
    }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAppStateClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAppStateClientInformation
        && equalTo((ImmutableAppStateClientInformation) another);
  }

  private boolean equalTo(ImmutableAppStateClientInformation another) {
    return Objects.equals(isAppInBackground, another.isAppInBackground);
  }

  /**
   * Computes a hash code from attributes: {@code isAppInBackground}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
          h += (h << 5) + Objects.hashCode(isAppInBackground);
    return h;
  }

  /**
   * Prints the immutable value {@code AppStateClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return "AppStateClientInformation{"
        + "isAppInBackground=" + isAppInBackground
        + "}";
  }

  /**
   * Reads the value from its JSON form; an absent attribute is stored as the Json type holds it.
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAppStateClientInformation fromJson(Json json) {
    return new ImmutableAppStateClientInformation(json._isAppInBackground);
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "AppStateClientInformation", generator = "Immutables")
  public static final class Json extends AppStateClientInformation {
    @JsonIgnore Boolean _isAppInBackground;
    @JsonProperty("isAppInBackground")
    public void setIsAppInBackground(Boolean isAppInBackground) {
      this._isAppInBackground = isAppInBackground;
    }
    @Override
    public Boolean isAppInBackground() { throw new UnsupportedOperationException(); }
  }
}
