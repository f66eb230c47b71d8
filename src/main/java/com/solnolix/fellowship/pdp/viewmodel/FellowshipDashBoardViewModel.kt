/*
 * Holds the dashboard's network-backed state. Coroutines in viewModelScope call CoreRepository
 * through retryIO with three attempts and publish each Response into LiveData for the UI to
 * observe. getModulesList stores the class details in unluClass before emitting, so modulesList
 * observers can read unluClass as soon as it fires. postReminderForEpisode posts its result into
 * postEpisodeReminder. The remaining public vars carry no logic here.
 */
package com.solnolix.fellowship.pdp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import com.google.android.material.tabs.TabLayout
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluLive.UnluCourseAndModules
import com.solnolix.utils.retryIO
import kotlinx.coroutines.launch

class FellowshipDashBoardViewModel(val repository: CoreRepository) : ViewModel() {

    /**
     * Page size and initial load size are both 10 and placeholders are off, so the first load asks
     * for exactly one page.
     */
    val pagingConfig = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)

    private var _modulesList = MutableLiveData<Response<UnluCourseAndModules>>()
    var modulesList: LiveData<Response<UnluCourseAndModules>> = _modulesList

    private val _communityPosts = MutableLiveData<Response<List<CommunityPosts>>>()
    val communityPosts: LiveData<Response<List<CommunityPosts>>> = _communityPosts
    var isListempty = MutableLiveData<Boolean>()
    var selectedTabPosition: TabLayout.Tab? = null
    var unluClass: UnluClass? = null
    var classId: String? = null
    var postEpisodeReminder = MutableLiveData<Response<String>>()
    fun postReminderForEpisode(episodeId: String) {
        viewModelScope.launch {
            // Retries while the response code signals a failure (-1)
            postEpisodeReminder.postValue(
                retryIO(3, lastMinuteFilter = { it: Response<String> -> it.code == -1 }) {
                    repository.remindUserForNextEpisode(episodeId)
                }
            )
        }
    }

    fun getModulesList(classId: String) {
        viewModelScope.launch {
            // The predicate is true only for a Response whose code is -1; the page value 1 and
            // "assignment,workbook" go to the repository unchanged.
            val response = retryIO(3, lastMinuteFilter = { it: Response<UnluCourseAndModules> -> it.code == -1 }) {
                repository.getUnluCourseModules(1, classId, "assignment,workbook")
            }
            unluClass = response.payload?.classDetails
            // setValue is valid here because viewModelScope runs on the main dispatcher, and
            // unluClass is assigned first so that it is current when observers are notified.
            _modulesList.value = response
        }
    }
}
