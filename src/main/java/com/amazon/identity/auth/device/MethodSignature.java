/*
 * Value key that identifies a method by its declaring class, name and parameter types, with equals
 * and hashCode kept consistent so it can serve as a key in hash-based collections.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

import java.util.Arrays;

public final class MethodSignature {
    public final Class declaringClass;
    public final String methodName;
    public final Class[] parameterTypes;

    public MethodSignature(Class declaringClass, String methodName, Class... parameterTypes) {
        this.declaringClass = declaringClass;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || MethodSignature.class != other.getClass()) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) other;
        // Parameter arrays are compared element by element, so two signatures built from separate
        // arrays holding the same types are equal.
        return TextUtils.equals(this.methodName, methodSignature.methodName) && Arrays.equals(this.parameterTypes, methodSignature.parameterTypes) && GenericUtils.objectsEqual(this.declaringClass, methodSignature.declaringClass);
    }

    @Override
    public final int hashCode() {
        Class declaringClass = this.declaringClass;
        // Null fields hash as 0. For example, a null class and name with no parameters give
        // ((0+31)*31+0)*31+1 = 29792.
        int hash = ((declaringClass == null ? 0 : declaringClass.hashCode()) + 31) * 31;
        String methodName = this.methodName;
        return (hash + (methodName != null ? methodName.hashCode() : 0)) * 31 + Arrays.hashCode(this.parameterTypes);
    }
}
