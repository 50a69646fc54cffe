package com.amazon.avod.util.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This interface in its implementation serves as a provider of parsers
 * in the case of polymorphic classes with distinct, known JSON structures.
 * 
 * @param <T> Type for which the parser should parse
 */
public interface ParserMapFunction<T> {

    /**
     * The function receives the JsonNode of the object to parse,
     * and based on the contents, decides which parser to return.
     * @param objectMapper object mapper for the parsers we return for further parsing.
     * @param jsonNode The JsonNode passed to us by our parent parser
     * @return parser to be used for parsing the jsonNode
     */
    JacksonJsonParser<? extends T>
    apply(ObjectMapper objectMapper, JsonNode jsonNode) throws JsonContractException;

    /**
     * Builder for parser map lookup instances
     *
     * @param <T> The type the parsers parse to
     * @param <P> The type that extends JacksonParser and parses to T
     */
    class Builder<T, P extends JacksonJsonParser<? extends T>> {

        /**
         * Each parser class maps to its own field-to-value criteria; matching the same class again
         * with an existing field overwrites that field's value.
         */
        private final Map<Class<P>, Map<String, String>> mParserClassMap = new HashMap<Class<P>, Map<String, String>>();
        /**
         * This is the union of every field name used by any match, and every key is built over all
         * of them.
         */
        private final Set<String> mFieldNameSet = new HashSet<String>();

        /**
         * Generate a new instance of the builder
         * @param <T> The type the parsers parse to
         * @return the generated builder
         */
        public static <T> Builder<T, JacksonJsonParser<? extends T>> newBuilder() {
            return new Builder<T, JacksonJsonParser<? extends T>>();
        }

        public static class ParserMapFunctionImpl<T, P extends JacksonJsonParser<? extends T>> implements ParserMapFunction<T> {
            private final ImmutableMap<String, Class<P>> mParserClassMap;
            private final MatchKeyFactory mMatchKeyFactory;
            /**
             * The parser suppliers are built lazily on first apply, because the ObjectMapper is
             * only supplied then.
             */
            private final AtomicReference<ImmutableMap<String, Supplier<P>>> mParserMap = new AtomicReference<ImmutableMap<String, Supplier<P>>>();

            private ParserMapFunctionImpl(final ImmutableMap<String, Class<P>> parserClassMap, final MatchKeyFactory matchKeyFactory) {
                mParserClassMap = parserClassMap;
                mMatchKeyFactory = matchKeyFactory;
            }

            private ImmutableMap<String, Supplier<P>> transform(
                    final ObjectMapper objectMapper, final Map<String, Class<P>> parserClassMap) {
                final ImmutableMap.Builder<String, Supplier<P>> builder = ImmutableMap.builder();
                for (Map.Entry<String, Class<P>> entry : parserClassMap.entrySet()) {
                    builder.put(entry.getKey(), JacksonJsonParserBase.supplierFor(objectMapper, entry.getValue()));
                }
                return builder.build();
            }

            @Override
            public JacksonJsonParser<? extends T> apply(
                    final ObjectMapper objectMapper,
                    final JsonNode jsonNode) throws JsonContractException {
                ImmutableMap<String, Supplier<P>> tmpParserMap;
                if ((tmpParserMap = mParserMap.get()) == null) {
                    // Several threads may build this at once; only the first published map is kept
                    // and the others are discarded.
                    tmpParserMap = transform(objectMapper, mParserClassMap);

                    //noinspection StatementWithEmptyBody - spinning is okay in this case
                    while (!mParserMap.compareAndSet(null, tmpParserMap) && mParserMap.get() == null);
                }

                // The node's key uses the same field order as the build-time keys. A node with
                // extra known fields, or missing ones, produces a different key and finds no
                // parser.
                final String parserKey = mMatchKeyFactory.forJsonNode(jsonNode);
                final Supplier<P> parserSupplier = mParserMap.get().get(parserKey);

                if (parserSupplier == null) {
                    throw new JsonContractException("could not find parser match for " + parserKey);
                }

                // Each call asks the supplier for a parser; whether it is new or shared is up to
                // JacksonJsonParserBase.supplierFor.
                return parserSupplier.get();
            }
        }

        /**
         * Add a field match for the given parser class
         * @param parserClass the parser class to map to
         * @param fieldName the name of the field in the JSON node to match against
         * @param fieldValue the expected value of the fieldName for this parser match
         * @return this builder
         */
        public Builder<T, P> addMatch(final Class<? extends JacksonJsonParserBase<? extends T>> parserClass,
                final String fieldName, final String fieldValue) {
            @SuppressWarnings("unchecked")
            // the parser class is stored under the builder's parser type
            final Class<P> specialParserClass = (Class<P>) parserClass;
            mFieldNameSet.add(fieldName);
            if (!mParserClassMap.containsKey(specialParserClass)) {
                mParserClassMap.put(specialParserClass, new HashMap<String, String>());
            }

            mParserClassMap.get(specialParserClass).put(fieldName, fieldValue);
            return this;
        }

