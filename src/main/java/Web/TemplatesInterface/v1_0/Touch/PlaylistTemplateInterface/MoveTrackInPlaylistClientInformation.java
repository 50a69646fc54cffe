/*
 * Carries an entry index and a drop index as client information, both required strings. Jackson
 * reads it through ImmutableMoveTrackInPlaylistClientInformation, whose builder throws
 * IllegalStateException naming any index that is absent.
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
@JsonDeserialize(as = ImmutableMoveTrackInPlaylistClientInformation.class)
@JsonSerialize(as = ImmutableMoveTrackInPlaylistClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class MoveTrackInPlaylistClientInformation extends ClientInformation {
	/**
	 * Compared with String.equals, so "3" and "03" count as different values.
	 */
	public abstract String dropIndex();
	public abstract String entryIndex();
}
