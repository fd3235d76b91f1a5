/*
 * Base for the app's activities: onCreate inflates the layout returned by contentResource and only
 * then calls viewDidLoad, so subclasses can look up views there. Rx subscriptions added to
 * disposeBag live until onDestroy disposes them. The class also offers a styled snackbar, view
 * inflation and unit conversions based on dimension resources.
 */
package com.dorsalio.holeinone.VIEW.common

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.dorsalio.holeinone.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView

import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity: AppCompatActivity() {

    /**
     * Subclasses add their subscriptions here so that they end with the activity.
     */
    val disposeBag = CompositeDisposable()

    protected abstract fun contentResource(): Int

    protected abstract fun viewDidLoad()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentResource())

        viewDidLoad()
    }

    override fun onDestroy() {
        disposeBag.dispose()
        super.onDestroy()
    }

    protected fun snackbar(message: String, anchor: View? = null, duration: Int = Snackbar.LENGTH_SHORT) {

        // Without an anchor, the snackbar attaches to the root view of the content area.
        val view = anchor ?: findViewById<View>(android.R.id.content).rootView
        val snackbar = Snackbar.make(view, message, duration)

        val textView = snackbar.view.findViewById<MaterialTextView>(R.id.snackbar_text)
        textView.typeface = ResourcesCompat.getFont(this, R.font.notosanskr_regular)
        // spToPx gives pixels, so the size is set in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(24f))

        snackbar.show()

    }

    /**
     * Scales by the pixel size of the one_dp dimension, so if that resolves to 3px, 10dp gives
     * 30px; pxToDp divides by the same value.
     */
    fun dpToPx(dp: Float): Float = dp * resources.getDimension(R.dimen.one_dp)

    fun pxToDp(px: Float): Float = px / resources.getDimension(R.dimen.one_dp)

    fun spToPx(sp: Float): Float = sp * resources.getDimension(R.dimen.one_sp)

    fun inflate(resId: Int, root: ViewGroup? = null): View = LayoutInflater.from(this).inflate(resId, root)

}
