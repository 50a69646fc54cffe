/*
 * Sends ad-related HTTP GET requests through Bolt's ServiceClient. Each public method builds a
 * Request with a User-Agent taken from HttpParameters and a RequestStrategy derived from the
 * caller's retries and timeout, then runs it synchronously and turns any exception carried in the
 * response into an AdNetworkException. pingHttpServer discards the response, processHttpRequest
 * returns the body as UTF-8 text, and processAuditPingHttpRequest uses its own handler to pack
 * status code, message, body and, for 3xx replies, the Location header into an AuditPingResponse.
 */
package com.amazon.avod.ads.http;

import com.amazon.avod.ads.api.AdNetworkException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.service.ResponseRetryPolicy;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.HttpResponse;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.RequestStrategy;
import com.amazon.bolthttp.Response;
import com.amazon.bolthttp.policy.impl.ConstantBackoffPolicy;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Concrete implementation of {@link AdHttpClient} that uses Bolt to issue Ad related HTTP requests.
 */
public class BoltHttpAdClient extends AdHttpClient {
    private final ServiceClient mServiceClient;

    /**
     * Construct with the given {@link HttpParameters} and default {@link ServiceClient}.
     * @param httpParameters
     */
    public BoltHttpAdClient(@Nonnull final HttpParameters httpParameters) {
        // Default wiring: cookies are not stored and the shared ServiceClient instance is used.
        this(httpParameters, new NoopCookieStore(), ServiceClient.getInstance());
    }
    
    /**
     * Construct with the given {@link HttpParameters}, {@link HttpCookieStore} and {@link ServiceClient}.
     * @param httpParameters
     * @param httpCookieStore
     * @param serviceClient
     */
    public BoltHttpAdClient(@Nonnull final HttpParameters httpParameters,
                     @Nonnull final HttpCookieStore httpCookieStore,
                     @Nonnull final ServiceClient serviceClient) {
        // The superclass keeps the parameters and cookie store; getHttpParameters later supplies
        // the User-Agent for every request.
        super(httpParameters, httpCookieStore);
        mServiceClient = serviceClient;
    }

    @Override
    public void pingHttpServer(@Nonnull final URL url, final int retries, final int timeout) throws AdNetworkException {
        // Only success or failure matters here: a failed request surfaces as AdNetworkException
        // and a successful body is dropped.
        getResponse(url, retries, timeout);
    }

    /**
     * Shared by pingHttpServer and processHttpRequest; the generic type is fixed by the caller,
     * and the handler in getBoltRequest casts the raw body to it.
     */
    private <T> Response<T> getResponse(@Nonnull final URL url, final int retries, final int timeout) throws AdNetworkException {
        final Request<T> request = getBoltRequest(url, retries, timeout);
        final Response<T> response = mServiceClient.executeSync(request);
        // Bolt carries failures in the response, so they are logged and wrapped in
        // AdNetworkException with the BoltException as cause.
        if (response.hasException()) {
            final BoltException e = response.getException();
            DLog.exceptionf(e, "Encountered exception while contacting http server");
            throw new AdNetworkException("Encountered exception while contacting http server", e);
        }

        return response;
    }

    private <T> Request<T> getBoltRequest(@Nonnull final URL url, final int retries,
                                          final int timeout) {
        //@formatter:off
        final Request.Builder<T> builder =
                new Request.Builder<T>()
                        .setUrl(url)
                        .setRequestStrategy(getRequestStrategy(retries, timeout))
                        .setHeader("User-Agent", getHttpParameters().getUserAgent())
                        .setResponseHandler(new HttpResponse.Handler<T>() {
                            @Nullable
                            @Override
                            public T process(HttpResponse<T> response) throws Exception {
                                // Unchecked cast of the raw body to T; processHttpRequest asks for
                                // byte[] so the cast matches what it reads.
                                return (T) response.getBody();
                            }
                        });
        //@formatter:on

        return builder.build();
    }

