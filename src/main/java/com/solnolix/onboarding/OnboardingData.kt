/*
 * Holds the image source, title and subtitle the banner adapter binds to one page.
 */
package com.solnolix.onboarding

data class OnboardingData(
    var icon : String,
    var title : String,
    var subTitle : String
)
