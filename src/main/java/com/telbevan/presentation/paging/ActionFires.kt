package com.telbevan.presentation.paging

/**
 * Sends a Unit event to a MutableActionLiveData
 * */
fun MutableActionLiveData<Unit>.fire() = emit(Unit)
