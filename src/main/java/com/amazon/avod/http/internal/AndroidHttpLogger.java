package com.amazon.avod.http.internal;

import com.amazon.avod.http.MetricEventListener;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.internal.HttpLogger;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

/**
 * Logger for HTTP requests and responses.
 */
public class AndroidHttpLogger extends HttpLogger {

    /**
     * Maximum length of a single logged chunk.
     */
    private static final int MAX_LOG_LENGTH = 2048;

    protected final MetricEventListener.ServiceNameProvider mServiceNameProvider;

    public AndroidHttpLogger(final MetricEventListener.ServiceNameProvider serviceNameProvider) {
        Preconditions.checkNotNull(serviceNameProvider, "serviceNameProvider");
        mServiceNameProvider = serviceNameProvider;
    }

    /**
     * Splits a line into pieces of at most {@link #MAX_LOG_LENGTH} characters.
     */
    private List<String> splitLineToFit(final String line) {
        // Capacity example: a 5000 character line gives 5000 / 2048 + 1 = 3, matching the chunks
        // of 2048, 2048 and 904.
        final List<String> subLines = Lists.newArrayListWithExpectedSize(line.length() / MAX_LOG_LENGTH + 1);
        // An empty line yields no chunks, so it is not logged at all.
        for (int i = 0; i < line.length(); i += MAX_LOG_LENGTH) {
            subLines.add(line.substring(i, Math.min(line.length(), i + MAX_LOG_LENGTH)));
        }

        return subLines;
    }

    @Override
    public void logLines(final Request request, final List<String> requestLines, final List<String> responseLines) {
        // A null name from the provider becomes an absent Optional, so the log shows the
        // Optional's text form rather than failing.
        final Optional<String> apiName = Optional.fromNullable(mServiceNameProvider.getApiShortName(request));
        for (final String requestLine : requestLines) {
            for (final String subLine : splitLineToFit(transformRequestLine(requestLine))) {
                // Only request lines pass through transformRequestLine; response lines are logged
                // unchanged.
                final String message = subLine;
                DLog.logf("HttpLogger.Request(%s): %s", apiName, message);
            }
        }

        for (final String responseLine : responseLines) {
            for (final String subLine : splitLineToFit(responseLine)) {
                DLog.logf("HttpLogger.Response(%s): %s", apiName, subLine);
            }
        }
    }

    /**
     * Allows subclasses to transform request lines before the line is
     * written to the log.
     *
     * @param line  a single request line
     */
    public String transformRequestLine(final String line) {
        // Runs on the whole line before it is split, so the entire header value is replaced.
        if (line.startsWith("Authorization")) {
            return String.format(Locale.US, "Authorization: <REMOVED>");
        }
        return line;
    }
}
