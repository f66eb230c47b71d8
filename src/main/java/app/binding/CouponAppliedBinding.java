/*
 * Builds a holder for the applied-coupon layout from an inflated root, keeping the applied label
 * and the clickable coupon-code text. bind checks five children in nested order, three of which
 * only have to exist. It either returns a populated instance or throws, naming the first missing
 * id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;
import com.solnolix.utils.drawableClick.ClickDrawableTextView;

import androidx.viewbinding.ViewBindings;

public final class CouponAppliedBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView txtApplied;
    public final ClickDrawableTextView txtAppliedCouponCode;

    /**
     * Stores the views as given; bind passes in the inflated root cast to ConstraintLayout.
     */
    public CouponAppliedBinding(ConstraintLayout rootView,
                                AppCompatTextView txtApplied,
                                ClickDrawableTextView txtAppliedCouponCode) {
        root = rootView;
        this.txtApplied = txtApplied;
        this.txtAppliedCouponCode = txtAppliedCouponCode;
    }

    public static CouponAppliedBinding bind(View rootView) {
        int id;
        // Each step overwrites id before its lookup, so when a nested test fails, id still holds
        // the id whose lookup came back null.
        id = R.id.optional;
        AppCompatTextView optional = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        // optional, optional_tip_text and tick must be present for binding to succeed, even though
        // the instance does not keep them.
        if (optional != null) {
            id = R.id.optional_tip_text;
            AppCompatTextView optionalTipText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (optionalTipText != null) {
                id = R.id.tick;
                AppCompatImageView tick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (tick != null) {
                    id = R.id.txt_applied;
                    AppCompatTextView txtApplied = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtApplied != null) {
                        id = R.id.txt_applied_coupon_code;
                        ClickDrawableTextView txtAppliedCouponCode =
                                (ClickDrawableTextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtAppliedCouponCode != null) {
                            return new CouponAppliedBinding((ConstraintLayout) rootView, txtApplied, txtAppliedCouponCode);
                        }
                    }
                }
            }
        }
        // Reached from any failed test; for example, a missing tick leaves id at R.id.tick, and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
