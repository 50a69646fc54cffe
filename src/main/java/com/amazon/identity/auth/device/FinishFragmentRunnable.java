/*
 * Holds one AuthFragment and does nothing when run unless that fragment is still attached to an
 * activity.
 */
package com.amazon.identity.auth.device;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amazon.identity.auth.device.fragment.AuthFragment;

// Removes the fragment and closes the activity hosting it.
public final class FinishFragmentRunnable implements Runnable
{
    public final AuthFragment fragment;

    public FinishFragmentRunnable(AuthFragment authFragment)
    {
        this.fragment = authFragment;
    }

    @Override
    public final void run()
    {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity() is null once the fragment is detached, and isAdded() is false after
        // removal, so a late or repeated run is a no-op.
        if (activity != null && this.fragment.isAdded())
        {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction record = supportFragmentManager.beginTransaction();
            record.remove(this.fragment);
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved, where commit() would throw IllegalStateException.
            record.commitAllowingStateLoss();
            activity.finish();
        }
    }
}
