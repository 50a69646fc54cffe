/*
 * Declares an information block value with icon, header and text on top of Element. Jackson reads
 * and writes it as the generated ImmutableInformationBlockElement, and the concrete type is named
 * in the "interface" property through CoreResolver.
 */
package FenneLor.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(property = "interface", include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableInformationBlockElement.class)
@JsonSerialize(as = ImmutableInformationBlockElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class InformationBlockElement extends Element {

    /**
     * The generated builder rejects null for icon, header and text, and build throws
     * IllegalStateException listing any of them still unset.
     */
    public abstract String icon();
    public abstract String header();
    public abstract String text();
}
