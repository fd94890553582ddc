/*
 * Wraps one Service as a list row for the existing-service picker, bound by ServiceViewHolder with
 * the item_service layout.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.existing_service_picker

import android.view.View
import com.telbevan.R
import com.telbevan.data.models.content.Service
import com.mikepenz.fastadapter.items.AbstractItem

class ServiceItem(val service: Service) : AbstractItem<ServiceViewHolder>() {
    override fun getViewHolder(view: View): ServiceViewHolder = ServiceViewHolder(view)
    override val layoutRes: Int get() = R.layout.item_service
    /**
     * The layout id also serves as the view type.
     */
    override val type: Int get() = R.layout.item_service
}
