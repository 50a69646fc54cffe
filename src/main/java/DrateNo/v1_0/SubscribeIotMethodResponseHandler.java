/*
 * Passes each HTTP response to a static rank-response handler and returns its result; a separate
 * helper appends a boolean and suffix to a builder.
 */
package DrateNo.v1_0;

import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController;
import com.amazon.bolthttp.HttpResponse;

public final class SubscribeIotMethodResponseHandler implements HttpResponse.Handler {
    /**
     * Appends to the caller's builder in place, so the change outlives this call.
     */
    public static String appendFlagAndClose(StringBuilder sb, boolean flag, String suffix) {
        sb.append(flag);
        sb.append(suffix);
        return sb.toString();
    }

    @Override // com.amazon.bolthttp.HttpResponse.Handler
    public final Object process(HttpResponse httpResponse) {
        return SonarCdnRankController.handleRankResponse(httpResponse);
    }
}
