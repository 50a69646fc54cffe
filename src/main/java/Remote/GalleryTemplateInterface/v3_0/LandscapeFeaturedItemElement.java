/*
 * Declares a landscape featured gallery item that adds one string, secondaryIcon, to what
 * FeaturedItemElement provides.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson binds it to the generated immutable class. secondaryIcon has no default, so building
 * without it fails with IllegalStateException.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableLandscapeFeaturedItemElement.class)
@JsonSerialize(as = ImmutableLandscapeFeaturedItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LandscapeFeaturedItemElement extends FeaturedItemElement {
	/**
	 * Icon containing drawable source to load.
	 */
  abstract public String secondaryIcon();
}
