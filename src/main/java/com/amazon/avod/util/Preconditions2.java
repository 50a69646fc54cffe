package com.amazon.avod.util;

import android.os.Looper;
import android.util.SparseArray;

import com.amazon.avod.annotate.Positive;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Additional Precondition checkers methods beyond those in the Guava
 * {@link Preconditions} class.
 */
public class Preconditions2 {

    /**
     * Ensures that argument {code}value{code} is greater than or equal to zero.
     * If it is, return the value.
     *
     * @throws IllegalArgumentException
     *      if {code}value{code} is less than zero
     */
    public static int checkNonNegative(final int value,
                                       final String message) {
        // Zero passes because checkAtLeast rejects only values strictly below the minimum; -1
        // throws with "Minimum value: 0. Actual: -1." ahead of the caller's message.
        return checkAtLeast(value, 0, message);
    }

    /**
     * Returns value when it is zero or more; otherwise Throwables2.propagateIfWeakMode decides
     * whether the exception is rethrown, and weakValue is returned only when it is not.
     */
    public static int checkNonNegativeWeakly(final int value, final int weakValue,
            final String message) {
        try {
            return checkNonNegative(value, message);
        } catch (IllegalArgumentException ex) {
            Throwables2.propagateIfWeakMode(ex);
            return weakValue;
        }
    }

    /**
     * Ensures that argument {code}value{code} is greater than or equal to zero.
     * If it is, return the value.
     *
     * @throws IllegalArgumentException
     *      if {code}value{code} is less than zero
     */
    public static long checkNonNegative(final long value,
                                        final String message) {
        return checkAtLeast(value, 0L, message);
    }

    /**
     * Long form of the weak non-negative check; a negative value yields weakValue only when
     * propagateIfWeakMode does not rethrow.
     */
    public static long checkNonNegativeWeakly(final long value, final long weakValue,
            final String message) {
        try {
            return checkNonNegative(value, message);
        } catch (IllegalArgumentException ex) {
            Throwables2.propagateIfWeakMode(ex);
            return weakValue;
        }
    }

    /**
     * Ensures that argument {code}value{code} is greater than or equal to zero.
     * If it is, return the value.
     *
     * @throws IllegalArgumentException
     *      if {code}value{code} is less than zero
     */
    public static double checkNonNegative(final double value,
                                          final String message) {
        return checkAtLeast(value, 0d, message);
    }

    /**
     * Ensures that argument {code}value{code} is positive. If it is, return the
     * value.
     *
     * @throws IllegalArgumentException
     *      if {code}value{code} is less than or equal to zero
     */
    public static int checkPositive(@Positive final int value, final String message) {
        // For ints "positive" is the same as "at least 1", so 0 is rejected and reported with
        // minimum 1.
        return checkAtLeast(value, 1, message);
    }

    /**
     * Returns weakValue for zero or negative input only when propagateIfWeakMode lets the
     * exception pass.
     */
    public static int checkPositiveWeakly(@Positive final int value, final int weakValue, final String message) {
        try {
            return checkPositive(value, message);
        } catch (IllegalArgumentException ex) {
            Throwables2.propagateIfWeakMode(ex);
            return weakValue;
        }
    }

    /**
     * Ensures that argument {code}value{code} is positive. If it is, return the
     * value.
     *
     * @throws IllegalArgumentException
     *      if {code}value{code} is less than or equal to zero
     */
    public static long checkPositive(@Positive final long value,
                                     final String message) {
        // Same as the int form: the bound is 1L, so 0L throws.
        return checkAtLeast(value, 1L, message);
    }

    public static long checkPositiveWeakly(@Positive final long value, final long weakValue, final String message) {
        try {
            return checkPositive(value, message);
        } catch (IllegalArgumentException ex) {
            Throwables2.propagateIfWeakMode(ex);
            return weakValue;
        }
    }

    /**
     * Ensures that argument {code}value{code} is positive. If it is, return the
     * value.
     *
     * @throws IllegalArgumentException
     *      if {code}value{code} is less than or equal to zero
     */
    public static float checkPositive(@Positive final float value,
                                     final String message) {
        // Floats have values between 0 and 1, so this uses a strict greater-than-zero test instead
        // of "at least 1"; 0.5f passes, 0f and -0f throw.
        return checkGreaterThan(value, 0f, message);
    }

