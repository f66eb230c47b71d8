/*
 * ConstraintLayout version of the push effect, reading the same PushEffectButton styleable. It
 * keeps every attribute value in init locals that the touch listener captures, so the look is
 * fixed at construction and cannot be changed from outside. buttonBackground and customView take
 * all values as parameters and rebuild the drawables on each call. The listener shows customView
 * on down with a 25 ms vibration, and buttonBackground on up or any other action, calling
 * performClick on up. It neither sets gravity nor reads the focus outline flag or its color.
 */
package com.solnolix.utils.push_effect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat as ColorResolver
import com.solnolix.R

@SuppressLint("ClickableViewAccessibility")
class PushEffectConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Same raw indexes as the text button, into the PushEffectButton styleable array; each
        // must match that array's attribute order, with resource defaults when an attribute is
        // missing.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PushEffectButton, 0, 0)
        val buttonStartColor = ta.getColor(9, ColorResolver.getColor(context,R.color.btn_start_color))
        val buttonEndColor = ta.getColor(2, ColorResolver.getColor(context,R.color.btn_end_color))
        val buttonStockColor = ta.getColor(10,
            ColorResolver.getColor(context,R.color.stroke))
        val buttonFocusColor = ta.getColor(3, ColorResolver.getColor(context,R.color.stroke))
        val buttonStockWidth = ta.getDimensionPixelSize(11, resources.getDimensionPixelSize(R.dimen._1sdp))
        val buttonFocusPadding = ta.getDimensionPixelSize(5, resources.getDimensionPixelSize(R.dimen._4sdp))
        val buttonLeftPadding = ta.getDimensionPixelSize(7, resources.getDimensionPixelSize(R.dimen._24sdp))
        val buttonRightPadding = ta.getDimensionPixelSize(8, resources.getDimensionPixelSize(R.dimen._24sdp))
        val buttonTopPadding = ta.getDimensionPixelSize(12, resources.getDimensionPixelSize(R.dimen._20sdp))
        val buttonBottomPadding = ta.getDimensionPixelSize(0, resources.getDimensionPixelSize(R.dimen._20sdp))
        val buttonCornerRadius = ta.getDimensionPixelSize(1, resources.getDimensionPixelSize(R.dimen._4sdp))
        // Recycled once every value sits in a local; the lambda below captures those locals, not
        // the array.
        ta.recycle()
        buttonBackground(
            buttonStartColor, buttonEndColor, buttonStockColor, buttonStockWidth, buttonFocusColor,
            buttonFocusPadding, buttonLeftPadding, buttonRightPadding, buttonTopPadding, buttonBottomPadding, buttonCornerRadius
        )
        // Consuming the gesture means click listeners run only through the performClick call on
        // up.
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    customView(
                        buttonStartColor, buttonEndColor,
                        buttonStockColor, buttonStockWidth, buttonFocusPadding, buttonLeftPadding, buttonRightPadding,
                        buttonTopPadding, buttonBottomPadding, buttonCornerRadius
                    )
                    val vibrator = this@PushEffectConstraintLayout.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        vibrator.vibrate(25)
                    }
                    // Returning true on down keeps the rest of the gesture coming to this
                    // listener.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    buttonBackground(
                        buttonStartColor, buttonEndColor, buttonStockColor, buttonStockWidth,
                        buttonFocusColor, buttonFocusPadding, buttonLeftPadding, buttonRightPadding, buttonTopPadding,
                        buttonBottomPadding, buttonCornerRadius
                    )
                    view.performClick()
                    true
                }

                else -> {
                    // Moves, cancels and any other actions restore the resting look and return
                    // false, leaving the event unconsumed.
                    buttonBackground(
                        buttonStartColor,
                        buttonEndColor,
                        buttonStockColor,
                        buttonStockWidth,
                        buttonFocusColor,
                        buttonFocusPadding,
                        buttonLeftPadding,
                        buttonRightPadding,
                        buttonTopPadding,
                        buttonBottomPadding,
                        buttonCornerRadius
                    )
                    false
                }
            }
        }
    }

    /**
     * Resting look: a solid shadow in buttonFocusColor, inset left and top, behind a gradient face
     * with a buttonStockColor outline, inset right and bottom. setLayerInset adds to the shadow's
     * own inset, so with 4 px focus padding the shadow starts at 8,8 while the face stops 4 px
     * short of the right and bottom edges. The shadow gets no outline here.
     */
    private fun buttonBackground(
        buttonStartColor: Int, buttonEndColor: Int, buttonStockColor: Int, buttonStockWidth: Int,
        buttonFocusColor: Int, buttonFocusPadding: Int, buttonLeftPadding: Int,
        buttonRightPadding: Int, buttonTopPadding: Int, buttonBottomPadding: Int, buttonCornerRadius: Int
    ) {
        val focusGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL,
            intArrayOf(stringColor(buttonFocusColor),stringColor(buttonFocusColor)))
        focusGradient.cornerRadius = buttonCornerRadius.toFloat()
        val focus = InsetDrawable(focusGradient, buttonFocusPadding, buttonFocusPadding, 0, 0)
        val buttonGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL,
            intArrayOf(stringColor(buttonStartColor),stringColor(buttonEndColor)))
        buttonGradient.shape = GradientDrawable.RECTANGLE
        buttonGradient.cornerRadius = buttonCornerRadius.toFloat()
        buttonGradient.setStroke(buttonStockWidth, stringColor(buttonStockColor))
        val button = InsetDrawable(buttonGradient, 0, 0, buttonFocusPadding, buttonFocusPadding)
        val ld = LayerDrawable(arrayOf(focus, button))
        ld.setLayerInset(0, buttonFocusPadding, buttonFocusPadding, 0, 0)
        background = ld
        // Padding is set after the background because the background's insets would otherwise
        // become the view's padding and shift the children.
        setPadding(buttonLeftPadding, buttonTopPadding, buttonRightPadding, buttonBottomPadding)
    }

    /**
     * Pressed look: the face alone, outlined in buttonStockColor rather than the focus color,
     * inset by twice the focus padding on every side, so 4 px padding shrinks it 8 px per side. No
     * focus color is passed in, as nothing here draws one.
     */
    private fun customView(
        buttonStartColor: Int, buttonEndColor: Int, buttonStockColor: Int,
        buttonStockWidth: Int, buttonFocusPadding: Int, buttonLeftPadding: Int,
        buttonRightPadding: Int, buttonTopPadding: Int, buttonBottomPadding: Int, buttonCornerRadius: Int
    ) {
        val buttonGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL,
            intArrayOf(stringColor(buttonStartColor),stringColor(buttonEndColor)))
        buttonGradient.shape = GradientDrawable.RECTANGLE
        buttonGradient.cornerRadius = buttonCornerRadius.toFloat()
        buttonGradient.setStroke(buttonStockWidth, stringColor(buttonStockColor))
        val borderLayer = InsetDrawable(
            buttonGradient, buttonFocusPadding * 2, buttonFocusPadding * 2,
            buttonFocusPadding * 2, buttonFocusPadding * 2
        )
        val ld = LayerDrawable(arrayOf(borderLayer))
        background = ld
        setPadding(buttonLeftPadding, buttonTopPadding, buttonRightPadding, buttonBottomPadding)
    }

    /**
     * Hex round trip padded to eight digits, so the alpha channel is always kept.
     */
    private fun stringColor(resColor: Int): Int {
        // Uppercase hex parses to the same value as the lowercase form used by the text button.
        return Color.parseColor(String.format("#%08X", resColor))
    }
}
