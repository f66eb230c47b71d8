/*
 * Dispatches a view click to one of two PurchaseUnluCourseFragment handlers, chosen by the index
 * fixed at construction, and passes along the fragment and the clicked view.
 */
package com.solnolix.paymentRequests.fragment;

import android.view.View;

/** Routes a click to the fragment handler selected by index. */
public final class PurchaseCourseClickListener implements View.OnClickListener {
  public final int index;
  public final PurchaseUnluCourseFragment fragment;

  public PurchaseCourseClickListener(PurchaseUnluCourseFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        PurchaseUnluCourseFragment.onRazorpayClick(fragment, view);
        break;
      // Index 0 takes the Razorpay path; every other value, not just 1, falls through to the back
      // handler.
      default:
        PurchaseUnluCourseFragment.onBackClick(fragment, view);
        break;
    }
  }
}
