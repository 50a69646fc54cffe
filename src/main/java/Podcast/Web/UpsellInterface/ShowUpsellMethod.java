/*
 * Declares the method value that shows the upsell page. It adds a trigger and a redirect deeplink
 * to the queue and forced flag inherited from Method. Jackson reads and writes it as
 * ImmutableShowUpsellMethod, and CoreResolver chooses the subtype from the "interface" property.
 */
package Podcast.Web.UpsellInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method that shows the upsell page.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonDeserialize(as = ImmutableShowUpsellMethod.class)
@JsonSerialize(as = ImmutableShowUpsellMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ShowUpsellMethod extends Method {

    /**
     * May be null; the generated builder copies it only when it is present.
     */
    public abstract UpsellTriggerType trigger();

    /**
     * May be null, as builder.redirectDeeplinkUrl and withRedirectDeeplinkUrl both accept.
     */
    public abstract String redirectDeeplinkUrl();
}
