package com.solnolix.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.solnolix.R
import java.util.Calendar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView as BaseAutoCompleteTextView

public class MaterialBetterSpinner :
    BaseAutoCompleteTextView,
    AdapterView.OnItemClickListener {
    var startClickTime: Long = 0
    var isPopup = false
    var position = -1

    var isFocusChanged = false
        private set

    /**
        * @param context The Context the view is running in, through which it can
        * access the current theme, resources, etc.
        */
    constructor(context: Context?) : super(context!!) {
        setOnItemClickListener(this)
    }

    /**
        * @param context The Context the view is running in, through which it can
        * access the current theme, resources, etc.
        * @param attrs The attributes of the XML tag that is inflating the view.
        */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setOnItemClickListener(this)
    }

    /**
        * @param context The Context the view is running in, through which it can
        * access the current theme, resources, etc.
        * @param attrs The attributes of the XML tag that is inflating the view.
        * @param defStyle An attribute in the current theme that contains a
        * reference to a style resource that supplies default values for
        * the view. Can be 0 to not look for defaults.
        */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        setOnItemClickListener(this)
    }

    /**
     * Always true, so the drop-down lists items even when the text is empty.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    /**
     * Focus alone never opens the list. It resets the filter, hides the keyboard, removes the key
     * listener so nothing can be typed, and closes any drop-down. Only a tap opens it.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            performFiltering("", 0)
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
            keyListener = null
            dismissDropDown()
        } else {
            isPopup = false
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        this.position = position
        isPopup = false
    }

    /**
     * Only a press shorter than MAX_CLICK_DURATION, 200 ms, toggles the drop-down. Longer presses
     * still go to super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startClickTime = Calendar.getInstance().timeInMillis
            MotionEvent.ACTION_UP -> if ((Calendar.getInstance().timeInMillis - startClickTime
                        < MAX_CLICK_DURATION)
            ) {
                if (isPopup) {
                    dismissDropDown()
                } else {
                    // When isFocusChanged is set, the filter is cleared again so the full list
                    // shows.
                    if (isFocusChanged) {
                        performFiltering("", 0)
                    }
                    requestFocus()
                    showDropDown()
                }

                // Toggled after acting, so the next short tap does the opposite.
                isPopup = !isPopup
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The given right drawable is used only if the expand icon fails to load. mutate() keeps the
     * alpha of 80 of 255 off other users of that resource.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        val newRight =  ContextCompat.getDrawable(context, R.drawable.ic_expand_more_black_18dp)
        if (newRight != null) {
            newRight.mutate().alpha = 80
        }
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, newRight ?: right, bottom)
    }

    fun isFocusChanged(isFocusChanged: Boolean) {
        this.isFocusChanged = isFocusChanged
    }

    companion object {
        private const val MAX_CLICK_DURATION = 200
    }
}
