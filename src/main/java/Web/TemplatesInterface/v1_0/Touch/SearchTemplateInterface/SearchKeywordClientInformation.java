/*
 * Immutable client information that carries one keyword string. It extends ClientInformation so it
 * fits where that base type is expected, and Jackson tags it with an "interface" property resolved
 * by CoreResolver.
 */
package Web.TemplatesInterface.v1_0.Touch.SearchTemplateInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSearchKeywordClientInformation.class)
@JsonSerialize(as = ImmutableSearchKeywordClientInformation.class)
public abstract class SearchKeywordClientInformation extends ClientInformation {
  /**
   * Required: Immutables rejects a missing or null keyword when the object is built.
   */
  public abstract String keyword();
}
