package CoreInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson always reads and writes the generated ImmutableResponse, and null attributes are left
 * out of output.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableResponse.class)
@JsonDeserialize(as = ImmutableResponse.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class Response {
    /**
     * @return The methods of this response
     */
    public abstract List<Method> methods();

    /**
     * @return The cache time to live of this response, in seconds; zero by default.
     */
    @Value.Default
    @JsonIgnore
    public long cacheTtlInSeconds() {
        // Zero applies only when the builder never sets a value; the attribute is also ignored by
        // JSON.
        return 0;
    }
}
