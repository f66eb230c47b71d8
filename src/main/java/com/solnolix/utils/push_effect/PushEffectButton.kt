/*
 * Text view drawn as a raised gradient button that looks pressed while touched. Styled attributes
 * are read once into fields, and buttonBackground builds the resting look from them: a solid
 * shadow layer offset to the lower right behind a gradient face offset to the upper left. A touch
 * down swaps in customView's single, smaller face and vibrates for 25 ms; lifting restores the
 * resting look and calls performClick. buttonStartEndColor changes the gradient fields and redraws
 * at once.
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
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat as ColorResolver
import com.solnolix.R

@SuppressLint("ClickableViewAccessibility")
class PushEffectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Read only by buttonBackground, so assigning it later shows at the next rebuild: the next
     * touch or buttonStartEndColor call.
     */
    var isFocusStockColor: Boolean
    private var buttonStartColor: Int
    private var buttonEndColor: Int
    private var buttonStockColor: Int
    private var buttonFocusStockColor: Int
    private var buttonFocusColor: Int
    private var buttonStockWidth: Int
    private var buttonFocusPadding: Int
    private var buttonLeftPadding: Int
    private var buttonRightPadding: Int
    private var buttonTopPadding: Int
    private var buttonBottomPadding: Int
    private var buttonCornerRadius: Int

    init {
        // The numeric indexes are positions in the PushEffectButton styleable array, so they must
        // follow its attribute order; a missing attribute falls back to the given color or
        // dimension resource.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PushEffectButton, 0, 0)
        buttonStartColor = ta.getColor(9, ColorResolver.getColor(context,R.color.btn_start_color))
        isFocusStockColor = ta.getBoolean(4, false)
        buttonEndColor = ta.getColor(2, ColorResolver.getColor(context,R.color.btn_end_color))
        buttonStockColor = ta.getColor(10,ColorResolver.getColor(context,R.color.stroke))
        buttonFocusStockColor = ta.getColor(6, ColorResolver.getColor(context,R.color.stroke))
        buttonFocusColor = ta.getColor(3, ColorResolver.getColor(context,R.color.stroke))
        buttonStockWidth = ta.getDimensionPixelSize(11, resources.getDimensionPixelSize(R.dimen._1sdp))
        buttonFocusPadding = ta.getDimensionPixelSize(5, resources.getDimensionPixelSize(R.dimen._4sdp))
        buttonLeftPadding = ta.getDimensionPixelSize(7, resources.getDimensionPixelSize(R.dimen._24sdp))
        buttonRightPadding = ta.getDimensionPixelSize(8, resources.getDimensionPixelSize(R.dimen._24sdp))
        buttonTopPadding = ta.getDimensionPixelSize(12, resources.getDimensionPixelSize(R.dimen._20sdp))
        buttonBottomPadding = ta.getDimensionPixelSize(0, resources.getDimensionPixelSize(R.dimen._20sdp))
        buttonCornerRadius = ta.getDimensionPixelSize(1, resources.getDimensionPixelSize(R.dimen._4sdp))
        // Every value is already copied into a field, so the array can be recycled before the
        // background is built.
        ta.recycle()
        buttonBackground()
        // The listener consumes the gesture, so click listeners fire only through the performClick
        // call on ACTION_UP.
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    customView()
                    val vibrator = this@PushEffectButton.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        vibrator.vibrate(25)
                    }
                    // Returning true on down keeps the move and up events of the gesture coming to
                    // this listener.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    buttonBackground()
                    view.performClick()
                    true
                }

                else -> {
                    // Any other action, moves and cancel included, restores the resting look and
                    // leaves the event unconsumed.
                    buttonBackground()
                    false
                }
            }
        }
    }

    private fun buttonBackground() {
        val focusGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL,
            intArrayOf(stringColor(buttonFocusColor),stringColor(buttonFocusColor)))
        // With the flag set the shadow layer also gets an outline in buttonFocusStockColor;
        // otherwise it is a plain fill.
        if(isFocusStockColor){
            focusGradient.cornerRadius = buttonCornerRadius.toFloat()
            focusGradient.shape = GradientDrawable.RECTANGLE
            focusGradient.setStroke(buttonStockWidth, stringColor(buttonFocusStockColor))
        }

        focusGradient.cornerRadius = buttonCornerRadius.toFloat()
        // Inset on the left and top, the shadow fills the lower right; the face is inset on the
        // right and bottom instead, so the shadow shows past its lower right corner.
        val focus = InsetDrawable(focusGradient, buttonFocusPadding, buttonFocusPadding, 0, 0)

        val buttonGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL,
            intArrayOf(stringColor(buttonStartColor),stringColor(buttonEndColor)))
        buttonGradient.shape = GradientDrawable.RECTANGLE
        buttonGradient.cornerRadius = buttonCornerRadius.toFloat()
        buttonGradient.setStroke(buttonStockWidth, stringColor(buttonStockColor))
        val button = InsetDrawable(buttonGradient, 0, 0, buttonFocusPadding, buttonFocusPadding)

        val ld = LayerDrawable(arrayOf(
            focus, button
        ))

        // This inset stacks on the InsetDrawable's own, so the shadow is pushed in twice the focus
        // padding. Example: with 4 px it starts at 8,8 and reaches the far edges, while the face
        // spans 0,0 to width − 4, height − 4.
        ld.setLayerInset(0, buttonFocusPadding, buttonFocusPadding, 0, 0)
        background = ld
        // Padding is reapplied on each rebuild because assigning a background with insets replaces
        // the view's padding with the drawable's.
        setPadding(buttonLeftPadding, buttonTopPadding, buttonRightPadding, buttonBottomPadding)
        gravity = Gravity.CENTER
    }

    /**
     * Pressed look: only the gradient face, inset by twice the focus padding on every side and
     * outlined in buttonFocusColor, with no shadow layer. Example: 4 px focus padding shrinks the
     * face 8 px per side, so it appears to sink.
     */
    private fun customView() {
        val buttonGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL,
            intArrayOf(stringColor(buttonStartColor),stringColor(buttonEndColor)))
        buttonGradient.shape = GradientDrawable.RECTANGLE
        buttonGradient.cornerRadius = buttonCornerRadius.toFloat()
        buttonGradient.setStroke(buttonStockWidth, stringColor(buttonFocusColor))
        val borderLayer = InsetDrawable(
            buttonGradient,
            buttonFocusPadding * 2,
            buttonFocusPadding * 2,
            buttonFocusPadding * 2,
            buttonFocusPadding * 2
        )
        val ld = LayerDrawable(arrayOf(borderLayer))
        background = ld
        setPadding(buttonLeftPadding, buttonTopPadding, buttonRightPadding, buttonBottomPadding)
        gravity = Gravity.CENTER
    }

    /**
     * Round-trips an ARGB int through hex. The hex is always padded to 8 digits, so any alpha
     * gives the same color back.
     */
    private fun stringColor(resColor: Int): Int {
        return Color.parseColor("#" + "%08x".format(resColor))
    }

    /**
     * Both gradient ends are replaced and the resting look is rebuilt at once; the colors pass
     * through stringColor like the attribute values.
     */
    fun buttonStartEndColor(startColor: Int, endColor: Int) {
        this.buttonStartColor = startColor
        this.buttonEndColor = endColor
        buttonBackground()
    }
}
