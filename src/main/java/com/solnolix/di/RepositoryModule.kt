/*
 * Registers two Unlo repository classes as Koin singletons, each given one dependency resolved by
 * type via get().
 */
package com.solnolix.di

import com.solnolix.repository.UnloRepository
import com.solnolix.repository.remote.UnloRemoteRepository
import org.koin.dsl.module

val repositoryModule = module {
    single {
        UnloRepository(get())
    }
    single {
        UnloRemoteRepository(get())
    }
}
