/*
 * Saves confirmation records in a preference store named "map_p2a_confirmation". Each record is
 * stored as a JSON string under its token.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class P2AConfirmationStore {
  public static P2AConfirmationStore instance;

  public final PreferenceStore preferences;

  public P2AConfirmationStore(Context context) {
    // The store is opened with the application context rather than the context passed in.
    this.preferences = PreferenceStore.open(context.getApplicationContext(), "map_p2a_confirmation");
  }

  public final void saveConfirmation(long confirmationTimestamp, String token, String action, String transitionId) {
    // Action and transitionId are required, but the token is not checked.
    if (action == null) {
      throw new NullPointerException("action");
    }
    if (transitionId == null) {
      throw new NullPointerException("transitionId");
    }

    ConfirmationRecord record = new ConfirmationRecord(confirmationTimestamp, action, transitionId);

    final PreferenceStore store = this.preferences;
    String serializedRecord;
    try {
      // The stored value looks like
      // {"action":"a","confirmation_timestamp":123,"transition_id":"t"}. A JSONException is
      // rethrown as an unchecked RuntimeException, so nothing is written in that case.
      JSONObject json = new JSONObject();
      json.put("action", record.action);
      json.put("confirmation_timestamp", record.confirmationTimestamp);
      json.put("transition_id", record.transitionId);
      serializedRecord = json.toString();
    } catch (JSONException e) {
      throw new RuntimeException("Failed to serialize ConfirmationRecord", e);
    }
    store.setString(token, serializedRecord);

    LogTags.tag("P2AConfirmationStore");
    "user".equalsIgnoreCase(Build.TYPE);
  }
}
