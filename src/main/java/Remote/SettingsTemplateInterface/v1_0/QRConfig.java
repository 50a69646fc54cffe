/*
 * Abstract value type with a title and description; Jackson reads and writes it as
 * ImmutableQRConfig, the class Immutables generates from it.
 */
package Remote.SettingsTemplateInterface.v1_0;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(
   as = ImmutableQRConfig.class
)
@JsonDeserialize(
   as = ImmutableQRConfig.class
)
public abstract class QRConfig {
   public abstract String title();

   public abstract String description();

   public QRConfig() {
   }
}
