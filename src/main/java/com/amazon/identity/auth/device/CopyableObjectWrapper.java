/*
 * Wraps any value so it can be copied through GenericUtils.cloneValue. A
 * CloneNotSupportedException from cloning is rethrown as an unchecked RuntimeException.
 */
package com.amazon.identity.auth.device;

public final class CopyableObjectWrapper implements Copyable
{
    public final Object value;
    
    public CopyableObjectWrapper(final Object value) {
        this.value = value;
    }
    
    @Override
    public final Copyable copy() {
        try {
            return new CopyableObjectWrapper(GenericUtils.cloneValue(this.value));
        }
        catch (CloneNotSupportedException cause) {
            throw new RuntimeException((Throwable)cause);
        }
    }
}
