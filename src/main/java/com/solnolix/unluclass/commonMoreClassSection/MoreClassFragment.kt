/*
 * Shows up to three class cards plus a retry button and a main button, and turns every tap into a
 * destination string for a MoreClassInteractor. bindViews reads classPurchase and classId from the
 * arguments first, because the headings, the tap targets and the fetch all depend on them. The
 * fetch runs in the view's lifecycle scope and either fills the cards or reveals retry. The
 * interactor comes from newInstance, or from the host in onAttach, and is dropped in onDestroy.
 */
package com.solnolix.unluclass.commonMoreClassSection

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.AbstractMoreClassesBinding
import app.binding.PostActionBinding
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.visible
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MoreClassFragment : BaseFragment<AbstractMoreClassesBinding>() {
    private val viewModel: MoreClassViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Stays false unless the arguments say otherwise; getBoolean also gives false when the key is
     * absent.
     */
    private var classPurchase: Boolean? = false
    private var classId: String? = null
    /**
     * Each fragment keeps its own interactor, given by newInstance or taken from the host on
     * attach.
     */
    private var interactor: MoreClassInteractor? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the host only when newInstance set nothing. A fragment the system
        // recreates comes back through the no-argument constructor, so it then relies on the host
        // implementing the interface.
        if (interactor == null) interactor = context as? MoreClassInteractor
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_more_class
    }

    override fun bindViews() {
        getArgumentsData()
        if (classPurchase == true) {
            bindingView.moreUnluClassTv.gone()
            bindingView.titleText.text = getString(R.string.more_classes_like_this)
            bindingView.subtitleText.text = getString(R.string.you_may_also_be_interested_in_some_more_classes);
        } else {
            bindingView.moreUnluClassTv.visible()
            bindingView.titleText.text = getString(R.string.learn_something_new_today)
            bindingView.subtitleText.text = getString(R.string.learning_should_never_stop);
        }

        fetchDataFromUi()
        bindingView.retryBtn.setOnClickListener { fetchDataFromUi() }
        bindingView.purchaseBtn.setOnClickListener {
            if (classPurchase == true) {
                interactor?.navigateTo("class")
            } else {
                interactor?.navigateTo("https://classes.example/class")
            }
        }
    }

    private fun getArgumentsData() {
        arguments?.let {
            classPurchase = it.getBoolean("classPurchase")
            classId = it.getString("classId")
        }
    }

    private fun fetchDataFromUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null classId is sent as an empty string. The coroutine is cancelled along with the
            // view, so bindingView is not touched after the view is gone.
            val items = viewModel.getUnluClass(classId ?: "")
            // A null or empty result shows retry and a toast. A list made only of nulls passes
            // this check, hides retry and leaves every card hidden.
            if (!items.isNullOrEmpty()) {
                bindingView.retryBtn.gone()
                setUiData(items.filterNotNull())
            } else {
                bindingView.retryBtn.visible()
                showToast("Error fetching MoreClasses data")
            }
        }
    }

    private fun setUiData(data: List<UnluClass>?) {
        // All three cards are hidden first so cards from an earlier fetch vanish when fewer
        // classes come back. With five classes only the first three show; with two, the third card
        // stays hidden.
        bindingView.celebClass1.root.gone()
        bindingView.celebClass2.root.gone()
        bindingView.celebClass3.root.gone()
        data?.let {
            for (index in it.indices) {
                when (index) {
                    0 -> setCelebDetails(bindingView.celebClass1, it[0])
                    1 -> setCelebDetails(bindingView.celebClass2, it[1])
                    2 -> setCelebDetails(bindingView.celebClass3, it[2])
                    else -> {}
                }
            }
        }
    }

    private fun setCelebDetails(view: PostActionBinding?, data: UnluClass) {
        view?.root?.visible()
        view?.subtitleText?.text = data.celeb_name
        view?.titleText?.text = data.celeb_subtitle
        view?.image?.let { it.picassoSetImage(data.image_url) }
        // A null is_purchased counts as not purchased and gets Buy Now.
        if (data.is_purchased == true){
            view?.pushButton?.text = "Explore"
        } else{
            view?.pushButton?.text = "Buy Now"
        }
        // clip the image to its outline
        view?.image?.clipToOutline = true

        view?.root?.setOnClickListener {
            // The target depends on the fragment's classPurchase flag, not on this card's
            // is_purchased.
            if (classPurchase == true) {
                interactor?.navigateTo("classId." + data._id)
            } else {
                interactor?.navigateTo("https://classes.example/class/" + data._id)
            }
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun onBack() {
        // Back finishes the whole host activity.
        requireActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        interactor = null
    }

    companion object {
        fun newInstance(interactor: MoreClassInteractor, classPurchase: Boolean, classId: String?): Fragment {
            val fragment = MoreClassFragment()
            // The interactor lives only on this instance, not in the Bundle, so it does not
            // survive recreation; onAttach then takes one from the host.
            fragment.interactor = interactor
            return fragment.apply {
                arguments = Bundle().apply {
                    putBoolean("classPurchase", classPurchase)
                    putString("classId", classId)
                }
            }
        }
    }

    interface MoreClassInteractor {
        fun navigateTo(destination: String)
    }
}
