package VelriDor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

/**
 * {@link CoreInterface.v1_0.Method Method} of the {@code VelriDor.v1_0} namespace that signals
 * Playback controller to prewarm the playback for faster buffering.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
	property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutablePrewarmVideoMediaMethod.class)
@JsonDeserialize(as = ImmutablePrewarmVideoMediaMethod.class)
@Value.Immutable
public abstract class PrewarmVideoMediaMethod extends Method {
	//Playback ID of the media
	public abstract String mediaId();

	//Indicates the offset from which player will start playback.
	public abstract Long startOffsetMs();

	//Indicates url to get encryption key
	public abstract String licenseUrl();

	//key/value pair of headers that the playback controller needs to add for licensing.
	@Value.Default
	public Map<String, String> licenseHeaders() {
		// Default when no headers are given; with NON_EMPTY inclusion an empty map is left out of
		// the serialized JSON entirely.
		return Collections.emptyMap();
	}

	//Indicates url pointing to media to prewarm
	public abstract String videoUri();

}
