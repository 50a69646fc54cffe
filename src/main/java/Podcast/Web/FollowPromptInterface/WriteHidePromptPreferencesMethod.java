/*
 * Declares a Method request that carries a podcast id and a hide-prompt preference. Jackson both
 * reads and writes it as the Immutables-generated ImmutableWriteHidePromptPreferencesMethod, whose
 * builder requires queue and podcastId.
 */
package Podcast.Web.FollowPromptInterface;

import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@Value.Immutable
@JsonDeserialize(as = ImmutableWriteHidePromptPreferencesMethod.class)
@JsonSerialize(as = ImmutableWriteHidePromptPreferencesMethod.class)
public abstract class WriteHidePromptPreferencesMethod extends Method {

  /**
   * Required: the generated builder rejects null here and build() throws IllegalStateException if
   * it was never set.
   */
  public abstract String podcastId();

  /**
   * May be null: the generated builder and withPreference accept null, and equality compares it
   * with Objects.equals.
   */
  public abstract HidePromptPreferenceElement preference();

}
