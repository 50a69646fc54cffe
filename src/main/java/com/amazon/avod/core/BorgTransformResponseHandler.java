/*
 * Turns a Borg transform HTTP response into a parsed result or a checked exception. On status 200
 * the body goes to the Parser given at construction, and a missing body or any RuntimeException
 * from parsing becomes a checked exception. On any other status it unpacks error metadata from the
 * body through BorgFailureDetails.fromBody and logs a multi-line message naming the transform
 * path. It then throws BorgHttpStatusCodeException carrying those details, the status, raw body,
 * charset and the x-atv-error-type header.
 */
package com.amazon.avod.core;

import com.amazon.avod.http.BorgHttpStatusCodeException;
import com.amazon.avod.http.Parser;
import com.amazon.avod.util.CharsetUtils;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.HttpResponse;

import java.util.Locale;

import javax.annotation.Nonnull;

import okhttp3.Headers;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * BorgTransformResponseHandler handles the JSON response from a mobile Borg service that uses CDP transforms
 * and results in converting it into an appropriate object by using {@link Parser}.
 *
 * @param <T> essentially a type of TransformResponse&lt;E&gt; where E is the resource object
 */
public class BorgTransformResponseHandler<T> implements HttpResponse.Handler<T> {

    private final Parser<T> mParser;
    /**
     * Used here only to label the failure message.
     */
    private final String mTransformPath;

    public BorgTransformResponseHandler(@Nonnull final Parser<T> parser,
            @Nonnull final String transformPath) {
        mParser = checkNotNull(parser, "parser");
        mTransformPath = checkNotNull(transformPath, "transformPath");
    }

    @Override
    public T process(final HttpResponse<T> response) throws Exception {
        final int responseCode = response.getResponseCode();
        // Only exactly 200 counts as success; a 201 or 204 takes the error branch.
        if (responseCode == 200) {
            final byte[] body = response.getBody();
            if (body == null) {
                throw new MissingResponseBodyException("No response body");
            }

            try {
                return mParser.parse(response.getRequest(), response.getHeaders(), body);
            } catch (final RuntimeException e) {
                // Wrap unchecked exceptions so callers always get a checked Exception
                throw new BorgTransformParseException(e);
            }
        } else {
            // Yields EMPTY for a null, unreadable or metadata-less body, so each field then prints
            // as null in the message below.
            final BorgFailureDetails borgFailureDetails = BorgFailureDetails.fromBody(response.getBody());
            final String msg = String.format(Locale.US,
                    "Failed Borg %s response.%nHTTP: %s%nError: %s%nMessage: %s%nRequestId: %s%nAtomSourceFailures: %s",
                    mTransformPath,
                    responseCode,
                    borgFailureDetails.getErrorId().orNull(),
                    borgFailureDetails.getErrorMessage().orNull(),
                    borgFailureDetails.getRequestId().orNull(),
                    borgFailureDetails.getAtomSourceFailures().orNull());

            DLog.errorf(msg);
            
            final Headers headers = response.getHeaders();
            
            // The body is passed raw alongside the charset from the headers; headers.get gives
            // null when x-atv-error-type is absent.
            final BorgHttpStatusCodeException ex = new BorgHttpStatusCodeException(
                    msg,
                    borgFailureDetails,
                    responseCode,
                    response.getBody(),
                    CharsetUtils.getCharset(headers),
                    headers.get("x-atv-error-type"));

            throw ex;
        }
    }

    /**
     * Private, so callers can only catch it as a plain Exception; the RuntimeException stays as
     * its cause.
     */
    private static class BorgTransformParseException extends Exception {
        public BorgTransformParseException(final RuntimeException e) {
            super(e);
        }
    }
}
