package com.amazon.avod.userdownload.rights;

import com.amazon.avod.core.AVODRemoteException;
import com.amazon.avod.http.Parser;
import com.amazon.avod.net.IgnoreResponseParser;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.Request;

import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.Headers;

/**
 * Wraps another parser so one specific service error counts as a successful release.
 */
class ReleaseRightsResponseParser implements Parser<Void> {
    /**
     * Matches anywhere in the message, since the pattern is wrapped in ".*" on both sides.
     */
    private final Pattern mErrorMessagePattern = Pattern.compile(String.format(Locale.US, ".*(%s).*",
            "ATVQueueIssuedContentRightNotFoundException"));
    private final Parser<Void> mDelegateParser;

    /**
     * Creates a new instance of {@link ReleaseRightsResponseParser} wrapping the provided <code>delegateParser</code>.
     */
    ReleaseRightsResponseParser(final Parser<Void> delegateParser) {
        this.mDelegateParser = delegateParser;
    }

    /**
     * Creates a ReleaseRightsResponseParser that ignores the response
     * from the service call.
     */
    public ReleaseRightsResponseParser() {
        this(new IgnoreResponseParser());
    }

    @Override
    public Void parse(final Request<Void> request, final Headers headers,
            final byte[] responseBody) throws Exception {
        try {
            // The delegate's result is discarded; this parser always returns null on success.
            return mDelegateParser.parse(request, headers, responseBody);
        } catch (AVODRemoteException ex) {
            /*
             * If the service responds with the error we're expecting we can absorb it as a
             * "phantom release".
             */
            if ("CDP.Internal".equals(ex.getErrorCode())
                    && mErrorMessagePattern.matcher(ex.getMessage()).matches()) {
                DLog.warnf("DWNLD Call to licensing/Release failed with no issued rights to release"
                        + "; treating as successful");
            } else {
                throw ex;
            }
        }

        return null;
    }
}
