package com.amazon.avod.util;

import com.amazon.avod.http.Parser;
import com.amazon.bolthttp.Request;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import okhttp3.Headers;

/**
 * A simple parser decorator that allows for custom validators and callbacks to be used on the parsed result.
 *
 * The validator is called immediately before the callback.
 *
 * @param <T> The model object that will be returned by parse(), and passed into the validator and callback.
 */
public class CallbackParser<T> implements Parser<T> {
    private final Parser<T> mInnerParser;
    private final Optional<Validator<T>> mValidator;
    private final Optional<Callback<T>> mCallback;

    private CallbackParser(final Parser<T> parser, final Optional<Validator<T>> validator, final Optional<Callback<T>> callback) {
        mInnerParser = Preconditions.checkNotNull(parser, "parser");
        mValidator = Preconditions.checkNotNull(validator, "validator");
        mCallback = Preconditions.checkNotNull(callback, "callback");
    }

    /**
     * Static factory method that creates a parser with a callback and no validator.
     *
     * @param parser The parser that will have its result intercepted.
     * @param callback The callback that will be called with the parsed result.
     * @param <T> The model object parsed by the parser.
     * @return A parser that uses the original parser to parse the response, then calls the callback.
     */
    public static <T> CallbackParser<T> forParser(final Parser<T> parser, final Optional<Callback<T>> callback) {
        // The validator is always absent for this factory; only the callback, which may itself be
        // absent, runs.
        return new CallbackParser<>(parser, Optional.<Validator<T>>absent(), callback);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public T parse(final Request<T> request, final Headers headers, final byte[] resultAsByteArray) throws Exception {
        // Any exception from the inner parser propagates before the validator or callback run.
        final T parsedResult = mInnerParser.parse(request, headers, resultAsByteArray);
        if (mValidator.isPresent()) {
            // Validation comes before the callback, so a validator exception means the callback
            // never sees an invalid result.
            mValidator.get().validate(parsedResult);
        }
        if (mCallback.isPresent()) {
            // The callback gets the same raw bytes the inner parser read, alongside the parsed
            // result.
            mCallback.get().onParse(resultAsByteArray, parsedResult);
        }

        return parsedResult;
    }

    /**
     * Interface for a callback that receives the raw response body and the parsed result.
     *
     * @param <T> The model object matching the parser that this callback will be attached to.
     */
    public interface Callback<T> {
        /**
         * Callback that is invoked with the intermediate parsing result.
         *
         * @param rawByteArray The unparsed response body
         * @param parsedResult The parsed model object
         */
        void onParse(byte[] rawByteArray, T parsedResult);
    }

    /**
     * Interface for a validator.
     *
     * @param <T> The model object matching the parser that this validator will be attached to.
     */
    public interface Validator<T> {
        /**
         * Allows validation of the parsed result. Exceptions thrown here will bubble up as if it was the parser that threw an exception.
         * @param parsedResult The parsed result to validate against.
         * @throws Exception Implementations should throw whatever exception is appropriate if the parsedResult is not valid.
         */
        void validate(T parsedResult) throws Exception;
    }
}
