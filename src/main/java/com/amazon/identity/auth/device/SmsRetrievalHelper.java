/*
 * Starts SMS retrieval as soon as the object is constructed. The receiver is registered for the
 * SMS_RETRIEVED broadcast before startSmsRetriever is called, so a broadcast sent once retrieval
 * begins already has a receiver. The success and failure listeners are given this helper.
 * smsClient is volatile, so another thread reading it sees the client assigned here.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.amazon.identity.auth.device.framework.MAPSmsReceiver;
import com.amazon.identity.auth.device.framework.SignatureFailureListener;
import com.amazon.identity.auth.device.framework.SignatureSuccessListener;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

public final class SmsRetrievalHelper {
	public volatile SmsRetrieverClient smsClient = null;
	public final MAPSmsReceiver receiver;

	public SmsRetrievalHelper(MAPSmsReceiver receiver, Context context) {
		this.receiver = receiver;
		SmsReceiverRegistrar.registerSmsReceiver(context, receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
		this.smsClient = SmsRetriever.getClient(context);
		LogTags.tag("MAPSmsReceiver");
		"user".equalsIgnoreCase(Build.TYPE);
		Task smsTask = smsClient.startSmsRetriever();
		LogTags.tag("MAPSmsReceiver");
		smsTask.addOnSuccessListener(new SignatureSuccessListener(this)).addOnFailureListener(new SignatureFailureListener(this, context));
	}
}
