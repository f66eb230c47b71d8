/*
 * Screen with one text view, filled from the stored "share_app_header" string, with the
 * let_your_friends_know resource as its default.
 */
package com.solnolix.unluclass.fragments.masterclass

import com.solnolix.R
import com.solnolix.base.BaseFragment

import app.binding.SingleTextBinding

class EmptyFragment : BaseFragment<SingleTextBinding>() {

    override fun layoutRes(): Int {
        return R.layout.empty_fragment_layout
    }

    override fun bindViews() {
        bindingView.textView.text = database.getString("share_app_header",context?.getString(R.string.let_your_friends_know))
    }

}
