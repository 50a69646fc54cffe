/*
 * Common root of the model types: Jackson chooses subtypes by the "interface" JSON property
 * through CoreResolver and leaves null fields out of output.
 */
package CoreInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class SkyFireObject {
}
