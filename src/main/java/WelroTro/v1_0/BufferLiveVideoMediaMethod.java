/*
 * Abstract Immutables value type that adds a required titleId to the forced and queue values
 * inherited from Method; Jackson reads and writes it through the generated immutable subclass.
 */
package WelroTro.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The JSON type id goes in an "interface" property and is mapped by CoreResolver.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableBufferLiveVideoMediaMethod.class)
@JsonDeserialize(as = ImmutableBufferLiveVideoMediaMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class BufferLiveVideoMediaMethod extends Method {
    public abstract String titleId();
}
