/*
 * No-op completion callback passed to remote config setup; nothing runs when it is invoked.
 */
package com.solnolix.base.main

internal object RemoteConfigCallback : () -> Unit {
    override fun invoke() {
    }
}
