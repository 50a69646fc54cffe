/*
 * Fetches live ad tracking data over HTTP and parses the JSON reply into LiveAdTracking.
 * getLiveAdTracking logs the URL and delegates to doGetTrackingEvents, which splits the URL into
 * endpoint, path and query, adds its own URL parameters and passes a GET builder to request.
 * request builds the Bolt request, runs it synchronously on the ServiceClient and rethrows any
 * exception carried in the response. The decorator can be swapped at any time through
 * decorateTEVSRequest, and each request reads whichever decorator is current when it runs.
 */
package com.amazon.avod.ads.http;

import com.amazon.avod.ads.api.Duration;
import com.amazon.avod.ads.api.TEVSClientDecorator;
import com.amazon.avod.ads.api.livetracking.LiveAdTracking;
import com.amazon.avod.ads.config.AdsConfig;
import com.amazon.avod.http.Parser;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;

import javax.annotation.Nonnull;

import okhttp3.Headers;

public class AdTEVSClient {

    private final ServiceClient mServiceClient;
    private final ResponseParser<LiveAdTracking> mResponseParser;
    /**
     * Not final because decorateTEVSRequest replaces it; while it is null, requests carry no
     * advertising id, opt-out or consumption id parameters.
     */
    private TEVSClientDecorator mTEVSClientDecorator;
    private final Set<String> mSupportedLiveAdTrackingEvents;
    private final boolean mIsPlayHeadAwareTEVSRequestEnabled;
    
    private static final String GPAID = "advertisingId";
    private static final String HAS_OPTED_OUT = "optOut";
    private static final String CONSUMPTION_ID = "consumptionId";
    private static final String PLATFORM = "platform";
    private static final String ANDROID = "android";
    private static final String PLAY_HEAD_POSITION = "aws.playheadPositionInSeconds";
    
    public AdTEVSClient(@Nonnull final ServiceClient serviceClient, @Nonnull final TEVSClientDecorator tevsClientDecorator,
            final boolean isPlayHeadAwareTEVSRequestEnabled) {
        mServiceClient = Preconditions.checkNotNull(serviceClient, "serviceClient");
        // A single parser instance serves every request made by this client.
        mResponseParser = new ResponseParser<LiveAdTracking>(LiveAdTracking.class);
        mTEVSClientDecorator = tevsClientDecorator;
        // Read once from the AdsConfig singleton at construction, so later config changes do not
        // reach an existing client.
        mSupportedLiveAdTrackingEvents = AdsConfig.getInstance().getLiveSupportedAdTrackingEvents();
        mIsPlayHeadAwareTEVSRequestEnabled = isPlayHeadAwareTEVSRequestEnabled;
    }
    
    /**
     * Requests the live ad tracking events from the given URL, adding the platform, the decorator's
     * ad parameters and, if enabled, the playhead position as URL parameters.
     */
    @Nonnull
    private LiveAdTracking doGetTrackingEvents(@Nonnull final String urlString, @Nonnull final Duration playheadPosition) throws BoltException, RequestBuildException,
            MalformedURLException {
        // An unparseable string throws MalformedURLException here, before any request is built;
        // getLiveAdTracking logs it and rethrows it unchanged.
        final URL url = new URL(urlString);
        
        // Extra parameters sent alongside the original query string, which is passed separately
        // through setUrlParamString below.
        final HashMap<java.lang.String, java.lang.String> urlParameters = new HashMap<java.lang.String, java.lang.String>();
        urlParameters.put(PLATFORM, ANDROID);
        
        if (mTEVSClientDecorator != null) {
          // Each decorator value is turned into text with String.valueOf, so an opt-out setting of
          // true is sent as optOut=true.
          urlParameters.put(GPAID, String.valueOf(mTEVSClientDecorator.getAdvertisingId()));
          urlParameters.put(HAS_OPTED_OUT, String.valueOf(mTEVSClientDecorator.getUserOptOutSetting()));
          urlParameters.put(CONSUMPTION_ID, String.valueOf(mTEVSClientDecorator.getConsumptionId()));
          DLog.devf("adid = %s, UserOptOut = %b, consumptionId = %s", 
              mTEVSClientDecorator.getAdvertisingId(),
              mTEVSClientDecorator.getUserOptOutSetting(),
              mTEVSClientDecorator.getConsumptionId());
        }
      
        // When the flag is off, the playhead argument is not read at all.
        if (mIsPlayHeadAwareTEVSRequestEnabled) {
          urlParameters.put(PLAY_HEAD_POSITION, String.valueOf(playheadPosition.getTotalSeconds()));
      }

        return request(PlaybackHttpRequestBuilder
                .<LiveAdTracking>newBuilder()
                .setOverriddenEndpoint(url.getProtocol() + "://" + url.getHost())
                .setUrlPath(url.getPath())
                .setUrlParamString(url.getQuery())
                .setUrlParamMap(urlParameters)
                .suppressAtvUrlParams()
                .setHttpMethod(Request.HttpMethod.GET)
                .setAuthentication(null)
                .setResponseParser(mResponseParser));
    }
    
