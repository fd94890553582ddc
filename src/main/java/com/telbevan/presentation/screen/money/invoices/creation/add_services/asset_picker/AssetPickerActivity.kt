/*
 * Shows a searchable, paged list of assets for one custom id and returns the tapped asset to the
 * caller as an activity result. start passes the id as an extra, and onCreate reads it to get the
 * view model. The view model's LiveData streams then drive the adapter, progress bar and
 * empty-state text, and the scroll listener and toolbar search receive that same view model.
 */
package com.telbevan.presentation.screen.money.invoices.creation.add_services.asset_picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telbevan.R
import com.telbevan.presentation.utils.vlytvyne_utils.EndlessScrollListener
import com.telbevan.presentation.utils.vlytvyne_utils.bindSearchView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.android.synthetic.main.activity_asset_picker.*

class AssetPickerActivity : AppCompatActivity() {

    companion object Launcher {
        /**
         * The id is stored under custom_id, the key onCreate reads back, and the result arrives in
         * the caller's onActivityResult with requestCode.
         */
        fun start(activity: Activity, requestCode: Int, customId: Int) {
            val intent = Intent(activity, AssetPickerActivity::class.java)
                .putExtra("custom_id", customId)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var viewmodel: AssetPickerViewModel
    val itemAdapter = ItemAdapter<AssetItem>()

    private fun setUpRecycler() {
        val fastAdapter = FastAdapter.with(itemAdapter).apply {
            // A tap returns the row's asset under the asset key with RESULT_OK and closes the
            // picker, and returning true marks the click as handled.
            onClickListener = { _, _, item, _ ->
                setResult(RESULT_OK, Intent().putExtra("asset", item.asset))
                finish()

                true
            }
        }

        with(recycler) {
            adapter = fastAdapter
            addItemDecoration(DividerItemDecoration(this@AssetPickerActivity, RecyclerView.VERTICAL))
            layoutManager = LinearLayoutManager(this@AssetPickerActivity, RecyclerView.VERTICAL, false)
            addOnScrollListener(EndlessScrollListener(viewmodel))
        }
        toolbar.bindSearchView(viewmodel)
    }

    private fun setUpToolbar() {
        toolbar.inflateMenu(R.menu.search)
        toolbar.setTitle(getString(R.string.title_assets_list))
        toolbar.setNavigationIcon(R.drawable.ic_close_primary_dark_24dp)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun observeViewModel() {
        viewmodel.items.observe(this) {
            itemAdapter.add(it.map { asset -> AssetItem(asset) })
            // Each batch is appended, not replaced. The empty text is hidden once a non-empty
            // batch arrives and stays hidden until noRecords fires again.
            if (it.any()) textNoRecords.visibility = View.GONE
        }

        viewmodel.refreshEvent.observe(this) {
            itemAdapter.clear()
        }

        viewmodel.visible.observe(this) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewmodel.noRecords.observe(this) {
            textNoRecords.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_picker)

        // A missing extra reads as 0, which makes the view model report no records instead of
        // loading. The field must be set here, before the observe and setup calls that all read
        // the lateinit viewmodel.
        viewmodel = AssetPickerViewModel.Provider.get(this, intent.getIntExtra("custom_id", 0))
        observeViewModel()
        setUpToolbar()
        setUpRecycler()
    }
}