    /**
     * Both request kinds share this strategy, so retry and backoff behave the same for pings and
     * audit pings.
     */
    private RequestStrategy getRequestStrategy(final int retries, final int timeout) {
        //@formatter:off
        final RequestStrategy.Builder builder = new RequestStrategy.Builder(0);
        // The retry policy receives both the retry count and the timeout supplied by the caller.
        builder.mRetryPolicy = new ResponseRetryPolicy(retries, timeout);
        // The same timeout value is also the fixed backoff between attempts; for example a timeout
        // of 3000 gives a constant wait of 3000 before each retry.
        builder.mBackoffPolicy = new ConstantBackoffPolicy(timeout);
        return new RequestStrategy(builder);
        //@formatter:on
    }

    @Override
    public String processHttpRequest(@Nonnull final URL url, final int retries, final int timeout) throws AdNetworkException {
        final Response<byte[]> response = getResponse(url, retries, timeout);
        // The unchecked body cast in getBoltRequest yields the raw body bytes, decoded here as
        // UTF-8 text.
        final byte[] body = response.getValue();
        // A missing body yields null rather than an empty string.
        return body != null ? new String(body, StandardCharsets.UTF_8) : null;
    }

    @Override
    public AuditPingResponse processAuditPingHttpRequest(@Nonnull final URL url,
                                                         final int retries,
                                                         final int timeout) throws AdNetworkException {
        // Unlike the other methods, the value returned is built by the audit-specific handler,
        // never the raw body.
        final Response<AuditPingResponse> response = getAuditPingResponse(url, retries, timeout);
        return response.getValue();
    }

    private Response<AuditPingResponse> getAuditPingResponse(@Nonnull final URL url,
                                                             final int retries,
                                                             final int timeout) throws AdNetworkException {
        PlayerDLog.devf("getAuditPingResponse for URL: %s",
                        url.toString());
        final Request<AuditPingResponse> auditPingBoltRequest =
                getAuditPingBoltRequest(url, retries, timeout);
        // Runs synchronously with the same retry strategy as the other requests; errors are
        // wrapped exactly as in getResponse but logged through PlayerDLog.
        final Response<AuditPingResponse> response = mServiceClient.executeSync(auditPingBoltRequest);
        if (response.hasException()) {
            final BoltException e = response.getException();
            PlayerDLog.exceptionf(e, "Encountered exception while contacting http server");
            throw new AdNetworkException("Encountered exception while contacting http server", e);
        }

        return response;
    }

    private Request<AuditPingResponse> getAuditPingBoltRequest(@Nonnull final URL url,
                                                               final int retries,
                                                               final int timeout) {
        //@formatter:off
        final Request.Builder<AuditPingResponse> builder =
                new Request.Builder<AuditPingResponse>()
                        .setUrl(url)
                        .setRequestStrategy(getRequestStrategy(retries, timeout))
                        .setHeader("User-Agent", getHttpParameters().getUserAgent())
                        .setResponseHandler(new HttpResponse.Handler<AuditPingResponse>() {
                                                // Handler that copies the status code, status
                                                // message, body text and redirect target of the
                                                // final HTTP reply into one object.
                                                @Nullable
                            @Override
                            public AuditPingResponse process(HttpResponse<AuditPingResponse> response) throws Exception {
                                final int statusCode = response.getResponseCode();
                                final String responseMessage = response.getResponseMessage();

                                final byte[] body = response.getBody();
                                final String bodyContent;
                                // A missing body leaves bodyContent null instead of an empty
                                // string.
                                if (body != null) {
                                    bodyContent = new String(body, StandardCharsets.UTF_8);
                                } else {
                                    bodyContent = null;
                                }

                                final String redirectUrl;
                                // Only 3xx codes read the Location header: a 302 returns its
                                // Location value, while 200 or 404 always give a null redirect
                                // URL.
                                if (statusCode >= 300 && statusCode < 400) {
                                    redirectUrl = response.getHeaders().get("Location");
                                } else {
                                    redirectUrl = null;
                                }

                                return new AuditPingResponse(statusCode, responseMessage,
                                                             bodyContent, redirectUrl);
                            }
                        });
        //@formatter:on

        return builder.build();
    }

}
