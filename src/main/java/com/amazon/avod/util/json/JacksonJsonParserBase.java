package com.amazon.avod.util.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Base of the generated parsers: holds the mapper used to read subtrees with Jackson's own methods.
 *
 * @param <T> the parsed type
 */
public abstract class JacksonJsonParserBase<T> implements JacksonJsonParser<T> {
    protected final ObjectMapper mObjectMapper;

    protected JacksonJsonParserBase(final ObjectMapper objectMapper) {
        mObjectMapper = Preconditions.checkNotNull(objectMapper, "objectMapper");
    }

    /**
     * A supplier of one parser of the given class, made through its (ObjectMapper) constructor on
     * first use and shared after that.
     */
    public static <P> Supplier<P> supplierFor(final ObjectMapper objectMapper, final Class<P> parserClass) {
        Preconditions.checkNotNull(objectMapper, "objectMapper");
        Preconditions.checkNotNull(parserClass, "parserClass");
        // memoize builds at most one parser, even when several threads ask at once. A failed
        // construction is not remembered, so the next get tries again.
        return Suppliers.memoize(() -> {
            try {
                // Needs a public constructor taking only an ObjectMapper, because getConstructor
                // ignores non-public ones.
                return parserClass.getConstructor(ObjectMapper.class).newInstance(objectMapper);
            } catch (final ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create parser " + parserClass.getName(), e);
            }
        });
    }
}
