/*
 * Holds a named value in final fields to be sent with a QoS reporter, optionally tied to an
 * instance id. The private constructor is reached only through three static factories, which fix
 * the value type to Boolean, Number or String. Equality and hashing both cover name, value and
 * instance id together, so tags work as set members and map keys.
 */
package com.amazon.avod.qos;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * A piece of info to send along with a QoS reporter.
 *
 * @param <T> Type
 */
public class QosReportingTag<T> {
    private final String mName;
    private final T mValue;
    private final String mInstanceId;

    /**
     * Name and value must be non-null or a NullPointerException is thrown. instanceId may be null,
     * and null is what marks the tag as not instanced.
     */
    private QosReportingTag(final String name, final T value, final String instanceId) {
        mName = Preconditions.checkNotNull(name, "name");
        mValue = Preconditions.checkNotNull(value, "value");
        mInstanceId = instanceId;
    }

    public static QosReportingTag<Boolean> newBooleanTag(final String name,
                                                         final Boolean value,
                                                         final String instanceId) {
        return new QosReportingTag<Boolean>(name, value, instanceId);
    }

    public static QosReportingTag<Number> newNumberTag(final String name,
                                                       final Number value,
                                                       final String instanceId) {
        return new QosReportingTag<Number>(name, value, instanceId);
    }

    public static QosReportingTag<String> newStringTag(final String name,
                                                       final String value,
                                                       final String instanceId) {
        return new QosReportingTag<String>(name, value, instanceId);
    }

    @Override
    public boolean equals(final Object other) {
        // The type parameter is not compared, only the three fields. Objects.equal treats two null
        // instance ids as equal, so two tags without an instance but with the same name and value
        // match.
        return (other instanceof QosReportingTag)
                && Objects.equal(mValue, ((QosReportingTag<?>) other).mValue)
                && Objects.equal(mName, ((QosReportingTag<?>) other).mName)
                && Objects.equal(mInstanceId, ((QosReportingTag<?>) other).mInstanceId);
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public String getName() {
        return mName;
    }

    public T getValue() {
        return mValue;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal tags at equal hashes.
        // Arrays.hashCode accepts the null instance id.
        return Arrays.hashCode(new Object[]{ mName, mValue, mInstanceId });
    }

    /**
     * True whenever an instance id was passed to the factory, whatever its content.
     */
    public boolean isInstanced() {
        return mInstanceId != null;
    }
}
