package CoreInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/** HeaderElement interface.  Defines a header with a name and a value */
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as=ImmutableHeaderElement.class)
@JsonDeserialize(as=ImmutableHeaderElement.class)
public abstract class HeaderElement extends Element {

  /** The name for the value */
  public abstract String name();

  /** Value to place in header */
  public abstract String value();

}
