/*
 * Draws outlined text by painting the same text layout twice, first as a stroke in strokeColor and
 * then filled in the text color, with one drop shadow on both passes. Stroke and shadow values
 * come from XML attributes when an AttributeSet is given. onMeasure widens the horizontal padding
 * once by half the stroke and records the width left for text. onDraw rebuilds a StaticLayout at
 * that width on every frame, so a measure pass must come before the first draw. One TextPaint is
 * reconfigured between the two passes.
 */
package com.solnolix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solnolix.R

class BoarderTextView : AppCompatTextView {

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attr: AttributeSet?) : super(ctx, attr, 0) {
        getStyledAttributes(attr)
    }

    constructor(ctx: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attr,
        defStyleAttr
    ) {
        getStyledAttributes(attr)
    }

    /**
     * Lazy initialization captures textSize and typeface on first use, so later changes to either
     * never reach this paint.
     */
    private val staticLayoutPaint: TextPaint by lazy {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.typeface = typeface
        paint
    }
    var strokeWidth: Float = 4f // in pixels
    var strokeColor: Int = Color.RED
    var radius: Float = 1f // in pixels
    var shadowDX: Float = 4f // in pixels
    var shadowDY: Float = 4f // in pixels
    var shadow_color: Int = Color.BLACK

    private fun configureForFill(paint: Paint) {
        paint.style = Paint.Style.FILL
        paint.color = textColors.defaultColor
    }
    private fun configureForStroke(paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
    }

    /**
     * Dimensions are read with getDimensionPixelSize, so they are whole pixels. The defaults match
     * the field initializers, which the one-argument constructor keeps.
     */
    private fun getStyledAttributes(attr : AttributeSet?) {
        val array = context.obtainStyledAttributes(attr, R.styleable.StrokedTextView)

        strokeWidth = array.getDimensionPixelSize(
            R.styleable.StrokedTextView_strokeWidth,
            4
        ).toFloat()
        strokeColor = array.getColor(R.styleable.StrokedTextView_strokeColor, Color.RED)
        shadow_color = array.getColor(R.styleable.StrokedTextView_shadow_color, Color.BLACK)
        radius = array.getDimensionPixelSize(
            R.styleable.StrokedTextView_radius,
            1
        ).toFloat()
        shadowDX = array.getDimensionPixelSize(
            R.styleable.StrokedTextView_shadowDX,
            4
        ).toFloat()
        shadowDY = array.getDimensionPixelSize(
            R.styleable.StrokedTextView_shadowDY,
            4
        ).toFloat()
        array.recycle()
    }

    private lateinit var staticLayout: StaticLayout
    private var calcWidth = 0
    /**
     * This flag stops repeated measure passes from adding the stroke padding again each time.
     */
    private var strokePaddingApplied = false

    private fun reinitialzieStaticLayout() {
        staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The wrap width is calcWidth, which only gets its value in onMeasure.
            StaticLayout.Builder.obtain(text, 0, text.length, staticLayoutPaint, calcWidth)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .build()
        } else {
            StaticLayout(
                text, staticLayoutPaint, calcWidth, Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, lineSpacingExtra, true
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        reinitialzieStaticLayout()
        canvas.apply {
            save()
            // This shifts the drawing by the start padding only. Top padding is not applied, so
            // the text starts at y = 0.
            translate(paddingStart.toFloat(), 0f)
            // The shadow is set on the shared paint, so both the stroke and fill passes cast it.
            staticLayoutPaint.setShadowLayer(radius, shadowDX, shadowDY, shadow_color)
            configureForStroke(staticLayoutPaint)
            // The stroke is drawn first so the fill covers the inner half of the outline, leaving
            // a visible border of about half the stroke width.
            staticLayout.draw(canvas)
            configureForFill(staticLayoutPaint)
            staticLayout.draw(canvas)
            restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!strokePaddingApplied) {
            // Integer division rounds the extra padding down. For example, a strokeWidth of 5 adds
            // 2 pixels to each side.
            setPadding(paddingStart + strokeWidth.toInt() / 2, paddingTop, paddingRight + strokeWidth.toInt() / 2, paddingBottom)
            strokePaddingApplied = true
        }
        // For example, a width spec of 300 with paddingStart 12 gives a calcWidth of 288.
        calcWidth = View.MeasureSpec.getSize(widthMeasureSpec) - paddingStart
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