    /**
     * @return value if it is at last minVal.
     * @throws IllegalArgumentException value is smaller than minVal.
     */
    private static int checkAtLeast(final int value,
                                    final int minValue,
                                    final String message) {
        // Comparison is strict, so value equal to minValue is accepted.
        if (value < minValue) {
            // Locale.US keeps the digits in the message independent of the device locale.
            final String formattedMessage = String.format(Locale.US,
                    "Number is invalid. Minimum value: %d. Actual: %d. %s", minValue, value, message);
            throw new IllegalArgumentException(formattedMessage);
        }
        return value;
    }

    /**
     * @return value if it is at last minVal.
     * @throws IllegalArgumentException value is smaller than minVal.
     */
    private static long checkAtLeast(final long value,
                                     final long minValue,
                                     final String message) {
        if (value < minValue) {
            final String formattedMessage = String.format(Locale.US,
                    "Number is invalid. Minimum value: %d. Actual: %d. %s", minValue, value, message);
            throw new IllegalArgumentException(formattedMessage);
        }
        return value;
    }

    /**
     * @return value if it is at last minVal.
     * @throws IllegalArgumentException value is smaller than minVal.
     */
    private static double checkAtLeast(final double value,
                                       final double minValue,
                                       final String message) {
        // NaN compares false with <, so NaN is returned as if it were valid.
        if (value < minValue) {
            final String formattedMessage = String.format(Locale.US,
                    "Number is invalid. Minimum value: %f. Actual: %f. %s", minValue, value, message);
            throw new IllegalArgumentException(formattedMessage);
        }
        return value;
    }

    /**
     * @return value if it is greater than minVal.
     * @throws IllegalArgumentException value is smaller or equal to minVal.
     */
    private static float checkGreaterThan(final float value, final float minValue, final String message) {
        // 0f <= 0f is true, so zero is rejected; NaN is not, so NaN passes.
        if (value <= minValue) {
            final String formattedMessage = String.format(Locale.US,
                    "Number is invalid. Minimum value: %f. Actual: %f. %s", minValue, value, message);
            throw new IllegalArgumentException(formattedMessage);
        }
        return value;
    }

    /**
     * Like {@link Preconditions#checkArgument(boolean, Object)} but with weak mode support.
    */
    public static boolean checkArgumentWeakly(final boolean test, final Object errorMessage) {
        // Guava throws IllegalArgumentException; propagateIfWeakMode chooses whether it escapes.
        // Either way the caller gets test back so it can branch on it.
        try {
            Preconditions.checkArgument(test, errorMessage);
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }

        // Returning test lets callers write "if (!checkArgumentWeakly(...)) return;".
        return test;
    }

    /**
     * Like {@link Preconditions#checkArgument(boolean, String, Object...)} but with weak mode support.
    */
    public static boolean checkArgumentWeakly(final boolean test, final String errorMessageTemplate,
                                                final Object... args) {
        try {
            Preconditions.checkArgument(test, errorMessageTemplate, args);
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }

        return test;
    }

    /**
     * Like {@link Preconditions#checkNotNull(Object, Object)} but with weak mode support.
    */
    public static <T> Optional<T> checkNotNullWeakly(final T reference, final Object errorMessage) {
        // On null, if propagateIfWeakMode does not rethrow, the method falls through to absent; a
        // non-null reference is always wrapped.
        try {
            Preconditions.checkNotNull(reference, errorMessage);
            return Optional.of(reference);
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }

        return Optional.absent();
    }

    /**
     * Like {@link Preconditions#checkNotNull(Object, String, Object...)} but with weak mode support.
    */
    public static <T> Optional<T> checkNotNullWeakly(final T reference, final String errorMessageTemplate,
                                                        final Object... args) {
        try {
            Preconditions.checkNotNull(reference, errorMessageTemplate, args);
            return Optional.of(reference);
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }

        return Optional.absent();
    }

    /**
     * Like {@link Preconditions#checkState(boolean, Object)} but with weak mode support.
    */
    public static boolean checkStateWeakly(final boolean test, final Object errorMessage) {
        // Returns test unchanged so the caller can skip work when the state check fails and the
        // error was not rethrown.
        try {
            Preconditions.checkState(test, errorMessage);
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }

        return test;
    }

