/*
 * Polymorphic base for queues, resolved from the "interface" property through CoreResolver like
 * other SkyFireObject types; each queue exposes a string id.
 */
package CoreInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class Queue extends SkyFireObject {
    public abstract String id();
}
