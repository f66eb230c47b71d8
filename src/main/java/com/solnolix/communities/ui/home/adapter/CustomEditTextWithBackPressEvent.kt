/*
 * An edit text that sees the Back key before the input method does, and calls an optional listener
 * when Back is released while the soft keyboard is showing.
 */
package com.solnolix.communities.ui.home.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class CustomEditTextWithBackPressEvent@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * Optional callback, run only on Back release while the keyboard is visible; null means
     * nothing is notified.
     */
    var onBackPressListener: (() -> Unit)? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // User has released the Back key
            if(event.action == KeyEvent.ACTION_UP) {
                val insets = ViewCompat.getRootWindowInsets(rootView)!!
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    // Soft keyboard is showing: notify the listener
                    onBackPressListener?.invoke()
                }
                // Returning false leaves the release unconsumed, so the input method still handles
                // Back and can close the keyboard after the listener has run.
                return false
            }
        }

        // Back key-down and every other key take the default handling.
        return super.onKeyPreIme(keyCode, event)
    }
}
