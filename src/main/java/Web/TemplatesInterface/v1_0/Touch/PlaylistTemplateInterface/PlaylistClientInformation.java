/*
 * Carries a playlist name and path as client information, both required non-null strings. JSON
 * passes through ImmutablePlaylistClientInformation; if only name arrives, build throws
 * IllegalStateException listing [path].
 */
package Web.TemplatesInterface.v1_0.Touch.PlaylistTemplateInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutablePlaylistClientInformation.class)
@JsonSerialize(as = ImmutablePlaylistClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class PlaylistClientInformation extends ClientInformation {
	public abstract String name();
	/**
	 * The builder rejects null here with a NullPointerException.
	 */
	public abstract String path();
}
