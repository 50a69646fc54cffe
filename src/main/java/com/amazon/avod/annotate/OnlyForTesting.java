package com.amazon.avod.annotate;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that is visible only so that tests can reach it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface OnlyForTesting {
}
