package com.amazon.avod.annotate;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that may be called before its class's initialization latch completes.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface SafeBeforeInitialization {
}