    /**
     * Like {@link Preconditions#checkState(boolean, String, Object...)} but with weak mode support.
    */
    public static boolean checkStateWeakly(final boolean test, final String errorMessageTemplate,
                                             final Object... args) {
        try {
            Preconditions.checkState(test, errorMessageTemplate, args);
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }

        return test;
    }

    /**
     * Ensures that calling thread is {code}thread{code}, otherwise throws RuntimeException.
     *
     * @throws IllegalStateException
     *      if calling thread is not {code}thread{code}
     */
    public static void checkCurrentThread(final Thread thread) {
        final Thread curThread = Thread.currentThread();
        // Compares thread identity with ==, not names; the message names both the expected and the
        // actual thread.
        Preconditions.checkState(curThread == thread, "Method must be invoked from %s thread, instead invoked from %s",
                thread, curThread);
    }

    public static void checkNotCurrentThread(final Thread thread) {
        final Thread curThread = Thread.currentThread();
        // The message formats the current thread, which in the failing case is the forbidden
        // thread itself.
        Preconditions.checkState(curThread != thread, "Method must not be invoked from %s thread!", curThread);
    }

    public static void checkMainThread(){
        // Android's main looper thread is the UI thread; this throws IllegalStateException from
        // any other thread.
        checkCurrentThread(Looper.getMainLooper().getThread());
    }

    public static void checkNotMainThread() {
        checkNotCurrentThread(Looper.getMainLooper().getThread());
    }

    /**
     * Like {@code #checkMainThread} but with weak mode support.
     */
    public static void checkMainThreadWeakly() {
        try {
            checkMainThread();
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }
    }

    /**
     * Like {@code #checkNotMainThread} but with weak mode support.
     */
    public static void checkNotMainThreadWeakly(){
        try {
            checkNotMainThread();
        } catch (RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }
    }

    /**
     * Ensures that the keys of {@code mapToCheck} contain all the keys in {@code requiredKeys}, otherwise throws
     * IllegalStateException.
     *
     * @param <M> Type of map
     * @param <K> Type of key
     * @param <V> Type of value
     * @param requiredKeys {@link ImmutableSet} of required keys
     * @param mapToCheck {@link Map} of the keys to check
     * @param mapIdentifier String descriptor to identify map in exception message
     * @throws IllegalStateException if the keys of {@code mapToCheck} do not contain all the keys in
     *     {@code requiredKeys}
     * @return The {@code mapToCheck} object, which is safe to use after completion of this call
     */
    public static <M extends Map<K, V>, K, V> M checkKeysPresent(final ImmutableSet<K> requiredKeys, final M mapToCheck,
            final Object mapIdentifier) {
        // Passes null as the namespace argument, which Guava's template formatting prints as
        // "null" only if the message has a %s placeholder for it.
        return checkKeysPresent(requiredKeys, mapToCheck, mapIdentifier, null);
    }

    /**
     * Ensures that the keys of {@code mapToCheck} contain all the keys in {@code requiredKeys}, otherwise throws
     * IllegalStateException.
     *
     * @param <M> Type of map
     * @param <K> Type of key
     * @param <V> Type of value
     * @param requiredKeys {@link ImmutableSet} of required keys
     * @param mapToCheck {@link Map} of the keys to check
     * @param mapIdentifier String descriptor to identify map in exception message
     * @param namespaceIdentifier argument added to the exception message
     * @throws IllegalStateException if the keys of {@code mapToCheck} do not contain all the keys in
     *     {@code requiredKeys}
     * @return The {@code mapToCheck} object, which is safe to use after completion of this call
     */
    public static <M extends Map<K, V>, K, V> M checkKeysPresent(final ImmutableSet<K> requiredKeys, final M mapToCheck,
            final Object mapIdentifier, final Object namespaceIdentifier) {
        // Sets.difference is a live view over both sets; it is used immediately, so later map
        // changes do not matter here.
        final Set<K> missingKeys = Sets.difference(requiredKeys, mapToCheck.keySet());

        if (!missingKeys.isEmpty()) {
            // checkState(false, ...) always throws here; mapIdentifier falls back to "unspecified
            // map" when null.
            Preconditions.checkState(false, "missing required keys " + missingKeys + ": "
                    + MoreObjects.firstNonNull(mapIdentifier, "unspecified map"), namespaceIdentifier);
        }
        return mapToCheck;
    }

