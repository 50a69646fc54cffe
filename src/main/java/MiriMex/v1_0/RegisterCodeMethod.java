package MiriMex.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/** Method interface. Registers a code */
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as=ImmutableRegisterCodeMethod.class)
@JsonDeserialize(as=ImmutableRegisterCodeMethod.class)
public abstract class RegisterCodeMethod extends Method {

  /** A register code */
  public abstract String code();

  /** Polling interval in seconds */
  public abstract Integer pollingIntervalSeconds();

  /** The methods called every pollingIntervalSeconds. */
  public abstract java.util.List<Method> onPollingIntervalElapsed();

}