        /**
         * Add multiple field matches for a particular parser class.
         * This varargs is essentially a map, so it must be of even length. The arguments taken should
         * be of the following format:
         * (fieldName, fieldValue) --> additionalFields[x], additionalFields[x + 1]
         * @param requestClass the parser class to map to
         * @param fieldName the name of the field in the JSON node to match against for the primary explicit parameters
         * @param fieldValue the expected value of the fieldName for this parser match
         * @param additionalFields the varargs to add multiple fields
         * @return this builder
         */
        public Builder<T, P> addMatch(final Class<? extends JacksonJsonParserBase<? extends T>> requestClass, final String fieldName,
                final String fieldValue, final String... additionalFields) {
            // The length is checked before anything is added, so an odd-length call leaves the
            // builder unchanged.
            Preconditions.checkArgument(additionalFields.length % 2 == 0, "additionalFields must be of even length; ");
            this.addMatch(requestClass, fieldName, fieldValue);
            for (int i = 0; i < additionalFields.length; i += 2) {
                // Pairs are read as (name, value); for example, ("a","1","b","2") adds a=1 and
                // b=2.
                this.addMatch(requestClass, additionalFields[i], additionalFields[i + 1]);
            }
            return this;
        }

        /**
         * Build an immutable instance of <code>ParserMapFunction</code>
         * @return the built ParserMapFunction
         */
        public ParserMapFunction<T> build() {
            MatchKeyFactory matchKeyFactory = new MatchKeyFactory(ImmutableSet.copyOf(mFieldNameSet));
            final ImmutableMap.Builder<String, Class<P>> parserClassMapBuilder = ImmutableMap.builder();
            for (final Map.Entry<Class<P>, Map<String, String>> entry : mParserClassMap.entrySet()) {
                // If two parser classes have identical criteria they produce the same key, and
                // build() throws IllegalArgumentException on the duplicate.
                parserClassMapBuilder.put(matchKeyFactory.forMap(entry.getValue()), entry.getKey());
            }
            return new ParserMapFunctionImpl<T, P>(parserClassMapBuilder.build(), matchKeyFactory);
        }

        /**
         * This utility class generates a string key that represents a specific grouping
         * of field names and their values, in the iteration order of the known field names.
         */
        public static class MatchKeyFactory {
            private static final String FIELD_SEPARATOR = "&";
            private static final String FIELD_VALUE_SEPARATOR = "=";
            private final ImmutableSet<String> mFieldNameSet;
            /**
             * Each thread has its own buffer, so one factory can build keys on several threads at
             * once; each key method clears the buffer before use.
             */
            private final ThreadLocal<StringBuilder> mBuilder = new ThreadLocal<StringBuilder>() {
                @Override
                public StringBuilder initialValue() {
                    return new StringBuilder();
                }
            };

            /**
             * constructor for the immutable key factory for given input parameters
             */
            public MatchKeyFactory(final ImmutableSet<String> fieldNameSet) {
                mFieldNameSet = fieldNameSet;
            }

            private void appendField(final String fieldName, final String fieldValue) {
                final StringBuilder builderImpl = mBuilder.get();
                if (builderImpl.length() > 0) {
                    builderImpl.append(FIELD_SEPARATOR);
                }
                builderImpl.append(fieldName).append(FIELD_VALUE_SEPARATOR).append(fieldValue);
            }

            /**
             * transform for a map
             */
            public String forMap(final Map<String, String> fieldValueMap) {
                mBuilder.get().setLength(0);

                // Keys follow the set's iteration order, so for the same criteria a map and a node
                // give the same string. For example, fields {type, kind} with type=a and kind=b
                // give "type=a&kind=b".
                for (final String fieldName : mFieldNameSet) {
                    tryAppendField(fieldName, fieldValueMap);
                }

                // Interning makes equal keys share one String instance.
                return mBuilder.get().toString().intern();
            }

            private void tryAppendField(final String fieldName, final Map<String, String> fieldValueMap) {
                final String fieldValue = fieldValueMap.get(fieldName);

                // A field not in this match's criteria is left out of the key entirely.
                if (fieldValue == null) {
                    return;
                }

                appendField(fieldName, fieldValue);
            }

            /**
             * transform for a specific node
             */
            public String forJsonNode(final JsonNode jsonNode) throws JsonContractException {
                mBuilder.get().setLength(0);

                for (final String fieldName : mFieldNameSet) {
                    tryAppendField(fieldName, jsonNode);
                }

                return mBuilder.get().toString().intern();
            }

            private void tryAppendField(final String fieldName, final JsonNode jsonNode) throws JsonContractException {
                // A field that is absent is omitted, just as in forMap. A field that is present
                // with JSON null is still appended, using the text asText() returns for it.
                if (!jsonNode.has(fieldName)) {
                    return;
                }

                final JsonNode fieldValueNode = jsonNode.get(fieldName);

                // Only scalar values can form part of a key; an object or array value is a
                // contract error.
                if (!fieldValueNode.isValueNode()) {
                    throw new JsonContractException(
                            "field name " + fieldName + " doesn't match to value (is referring to nested object/array)");
                }

                final String fieldValue = fieldValueNode.asText();
                appendField(fieldName, fieldValue);
            }
        }

    }
}
