package com.amazon.avod.annotate;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a number that must be greater than zero.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Positive {
}
