/*
 * A single callback that a caller implements to be told an operation succeeded.
 */
package com.solnolix.communities.ui.profile

interface EditProfileDialogInteractor {
        fun onSuccess()
    }