    public static class ResponseParser<T> implements Parser<T> {
    	
    	private final Class<T> mTClass;
    	
    	public ResponseParser(@Nonnull final Class<T> tClass) {
    		mTClass = Preconditions.checkNotNull(tClass, "class");
    	}

		@Override
		public T parse(Request<T> originalRequest, Headers headers, byte[] body) throws Exception {
			// Logs the whole body decoded as UTF-8 before parsing, so the raw reply is visible
			// even when Jackson rejects it.
			DLog.devf("AdTEVSClient.parse: TEVS response: %s", new String(body, StandardCharsets.UTF_8));
			// Maps the JSON body onto the class given at construction; any Jackson failure
			// propagates out of parse.
			return JacksonCache.OBJECT_MAPPER.readValue(body, mTClass);
		}
    }

    private <T> T request(@Nonnull final PlaybackHttpRequestBuilder<T> requestBuilder) throws BoltException, RequestBuildException {
        Request<T> request;
        try {
            request = requestBuilder.build();
            DLog.devf("AdTEVSClient.request: TEVSRequest=%s", request.getUrl().toString());
            // Blocks the calling thread until Bolt returns a response, including any retries the
            // service client performs.
            final Response<T> response = mServiceClient.executeSync(request);
            // Bolt reports failures inside the response rather than throwing, so the stored
            // exception is logged and thrown here to reach the caller.
            if (response.hasException()) {
                DLog.exceptionf(response.getException(), "Response Exception");
                throw response.getException();
            }
            return response.getValue();
        } catch (final RequestBuildException e) {
            DLog.exceptionf(e, "Request Builder Exception");
            throw e;
        }
    }
    
    /**
     * No null check: passing null turns off the decorator parameters for all later requests.
     */
    public void decorateTEVSRequest(@Nonnull final TEVSClientDecorator tevsClientDecorator) {
        mTEVSClientDecorator = tevsClientDecorator;
    }
    
    @Nonnull
    public LiveAdTracking getLiveAdTracking(@Nonnull final String url, @Nonnull final Duration playHeadPositionInSecond) throws RequestBuildException, MalformedURLException, BoltException {
        // Each catch below only logs and rethrows the same exception, so callers receive the
        // original type and cause.
        try {
            DLog.devf("AdTEVSClient.getAdTracking(url = %s)", url);
            return doGetTrackingEvents(url, playHeadPositionInSecond);
        } catch (final RequestBuildException e) {
            DLog.exceptionf(e, "Invalid Request");
            throw e;
        } catch (final MalformedURLException e) {
            DLog.exceptionf(e, "Malformed Url");
            throw e;
        } catch (final BoltException e) {
            DLog.exceptionf(e, "Server response exception");
            throw e;
        }
    }
}
