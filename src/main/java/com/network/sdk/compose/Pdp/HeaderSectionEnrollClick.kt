/*
 * Adapts a flag-and-text callback into an enroll-now click; it ignores both arguments and sends
 * the stored details.
 */
package com.network.sdk.compose.Pdp

internal class HeaderSectionEnrollClick(
    private val onClick: (action: PdpClickActions) -> Unit,
    private val details: Any
) : (Boolean, String) -> Unit {
    override fun invoke(flag: Boolean, text: String) {
        onClick(PdpClickActions.onEnrollNowClicked(details))
    }
}
