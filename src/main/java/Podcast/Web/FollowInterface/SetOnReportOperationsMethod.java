package Podcast.Web.FollowInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 *
 * SetOnReportOperationsMethod.java
 *
 * Comment: Sets the provided list of operations as onReport operations.
 */
@Value.Immutable
@JsonSerialize(as=ImmutableSetOnReportOperationsMethod.class)
@JsonDeserialize(as=ImmutableSetOnReportOperationsMethod.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SetOnReportOperationsMethod extends Method {

    /**
     * List of onReport operations.
     */
    public abstract List<Method> onReportOperations();
}
