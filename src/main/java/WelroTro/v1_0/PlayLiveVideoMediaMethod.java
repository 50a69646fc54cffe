/*
 * Declares a method payload holding a start offset in milliseconds, a title id and a video type.
 * Jackson writes and reads it through the generated ImmutablePlayLiveVideoMediaMethod, with the
 * subtype named by an "interface" property that CoreResolver resolves.
 */
package WelroTro.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutablePlayLiveVideoMediaMethod.class)
@JsonDeserialize(as = ImmutablePlayLiveVideoMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(property = "interface", use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
public abstract class PlayLiveVideoMediaMethod extends Method {

    /**
     * With no nullable or default marker, Immutables makes each accessor a required attribute of
     * the generated builder.
     */
    public abstract Long startOffsetMs();

    public abstract String titleId();

    public abstract String videoType();
}