    /**
     * Check that the enumMap contains a mapping for every value of the specified enum.
     *
     * @return The enumMap that is safe to use after this point
     */
    public static <M extends Map<K, V>, K extends Enum<K>, V> M checkFullKeyMapping(final Class<K> enumClass,
                                                                                        final M enumMap) {
        Preconditions.checkNotNull(enumMap, "map");
        // An empty blocklist means every constant of enumClass must be a key.
        return checkFullKeyMappingWithBlocklist(enumClass, enumMap, ImmutableSet.<K>of());
    }

    public static <M extends Map<K, V>, K extends Enum<K>, V> M checkFullKeyMappingWithBlocklist(
            final Class<K> enumClass, final M enumMap, final ImmutableSet<K> blockListEnums) {
        Preconditions.checkNotNull(enumMap, "map");
        Preconditions.checkNotNull(blockListEnums, "blockListEnums");
        // Only the key set is checked; values may be anything, including null.
        checkFullSetWithBlocklist(enumClass, enumMap.keySet(), blockListEnums);
        return enumMap;
    }

    /**
     * Check that the enum values map contains a mapping for every enumeration that is the value
     * of the specified enumeration.
     *
     * @return The enumToEnumMap that is safe to use after this point
     */
    public static <M extends Map<K, V>, K, V extends Enum<V>> M checkFullValueMapping(final Class<V> enumClass,
                                                                                    final M enumToEnumMap) {
        return checkFullValueMappingWithBlocklist(enumClass, enumToEnumMap, ImmutableSet.<V>of());
    }

    public static <M extends Map<K, V>, K, V extends Enum<V>> M checkFullValueMappingWithBlocklist(
            final Class<V> enumClass, final M enumToEnumMap, final ImmutableSet<V> blockListEnums) {
        Preconditions.checkNotNull(enumClass, "enumClass");
        Preconditions.checkNotNull(enumToEnumMap, "map");
        Preconditions.checkNotNull(blockListEnums, "blockListEnums");

        // getEnumConstants returns the constants of an enum class; the map cannot cover every
        // constant with distinct values if it has more entries than there are constants.
        final int enumValueCount = enumClass.getEnumConstants().length;
        Preconditions.checkState(enumToEnumMap.size() <= enumValueCount, "Map must have duplicate " +
                "values. Expected at most %s values in the map. Actual: %s.", enumValueCount, enumToEnumMap.size());

        final Collection<V> mapValues = enumToEnumMap.values();
        final EnumSet<V> missingEnumValues;
        // Map.values() is normally a Collection view, not an EnumSet, so the else branch is the
        // usual path.
        if (mapValues instanceof EnumSet) {
            missingEnumValues = EnumSet.complementOf((EnumSet<V>) mapValues);
        } else {
            missingEnumValues = EnumSet.allOf(enumClass);
            // removeAll ignores duplicates, so repeated values simply count once.
            missingEnumValues.removeAll(mapValues);
        }

        // Compare missing values with contents of the block list
        final Set<?> enumDiff = Sets.difference(missingEnumValues, blockListEnums);
        Preconditions.checkState(enumDiff.isEmpty(), "Missing (%s) in values of enum mapping", enumDiff.toString());

        return enumToEnumMap;
    }

    /**
     * Check that the enumSet contains a mapping for every value of the specified enum.
     *
     * @return The enumSet that is safe to use after this point
     */
    public static <K extends Enum<K>, S extends Set<K>> S checkFullSetWithBlocklist(
            final Class<K> enumClass, final S keySet, final ImmutableSet<K> blockListEnums) {
        Preconditions.checkNotNull(keySet, "set");
        Preconditions.checkNotNull(blockListEnums, "blockListEnums");

        final Set<K> missingEnums;
        // complementOf gives all constants of the enum not in keySet in one step when keySet is
        // already an EnumSet.
        if (keySet instanceof EnumSet<?>) {
            missingEnums = EnumSet.complementOf((EnumSet<K>) keySet);
        } else {
            missingEnums = EnumSet.allOf(enumClass);
            // EnumSet.allOf needs enumClass to be non-null; it is not checked on this path.
            missingEnums.removeAll(keySet);
        }

        checkSetAgainstBlocklist(keySet, missingEnums, blockListEnums);

        return keySet;
    }

