/*
 * A Method value that holds two lists of further Method values, one for when offline mode is on
 * and one for when it is off. Jackson reads and writes it as the generated
 * ImmutableIsOfflineMultiplexorMethod, with its type named in an "interface" property that
 * CoreResolver resolves.
 */
package Watch.OfflineInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(
    as = ImmutableIsOfflineMultiplexorMethod.class
)
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(
    as = ImmutableIsOfflineMultiplexorMethod.class
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class IsOfflineMultiplexorMethod extends Method {
  public abstract List<Method> isOfflineModeOnMethods();

  public abstract List<Method> isOfflineModeOffMethods();
}
