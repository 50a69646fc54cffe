/*
 * Bundles album, artist and station choices, each a MediaOptionElement, with alt text and a
 * description for the set as a whole. Every attribute is mandatory, so all three choices must be
 * present even if a caller uses only one.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaOptionsElement.class)
@JsonSerialize(as = ImmutableMediaOptionsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaOptionsElement extends Element  {

  public abstract MediaOptionElement album();

  public abstract String altText();

  public abstract MediaOptionElement artist();

  public abstract String description();

  public abstract MediaOptionElement station();
}
