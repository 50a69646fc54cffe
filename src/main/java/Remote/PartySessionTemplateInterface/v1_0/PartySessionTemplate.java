/*
 * Declares an immutable party-session template: display strings, three hermes-prefixed strings
 * (URL, API key and subscribe payload), a QR code URL, and method lists for ending the session and
 * for received events. Immutables generates the concrete class, Jackson serializes through it, and
 * CoreResolver resolves the "interface" type property. Every string is required.
 */
package Remote.PartySessionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutablePartySessionTemplate.class)
@JsonSerialize(as = ImmutablePartySessionTemplate.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PartySessionTemplate extends Template {
    public abstract String description();

    public abstract String endSessionText();

    public abstract String hermesApiKey();

    public abstract String hermesSubscribePayload();

    public abstract String hermesUrl();

    public abstract String inviteDescription();

    /**
     * Immutables treats a plain abstract list as a collection attribute that starts empty in the
     * builder, not as a required value; onEventReceived works the same way.
     */
    public abstract List<Method> onEndSession();

    public abstract String onEntityAddedMessage();

    public abstract List<Method> onEventReceived();

    /**
     * Overrides the Template default, so the template launches as singleInstance unless the JSON
     * or the builder supplies another mode.
     */
    @Value.Default
    @Override
    public TemplateLaunchMode launchMode() {
        return TemplateLaunchMode.singleInstance;
    }

    public abstract String qrCodeUrl();

    public abstract String secondaryInviteDescription();

    public abstract String title();
}
