/*
 * Keeps the context and a mutable query string that selects the bitmoji avatar and display name.
 */
package com.gallalin.loginsdk

import android.content.Context

class SnapchatLogin(val context: Context) {
    var query: String = "{me{bitmoji{avatar},displayName}}";

}
