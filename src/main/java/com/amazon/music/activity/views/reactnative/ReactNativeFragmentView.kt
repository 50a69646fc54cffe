/*
 * Hosts a React Native screen inside a view that is bound to a template. Construction inflates a
 * layout, looks up two containers and makes the fragment container transparent. bind then builds a
 * ReactFragment whose launch options carry the template's path as the route, and adds it to the
 * activity's fragment manager in that container. Template method calls are ignored here, and the
 * navigation listener is only stored.
 */
package com.amazon.music.activity.views.reactnative

import CoreInterface.v1_0.Method

import Remote.ReactNativeTemplateInterface.v1_0.ReactNativeViewTemplate

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.BaseView
import com.amazon.music.activity.views.NavigationListener
import com.amazon.music.tv.R
import com.facebook.react.ReactFragment

class ReactNativeFragmentView(ownerId: String,
                              context: Context,
                              methodsDispatcher: MethodsDispatcher) : BaseView<ReactNativeViewTemplate>(ownerId, context, methodsDispatcher) {

    private val application = context.applicationContext as MusicApplication
    private var navigationListener: NavigationListener? = null

    private var fragmentView: RelativeLayout? = null; // holds the react fragment
    private var fragmentContainerView: FragmentContainerView? = null; // holds the container view id that the react native fragment will be inflated into


    init {
        // The layout must contain both ids looked up below. findViewById returns null for a
        // missing id, and the nullable fields accept that.
        inflate(context, R.layout.react_native_view_v1, this)

        fragmentContainerView = findViewById(R.id.react_native_fragment_view_container)
        fragmentView = findViewById(R.id.react_native_fragment_container)

        fragmentView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // react renderer handles template Method calls
    }

    override fun bind(template: ReactNativeViewTemplate) {
        // create a react native fragment using the path property
        val renderer = createReactNativeFragment(template.path())
        // The cast throws ClassCastException if the view was built with a context that is not an
        // AppCompatActivity, such as the application context or a wrapper around the activity.
        val activity = this.context as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager

        // Each bind call adds another fragment to the same container without removing earlier
        // ones. commit is asynchronous, so the fragment attaches on a later pass of the main
        // thread.
        fragmentManager.beginTransaction()
            .add(R.id.react_native_fragment_container, renderer)
            .commit()
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback) {

    }

    fun setNavigationListener(listener: NavigationListener) {
        navigationListener = listener
    }

    private fun createReactNativeFragment(path: String): ReactFragment {
        // Setup bundle data:
        val bundle = Bundle()
        bundle.putString("route", path)
        // The locale sent to the React side is fixed and is not read from the device.
        bundle.putString("locale", "EN_US")

        // The component name must match the name the JavaScript bundle registers. Disabling Fabric
        // makes the fragment use the legacy renderer.
        val renderer = ReactFragment.Builder()
            .setComponentName("Amazon Music")
            .setLaunchOptions(bundle)
            .setFabricEnabled(false).build()
        return renderer
    }
}
