/*
 * Models client information for a report as two strings, a report category and additional details.
 * Jackson deserializes it into ImmutableSubmitReportClientInformation, whose builder demands both
 * values before building.
 */
package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type tag is carried in the interface property and resolved by CoreResolver.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonDeserialize(as = ImmutableSubmitReportClientInformation.class)
@JsonSerialize(as = ImmutableSubmitReportClientInformation.class)
@JsonTypeIdResolver(value = CoreResolver.class)
@Value.Immutable
public abstract class SubmitReportClientInformation extends ClientInformation {
    /**
     * Both accessors are required. A JSON body that omits either field or gives it as null leaves
     * a bit set in the builder fromJson uses, so build throws IllegalStateException.
     */
    public abstract String reportCategory();

    public abstract String additionalDetails();
}
