package com.solnolix.utils.custom

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.solnolix.R

/** Shows the coupon form (promo_dialog) as a dialog; its close icon dismisses it. */
fun showCouponDialog(view: View, ctx: Context): AlertDialog {
    val dialog = AlertDialog.Builder(ctx).setView(view).create()
    view.findViewById<View>(R.id.img_close)?.setOnClickListener { dialog.dismiss() }
    dialog.show()
    return dialog
}
