/*
 * Declares a client-information value holding one boolean, whether playback is idle, from which
 * Immutables generates ImmutablePartySessionStateClientInformation; Jackson serializes and
 * deserializes through that generated class, with the type id kept in an "interface" property
 * resolved by CoreResolver.
 */
package Remote.PartySessionTemplateInterface.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Unknown JSON properties are skipped rather than failing deserialization.
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutablePartySessionStateClientInformation.class)
@JsonDeserialize(as = ImmutablePartySessionStateClientInformation.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PartySessionStateClientInformation extends ClientInformation {

  /**
   * Required in JSON: if it is absent, the generated builder's build throws IllegalStateException.
   */
  public abstract boolean isPlaybackIdle();
}
