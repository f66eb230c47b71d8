/*
 * Fetches one assignment by id from the repository and exposes the result through three live data
 * fields for the screen to observe. getAssignment sets loading, runs the request in
 * viewModelScope, then clears loading and fills either assignmentResponse or error, depending on
 * the status.
 */
package com.network.sdk.compose.Assignment

import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.unluLive.AssignmentResponse
import com.network.sdk.repository.Status

import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlinx.coroutines.launch

class AssignmentViewModel(val repo: CoreRepository) :
    ViewModel() {

    val assignmentResponse = MutableLiveData(AssignmentResponse())
    val loading = MutableLiveData(true)
    val error = MutableLiveData("")



    fun getAssignment(id:String){
        loading.value = true
        viewModelScope.launch {
            val response = repo.getAssignment(id)
            // Loading is cleared before the status check, so the loader stops for every status,
            // including those the when ignores.
            loading.value = false
            when (response.status) {
                Status.SUCCESS -> {
                    // A successful call with no payload still produces a response, which carries a
                    // fixed message instead.
                    assignmentResponse.postValue(
                        response.payload as AssignmentResponse? ?: AssignmentResponse(message = "Assignment not uploaded")
                    )

                }
                Status.ERROR -> {
                    error.value = response.message
                }
                else -> {

                }
            }
        }
    }
}
