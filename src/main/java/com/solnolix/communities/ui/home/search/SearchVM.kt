/*
 * Holds the search screen's data: popular tags fetched from the repository and a fixed list of
 * section items. getAllTags starts a coroutine in viewModelScope and publishes the repository's
 * response through popularTags for observers. getSearchList builds a new list on each call, with
 * no repository access.
 */
package com.solnolix.communities.ui.home.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.PopularTagsData
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.coroutines.launch

class SearchVM(application: Application, val repository: CoreRepository) :
    AndroidViewModel(application) {
    val popularTags = MutableLiveData<Response<List<PopularTagsData>>>()

    fun getAllTags() {
        viewModelScope.launch {
            // postValue can be called from any thread; observers get the value on the main thread.
            popularTags.postValue(repository.getPopularTags())
        }
    }

    /**
     * The order is fixed: PopularTags, PopularSearches, then LatestPosts, at indices 0 to 2.
     */
    fun getSearchList(): MutableList<FeedObjectInterface> {
        val list = mutableListOf<FeedObjectInterface>()
        list.add(0, PopularTags())
        list.add(1, PopularSearches())
        list.add(2, LatestPosts())
        return list
    }
}
