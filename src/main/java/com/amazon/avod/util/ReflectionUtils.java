package com.amazon.avod.util;

import com.google.common.base.Preconditions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reaches methods and fields that are not public, for the few checks that need platform internals.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * Looks a method up once, for binding to instances with {@link #createForInstance(Object)}.
     *
     * @param <T> the class that declares the method
     * @param <R> the method's return type
     */
    public static final class MethodWrapperFactory<T, R> {
        private final boolean mIsRequired;
        private final String mMethodName;
        @Nullable
        private final Method mMethod;

        /**
         * @param isRequired true to fail when the method cannot be found; false to let the wrappers return null
         */
        public MethodWrapperFactory(final boolean isRequired, @Nonnull final Class<?> declaringClass,
                @Nonnull final String methodName, final Class<?>... parameterTypes) {
            mIsRequired = isRequired;
            mMethodName = Preconditions.checkNotNull(methodName, "methodName");
            Method method = null;
            try {
                // Finds only methods declared by this class itself, not inherited ones.
                method = declaringClass.getDeclaredMethod(methodName, parameterTypes);
                // setAccessible can fail with a runtime exception, which is handled like a missing
                // method.
                method.setAccessible(true);
            } catch (final ReflectiveOperationException | RuntimeException e) {
                // A required method fails construction, so a missing one shows up before any call.
                if (isRequired) {
                    throw new IllegalStateException("Cannot reach " + declaringClass.getName() + "." + methodName, e);
                }
                DLog.warnf("Cannot reach %s.%s: %s", declaringClass.getName(), methodName, e);
            }
            mMethod = method;
        }

        /**
         * @param instance the receiver; ignored for a static method
         */
        @Nonnull
        public MethodWrapper<R> createForInstance(@Nullable final Object instance) {
            // All wrappers share the one Method looked up in the constructor.
            return new MethodWrapper<>(mMethod, instance, mIsRequired, mMethodName);
        }
    }

    /**
     * A method bound to its receiver.
     */
    public static final class MethodWrapper<R> {
        @Nullable
        private final Method mMethod;
        @Nullable
        private final Object mInstance;
        private final boolean mIsRequired;
        private final String mMethodName;

        MethodWrapper(@Nullable final Method method, @Nullable final Object instance, final boolean isRequired,
                final String methodName) {
            mMethod = method;
            mInstance = instance;
            mIsRequired = isRequired;
            mMethodName = methodName;
        }

        /**
         * @return the method's result, or null when it cannot be called and is not required
         */
        @Nullable
        @SuppressWarnings("unchecked")
        public R call(final Object... args) {
            // The method was not found and is not required, so every call gives null.
            if (mMethod == null) {
                return null;
            }
            try {
                // Exceptions thrown by the method arrive wrapped in InvocationTargetException and
                // are handled like lookup failures. A null receiver for an instance method fails
                // the same way. When the method is not required, a null result cannot be told
                // apart from a failed call.
                return (R) mMethod.invoke(mInstance, args);
            } catch (final ReflectiveOperationException | RuntimeException e) {
                if (mIsRequired) {
                    throw new IllegalStateException("Call to " + mMethodName + " failed", e);
                }
                DLog.warnf("Call to %s failed: %s", mMethodName, e);
                return null;
            }
        }
    }

    /**
     * A field bound to its owner (null for a static field); reads give null when access fails.
     */
    public static final class FieldWrapper<T> {
        @Nullable
        private final Field mField;
        @Nullable
        private final Object mInstance;

        public FieldWrapper(@Nonnull final Class<?> declaringClass, @Nullable final Object instance,
                @Nonnull final String fieldName, final boolean makeAccessible) {
            Field field = null;
            try {
                field = declaringClass.getDeclaredField(fieldName);
                // Without makeAccessible, get on a non-public field fails and returns null.
                if (makeAccessible) {
                    field.setAccessible(true);
                }
            } catch (final ReflectiveOperationException | RuntimeException e) {
                DLog.warnf("Cannot reach field %s.%s: %s", declaringClass.getName(), fieldName, e);
            }
            mField = field;
            mInstance = instance;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public T get() {
            if (mField == null) {
                return null;
            }
            try {
                // The cast is unchecked, so a wrong T fails only where the caller uses the value.
                // A receiver of the wrong class also gives null.
                return (T) mField.get(mInstance);
            } catch (final ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
    }
}
