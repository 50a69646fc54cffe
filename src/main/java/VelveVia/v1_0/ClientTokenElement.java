package VelveVia.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/** Element carrying an access token for client authentication */
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as=ImmutableClientTokenElement.class)
@JsonDeserialize(as=ImmutableClientTokenElement.class)
public abstract class ClientTokenElement extends Element {

  /** The access token to provide authenticated access to services */
  public abstract String accessToken();

}
