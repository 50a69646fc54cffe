package com.amazon.avod.activity.id;

/**
 * An activity that carries an {@link ActivityId} for reporting.
 */
public interface UniqueIdActivity {
    ActivityId getId();
}
