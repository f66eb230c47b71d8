/*
 * A base for view models that take the repository, database and paging configuration from Koin
 * lazily and offer suspend helpers that forward to the repository.
 */
package com.solnolix.base

import androidx.lifecycle.ViewModel
import androidx.paging.PagingConfig
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.chat.MessageUnreadCount
import com.network.sdk.response.community.chat.NotificationCount
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.utils.retryIO
import org.koin.java.KoinJavaComponent

abstract class BaseViewModel : ViewModel() {

    val res: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)
    val database: CoreDatabase by KoinJavaComponent.inject(CoreDatabase::class.java)
    val pagingConfig: PagingConfig by KoinJavaComponent.inject(PagingConfig::class.java)

    suspend fun getAllUnreadNotifCount(): Response<NotificationCount?> {
        return res.getAllNotifUnreadCount()
    }

    suspend fun getMessageUnreadCount(): Response<MessageUnreadCount?> {
        return res.getAllMessageUnreadCount()
    }

    /**
     * Requests page 1 of 10 unpurchased classes through retryIO, passing 3 and a filter matching
     * code -1. The payload then loses the given classId and any class whose is_purchased is true,
     * and is cut to its first three. For example, 7 results with one matching classId leave 6, and
     * 3 are returned. A null payload returns null.
     */
    suspend fun getUnluClass(classId: String): List<UnluClass?>? {
        return retryIO(
            3,
            lastMinuteFilter = {
                it.code == -1
            },
            block = {
                res.getUnPurchasedClasses(1, 10)
            },
        ).payload?.filter {
            it._id != classId && it.is_purchased != true
        }?.run {
            if (!isNullOrEmpty() && size > 3) {
                this.subList(0, 3)
            } else this
        }
    }
}
