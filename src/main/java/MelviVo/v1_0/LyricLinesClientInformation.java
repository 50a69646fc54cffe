/*
 * Immutable client-information payload listing viewed lyric lines as integers. Jackson reads and
 * writes it through the generated ImmutableLyricLinesClientInformation, and CoreResolver resolves
 * the subtype id held in the "interface" property.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableLyricLinesClientInformation.class)
@JsonDeserialize(as = ImmutableLyricLinesClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LyricLinesClientInformation extends ClientInformation {
  /**
   * Mandatory attribute: building or deserializing fails when it is absent.
   */
  public abstract List<Integer> viewedLines();
}
