/*
 * Hosts a fragment chosen by intent extras. Only the type "AuthFragment" produces a fragment, an
 * AuthFragment that receives all the extras as its arguments. The container view is resolved from
 * the resource id name in "keyFragmentContainerIdName". If no fragment was built or that name is
 * missing, INTERNAL_ERROR is sent to the "callback" extra and nothing is placed in the layout.
 */
package com.amazon.identity.auth.device.fragment;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.ResourceHelper;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

public class MAPGenericFragmentActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogTags.tag("MAPGenericFragmentActivity");
        "user".equalsIgnoreCase(Build.TYPE);
        setContentView(ResourceHelper.getIdentifier(this, "layout", "genericfragmentactivitylayout"));
        Bundle extras = getIntent().getExtras();
        // Expects intent extras holding "keyFragmentType"; if the extras or that string are
        // absent, the calls below throw a NullPointerException before any error can be reported.
        RemoteCallbackWrapper remoteCallbackWrapper = (RemoteCallbackWrapper) extras.getParcelable("callback");
        Fragment fragment = null;
        String fragmentType = extras.getString("keyFragmentType");
        if (fragmentType.equals("AuthFragment")) {
            LogTags.tag("AuthFragment");
            "user".equalsIgnoreCase(Build.TYPE);
            fragment = new AuthFragment();
            fragment.setArguments(extras);
        }
        String containerIdName = extras.getString("keyFragmentContainerIdName");
        // An unknown fragment type reaches this check with fragment still null and takes the error
        // path.
        if (fragment == null || containerIdName == null) {
            remoteCallbackWrapper.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, "Failed to create fragment"));
            return;
        }
        int containerId = ResourceHelper.getIdentifier(this, "id", containerIdName);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // replace() throws IllegalArgumentException("Must use non-zero containerViewId") for a zero id
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }
}
