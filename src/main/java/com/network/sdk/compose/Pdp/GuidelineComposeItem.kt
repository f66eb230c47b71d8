/*
 * Holds one ClassUiMetaData and, when invoked with a LazyItemScope, renders it through
 * GuidelineCompose; the scope is not passed on.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.network.sdk.response.unluClass.ClassUiMetaData

class GuidelineComposeItem(
    private val metadata: ClassUiMetaData,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        GuidelineCompose(metadata)
    }
}
