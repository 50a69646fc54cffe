package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for an auth code using a refresh token and a code challenge.
 */
public final class AuthCodeRequest extends BaseApiCall
{
	/**
	 * Creates a new instance of {@link AuthCodeRequest}.
	 *
	 * @param context
	 *            A valid Android context.
	 * @param clientId
	 *            The ID used to build the request URLs.
	 * @param refreshToken
	 *            The refresh token
	 * @param codeChallenge
	 *            The code challenge
	 */
	public AuthCodeRequest(final Context context, final String clientId, final String refreshToken, final String codeChallenge)
	{
		// Wraps the caller's context so the URL builders below can use it.
		super(AppContext.from(context));
		this.clientId = clientId;
		this.refreshToken = refreshToken;
		this.codeChallenge = codeChallenge;
	}

	/**
	 * Stored as given; they are not checked for null here.
	 */
	public final String clientId;
	public final String refreshToken;
	public final String codeChallenge;

	/**
	 * Null means the request carries no Authorization header, so the refresh token travels only in
	 * the body.
	 */
	@Override
	public final AuthenticationMethod getAuthenticationMethod()
	{
		// This service call does not use an Authorization header.
		return null;
	}

	@Override
	public final String getHost()
	{
		// Both URLs depend on the client id, so requests for different clients can reach different
		// hosts.
		return UrlBuilder.getHost(appContext, clientId);
	}

	@Override
	public final String getHttpMethod()
	{
		return "POST";
	}

	@Override
	public final String getDomainHeader()
	{
		return UrlBuilder.getDomainHeader(appContext, clientId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getPath()
	{
		return "/auth/authCode";
	}

	@Override
	public final JSONObject buildRequestBody(final RequestContext3 requestContext) throws JSONException
	{
		// Only the refresh token and the code challenge are sent; the client id only picks the
		// URL.
		final JSONObject requestObject = new JSONObject();

		requestObject.put("refreshToken", refreshToken);

		requestObject.put("codeChallenge", codeChallenge);

		return requestObject;
	}

	@Override
	public final String parseErrorIndex(final JSONObject response)
	{
		// Returns null when the response has no error_index field.
		return JsonErrorParser.optString("error_index", null, response);
	}
}
