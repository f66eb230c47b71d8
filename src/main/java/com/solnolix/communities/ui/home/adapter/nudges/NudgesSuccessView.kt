/*
 * Plays a one-shot success animation inside a view that inflates its own layout, then hides a view
 * the caller passes in. The constructor inflates the layout and keeps references to the animation
 * and two text views. onStartAnimation restarts the animation and registers an end listener.
 * onEndAnimation is the hook the caller sets to learn when the sequence is done.
 */
package com.solnolix.communities.ui.home.adapter.nudges

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.solnolix.R
import com.solnolix.utils.gone

class NudgesSuccessView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var sucessAnim : LottieAnimationView? = null
    var header : TextView? = null
    var subHeader : TextView? = null
    /**
     * Called on the main thread after the animation ends, just before the passed view is hidden.
     */
    var onEndAnimation : (()->Unit)? = null
    private var animListener : Animator.AnimatorListener? = null
    init {
        val view : View = inflate(context, R.layout.feed_nudges_successfully_view,this)
        sucessAnim = view.findViewById(R.id.sucess_anim)
        header = view.findViewById(R.id.txt_success)
        subHeader = view.findViewById(R.id.txt_content)
    }

    fun onStartAnimation(title : String  , subTitle : String ,view: View){
        // Dropping the listener kept from the last call stops repeated starts from stacking
        // listeners, each of which would fire the callback and hide the view again.
        animListener?.let { sucessAnim?.removeAnimatorListener(it) }
        sucessAnim?.setAnimation(R.raw.nudge_success)
        sucessAnim?.playAnimation()
        sucessAnim?.loop(false)
        sucessAnim?.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                val handler: Handler = Handler(Looper.getMainLooper())
                // Waits 300 ms on the main looper after the end, so the final frame stays visible
                // briefly before the callback runs and the view is hidden.
                handler.postDelayed({
                    onEndAnimation?.invoke()
                    view.gone()
                }, 300)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        }.also { animListener = it })
    }
}
