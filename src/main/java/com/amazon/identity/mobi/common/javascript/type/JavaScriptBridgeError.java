/*
 * Carries an error code and its details, with Lombok generating getters, builder and constructor,
 * and toString rendering it through JSONUtils.
 */
package com.amazon.identity.mobi.common.javascript.type;

import com.amazon.identity.mobi.common.utils.json.JSONUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * Class that represents a Javascript Bridge error.
 */
@Getter
@Builder
@AllArgsConstructor
@Accessors(prefix = "m")
public class JavaScriptBridgeError {
	/**
	 * Accessors drops the m prefix, so the getter is getErrorCode().
	 */
	private String mErrorCode;
	private JavaScriptBridgeErrorDetails mErrorDetails;

	@Override
	public String toString() {
		return JSONUtils.serializeObjectToJson(this);
	}
}
