/*
 * Runs member and post searches and publishes each result through its own LiveData. Each call
 * URL-encodes the tag as UTF-8, launches a coroutine tied to the ViewModel's lifetime, and asks
 * the repository to search with the fixed arguments 3 and 1. The wrapped Response is then posted.
 * Calls are never cancelled by later ones, so whichever search finishes last sets the value.
 */
package com.solnolix.communities.ui.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.MembersWithCount
import com.network.sdk.response.community.PostsWithCount
import java.net.URLEncoder
import kotlinx.coroutines.launch

class SearchresultVM(private val repository: CoreRepository) : ViewModel() {
    val peoplesMutableData = MutableLiveData<Response<MembersWithCount>>()
    val postsMutableData = MutableLiveData<Response<PostsWithCount>>()
    fun getPeoples(tag: String){
        viewModelScope.launch {
            // URLEncoder turns "#cats and dogs" into "%23cats+and+dogs", so the repository
            // receives text that is already encoded.
            val encodedSearchedText=URLEncoder.encode(tag, "utf-8")
            val peopleSearchedResult =repository.searchMember(encodedSearchedText,3,1)
            peoplesMutableData.postValue(peopleSearchedResult)
        }
    }
    fun getPost(tag: String){
        viewModelScope.launch {
            val encodedSearchedText=URLEncoder.encode(tag, "utf-8")
            val postSearchedResult =repository.searchPost(encodedSearchedText,3,1)
            postsMutableData.postValue(postSearchedResult)

        }
    }
}
