/*
 * Sends HTTP requests with retries, adding the stored cookie and the shared HTTP parameters to
 * each attempt and treating any status from 200 to 299 as success. pingHttpServer only needs a
 * good status and drops the body, while processHttpRequest reads the body into a string that
 * processAuditPingHttpRequest wraps in an AuditPingResponse. Each attempt opens its own connection
 * and releases it in a finally block through closeQuietly. When no attempt succeeds, the exception
 * recorded by the last failing attempt is thrown.
 */
package com.amazon.avod.ads.http;

import com.amazon.avod.ads.api.AdNetworkException;
import com.google.common.io.Closeables;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Default implementation of the {@link AdHttpClient}.
 */
public class DefaultAdHttpClient extends AdHttpClient {

    /**
     * See {@link HttpURLConnection#getResponseCode()} documentation, MINIMUM_GOOD_HTTP_CODE is
     * defined as HTTP OK (successful) status code.
     */
    private static final int MINIMUM_GOOD_HTTP_CODE = HttpURLConnection.HTTP_OK;

    /**
     * See {@link HttpURLConnection#getResponseCode()} documentation, MAXIMUM_GOOD_HTTP_CODE is
     * defined as the last HTTP status code in the response group describing a successful status.
     */
    private static final int MAXIMUM_GOOD_HTTP_CODE = 299;

    /**
     * Default implementation of the {@link AdHttpClient}.
     */
    public DefaultAdHttpClient(final @Nonnull HttpParameters httpParameters) {
        this(httpParameters, new NoopCookieStore());
    }

    /**
     * Default implementation of the {@link AdHttpClient}.
     */
    public DefaultAdHttpClient(final @Nonnull HttpParameters httpParameters,
                               final @Nonnull HttpCookieStore cookieStore) {
        super(httpParameters, cookieStore);
    }

