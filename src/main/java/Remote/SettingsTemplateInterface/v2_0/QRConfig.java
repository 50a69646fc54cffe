/*
 * Declares a two-string value type; Jackson reads and writes it through the generated
 * ImmutableQRConfig class, never this abstract one.
 */
package Remote.SettingsTemplateInterface.v2_0;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableQRConfig.class)
@JsonDeserialize(as = ImmutableQRConfig.class)
@Value.Immutable
public abstract class QRConfig {
    /**
     * With no nullable marker, Immutables makes these attributes mandatory when building an
     * instance.
     */
    public abstract String title();
    public abstract String description();
}
