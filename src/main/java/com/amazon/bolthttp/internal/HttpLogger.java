package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.Request;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * An implementation of {@link HttpLoggingInterceptor.Logger} which collects the log lines of a request and its
 * response and hands them over, split into request and response lines, for a given {@link Request}.
 */
public abstract class HttpLogger implements HttpLoggingInterceptor.Logger {

    private final List<String> mLines = new ArrayList<>();

    public abstract void logLines(final Request request,
                                  final List<String> requestLines,
                                  final List<String> responseLines);

    public final void flush(final Request request) {
        Preconditions.checkNotNull(request, "request");

        // Lines up to and including the first one starting with "--> END" belong to the request;
        // every line after it goes to the response.
        final List<String> requestLines = new ArrayList<>(mLines.size());
        final List<String> responseLines = new ArrayList<>(mLines.size());
        List<String> currentLines = requestLines;

        for (final String line : mLines) {
            // log() rejects nulls, so this skip never fires for lines added through it.
            if (line == null) {
                continue;
            }
            currentLines.add(line);
            if (line.startsWith("--> END")) {
                currentLines = responseLines;
            }
        }

        logLines(request, requestLines, responseLines);

        // The buffer is cleared only after logLines returns; if logLines throws, the lines are
        // kept. The buffer is not synchronized, so one logger should serve one request at a time.
        mLines.clear();
    }

    @Override
    public final void log(final String message) {
        mLines.add(Preconditions.checkNotNull(message, "message"));
    }
}
