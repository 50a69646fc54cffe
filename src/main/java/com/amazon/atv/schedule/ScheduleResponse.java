/*
 * Value type holding an optional expiry time and current time, copied from a
 * GetScheduleForChannelResponse.Builder, where a null becomes absent. Equality and hashing cover
 * the same two fields.
 */
package com.amazon.atv.schedule;

import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.Date;

public class ScheduleResponse {
    public final Optional<Date> expiry;
    public final Optional<Date> now;

    public ScheduleResponse(GetScheduleForChannelResponse.Builder builder) {
        // A null expiry or now in the builder becomes an absent Optional rather than a null field.
        this.expiry = Optional.fromNullable(builder.expiry);
        this.now = Optional.fromNullable(builder.now);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScheduleResponse)) {
            return false;
        }
        ScheduleResponse other = (ScheduleResponse) o;
        return Objects.equal(this.expiry, other.expiry) &&
                Objects.equal(this.now, other.now);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals checks, so equal instances hash alike.
        return Arrays.hashCode(new Object[] {this.expiry, this.now});
    }

    public static class Builder {
        public Date expiry;
        public Date now;
    }
}
