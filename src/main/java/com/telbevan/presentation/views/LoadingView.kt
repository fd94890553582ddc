/*
 * Contract for views that can show and hide a loading indicator.
 */
package com.telbevan.presentation.views

interface LoadingView {

    fun showLoading(show: Boolean)
    fun hideLoading()
}
