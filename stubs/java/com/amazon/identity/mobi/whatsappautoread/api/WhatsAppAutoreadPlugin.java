// Stand-in: the sign-in library maker's WhatsApp autoread plugin (mobi.whatsappautoread), not in the tree; it reads codes WhatsApp hands over on the device.
package com.amazon.identity.mobi.whatsappautoread.api;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.AppSignatureHash;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadConsumer;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadSupportInfo;
import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppOneTapOtpResult;

/**
 * Reads one-time codes that WhatsApp delivers to the app (its OTP handshake): the app announces
 * that it waits for a code, WhatsApp sends the code back in an intent that carries WhatsApp's own
 * pending intent, by which the sender is checked.
 */
public final class WhatsAppAutoreadPlugin {
    private static final String TAG = "WhatsAppAutoreadPlugin";
    private static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};
    private static final String ACTION_OTP_REQUESTED = "com.whatsapp.otp.OTP_REQUESTED";
    private static final String ACTION_OTP_RETRIEVED = "com.whatsapp.otp.OTP_RETRIEVED";
    private static final String EXTRA_CALLER_INFO = "_ci_";
    private static final String EXTRA_CODE = "code";
    private static final String EXTRA_ONE_TAP = "one_tap";

    private static volatile WhatsAppAutoreadPlugin instance;

    private BroadcastReceiver otpReceiver;

    private WhatsAppAutoreadPlugin() {
    }

    /** Null until init ran. */
    public static WhatsAppAutoreadPlugin getInstance() {
        return instance;
    }

    /** Creates the plugin once; the listener gets the plugin. */
    public static synchronized void init(WhatsAppAutoreadConsumer listener) {
        if (instance == null) {
            instance = new WhatsAppAutoreadPlugin();
        }
        listener.consume(instance);
    }

    public final void retrieveWhatsAppSupportInfo(Context context, WhatsAppAutoreadConsumer consumer) {
        String appHash = "";
        try {
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            appHash = AppSignatureHash.compute(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot read this app's package info for the app hash", e);
        }
        consumer.consume(new WhatsAppAutoreadSupportInfo(getInstalledWhatsApp(context) != null, appHash));
    }

    /**
     * Waits for one code from WhatsApp: a code WhatsApp sends by itself goes to codeReceiver (the
     * code string), one the user asked for with WhatsApp's autofill button to oneTapConsumer (a
     * WhatsAppOneTapOtpResult); failureConsumer gets the reason when WhatsApp cannot be asked.
     */
    public final synchronized void registerWhatsAppAutoreadOtpReceivers(Context context, final WhatsAppAutoreadConsumer codeReceiver, final WhatsAppAutoreadConsumer oneTapConsumer, final WhatsAppAutoreadConsumer failureConsumer) {
        final Context appContext = context.getApplicationContext();
        String whatsAppPackage = getInstalledWhatsApp(appContext);
        if (whatsAppPackage == null) {
            failureConsumer.consume("WhatsApp is not installed");
            return;
        }
        unregister(appContext);
        this.otpReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                PendingIntent callerInfo = intent.getParcelableExtra(EXTRA_CALLER_INFO);
                if (callerInfo == null || !isWhatsAppPackage(callerInfo.getCreatorPackage())) {
                    Log.w(TAG, "Ignoring an OTP intent that does not come from WhatsApp");
                    return;
                }
                String code = intent.getStringExtra(EXTRA_CODE);
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                unregister(appContext);
                if (intent.getBooleanExtra(EXTRA_ONE_TAP, false)) {
                    oneTapConsumer.consume(new WhatsAppOneTapOtpResult(code));
                } else {
                    codeReceiver.consume(code);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_OTP_RETRIEVED);
        if (Build.VERSION.SDK_INT >= 33) {
            // 2 is Context.RECEIVER_EXPORTED: the code comes from WhatsApp's process
            appContext.registerReceiver(this.otpReceiver, filter, null, null, 2);
        } else {
            appContext.registerReceiver(this.otpReceiver, filter, null, null);
        }
        try {
            Intent handshake = new Intent(ACTION_OTP_REQUESTED);
            handshake.setPackage(whatsAppPackage);
            // The pending intent tells WhatsApp which app asks (it reads its creator package).
            handshake.putExtra(EXTRA_CALLER_INFO, PendingIntent.getActivity(appContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            appContext.sendBroadcast(handshake);
        } catch (RuntimeException e) {
            Log.e(TAG, "Could not send the OTP handshake to WhatsApp", e);
            unregister(appContext);
            failureConsumer.consume("Could not reach WhatsApp: " + e.getMessage());
        }
    }

    private synchronized void unregister(Context context) {
        if (this.otpReceiver != null) {
            try {
                context.unregisterReceiver(this.otpReceiver);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "OTP receiver was not registered", e);
            }
            this.otpReceiver = null;
        }
    }

    private static boolean isWhatsAppPackage(String packageName) {
        for (String whatsAppPackage : WHATSAPP_PACKAGES) {
            if (whatsAppPackage.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private static String getInstalledWhatsApp(Context context) {
        for (String whatsAppPackage : WHATSAPP_PACKAGES) {
            try {
                context.getPackageManager().getPackageInfo(whatsAppPackage, 0);
                return whatsAppPackage;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed, try the next one
            }
        }
        return null;
    }
}
