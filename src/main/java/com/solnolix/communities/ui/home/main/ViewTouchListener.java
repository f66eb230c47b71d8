/*
 * Forwards a touch event to one of five static handlers, picked by a code fixed at construction,
 * and returns that handler's result. The target is stored as Object and cast per case. The code
 * must therefore match the target's type, or the first touch raises ClassCastException.
 */
package com.solnolix.communities.ui.home.main;

import android.view.MotionEvent;
import android.view.View;

import com.solnolix.utils.SwipeHelper;
import com.solnolix.utils.drawableClick.CsDrawableViewManager;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.solnolix.utils.push_effect.VibrationConstraintLayout;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public ViewTouchListener(final Object target, final int i) {
        this.action = i;
        this.target = target;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Android uses the returned boolean to decide whether this listener consumed the event, so
        // each handler's result is passed straight through.
        switch (this.action) {
            case 0: {
                return CommunityFragment.onFabTouch((CommunityFragment)this.target, view, motionEvent);
            }
            case 1: {
                return SwipeHelper.handleTouch((SwipeHelper)this.target, view, motionEvent);
            }
            case 2: {
                return CsDrawableViewManager.handleTouch((CsDrawableViewManager)this.target, view, motionEvent);
            }
            case 3: {
                return PushEffectButton.handleTouch((PushEffectButton)this.target, view, motionEvent);
            }
            // Any code other than 0 through 3 treats the target as a VibrationConstraintLayout.
            default: {
                return VibrationConstraintLayout.handleTouch((VibrationConstraintLayout)this.target, view, motionEvent);
            }
        }
    }
}
