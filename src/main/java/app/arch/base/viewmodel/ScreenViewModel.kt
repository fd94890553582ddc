package app.arch.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telbevan.presentation.paging.ActionLiveData
import com.telbevan.presentation.paging.MutableActionLiveData
import com.telbevan.presentation.paging.fire
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view-models: the subscriptions to drop when the screen goes, a progress
 * flag (visible while a request runs) and one-off "done" events for the screen.
 */
abstract class ScreenViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    private val mutableVisible = MutableLiveData(false)
    val visible: LiveData<Boolean> = mutableVisible

    private val mutableActionEvents = MutableActionLiveData<Unit>()
    val actionEvents: ActionLiveData<Unit> = mutableActionEvents

    protected fun show() {
        mutableVisible.value = true
    }

    protected fun hide() {
        mutableVisible.value = false
    }

    protected fun notifyActions() = mutableActionEvents.fire()

    override fun onCleared() {
        disposables.clear()
    }
}
