package com.amazon.avod.client.views;

import android.view.View;

/**
 * This interface provides a contract for an instance to provide a view.
 */
public interface AtvView
{
    /**
     *  Returns the view.
     */
    View asView();
}
