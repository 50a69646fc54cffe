package Remote.QRRedirectPage.v1_0;

import CoreInterface.v1_0.Template;

import Remote.AlertTemplateInterface.v2_0.AlertButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A data object representing a qr redirect shopping attach template
 */

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableQRRedirectTemplate.class)
@JsonSerialize(as = ImmutableQRRedirectTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class QRRedirectTemplate extends Template {

    /**
     * The title of the Alert
     * @return title The title.
     */
    public abstract String title();

    /**
     * The QR Code URL
     * @return qrCodeUrl The QR Code URL.
     */
    public abstract String qrCodeUrl();

    /**
     * The QR Heading of the Alert
     * @return qrHeading The QR Heading.
     */
    public abstract String qrHeading();

    /**
     * The Redirect Heading of the Alert
     * @return redirectHeading The Redirect Heading.
     */
    public abstract String redirectHeading();

    /**
     * The Redirect Subheading of the Alert
     * @return redirectSubheading The Redirect Subheading.
     */
    public abstract String redirectSubheading();

    /**
     * The Redirect TinyUrl of the Alert
     * @return redirectTinyUrl The Redirect TinyUrl.
     */
    public abstract String redirectTinyUrl();

    /**
     * The negative button element, for example "No"
     * @return negativeButton The negative button.
     */
    public abstract AlertButtonElement negativeButton();

}
