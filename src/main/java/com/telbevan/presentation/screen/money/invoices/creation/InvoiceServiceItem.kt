/*
 * Wraps one InvoiceService as a FastAdapter row. Its view type and layout are both
 * vh_invoice_service. The view holder attaches a data binding to the row view on each bind, sets
 * the service on it, and unbinds it when the row is recycled.
 */
package com.telbevan.presentation.screen.money.invoices.creation

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import addservices.databinding.InvoiceServiceItemBinding
import com.telbevan.R
import com.telbevan.data.models.content.InvoiceService

class InvoiceServiceItem(
    val service: InvoiceService
) : com.mikepenz.fastadapter.items.AbstractItem<InvoiceServiceItem.InvoiceServiceViewHolder>() {

    /**
     * Uses the layout id as the view type, so all of these items share one type and their view
     * holders can be reused for one another.
     */
    override val type: Int get() {
        return R.layout.vh_invoice_service
    }

    override val layoutRes: Int get() {
        return R.layout.vh_invoice_service
    }

    override fun getViewHolder(v: View): InvoiceServiceViewHolder {
        return InvoiceServiceViewHolder(
            v
        )
    }

    class InvoiceServiceViewHolder(val rootView: View) :
        com.mikepenz.fastadapter.FastAdapter.ViewHolder<InvoiceServiceItem>(rootView) {
        /**
         * Only set in the bind method below, so calling unbindView before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: InvoiceServiceItemBinding

        override fun bindView(item: InvoiceServiceItem, payloads: List<Any>) {
            // Calls DataBindingUtil.bind on every bindView for the same root view. The !! throws
            // if the row layout is not a data-binding layout.
            val dataBinding: ViewDataBinding = DataBindingUtil.bind(rootView)!!
            binding = dataBinding as InvoiceServiceItemBinding
            binding.setInvoiceService(item.service)
        }

        override fun unbindView(item: InvoiceServiceItem) {
            binding.unbind()
        }
    }
}