    private static void checkSetAgainstBlocklist(final Set<?> keySet, final Set<?> missingEnums,
            final Set<?> blockListEnums) {
        // Compare missing mapping keys for enums not on the block list and report missing keys.
        final Set<?> missing = Sets.difference(missingEnums, blockListEnums);
        Preconditions.checkState(missing.isEmpty(), "Enum missing in set and blocklist: %s", missing);

        // Compare keys to the enum exclusion list and report unexpectedly present enums
        final Set<?> intersection = Sets.intersection(keySet, blockListEnums);
        Preconditions.checkState(intersection.isEmpty(), "set contains enums for blocklisted enums: %s", intersection);
    }

    /**
     * Check that the enum list {@code list} contains a mapping for every value of the specified enum.
     *
     * @return The list that is safe to use after this point
     */
    public static <K extends Enum<K>, S extends List<K>> S checkFullList(final Class<K> enumClass,
                                                                         final S list) {
        Preconditions.checkNotNull(enumClass, "enumClass");
        Preconditions.checkNotNull(list, "list");

        return checkFullListWithBlocklist(enumClass, list, ImmutableSet.<K>of());
    }

    /**
     * Check that the enum list {@code list} contains a mapping for every value of the specified enum,
     * ensuring there are no duplicate items in the list. It validates that the enum list contains all
     * enums except those in the block list.
     *
     * @return The list that is safe to use after this point
     */
    public static <K extends Enum<K>, S extends List<K>> S checkFullListWithBlocklist(
            final Class<K> enumClass, final S list, final ImmutableSet<K> blockListEnums) {
        Preconditions.checkNotNull(enumClass, "enumClass");
        Preconditions.checkNotNull(list, "list");
        Preconditions.checkNotNull(blockListEnums, "blockListEnums");

        final EnumSet<K> found = EnumSet.noneOf(enumClass);
        final EnumSet<K> missing = EnumSet.allOf(enumClass);

        // Size is read once, so the list must not change during the loop.
        for (int i = 0, size = list.size(); i < size; i++) {
            // EnumSet.add returns false for a repeat, so any duplicate fails even when every
            // constant appears; a null element makes EnumSet.add throw NullPointerException.
            Preconditions.checkState(found.add(list.get(i)), "List has duplicate values.");
            missing.remove(list.get(i));
        }

        // found stands in for the key set, so the blocklist rules match those for sets.
        checkSetAgainstBlocklist(found, missing, blockListEnums);

        return list;
    }

    /**
     * Check that the enum values sparse array {@code sparseArray} contains a mapping for every value
     * of the specified enum.
     *
     * @return The sparseArray that is safe to use after this point
     */
    public static <K extends Enum<K>, S extends SparseArray<K>> S checkFullSparseArray(
            final Class<K> enumClass, final S sparseArray) {
        Preconditions.checkNotNull(enumClass, "enumClass");
        Preconditions.checkNotNull(sparseArray, "sparseArray");

        return checkFullSparseArrayWithBlocklist(enumClass, sparseArray, ImmutableSet.<K>of());
    }

    /**
     * Check that the enum sparse array {@code sparseArray} contains a mapping for every value of the
     * specified enum, ensuring there are no duplicate items in the sparse array. It validates that the
     * enum sparse array contains all enums except those in the block list.
     *
     * @return The sparseArray that is safe to use after this point
     */
    public static <K extends Enum<K>, S extends SparseArray<K>> S checkFullSparseArrayWithBlocklist(
            final Class<K> enumClass, final S sparseArray, final ImmutableSet<K> blockListEnums) {
        Preconditions.checkNotNull(enumClass, "enumClass");
        Preconditions.checkNotNull(sparseArray, "sparseArray");
        Preconditions.checkNotNull(blockListEnums, "blockListEnums");

        final EnumSet<K> found = EnumSet.noneOf(enumClass);
        final EnumSet<K> missing = EnumSet.allOf(enumClass);

        for (int i = 0, size = sparseArray.size(); i < size; i++) {
            // Only values are checked; the int keys of the sparse array are ignored. A repeated
            // enum value under two keys fails.
            Preconditions.checkState(found.add(sparseArray.valueAt(i)), "Sparse array has duplicate values.");
            missing.remove(sparseArray.valueAt(i));
        }

        checkSetAgainstBlocklist(found, missing, blockListEnums);

        return sparseArray;
    }

