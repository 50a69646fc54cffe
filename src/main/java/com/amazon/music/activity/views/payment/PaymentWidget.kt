/*
 * Compound view that inflates the payment widget layout into itself and switches between two
 * states: a lone error button, or a normal container holding the description, a payment row and a
 * redirect button. The child views are looked up in the init block once the layout has been
 * inflated. Most accessors call findViewById again on every call rather than keeping a reference.
 * A tap on the payment row toggles the radio button inside it. Detaching the view cancels any
 * pending Picasso image load into the payment icon.
 */
package com.amazon.music.activity.views.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatRadioButton

import com.amazon.music.activity.views.Button
import com.amazon.music.activity.views.TextView
import com.amazon.music.tv.R
import com.squareup.picasso.Picasso

class PaymentWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val errorButton: Button
    private val normalStateContainer: LinearLayout
    private val paymentInfo: View
    val redirectButton: View

    init {
        // Passing this as the root attaches the inflated children to this widget, so every
        // findViewById below depends on this call running first.
        inflate(context, R.layout.payment_widget, this)

        errorButton = findViewById(R.id.error_button)
        normalStateContainer = findViewById(R.id.normal_state_container)
        paymentInfo = findViewById(R.id.payment_info)
        redirectButton = findViewById(R.id.redirect_button)
        // Setting isChecked directly lets a second tap uncheck the button; if the row has no view
        // with the checkbox id, the tap does nothing.
        paymentInfo.setOnClickListener {
            getPaymentRadioButton()?.let { radioButton ->
                radioButton.isChecked = !radioButton.isChecked
            }
        }
        // Initially show normal state
        showNormalState()
    }

    fun showErrorState() {
        errorButton.visibility = View.VISIBLE
        normalStateContainer.visibility = View.GONE
    }

    fun showNormalState() {
        errorButton.visibility = View.GONE
        normalStateContainer.visibility = View.VISIBLE
    }

    fun getRedirectText(): TextView = redirectButton.findViewById(R.id.text)

    fun getDescriptionText(): TextView = normalStateContainer.findViewById(R.id.description_text)

    fun getPaymentRadioButton(): AppCompatRadioButton? = paymentInfo.findViewById(R.id.checkbox)

    fun getPaymentText(): TextView = paymentInfo.findViewById(R.id.text)

    fun getPaymentIcon(): ImageView = paymentInfo.findViewById(R.id.payment_icon)

    fun getPaymentInfoComponent(): View = paymentInfo

    /**
     * Cancelling here keeps a late image load or its callback from writing into a view that has
     * left the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getPaymentIcon().let { imageView ->
            Picasso.get().cancelRequest(imageView)
        }
    }
}
