/*
 * Static guard that throws IllegalArgumentException with a message such as "token cannot be null"
 * when the value is null.
 */
package com.amazon.identity.auth.device;

public abstract class ArgumentChecks
{
    public static void checkNotNull(final Object o, final String s) {
        if (o == null) {
            throw new IllegalArgumentException(s.concat(" cannot be null"));
        }
    }
}