    /**
     * Like {@link #castWeakly(Object, Class)} for the content of an {@link Optional}.
     *
     * @param optional the optional whose content needs to be cast
     * @param clazz the {@link Class} to cast to
     * @return the content cast to clazz type, or absent if the optional is absent or the cast fails
     * @throws NullPointerException if null optional or null clazz
     */
    public static <T> Optional<T> castWeakly(final Optional<?> optional, final Class<T> clazz) {
        Preconditions.checkNotNull(optional, "object");
        Preconditions.checkNotNull(clazz, "clazz");
        if (optional.isPresent()) {
            // Delegates to the Object overload, so a failed cast reports through failWeakly.
            return castWeakly(optional.get(), clazz);
        }
        return Optional.absent();
    }

    /**
     * @param clazz the {@link Class} to cast to
     * @param object the object that needs to be cast
     * @return the object cast to clazz type
     * @throws NullPointerException if null object or null clazz
     * @throws IllegalStateException if cast cannot be performed
     */
    public static <T> Optional<T> castWeakly(final Object object, final Class<T> clazz) {
        Preconditions.checkNotNull(object, "object");
        Preconditions.checkNotNull(clazz, "clazz");
        if (!clazz.isInstance(object)) {
            // failWeakly either throws IllegalStateException or returns; if it returns, absent is
            // the result.
            failWeakly("Cannot cast %s to %s", object.getClass().getSimpleName(), clazz.getSimpleName());
            return Optional.absent();
        }
        return Optional.of(clazz.cast(object));
    }


    /**
     * @param clazz the {@link Class} to cast to
     * @param object the object that needs to be cast
     * @return the object cast to clazz type, or absent if null object or the cast fails
     * @throws NullPointerException if null clazz
     */
    public static <T> Optional<T> checkCastWeakly(final Class<T> clazz, final Object object, final String errorMessage,
                                                    final Object... errorMessageArgs) {
        try {
            // checkCast returns null for a null object, which fromNullable turns into absent; only
            // ClassCastException is softened here.
            return Optional.fromNullable(checkCast(clazz, object, errorMessage, errorMessageArgs));
        } catch (final ClassCastException ex) {
            Throwables2.propagateIfWeakMode(ex);
            return Optional.absent();
        }
    }

    /**
     * @param clazz the {@link Class} to cast to
     * @param object the object that needs to be cast
     * @return the object cast to clazz type
     * @throws NullPointerException if null clazz
     */
    public static <T> Optional<T> checkCastNonnullWeakly(final Class<T> clazz, final Object object,
                                                           final String errorMessage,
                                                           final Object... errorMessageArgs) {
        // Despite the name, this checks errorMessage for null, not object; a null message becomes
        // null passed on, and a null object still yields absent.
        final Optional<String> errMsg = checkNotNullWeakly(errorMessage, "object");
        return checkCastWeakly(clazz, object, errMsg.orNull(), errorMessageArgs);
    }

    /**
     * @param clazz the {@link Class} to cast to
     * @param object the object that needs to be cast
     * @return the object cast to clazz type, or null if null object
     * @throws NullPointerException if null clazz
     * @throws ClassCastException if cast cannot be performed
     */
    public static <T> T checkCast(final Class<T> clazz, final Object object, final String errorMessage,
                                  final Object... errorMessageArgs) {
        Preconditions.checkNotNull(clazz, "clazz");

        //Return null if object is null
        if (object == null) {
            return clazz.cast(object);
        }
        // isAssignableFrom on the runtime class is the same test as isInstance for a non-null
        // object.
        if (!clazz.isAssignableFrom(object.getClass())) {
            try {
                // fail throws IllegalStateException, which the catch below turns into a
                // ClassCastException carrying the caller's formatted message.
                fail(errorMessage, errorMessageArgs);
                //fail always throws; this only satisfies the compiler
                final String defaultMsg = String.format(Locale.US,
                        Strings.nullToEmpty(errorMessage), errorMessageArgs);
                //This should never be reached
                throw new IllegalStateException(defaultMsg);
            } catch (final IllegalStateException exception) {
                // Example message: "Invalid class. Expected java.lang.String. Got
                // java.lang.Integer: " followed by the caller's message.
                final String extraInfo = String.format(Locale.US, "Invalid class. Expected %s. Got %s: %s",
                                                         clazz.getCanonicalName(),
                                                         object.getClass().getCanonicalName(),
                                                         exception.getMessage());
                throw new ClassCastException(extraInfo);
            }
        }
        return clazz.cast(object);
    }

