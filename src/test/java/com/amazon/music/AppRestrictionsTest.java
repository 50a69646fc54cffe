/*
 * Builds a RequestPurchasePermissionMethod from JSON whose granted and denied branches each hold
 * one toast carrying a message. Robolectric's RestrictionsManager shadow sets the application
 * restrictions. requestPurchasePermission is then run with a dispatcher lambda that records each
 * toast's message, so the outcome appears in dispatched as "granted" or "denied".
 */
package com.amazon.music;

import static org.junit.Assert.assertEquals;

import BelreVia.v1_0.RequestPurchasePermissionMethod;
import CoreInterface.v1_0.Method;

import android.app.Application;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The purchase permission check: granted only without parental control, else denied without an approver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRestrictionsTest {
    /**
     * A queue fragment shared by the request and both toasts, since every method in this JSON
     * names one.
     */
    private static final String QUEUE = "\"queue\":{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"q\"}";

    private final List<String> dispatched = new ArrayList<>();

    private RequestPurchasePermissionMethod request() throws Exception {
        // A template for one toast method. %s becomes the message that tells the branches apart.
        String toast = "{\"interface\":\"Remote.ToastNotificationInterface.v1_0.ShowToastMethod\"," + QUEUE
                + ",\"message\":\"%s\"}";
        // Read through the Method base type and cast, with the interface field picking the
        // concrete class.
        return (RequestPurchasePermissionMethod) Mappers.mapper().readValue(
                "{\"interface\":\"BelreVia.v1_0.RequestPurchasePermissionMethod\"," + QUEUE
                        + ",\"onPermissionGranted\":[" + String.format(toast, "granted") + "]"
                        + ",\"onPermissionDenied\":[" + String.format(toast, "denied") + "]}", Method.class);
    }

    private void ask(Bundle restrictions) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Shadows.shadowOf(manager).setApplicationRestrictions(restrictions);
        // The lambda receives the owner and the method list chosen for dispatch. Each method is
        // cast to ShowToastMethod because only toasts appear in these branches.
        new AppRestrictions("owner", (owner, methods) -> {
            for (Method m : methods) {
                dispatched.add(((Remote.ToastNotificationInterface.v1_0.ShowToastMethod) m).message());
            }
        }).requestPurchasePermission(context, request());
    }

    @Test
    public void purchaseIsPermittedWithoutParentalControl() throws Exception {
        // An empty restrictions bundle has no parental-control flag.
        ask(new Bundle());
        assertEquals(List.of("granted"), dispatched);
    }

    @Test
    public void parentalControlWithoutAnApproverDeniesThePurchase() throws Exception {
        Bundle restrictions = new Bundle();
        // The restriction key comes from a string resource. The flag is set to true and no
        // approver entry is added to the bundle.
        restrictions.putBoolean(RuntimeEnvironment.getApplication()
                .getString(com.amazon.music.tv.R.string.restriction_parental_control_key), true);
        ask(restrictions);
        assertEquals(List.of("denied"), dispatched);
    }
}
