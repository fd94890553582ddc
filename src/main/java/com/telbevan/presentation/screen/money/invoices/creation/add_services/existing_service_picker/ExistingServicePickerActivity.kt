/*
 * Shows a searchable, paged list of existing services and returns the tapped one to the caller as
 * an activity result. onCreate first gets the activity-scoped view model. It then wires the
 * model's LiveData to the adapter and progress bar and passes the model to the scroll listener and
 * toolbar search. Unlike the asset picker, it takes no extras and has no empty-state text.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.existing_service_picker

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telbevan.R
import com.telbevan.presentation.utils.vlytvyne_utils.EndlessScrollListener
import com.telbevan.presentation.utils.vlytvyne_utils.bindSearchView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.android.synthetic.main.activity_existing_service_picker.*

class ExistingServicePickerActivity : AppCompatActivity() {
    companion object Launcher {
        fun start(activity: FragmentActivity, requestCode: Int) {
            val intent = Intent(activity, ExistingServicePickerActivity::class.java)
            // No extras are sent, and the result comes back to onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var viewmodel: ExistingServicePickerViewModel
    val itemAdapter = ItemAdapter<ServiceItem>()

    private fun setUpRecycler() {
        val adapter = FastAdapter.with(itemAdapter).apply {
            // A tap returns the row's service under the service key with RESULT_OK and finishes,
            // and returning true marks the click as handled.
            onClickListener = { _, _, item, _ ->
                setResult(RESULT_OK, Intent().putExtra("service", item.service))
                finish()

                true
            }
        }

        with(recycler) {
            layoutManager = LinearLayoutManager(this@ExistingServicePickerActivity, RecyclerView.VERTICAL, false)
            // this. is needed because the local adapter val shadows RecyclerView's adapter
            // property inside with.
            this.adapter = adapter

            addItemDecoration(DividerItemDecoration(this@ExistingServicePickerActivity, RecyclerView.VERTICAL))
            addOnScrollListener(EndlessScrollListener(viewmodel))
        }
        toolbar.bindSearchView(viewmodel)
    }

    private fun setUpToolbar() {
        toolbar.inflateMenu(R.menu.search)
        toolbar.setTitle(getString(R.string.title_items_services))
        toolbar.setNavigationIcon(R.drawable.ic_close_primary_dark_24dp)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun observeViewModel() {
        viewmodel.items.observe(this) {
            itemAdapter.add(it.map { service -> ServiceItem(service) })
        }
        // Clearing on refresh makes the next items batch start a new list instead of appending to
        // the earlier pages.
        viewmodel.refreshEvent.observe(this) {
            itemAdapter.clear()
        }

        viewmodel.visible.observe(this) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_existing_service_picker)

        // This must run before observeViewModel and setUpRecycler, which read the lateinit field.
        viewmodel = ExistingServicePickerViewModel.Provider.get(this)
        observeViewModel()
        setUpToolbar()
        setUpRecycler()
    }
}
