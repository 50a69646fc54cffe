/*
 * Declares an abstract immutable value type, extending Method, that holds entity, session and
 * queue identifiers and a Double start position.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson reads and writes this type through the generated
 * ImmutableInitializeTransferPlaybackMethod, and the type id is carried in an "interface" property
 * that CoreResolver maps to a class.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableInitializeTransferPlaybackMethod.class)
@JsonSerialize(as = ImmutableInitializeTransferPlaybackMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
public abstract class InitializeTransferPlaybackMethod extends Method {
    public abstract String entityId();

    public abstract String entityType();

    public abstract String entityReferenceId();

    public abstract Double startAt();

    public abstract String sessionId();

    public abstract String queueId();
}
