package ValviDex.v1_0;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Generated;

/**
 * Stub implementation of {@link PollFooter}: accessors return null,
 * and equality and hashing are not supported.
 */
@Generated(from = "PollFooter", generator = "Immutables")
public final class ImmutablePollFooter extends PollFooter {

  @JsonProperty(required = true, value = "postVoteText")
  @Override
  public final String postVoteText() {
    return null;
  }

  @JsonProperty(required = true, value = "timeLeftText")
  @Override
  public final String timeLeftText() {
    return null;
  }

  @JsonProperty(required = true, value = "totalVotesText")
  @Override
  public final String totalVotesText() {
    return null;
  }

  @JsonProperty(required = true, value = "viewResultsText")
  @Override
  public final String viewResultsText() {
    return null;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof ImmutablePollFooter) {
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
    return "PollFooter{totalVotesText=null, postVoteText=null, timeLeftText=null, viewResultsText=null}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PollFooter", generator = "Immutables")
  @Deprecated
  public static final class Json extends PollFooter {
    @JsonIgnore
    String postVoteText;
    @JsonIgnore
    String timeLeftText;
    @JsonIgnore
    String totalVotesText;
    @JsonIgnore
    String viewResultsText;
    @JsonProperty(required = true, value = "postVoteText")
    public void setPostVoteText(String postVoteText) {
      this.postVoteText = postVoteText;
    }
    @JsonProperty(required = true, value = "timeLeftText")
    public void setTimeLeftText(String timeLeftText) {
      this.timeLeftText = timeLeftText;
    }
    @JsonProperty(required = true, value = "totalVotesText")
    public void setTotalVotesText(String totalVotesText) {
      this.totalVotesText = totalVotesText;
    }
    @JsonProperty(required = true, value = "viewResultsText")
    public void setViewResultsText(String viewResultsText) {
      this.viewResultsText = viewResultsText;
    }
    @Override
    public String postVoteText() { throw new UnsupportedOperationException(); }
    @Override
    public String timeLeftText() { throw new UnsupportedOperationException(); }
    @Override
    public String totalVotesText() { throw new UnsupportedOperationException(); }
    @Override
    public String viewResultsText() { throw new UnsupportedOperationException(); }
  }

}
