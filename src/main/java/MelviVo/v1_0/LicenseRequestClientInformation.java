/*
 * Declares client information made of three strings, an asset ID, a media ID and license info.
 * Jackson reads and writes it as the generated ImmutableLicenseRequestClientInformation, and the
 * "interface" property, resolved by CoreResolver, names the type.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableLicenseRequestClientInformation.class)
@JsonDeserialize(as = ImmutableLicenseRequestClientInformation.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LicenseRequestClientInformation extends ClientInformation {
    /**
     * None of the three accessors is marked nullable, so the generated builder needs all three set
     * before it builds.
     */
    public abstract String assetId();

    public abstract String mediaId();

    public abstract String licenseInfo();
}
