/*
 * Finds a class by name and one of its public static methods by name and parameter types, then
 * invokes it with no receiver. A missing class or method, denied access, or an exception thrown by
 * the method is rethrown as ReflectionHelper$CannotCallMethodException.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.utils.ReflectionHelper$CannotCallMethodException;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls methods of platform classes that are not part of the public API, through reflection.
 */
public final class ReflectionInvoker {
    public final Object invokeStatic(final String methodName, final String className, final Class[] parameterTypes, final Object[] arguments)
            throws ReflectionHelper$CannotCallMethodException {
        try {
            return Class.forName(className).getMethod(methodName, parameterTypes).invoke(null, arguments);
        } catch (final ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            throw new ReflectionHelper$CannotCallMethodException("Cannot call " + className + "." + methodName, e);
        } catch (final InvocationTargetException e) {
            // Passes the invoked method's own exception on as the cause, not the reflection
            // wrapper around it, so callers see the real failure.
            throw new ReflectionHelper$CannotCallMethodException(className + "." + methodName + " failed", e.getCause());
        }
    }
}