    @Override
    public void pingHttpServer(@Nonnull final URL url, final int numAttempts, final int timeoutMillis) throws AdNetworkException
    {
        // Starts with no message, so a call whose loop never runs (numAttempts of zero or less)
        // still has an exception to throw. Each failing attempt replaces it, so only the most
        // recent failure is reported.
        AdNetworkException networkException = new AdNetworkException();
        InputStream inputStream;
        HttpURLConnection connection;
        boolean getResponseSucccess = false;
        int attemptsLeft = numAttempts;
        // Makes at most numAttempts tries and stops at the first good status. For example,
        // numAttempts of 3 tries with attemptsLeft at 3, 2 and 1.
        while ((attemptsLeft > 0) && (!getResponseSucccess)) {
            connection = null;
            inputStream = null;
            try {
                connection = (HttpURLConnection)url.openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);

                // Add Cookies
                String cookie = mCookieStore.getCookie(url);
                if (cookie != null) {
                    connection.setRequestProperty("Cookie", cookie);
                }

                AdHttpClient.updateParameters(connection, getHttpParameters());
                int responseCode = -1;
                try {
                    responseCode = connection.getResponseCode();
                    // Both bounds are inclusive, so 200 and 299 pass while 199 and 300 fail. A bad
                    // status only records an exception and does not leave the try, so cookies are
                    // still saved and the stream is still opened.
                    if ((responseCode < MINIMUM_GOOD_HTTP_CODE) || (responseCode > MAXIMUM_GOOD_HTTP_CODE)) {
                        networkException = new AdNetworkException(String.format(Locale.US, "Error " +
                                "response from server. " +
                                "Error Code(%d) for url: %s", responseCode, url.toString()));
                    } else {
                        getResponseSucccess = true;
                    }
                } catch (final ArrayIndexOutOfBoundsException ex) {
                    getResponseSucccess = false;
                    networkException = new AdNetworkException(String.format("Exception %s caught closing stream for url: %s", ex.getMessage(), url.toString()));
                }

                // Get Cookies and close stream. Resources will be cleaned up by finally clause.
                setCookies(connection);
                // The stream is opened only so the finally block can close it. For statuses of 400
                // and above, HttpURLConnection throws an IOException here, which replaces the
                // status message as the recorded failure.
                inputStream = connection.getInputStream();
            } catch (final IOException ex) {
                networkException = new AdNetworkException(ex);
            } finally {
                try {
                    // An ArrayIndexOutOfBoundsException while closing also becomes the recorded
                    // failure. After a good status it is never thrown, because getResponseSucccess
                    // stays true.
                    closeQuietly(inputStream, connection);
                } catch (final ArrayIndexOutOfBoundsException ex) {
                    networkException = new AdNetworkException(String.format("Exception %s caught closing stream for url: %s", ex.getMessage(), url.toString()));
                }
            }
            --attemptsLeft;
        }
        if (!getResponseSucccess) {
            throw networkException;
        }
    }

    /**
     * This client reports no HTTP status: a fetched body is a success under the legacy status code.
     */
    @Override
    public AuditPingResponse processAuditPingHttpRequest(final URL url, final int numAttempts,
            final int timeoutMillis) throws AdNetworkException {
        // Retries, timeouts and failures are those of processHttpRequest, and its
        // AdNetworkException reaches the caller unchanged.
        final String body = processHttpRequest(url, numAttempts, timeoutMillis);
        return new AuditPingResponse(AuditPingResponse.LEGACY_CLIENT_STATUS_CODE,
                AuditPingResponse.LEGACY_CLIENT_SUCCESS_MESSAGE, body, null);
    }

    @Override
    public String processHttpRequest(final URL url, int numAttempts, int timeoutMillis) throws AdNetworkException {
        AdNetworkException networkException = new AdNetworkException();
        String responseAsString = null;
        BufferedInputStream inputStream;
        HttpURLConnection connection;
        // The test is numAttempts >= 0, so this method makes numAttempts + 1 tries. For example, 2
        // tries three times (2, 1, 0), and 0 still tries once.
        while ((responseAsString == null) && (numAttempts >= 0)) {
            connection = null;
            inputStream = null;
            try {
                connection = (HttpURLConnection)url.openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);

                // Add Cookies
                String cookie = mCookieStore.getCookie(url);
                if (cookie != null) {
                    connection.setRequestProperty("Cookie", cookie);
                }

                AdHttpClient.updateParameters(connection, getHttpParameters());
                // Only IOException is caught around this block, so other runtime exceptions from
                // the connection reach the caller without a retry.
                int responseCode = connection.getResponseCode();
                // For a bad status no body is read and responseAsString stays null, which keeps
                // the loop going.
                if ((responseCode < MINIMUM_GOOD_HTTP_CODE) || (responseCode > MAXIMUM_GOOD_HTTP_CODE)) {
                    networkException = new AdNetworkException(String.format(Locale.US, "Error " +
                            "response from server. " +
                            "Error Code(%d) for url: %s", responseCode, url.toString()));
                } else {
                    // Response succeeded. Get Cookies and get inputStream.
                    // Resources will be cleaned up in finally clause.
                    setCookies(connection);
                    inputStream = new BufferedInputStream(connection.getInputStream());
                    responseAsString = AdHttpClient.convertStreamToString(inputStream);
                }
            } catch (final IOException ex) {
                networkException = new AdNetworkException(ex);
            } finally {
                // Runs after every attempt, so each connection is disconnected before the next one
                // is opened.
                closeQuietly(inputStream, connection);
            }
            --numAttempts;
        }
        if (responseAsString == null) {
            throw networkException;
        }
        return responseAsString;
    }

    /**
     * Guava's Closeables.closeQuietly accepts null and swallows IOException. The stream is null
     * when an attempt fails before it is opened, and the connection is null when openConnection
     * threw.
     */
    private static void closeQuietly(InputStream inputStream, HttpURLConnection connection) {
        Closeables.closeQuietly(inputStream);
        if (connection != null) {
            connection.disconnect();
        }
    }
}
