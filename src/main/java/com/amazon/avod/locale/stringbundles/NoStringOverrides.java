package com.amazon.avod.locale.stringbundles;

import com.amazon.avod.locale.StringOverrides;

/**
 * {@link StringOverrides} implementation for applications that do not fetch any string overrides.
 */
public class NoStringOverrides implements StringOverrides {
    // Intentionally BLANK, all methods are handled by default implementations
}
