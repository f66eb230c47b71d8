/*
 * Declares the Koin module that tells the dependency injector how to build each screen's
 * ViewModel. Each viewModel block is a factory that Koin runs when a screen asks for that
 * ViewModel. Every get() inside a block is resolved by Koin from the type of the constructor
 * parameter it fills, so each of those types must be declared in some module loaded alongside this
 * one.
 */
package com.solnolix.di

import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.base.main.WhatsappNotificationsBSVM
import com.solnolix.communities.ui.chat.chat_window.ChatWindowVM
import com.solnolix.communities.ui.home.search.SearchresultVM
import com.solnolix.communities.ui.sharePost.ChatListFragmentVm
import com.solnolix.fellowship.pdp.viewmodel.FellowshipDashBoardViewModel
import com.solnolix.login.loginBS.ForgetPasswordViewModel
import com.solnolix.login.loginBS.OtpViewModel
import com.solnolix.login.updatePhoneNumber.OtpVerificationBsVM
import com.solnolix.login.updatePhoneNumber.UpdatePhoneNumberBsViewModel
import com.solnolix.login.usernameLogin.LoginByUserNameVM
import com.solnolix.payment.PaymentActivityViewModel
import com.solnolix.payment.transactions.TransactionHistoryViewModel
import com.solnolix.profile.ChangePasswordViewModel
import com.solnolix.unluclass.fragments.masterclass.MyCLasseBSViewModel
import com.solnolix.unluclass.fragments.myclasses.MyUnluClassViewModel
import com.solnolix.unluclass.fragments.previewclass.AllLesonsViewModal
import com.solnolix.unluclass.fragments.previewclass.PreviewFragmentVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * module { } only collects definitions; nothing is constructed until the module is loaded into
 * Koin and one of these ViewModels is requested.
 */
val viewModelModule = module {
    viewModel {
        // The named argument binds get() to the context parameter, and Koin still resolves it by
        // that parameter's type.
        LoginByUserNameVM(
            context = get()
        )
    }
    viewModel {
        UpdatePhoneNumberBsViewModel(
            get()
        )
    }

    viewModel {
        OtpVerificationBsVM(
            get()
        )
    }

    viewModel {
        // Each get() is inferred separately from its own constructor parameter, so the two calls
        // can resolve to different types.
        OtpViewModel(
            get(),
            get()
        )
    }
    viewModel {
        SearchresultVM(
            get()
        )
    }
    viewModel {
        ForgetPasswordViewModel(
            get()
        )
    }
    viewModel {
        ChangePasswordViewModel(
            get(),
            get()
        )
    }
    
    viewModel {
        MainActivityViewModel(
            get()
        )
    }
    viewModel {
        ChatWindowVM(
            get(),
            get()
        )
    }
    viewModel {
        AllLesonsViewModal(
            get()
        )
    }
    viewModel { MyUnluClassViewModel(get()) }

    viewModel { MyCLasseBSViewModel(get()) }
    viewModel { FellowshipDashBoardViewModel(get()) }
    viewModel { PreviewFragmentVM(get(),get()) }
    viewModel { PaymentActivityViewModel(get()) }
    viewModel { TransactionHistoryViewModel(get()) }
    viewModel { WhatsappNotificationsBSVM(get()) }
    viewModel { ChatListFragmentVm(get(), get()) }
    // Runs last inside the builder and receives this same module as its argument.
    ViewModelModuleLambda(this)

}
