/*
 * Declares the actor operations as families of overloads. The getActor methods, along with
 * getActorDetails and getActorStatus, return their results as a Bundle directly. The request
 * methods take an AuthCallback and return a ResultCallback; each of them except the Activity
 * overload also takes a RequestContext3.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPActorManager;

public interface ActorBridge {
    Bundle getActorData(String str);

    Bundle getActorData(String str, Bundle bundle);

    Bundle getActorData(String str, String str2);

    Bundle getActorData(String str, String str2, String str3);

    /**
     * The only request overload that takes an Activity and no RequestContext3 or string arguments.
     */
    ResultCallback requestActor(Activity activity, Bundle bundle, AuthCallback authCallback);

    ResultCallback requestActor(Context context, MAPActorManager.PinChoice pinChoice, String str, String str2, String str3, Bundle bundle, AuthCallback authCallback, RequestContext3 requestContext3);

    ResultCallback requestActor(Context context, String str, String str2, Bundle bundle, AuthCallback authCallback, RequestContext3 requestContext3);

    ResultCallback requestActor(Context context, String str, String str2, String str3, Bundle bundle, AuthCallback authCallback, RequestContext3 requestContext3);

    /**
     * Selects the actor by switch mode and ActorInfo2 instead of by Context.
     */
    ResultCallback requestActor(MAPActorManager.ActorSwitchMode actorSwitchMode, ActorInfo2 actorInfo, String str, Bundle bundle, AuthCallback authCallback, RequestContext3 requestContext3);

    Bundle getActorDetails(String str);

    Bundle getActorDetails(String str, String str2);

    ResultCallback requestActorUpdate(Context context, String str, String str2, String str3, Bundle bundle, AuthCallback authCallback, RequestContext3 requestContext3);

    Bundle getActorStatus(String str, String str2);

    ResultCallback requestActorChange(Context context, String str, String str2, String str3, Bundle bundle, AuthCallback authCallback, RequestContext3 requestContext3);
}
