/*
 * Keeps the search form state and the result list for the customer search screen. The list always
 * opens with a placeholder from UserAccountModel.createFake(), both initially and after each
 * search. search sends the three query values to the repository and rebuilds the list. Selections
 * are wrapped in Event and exposed through selectEvents.
 */
package cn.velteto.housekeeper.ui.appointment.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.Event
import app.appoint.repository.AppointRepository
import app.util.PermissionChecker

import cn.velteto.housekeeper.data.model.UserAccountModel
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.Authority

class AppointSearchUserViewModel(
    private val repository: AppointRepository
) : BaseViewModel() {

    private val mutableUsers = MutableLiveData<List<UserAccountModel>>().apply {
        value = listOf(
            UserAccountModel.createFake()
        )
    }
    val users: LiveData<List<UserAccountModel>> = mutableUsers

    /**
     * Unset fields stay null and are passed to the repository as null.
     */
    var nameQuery = MutableLiveData<String>()

    var phoneQuery = MutableLiveData<String>()

    var idCardQuery = MutableLiveData<String>()

    private val selectedUserEvent = MutableLiveData<Event<UserAccountModel>>()
    val selectEvents: LiveData<Event<UserAccountModel>> = selectedUserEvent

    /**
     * Checked once at construction, so a later change of authority is not reflected.
     */
    val allSearchConditions = MutableLiveData<Boolean>().apply {
        value = PermissionChecker.hasAuthority(Authority.ALL_SEARCH_CONDITIONS)
    }

    fun search() {
        // If two users are found, the list holds three entries with the placeholder at index 0. A
        // null result leaves only the placeholder.
        doRequestWithLoading(
            request = {
                repository.findUsersForAppointment(
                    nameQuery.value,
                    phoneQuery.value,
                    idCardQuery.value
                )
            },
            onSuccess = {
                // The fake entry always stays first in the result list
                val list = mutableListOf<UserAccountModel>()
                list.add(UserAccountModel.createFake())

                if (it != null) {
                    list.addAll(it)
                }

                mutableUsers.value = list
            }
        )
    }

    fun selectUser(item: UserAccountModel) {
        // A new Event is created each time, so selecting the same user twice still emits twice.
        selectedUserEvent.value = Event(item)
    }

    fun selectFakeUser() {
        val user = UserAccountModel.createFake()
        selectedUserEvent.value = Event(user)
    }
}
