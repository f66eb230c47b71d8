/*
 * Binds the views of the promo_dialog layout without data binding. The static inflate method
 * inflates the layout with no parent, then looks up thirteen child ids in a fixed order. Each
 * lookup is nested inside the null check of the one before, so the first missing id stops the
 * chain. If every lookup succeeds, ten of the found views and the root go to the constructor.
 * Otherwise, control falls through to a NullPointerException that names the resource id that
 * failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;
import com.solnolix.utils.drawableClick.ClickDrawableTextView;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class PromoDialogBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is cast from the inflated View, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickDrawableTextView appliedCouponView;

  @NonNull
  public final PushEffectConstraintLayout buyNow;

  @NonNull
  public final AppCompatEditText couponEdit;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final PushEffectConstraintLayout layoutApply;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final AppCompatTextView payViaPaypal;

  @NonNull
  public final TextView percentageDisc;
  public final TextView promoAppliedText;

  @NonNull
  public final AppCompatTextView priceDiscounted;

  @NonNull
  public final AppCompatTextView priceNormal;

  public PromoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickDrawableTextView appliedCouponView,
      @NonNull PushEffectConstraintLayout buyNow, @NonNull AppCompatEditText couponEdit,
      @NonNull AppCompatImageView closeImage, @NonNull PushEffectConstraintLayout layoutApply,
      @NonNull ContentLoadingProgressBar loader, @NonNull AppCompatTextView payViaPaypal,
      @NonNull TextView percentageDisc, @NonNull AppCompatTextView priceDiscounted,
      @NonNull AppCompatTextView priceNormal) {
    this.rootView = rootView;
    this.appliedCouponView = appliedCouponView;
    this.buyNow = buyNow;
    this.couponEdit = couponEdit;
    this.closeImage = closeImage;
    this.layoutApply = layoutApply;
    this.loader = loader;
    this.payViaPaypal = payViaPaypal;
    this.percentageDisc = percentageDisc;
    this.promoAppliedText = percentageDisc;
    this.priceDiscounted = priceDiscounted;
    this.priceNormal = priceNormal;
  }

  /**
   * Returns the root given to the constructor, which is the view to place in a dialog or parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.promo_dialog, null, false);
    int id = R.id.applied_coupon_tv;
    // findChildViewById searches the root's children for the id. A view of another class under
    // that id makes the cast throw ClassCastException rather than reach the error message.
    ClickDrawableTextView appliedCouponView = (ClickDrawableTextView) ViewBindings.findChildViewById(root, id);
    if (appliedCouponView != null) {
      id = R.id.buy_now;
      PushEffectConstraintLayout buyNow = (PushEffectConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (buyNow != null) {
        // buy_now_text must exist for inflate to succeed, as must top_view and txt_apply further
        // down.
        id = R.id.buy_now_text;
        AppCompatTextView buyNowText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (buyNowText != null) {
          id = R.id.edt_coupon;
          AppCompatEditText couponEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
          if (couponEdit != null) {
            id = R.id.img_close;
            AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (closeImage != null) {
              id = R.id.layout_apply;
              PushEffectConstraintLayout layoutApply = (PushEffectConstraintLayout) ViewBindings.findChildViewById(root, id);
              if (layoutApply != null) {
                id = R.id.loader;
                ContentLoadingProgressBar loader = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
                if (loader != null) {
                  id = R.id.pay_via_paypal;
                  AppCompatTextView payViaPaypal = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                  if (payViaPaypal != null) {
                    id = R.id.percentage_disc;
                    TextView percentageDisc = (TextView) ViewBindings.findChildViewById(root, id);
                    if (percentageDisc != null) {
                      id = R.id.price_discounted;
                      AppCompatTextView priceDiscounted = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                      if (priceDiscounted != null) {
                        id = R.id.price_normal;
                        AppCompatTextView priceNormal = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (priceNormal != null) {
                          id = R.id.top_view;
                          ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                          if (topView != null) {
                            id = R.id.txt_apply;
                            AppCompatTextView txtApply = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            if (txtApply != null) {
                              // Root plus ten views, in the constructor's parameter order;
                              // percentageDisc also fills promoAppliedText inside the constructor.
                              return new PromoDialogBinding((ConstraintLayout) root,
                                  appliedCouponView, buyNow, couponEdit, closeImage, layoutApply,
                                  loader, payViaPaypal, percentageDisc, priceDiscounted,
                                  priceNormal);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Worked case: if edt_coupon is absent, id is still R.id.edt_coupon here. getResourceName then
    // returns the package-qualified name ending in id/edt_coupon.
    String resourceName = root.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message begins "Missing required view with ID: ", so
    // a missing view surfaces at inflation time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
