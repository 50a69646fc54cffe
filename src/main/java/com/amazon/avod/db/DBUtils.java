package com.amazon.avod.db;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Array;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Helpers for converting collections to and from JSON array strings.
 */
public class DBUtils {

	private static final String EMPTY_JSON_ARRAY = "[]";
	private static final ImmutableList<String> EMPTY_LIST = ImmutableList.of();
	private static final Set<String> EMPTY_SET = new HashSet<String>();

	/**
	 * Takes a json string and converts it to an {@link ImmutableList}. In the case
	 * of an empty {@link JSONString} an empty array of elements will build from the
	 * {@link ImmutableList#of()} method. Do note that if the input JSONString cannot
	 * be parsed the result will be a {@link ImmutableList} holding only the
	 * elements read before the error.
	 * 
	 * @param jsonString
	 *            to convert to {@link ImmutableList}
	 * @return the converted {@link ImmutableList}
	 */
	@Nonnull
	public static ImmutableList<String> convertJSONToList(@Nonnull final String jsonString) {
		Preconditions.checkNotNull(jsonString, "JSON String to convert to ImmutableList cannot be null");
		if (jsonString.isEmpty()) {
			// The empty string is treated as an empty list and never reaches the JSON parser,
			// which would throw on it.
			return EMPTY_LIST;
		}
		final ImmutableList.Builder<String> elements = ImmutableList.builder();
		try {
			final JSONArray inputJsonArray = new JSONArray(jsonString);
			for (int i = 0; i < inputJsonArray.length(); i++) {
				// getString coerces non-string elements to their string form, so [1,true] gives
				// "1" and "true".
				elements.add(inputJsonArray.getString(i));
			}

		} catch (final JSONException ex) {
			// The parse failure is swallowed; callers cannot tell malformed input from a short
			// list.
			PlayerDLog.errorf("Error converting json String to json Array");
		}
		return elements.build();
	}

	/**
	 * Takes a json string and converts it to an {@link Set}. In the case
	 * of an empty {@link JSONString} an empty {@link Set} is returned. Do note that if the input JSONString cannot
	 * be parsed the result will be a {@link Set} holding only the
	 * elements read before the error.
	 * 
	 * @param inputJson
	 *            to convert to {@link Set}
	 * @return the converted {@link Set}
	 */
	@Nonnull
	public static Set<String> convertJSONToSet(@Nonnull final String inputJson) {
		Preconditions.checkNotNull(inputJson, "JSON String to convert to Set cannot be null");
		if (inputJson.isEmpty()) {
			// Each call returns a new mutable set, so a caller's additions stay with that caller.
			return new HashSet<String>();
		}
		final Set<String> result = new HashSet<String>();
		try {
			final JSONArray jsonArray = new JSONArray(inputJson);

			for (int index = 0; index < jsonArray.length(); index++) {
				// Duplicates collapse, so ["a","a"] gives a set of one element, and iteration
				// order is not kept.
				result.add(jsonArray.getString(index));
			}

		} catch (final JSONException jsexcp) {
			PlayerDLog.errorf("Error converting json String to json Array");
		}

		return result;
	}

	/**
	 * Takes an {@link ImmutableList} and converts it to a json representation as a
	 * {@link String}. In the case of a {@link ImmutableList} with no elements, the
	 * string of an empty json array will be the return value.
	 */

	@Nonnull
	public static String convertListToJSON(@Nonnull final ImmutableList<String> inputList) {
		// Both converters return "[]" for an empty input, which the readers parse back to an empty
		// collection; only the empty string takes their separate branch.
		if (inputList.isEmpty()) {
			return EMPTY_JSON_ARRAY;
		}
		return new JSONArray(inputList).toString();
	}

	/**
	 * Takes a {@link Set} and converts it to a json representation as a
	 * {@link String}. In the case of a {@link Set} with no elements, the
	 * string of an empty json array will be the return value.
	 */

	@Nonnull
	public static String convertSetToJSON(@Nonnull final Set<String> inputSet) {
		if (inputSet.isEmpty()) {
			return EMPTY_JSON_ARRAY;
		}
		return new JSONArray(inputSet).toString();
	}

	/**
	 * Converts a {@link List} into an array. A null list gives an empty array.
	 *
	 * @param tClass field for a reference to the types type in runtime
	 * @param list to convert to array
	 *
	 */
	@Nonnull
	public static <T> T[] listToArray(@Nonnull final Class<T> tClass, final List<T> list) {

		if (list == null) {
			// A null list gives a zero-length array typed by tClass, never null.
			return (T[]) Array.newInstance(tClass, 0);
		} else {
			final T[] retArray = (T[]) Array.newInstance(tClass, list.size());
			for (int i = 0; i < list.size(); ++i) {
				retArray[i] = list.get(i);
			}
			return retArray;
		}

	}
}
