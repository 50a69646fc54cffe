/*
 * When run, shows the stored view, or makes it INVISIBLE while keeping its layout space, according
 * to the flag given at construction.
 */
package captions

import android.view.View

class VisibilityRunnable: Runnable
{
    val v:View
    val visible:Boolean

    constructor(v1: View, h:Boolean)
    {
        v = v1
        visible = h
    }

    override fun run()
    {
        if (visible)
        {
            v.visibility = View.VISIBLE
        }
        else
        {
            v.visibility = View.INVISIBLE
        }
    }
}
