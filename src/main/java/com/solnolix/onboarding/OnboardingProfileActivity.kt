/*
 * Hosts the onboarding navigation graph in an activity and takes its NavController from the
 * fragment container in the inflated layout. Back presses close the activity when the current
 * destination is the community screen and otherwise fall back to the default behaviour. Up
 * navigation goes through the controller with the stored app bar configuration.
 */
package com.solnolix.onboarding

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.binding.RootHolder
import com.solnolix.R
import com.solnolix.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewbinding.ViewBindings

class OnboardingProfileActivity : BaseActivity() {
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        navigationController.currentBackStackEntry?.destination?.label
        // Going back from the community screen closes the activity
        when (navigationController.currentBackStackEntry?.destination?.id ?: "") {
            R.id.onboardingCommunity -> this.finish()
            else -> super.onBackPressed()
        }
    }

    private val viewModel: OnBoardingViewModel by viewModel()

    lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var bindingView: RootHolder
    lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Mango", "inside activity")
        val inflaterView: View = layoutInflater.inflate(R.layout.activity_onboarding_profile, null, false)
        // The layout must hold the navigation host container
        if (ViewBindings.findChildViewById(inflaterView, R.id.main_fragment_container) as FragmentContainerView? == null) {
            val resourceName = inflaterView.resources.getResourceName(R.id.main_fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        bindingView = RootHolder(inflaterView as ConstraintLayout)
        setContentView(inflaterView)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container) as NavHostFragment
        navigationController = navHostFragment.navController
        appBarConfiguration = AppBarConfiguration(setOf(R.id.onboardingCommunity), null,
            {
                onSupportNavigateUp()
            }
        )
        // This later assignment replaces the one above, so onSupportNavigateUp uses a
        // configuration with an empty set of top-level destinations.
        appBarConfiguration = AppBarConfiguration(setOf())
    }

    override fun onSupportNavigateUp(): Boolean {
        // The lateinit controller is unset if this runs before onCreate has assigned it; checking
        // first avoids an UninitializedPropertyAccessException.
        if (!this::navigationController.isInitialized) {
            return super.onSupportNavigateUp()
        }
        return navigationController.navigateUp(appBarConfiguration)
            || super.onSupportNavigateUp()
    }
}
