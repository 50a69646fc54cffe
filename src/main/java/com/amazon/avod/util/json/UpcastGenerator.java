package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * Generates values of a subtype by delegating to a generator for the supertype.
 * 
 * @param <T> the type to upcast to
 * @param <U> the subtype to generate
 */
public class UpcastGenerator<T, U extends T> implements JacksonJsonGenerator<U> {

    private final JacksonJsonGenerator<T> mDelegateGenerator;

    /**
     * Construction goes through newGenerator so the two type parameters can be inferred at the
     * call site.
     */
    private UpcastGenerator(final JacksonJsonGenerator<T> delegateGenerator) {
        Preconditions.checkNotNull(delegateGenerator, "delegateGenerator");
        this.mDelegateGenerator = delegateGenerator;
    }

    /**
     * @param delegateGenerator generator that should be used for generating the subtypes
     * @return new upcast generator using the delegate
     */
    public static <P, Q extends P> UpcastGenerator<P, Q> newGenerator(final JacksonJsonGenerator<P> delegateGenerator) {
        return new UpcastGenerator<P, Q>(delegateGenerator);
    }
    
    @Override
    public void generate(U data, final JsonGenerator generator) throws IOException {
        // The U value is passed as its supertype T, so the delegate always sees it as a plain T.
        mDelegateGenerator.generate(data, generator);
    }
}
