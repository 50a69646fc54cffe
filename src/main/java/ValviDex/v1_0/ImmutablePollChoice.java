package ValviDex.v1_0;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Generated;

/**
 * Stub implementation of {@link PollChoice}: accessors return null,
 * and equality and hashing are not supported.
 */
@Generated(from = "PollChoice", generator = "Immutables")
public final class ImmutablePollChoice extends PollChoice {

  @JsonProperty(required = true, value = "id")
  @Override
  public final String id() {
    return null;
  }

  @JsonProperty(required = true, value = "value")
  @Override
  public final String value() {
    return null;
  }

  @JsonProperty(required = true, value = "votes")
  @Override
  public final Long votes() {
    return null;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof ImmutablePollChoice) {
      throw null;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final String toString() {
    return "PollChoice{id=null, value=null, votes=null}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PollChoice", generator = "Immutables")
  @Deprecated
  public static final class Json extends PollChoice {
    @JsonIgnore
    String id;
    @JsonIgnore
    String value;
    @JsonIgnore
    Long votes;
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty(required = true, value = "value")
    public void setValue(String value) {
      this.value = value;
    }
    @JsonProperty(required = true, value = "votes")
    public void setVotes(Long votes) {
      this.votes = votes;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String value() { throw new UnsupportedOperationException(); }
    @Override
    public Long votes() { throw new UnsupportedOperationException(); }
  }

}
