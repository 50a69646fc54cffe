package ValviDex.v1_0;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Stub implementation of {@link FanPollElement}: accessors return null,
 * and equality and hashing are not supported.
 */
@Generated(from = "FanPollElement", generator = "Immutables")
public final class ImmutableFanPollElement extends FanPollElement {

  @JsonProperty("accessibilityLabel")
  @Override
  public final String accessibilityLabel() {
    return null;
  }

  @JsonProperty(required = true, value = "footer")
  @Override
  public final PollFooter footer() {
    return null;
  }

  @JsonProperty(required = true, value = "id")
  @Override
  public final String id() {
    return null;
  }

  @JsonProperty(required = true, value = "previewPageCtaText")
  @Override
  public final String previewPageCtaText() {
    return null;
  }

  @JsonProperty(required = true, value = "primaryText")
  @Override
  public final String primaryText() {
    return null;
  }

  @JsonProperty(required = true, value = "rotateToVoteText")
  @Override
  public final String rotateToVoteText() {
    return null;
  }

  @JsonProperty(required = true, value = "rotateViewResultText")
  @Override
  public final String rotateViewResultText() {
    return null;
  }

  @JsonProperty(required = true, value = "secondaryText")
  @Override
  public final String secondaryText() {
    return null;
  }

  @JsonProperty(required = true, value = "sectionLabel")
  @Override
  public final String sectionLabel() {
    return null;
  }

  @JsonProperty(required = true, value = "title")
  @Override
  public final String title() {
    return null;
  }

  @JsonProperty(required = true, value = "viewResultText")
  @Override
  public final String viewResultText() {
    return null;
  }

  @JsonProperty("choices")
  @Override
  public final List<PollChoice> choices() {
    return null;
  }

  @JsonProperty("numberOfFans")
  @Override
  public final String numberOfFans() {
    return null;
  }

  @JsonProperty("userChoiceId")
  @Override
  public final String userChoiceId() {
    return null;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof ImmutableFanPollElement) {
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
    return "FanPollElement{accessibilityLabel=null, id=null, sectionLabel=null, title=null, primaryText=null, secondaryText=null, choices=null, userChoiceId=null, previewPageCtaText=null, numberOfFans=null, viewResultText=null, rotateToVoteText=null, rotateViewResultText=null, footer=null}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FanPollElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends FanPollElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    PollFooter footer;
    @JsonIgnore
    String id;
    @JsonIgnore
    String previewPageCtaText;
    @JsonIgnore
    String primaryText;
    @JsonIgnore
    String rotateToVoteText;
    @JsonIgnore
    String rotateViewResultText;
    @JsonIgnore
    String secondaryText;
    @JsonIgnore
    String sectionLabel;
    @JsonIgnore
    String title;
    @JsonIgnore
    String viewResultText;
    @JsonIgnore
    List<PollChoice> choices = Collections.EMPTY_LIST;
    @JsonIgnore
    String numberOfFans;
    @JsonIgnore
    String userChoiceId;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "footer")
    public void setFooter(PollFooter footer) {
      this.footer = footer;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty(required = true, value = "previewPageCtaText")
    public void setPreviewPageCtaText(String previewPageCtaText) {
      this.previewPageCtaText = previewPageCtaText;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
    }
    @JsonProperty(required = true, value = "rotateToVoteText")
    public void setRotateToVoteText(String rotateToVoteText) {
      this.rotateToVoteText = rotateToVoteText;
    }
    @JsonProperty(required = true, value = "rotateViewResultText")
    public void setRotateViewResultText(String rotateViewResultText) {
      this.rotateViewResultText = rotateViewResultText;
    }
    @JsonProperty(required = true, value = "secondaryText")
    public void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
    }
    @JsonProperty(required = true, value = "sectionLabel")
    public void setSectionLabel(String sectionLabel) {
      this.sectionLabel = sectionLabel;
    }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this.title = title;
    }
    @JsonProperty(required = true, value = "viewResultText")
    public void setViewResultText(String viewResultText) {
      this.viewResultText = viewResultText;
    }
    @JsonProperty("choices")
    public void setChoices(List<PollChoice> choices) {
      this.choices = choices;
    }
    @JsonProperty("numberOfFans")
    public void setNumberOfFans(String numberOfFans) {
      this.numberOfFans = numberOfFans;
    }
    @JsonProperty("userChoiceId")
    public void setUserChoiceId(String userChoiceId) {
      this.userChoiceId = userChoiceId;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public PollFooter footer() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String previewPageCtaText() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String rotateToVoteText() { throw new UnsupportedOperationException(); }
    @Override
    public String rotateViewResultText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String sectionLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String viewResultText() { throw new UnsupportedOperationException(); }
    @Override
    public List<PollChoice> choices() { throw new UnsupportedOperationException(); }
    @Override
    public String numberOfFans() { throw new UnsupportedOperationException(); }
    @Override
    public String userChoiceId() { throw new UnsupportedOperationException(); }
  }

}
