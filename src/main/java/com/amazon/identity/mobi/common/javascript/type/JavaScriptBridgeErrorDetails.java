/*
 * Carries the platform and bridge error messages, with Lombok-made getters and builder.
 */
package com.amazon.identity.mobi.common.javascript.type;

import com.amazon.identity.mobi.common.utils.json.JSONUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * Class that represents a Javascript Bridge error details.
 */
@Getter
@Builder
@AllArgsConstructor
@Accessors(prefix = "m")
public class JavaScriptBridgeErrorDetails {
	private String mPlatformExceptionMessage;
	private String mMapErrorMessage;

	/**
	 * The bridge parses this output as a JSONObject and falls back to an empty object on
	 * JSONException.
	 */
	@Override
	public String toString() {
		return JSONUtils.serializeObjectToJson(this);
	}
}
