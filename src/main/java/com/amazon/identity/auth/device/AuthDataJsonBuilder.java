/*
 * Builds a JSON string nesting public_code inside code_pair, with code_pair, access_token and
 * actor_id all under auth_data. With org.json, putting a null value removes the key, so a null
 * argument leaves its key out.
 */
package com.amazon.identity.auth.device;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AuthDataJsonBuilder {
   public static String buildAuthDataJson(String publicCode, String accessToken, String actorId) throws JSONException {
      JSONObject codePair = new JSONObject();
      codePair.put("public_code", publicCode);
      JSONObject authData = new JSONObject();
      authData.put("code_pair", codePair);
      authData.put("access_token", accessToken);
      authData.put("actor_id", actorId);
      JSONObject result = new JSONObject();
      result.put("auth_data", authData);
      return result.toString();
   }
}
