/*
 * A no-argument function that sends an enroll-now action with the stored details to clickAction.
 */
package com.network.sdk.compose.Pdp

internal class EnrollNowAction(
    private val clickAction: (PdpClickActions) -> Unit,
    private val details: Any
) : Function0<Unit> {
    override fun invoke() {
        clickAction(PdpClickActions.onEnrollNowClicked(details = details))
    }

}
