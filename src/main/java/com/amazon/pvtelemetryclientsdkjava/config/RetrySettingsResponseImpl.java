/*
 * Immutable retry settings, with jitter, max and modifier stored as Integer. They come either from
 * fixed defaults or from JSON through the annotated constructor. Equality, hashing and toString
 * use all three fields.
 */
package com.amazon.pvtelemetryclientsdkjava.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class RetrySettingsResponseImpl implements RetrySettingsResponse {

    public final Integer jitter;
    public final Integer max;
    public final Integer modifier;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null)
            || (getClass() != obj.getClass())) {
            return false;
        }
        RetrySettingsResponseImpl thatObj = (RetrySettingsResponseImpl) obj;
        return (Objects.equals(this.jitter, thatObj.jitter))
            && (Objects.equals(this.max, thatObj.max))
            && (Objects.equals(this.modifier, thatObj.modifier));
    }

    /**
     * Defaults: jitter 0, max copied from jitter (so also 0), and modifier 1.
     */
    public RetrySettingsResponseImpl() {
        this.jitter = 0;
        this.max = this.jitter;
        this.modifier = 1;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
            this.jitter,
            this.max,
            this.modifier);
    }

    @Override
    public final String toString() {
        return "RetrySettingsResponseImpl{"
            + "jitter=" + jitter
            + ", " + "max=" + max
            + ", " + "modifier=" + modifier
            + "}";
        }

    /**
     * All three arguments must be non-null, since each one is unboxed or has a method called on
     * it. Non-Integer numbers are narrowed with intValue, so a Long 180000 stays 180000 and a
     * Double 2.7 becomes 2. modifier is rounded instead, so 1.5 becomes 2 and 1.4 becomes 1.
     */
    @JsonCreator
    public RetrySettingsResponseImpl(
        @JsonProperty("jitter") Number jitter,
        @JsonProperty("max") Number max,
        @JsonProperty("modifier") Double modifier
    ) {
        super();
        this.jitter = (jitter instanceof Integer) ? (Integer) jitter : jitter.intValue();
        this.max = (max instanceof Integer) ? (Integer) max : max.intValue();
        this.modifier = (int) Math.round(modifier.doubleValue());
    }

}
