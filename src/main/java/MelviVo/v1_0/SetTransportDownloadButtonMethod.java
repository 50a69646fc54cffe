package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口法.
 */
@JsonSerialize( as = ImmutableSetTransportDownloadButtonMethod.class )
@JsonDeserialize( as = ImmutableSetTransportDownloadButtonMethod.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SetTransportDownloadButtonMethod extends Method {
    /**
     * Get the DownloadButton element to display in the transport controls.
     *
     * @return The DownloadButton element to display in the transport controls
     */
    public abstract ButtonElement transportDownloadButton();

    /**
     * Get the list of Methods to be executed when the DownloadButton specified
     * as the transportDownloadButton property is viewed.
     *
     * @return The list of Methods to be executed when the DownloadButton is viewed
     */
    @Value.Default
    public List<Method> onTransportDownloadButtonViewed() {
        // When the JSON omits onTransportDownloadButtonViewed, Immutables falls back to this empty
        // list, so viewing the button runs nothing. Unlike its siblings, this class's type info
        // leaves out the include setting, so the "interface" property relies on the Jackson
        // default inclusion.
        return Collections.emptyList();
    }
}
