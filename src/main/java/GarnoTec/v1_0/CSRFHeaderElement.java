/*
 * Declares an immutable header element that carries a token, a timestamp and a nonce string, and
 * its generated builder requires all three. fromJson skips JSON fields that are null, so build
 * then throws IllegalStateException naming them.
 */
package GarnoTec.v1_0;

import com.amazon.core.api.CoreResolver;
import com.amazon.core.api.HeaderElement;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableCSRFHeaderElement.class)
@JsonSerialize(as = ImmutableCSRFHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CSRFHeaderElement extends HeaderElement {

    public abstract String token();

    /**
     * This is a boxed Long, and the builder and withTimestamp both reject null.
     */
    public abstract Long timestamp();

    public abstract String rndNonce();

}
