/*
 * Fills a certificate-card analytics Bundle from the class and the fragment's view model, storing
 * every value as a string.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.os.Bundle

import com.network.sdk.response.unluClass.UnluClass

// Analytics payload for the certificate card.
internal class CertificateAnalytics(
    private val unluClass: UnluClass,
    private val fragment: PreviewClassFragment,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("CourseName", unluClass.celeb_subtitle.toString())
        bundle.putString("CelebrityName", unluClass.celeb_name.toString())
        bundle.putString(
            "CourseCompletionPercentage",
            unluClass.course_completion_percentage.toString(),
        )
        // The count is read when the payload is invoked, not when this object is built.
        bundle.putString(
            "Count",
            "${fragment.previewViewModel.claimCertificateCount}",
        )
        bundle.putString("Claimed", unluClass.certificate_claimed.toString())
    }
}
