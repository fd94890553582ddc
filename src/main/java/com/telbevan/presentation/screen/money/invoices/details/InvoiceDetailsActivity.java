/*
 * Shows one invoice, chosen by the invoice_id extra, with a title, two tabs and a send-by-email
 * action. On every resume it asks InvoiceDetailsPresenter to load the invoice. The presenter calls
 * back through InvoiceEditView to store the invoice, set the title, show it, and show, hide or
 * dismiss messages through the LoadingDialogFragment controller. Tab 0 displays
 * InvoiceDetailsFragment and tab 1 displays InvoiceHistoryFragment for the presenter's current
 * invoice; FragmentNavigator swaps both into one container. The email action does something only
 * after an invoice has been stored.
 */
package com.telbevan.presentation.screen.money.invoices.details;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.views.EmptyMarker;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.InvoiceEditView;
import com.telbevan.presentation.general.activity.DialogSendByEmailActivity;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.invoices.details.details.InvoiceDetailsFragment;
import com.telbevan.presentation.screen.money.invoices.details.history.InvoiceHistoryFragment;

public class InvoiceDetailsActivity extends AppCompatActivity implements InvoiceEditView,
        EmptyMarker, TabLayout.OnTabSelectedListener, DialogInterface.OnShowListener {

    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    TabLayout tabLayout;
    FrameLayout container;
    private InvoiceDetailsPresenter presenter;
    private FragmentNavigator navigator;
    private Invoice invoice;
    private MessageView messageView;

    /**
     * The id goes under the invoice_id key that getInvoiceId reads back. The same bundle is passed
     * both as the intent's extras and as the options argument of startActivity.
     */
    public static void start(Activity activity, int invoiceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("invoice_id", invoiceId);
        Intent starter = new Intent(activity, InvoiceDetailsActivity.class);
        starter.putExtras(bundle);
        activity.startActivity(starter, bundle);
    }

    private int getInvoiceId() {
        // Requires the extras written by start; getExtras returns null if the intent has none.
        return getIntent().getExtras().getInt("invoice_id");
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        // Binding must come first: toolbar and tabLayout are null until here, and setupToolbar and
        // addOnTabSelectedListener both use them.
        ButterKnife.bind(this);
        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.frame_invoice_details_container);
        messageView = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        DeleteConfirmDialog.createCallback(this, getSupportFragmentManager(), this);
        setupToolbar();
        // This is created before the tab listener is added, because onTabSelected calls into the
        // presenter.
        presenter = new InvoiceDetailsPresenter(this);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invoice_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_send_by_email) {
            // invoice stays null until the presenter's first successful load calls prepareInvoice;
            // until then the tap is consumed and does nothing.
            if (invoice == null) {
                return true;
            }
            // Both ids are held as strings on Invoice and parsed here; a non-numeric value throws
            // NumberFormatException.
            DialogSendByEmailActivity.start(this, Integer.parseInt(invoice.getCustomerIdInInvoice()), invoice.getCustomerEmail(), Integer.parseInt(invoice.getInvoiceId()), 1);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The invoice is requested again on every resume, so coming back from another screen
        // reloads it.
        presenter.loadInvoice(getInvoiceId());
        // When another tab was selected, this selection reaches onTabSelected case 0. If tab 0 is
        // already selected, TabLayout reports a reselect, which does nothing here.
        tabLayout.getTabAt(0).select();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showInvoiceMessage(String invoiceNumber) {
        getSupportActionBar().setTitle(getString(R.string.title_invoice_number, invoiceNumber));
    }

    @Override
    public void dismissMessage() {
        messageView.dismissMessage();
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Both cases hand the presenter's stored invoice to a fragment, and that invoice is null
        // until a load succeeds.
        switch (position) {
            case 0:
                presenter.onSendClicked();
                break;
            case 1:
                presenter.onEditClicked();
                break;
            default:
        }
    }

    @Override
    public void onBaseAction() {
        // The presenter calls this for API error 10029; it leaves for MainActivity.
        MainActivity.start(this);
    }

    @Override
    public Invoice prepareInvoice(Invoice invoice) {
        // The loaded invoice is kept so the email action has the customer id, address and invoice
        // id it needs.
        this.invoice = invoice;
        return invoice;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void hideMessage() {
        messageView.hideMessage();
    }

    @Override
    public void showMessage(String msg) {
        messageView.showMessage(msg);
    }

    @Override
    public void showInvoice(Invoice invoice) {
        // Reached both after a successful load and from tab 0 through presenter.onSendClicked.
        navigator.showFragment(InvoiceDetailsFragment.newInstance(invoice));
    }

    @Override
    public void saveInvoice(Invoice invoice) {
        // Reached from tab 1 through presenter.onEditClicked; it displays the history fragment and
        // stores nothing itself.
        navigator.showFragment(InvoiceHistoryFragment.newInstance(invoice));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts the same as the back button.
        onBackPressed();
        return true;
    }
}
