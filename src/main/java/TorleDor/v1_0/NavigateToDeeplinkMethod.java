/*
 * Declares a Method carrying a deeplink url; ImmutableNavigateToDeeplinkMethod adds the inherited
 * queue and forced values, and when forced is left unset it takes Method's default, which must not
 * be null.
 */
package TorleDor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableNavigateToDeeplinkMethod.class)
@JsonDeserialize(as = ImmutableNavigateToDeeplinkMethod.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class NavigateToDeeplinkMethod extends Method {

    /**
     * Required: the builder rejects null, and build() fails if url was never set.
     */
    public abstract String url();
}
