/*
 * Describes an HTTP skill call with a url and a delay as an Immutables value. Jackson reads and
 * writes it through the generated class, and CoreResolver resolves the type name in the
 * "interface" property.
 */
package IxriRen.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(
    as = ImmutableInvokeHttpSkillMethod.class
)
@JsonSerialize(
    as = ImmutableInvokeHttpSkillMethod.class
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class InvokeHttpSkillMethod extends Method {
  /**
   * Each callback list defaults to empty when the builder or the JSON leaves it out.
   */
  @Value.Default
  public List<Method> before() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> after() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onSuccess() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onError() {
    return Collections.emptyList();
  }

  /**
   * delay and url have no default, so the generated builder requires both before build.
   */
  public abstract Integer delay();

  public abstract String url();

  @Value.Default
  public List<String> clientInformation() {
    return Collections.emptyList();
  }
}
