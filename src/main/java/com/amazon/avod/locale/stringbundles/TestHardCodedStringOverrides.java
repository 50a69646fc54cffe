/*
 * Concrete subclass of the abstract ResourceBasedStringOverrides; its only member is a public
 * constructor that passes the context up.
 */
package com.amazon.avod.locale.stringbundles;

import android.content.Context;

/**
 * Test implementation of ResourceBasedStringOverrides.
 */
public class TestHardCodedStringOverrides extends ResourceBasedStringOverrides {
    public TestHardCodedStringOverrides(final Context context) {
        // The parent constructor throws NullPointerException if the context is null.
        super(context);
    }
}
