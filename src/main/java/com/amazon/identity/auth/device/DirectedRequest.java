/*
 * Request whose client id and scope are fixed at construction and returned through the BaseRequest
 * overrides. Its JSON body is the base body plus an optional parent directed id.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectedRequest extends com.amazon.identity.auth.device.BaseRequest {

   public final String clientId;
   public final String parentDirectedId;
   public final String scope;

   public DirectedRequest(Context context, String clientId, String parentDirectedId, String scope) {
      super(context);
      this.clientId = clientId;
      this.parentDirectedId = parentDirectedId;
      this.scope = scope;
   }

   @Override
   public final JSONObject buildJson(RequestContext3 requestContext) throws JSONException {
      JSONObject json = super.buildJson(requestContext);
      // The key is added only for a non-null, non-empty parent id, so a request without a parent
      // sends the base JSON unchanged.
      if(!TextUtils.isEmpty(this.parentDirectedId)) {
         json.put("parent_directed_id", this.parentDirectedId);
      }

      return json;
   }

   @Override
   public final String getClientId() {
      return this.clientId;
   }

   @Override
   public final String getScope() {
      return this.scope;
   }
}
