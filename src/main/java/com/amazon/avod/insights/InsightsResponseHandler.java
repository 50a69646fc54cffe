package com.amazon.avod.insights;

import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.bolthttp.HttpResponse;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Reads the answer to an Insights upload: any 2xx status is a success (the service returns nothing
 * to read); any other status fails the upload.
 */
public class InsightsResponseHandler implements HttpResponse.Handler<Void> {
    @Override
    public Void process(final HttpResponse<Void> response) throws Exception {
        final int responseCode = response.getResponseCode();
        // Half-open range: 200 through 299 succeed, so 1xx and 3xx statuses fail the upload too.
        if (responseCode >= 200 && responseCode < 300) {
            return null;
        }
        // Decoded as UTF-8 whatever charset the response names; a null body stays null in the
        // exception.
        final String body = response.getBody() == null ? null : new String(response.getBody(), StandardCharsets.UTF_8);
        throw new HttpStatusCodeException(String.format(Locale.US, "Insights upload failed: %d %s",
                responseCode, response.getResponseMessage()), responseCode, body, null);
    }
}