    /**
     * @param clazz the {@link Class} to cast to
     * @param object the object that needs to be cast
     * @return the object cast to clazz type
     * @throws NullPointerException if null object or null clazz
     * @throws ClassCastException if cast cannot be performed
     */
    public static <T> T checkCastNonnull(final Class<T> clazz, final Object object,
                                         final String errorMessage, final Object... errorMessageArgs) {
        final T result = checkCast(clazz, object, errorMessage, errorMessageArgs);
        // Needed because checkCast lets null through; here null throws NullPointerException.
        Preconditions.checkNotNull(result, "object");
        return result;
    }

    /**
     * Parses {@code uri} as a URL and converts it to a {@link URI}.
     *
     * @throws IllegalArgumentException with the formatted message if {@code uri} cannot be parsed
     */
    public static URI checkUri(final String uri, final String errorMessageTemplate, final Object... errorMessageArgs) {
        try {
            // Going through URL first rejects strings with no known protocol, so a relative path
            // such as "a/b" fails even though it is a valid URI.
            return new URL(uri).toURI();
        } catch (final MalformedURLException e) {
            // The formatted caller message is used and the parse error is kept as the cause.
            throw new IllegalArgumentException(String.format(Locale.US, errorMessageTemplate, errorMessageArgs), e);
        } catch (final URISyntaxException e) {
            throw new IllegalArgumentException(String.format(Locale.US, errorMessageTemplate, errorMessageArgs), e);
        }
    }

    /**
     * Checks that the {@link ClassLoader#getSystemClassLoader() system class loader} has loaded a class.
     * Does not load the class if the class is not loaded.
     * @throws IllegalStateException If the class has not been loaded by the {@link ClassLoader}.
     */
    public static void checkClassLoaded(final String className) {
        // Calls findLoadedClass reflectively on the system class loader, which looks only at
        // classes already loaded, so the class is never loaded as a side effect.
        final boolean result = FIND_LOADED_CLASS.call(className) != null;
        Preconditions.checkState(result, className + " class has not been loaded");
    }

    /**
     * Checks that a class with given name is accessible.  Works like {@link #checkClassLoaded(String)}, but this one
     * is able to load the class, if it is available.
     */
    public static void ensureClassLoaded(final String className) {
        try {
            // Class.forName loads and initializes the class, so static initializers run here.
            Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new IllegalStateException(className + " class has not been loaded and is not available to " +
                    "load (maybe its dex wasn't loaded)", e);
        }
    }

    /** Always throws an IllegalStateException with the formatted message. */
    public static void fail(String errorMessageTemplate, Object... errorMessageArgs) {
        // Guava's checkState with false always throws, so no call to fail ever returns normally.
        Preconditions.checkState(false, errorMessageTemplate, errorMessageArgs);
    }

    /**
     * Returns normally only when propagateIfWeakMode does not rethrow.
     */
    public static void failWeakly(final String errorMessageTemplate, final Object... errorMessageArgs) {
        try {
            fail(errorMessageTemplate, errorMessageArgs);
        } catch (final RuntimeException e) {
            Throwables2.propagateIfWeakMode(e);
        }
    }

    /**
     * Built once when the class is initialized and bound to the system class loader.
     */
    private static final ReflectionUtils.MethodWrapper<Object> FIND_LOADED_CLASS;
    static {
        final ReflectionUtils.MethodWrapperFactory<ClassLoader, Object> factory =
                new ReflectionUtils.MethodWrapperFactory<>(false, ClassLoader.class, "findLoadedClass", String.class);
        FIND_LOADED_CLASS = factory.createForInstance(ClassLoader.getSystemClassLoader());
    }
}
