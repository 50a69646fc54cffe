/*
 * Method carrying a batch of writes under one shared condition; each list entry is deserialized as
 * whichever WriteElement subclass its own "interface" property names.
 */
package Podcast.Web.AppSyncInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableWriteMethod.class)
@JsonSerialize(as = ImmutableWriteMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class WriteMethod extends Method {

    /**
     * One condition for the whole list, whereas OperationElement pairs a condition with each
     * write.
     */
    public abstract ConditionElement condition();

    public abstract List<WriteElement> elements();
}
