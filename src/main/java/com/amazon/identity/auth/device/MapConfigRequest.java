/*
 * Describes a POST request to /auth/map/config on a host chosen by UrlBuilder from the client ID,
 * sent without an authentication method. The body reports the app, platform and device identity
 * plus a fresh session ID, and asks for the PrivacyRegulations configuration. Error responses are
 * indexed by their error_index field.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MapConfigRequest extends BaseApiCall {
    public final String clientId;

    public MapConfigRequest(final Context context, final String clientId) {
        super(AppContext.getAppContext(context));
        this.clientId = clientId;
    }

    @Override
    public final String parseErrorIndex(JSONObject responseBody) {
        return JsonErrorParser.getString("error_index", null, responseBody);
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        // Returns null, so this request carries no authentication method.
        return null;
    }

    @Override
    public final String getDomainHeader() {
        return UrlBuilder.getDomainHeader(appContext, clientId);
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final String getHost() {
        return UrlBuilder.getHost(appContext, clientId);
    }

    @Override
    public final String getPath() {
        return "/auth/map/config";
    }

    @Override
    public final JSONObject buildRequestBody(final RequestContext3 requestContext) throws JSONException {
        final JSONObject requestBody = new JSONObject();
        final JSONObject instanceDataFromMap = new JSONObject();
        final JSONObject applicationIdentifier = new JSONObject();
        final JSONObject applicationType = new JSONObject();
        applicationType.put("platform", "Android");
        applicationType.put("applicationType", "Native-1P");
        applicationType.put("platformIdentifier", appContext.getPackageName());
        applicationType.put(
                "native1PDeviceType",
                new AccountStore2(appContext).getDeviceType()
        );
        String versionName;
        try {
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LogTags.tag("PlatformUtils"), "Impossible to reach here", e);
            versionName = null;
        }
        // org.json put with a null value removes the key, so applicationVersion is simply absent
        // when the package lookup failed.
        applicationType.put("applicationVersion", versionName);
        applicationType.put("mapVersion", "20260914P");
        // SDK level as a string, e.g. API 34 becomes "34".
        applicationType.put("platformVersion", String.valueOf(Build.VERSION.SDK_INT));
        applicationIdentifier.put("applicationType", applicationType);
        applicationIdentifier.put("identityProvider", "DMS");
        instanceDataFromMap.put("applicationIdentifier", applicationIdentifier);
        final JSONObject sessionData = new JSONObject();
        final JSONObject dmsData = new JSONObject();
        dmsData.put("device_serial_number", AccountIdUtils.getDeviceSerialNumber(appContext));
        // putOpt skips a null device type, so dms may carry only the serial number.
        dmsData.putOpt("device_type", new AccountStore2(appContext).getDeviceType());
        sessionData.put("dms", dmsData);
        // A new random UUID per build, so two bodies built for the same request differ in
        // session_id.
        sessionData.put("session_id", String.valueOf(UUID.randomUUID()));
        instanceDataFromMap.put("sessionData", sessionData);
        requestBody.put("instanceDataFromMAP", instanceDataFromMap);
        final JSONObject configQueries = new JSONObject();
        // The empty object names PrivacyRegulations as the only queried configuration.
        configQueries.put("PrivacyRegulations", new JSONObject());
        requestBody.put("configQueries", configQueries);
        return requestBody;
    }
}
