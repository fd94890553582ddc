/*
 * Shows the details of one transaction. onCreate binds the views, creates the loading and message
 * dialog, sets up the toolbar and creates the presenter. Each onResume asks the presenter for the
 * transaction whose id arrived under "pay_id" in the launching intent. The presenter then calls
 * back through TransactionView to fill the texts, reveal optional rows and show or hide messages.
 * start builds that intent.
 */
package com.telbevan.presentation.screen.money.transactions.details.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Transaction;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.TransactionView;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.transactions.details.TransactionDetailsPresenter;

public class TransactionDetailsActivity extends AppCompatActivity implements TransactionView {

    private TransactionDetailsPresenter presenter;

    Toolbar toolbar;

    TextView transactionDetailsType;
    TextView transactionDetailsDate;

    TextView transactionDetailsInvoiceNumberTitle;
    TextView transactionDetailsInvoiceNumber;
    View transactionDetailsInvoiceNumberDivider;

    TextView transactionDetailsCustomer;

    TextView transactionDetailsExpenseDescriptionTitle;
    TextView transactionDetailsExpenseDescription;
    View transactionDetailsExpenseDescriptionDivider;

    TextView transactionDetailsAmount;
    TextView transactionDetailsPayMethod;
    TextView transactionDetailsNotes;

    private MessageView dialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        dialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        setupToolbar();
        // Created last, so the dialog and views exist before the presenter can call back.
        presenter = new TransactionDetailsPresenter(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the details are reloaded each time and not
        // only once.
        presenter.loadTransaction(getTransactionId());
    }

    @Override public void showTransaction(Transaction transaction) {
        transactionDetailsType.setText(transaction.getTransactionTypeName());
        transactionDetailsDate.setText(transaction.getTransactionDateFormatted());
        transactionDetailsCustomer.setText(transaction.getCustomerCompanyName());
        transactionDetailsInvoiceNumber.setText(transaction.getInvoiceNumber());
        transactionDetailsExpenseDescription.setText(transaction.getTransactionExpenseDescription());
        // Puts the currency symbol and the formatted total into the money format string.
        transactionDetailsAmount.setText(getString(R.string.money_amount_currency, transaction.getCurrencySymbol(), transaction.getTransactionTotalAmountFormatted()));
        transactionDetailsPayMethod.setText(transaction.getTransactionMethodName());
        transactionDetailsNotes.setText(transaction.getTransactionNotes());
    }

    @Override public void refreshTransactions() {
        // Reveals the invoice-number title, value and divider together.
        transactionDetailsInvoiceNumberTitle.setVisibility(View.VISIBLE);
        transactionDetailsInvoiceNumber.setVisibility(View.VISIBLE);
        transactionDetailsInvoiceNumberDivider.setVisibility(View.VISIBLE);
    }

    @Override public void showEmptyTransactions() {
        // Reveals the expense-description title, value and divider together.
        transactionDetailsExpenseDescriptionTitle.setVisibility(View.VISIBLE);
        transactionDetailsExpenseDescription.setVisibility(View.VISIBLE);
        transactionDetailsExpenseDescriptionDivider.setVisibility(View.VISIBLE);
    }

    @Override public void showMessage(String message) {
        dialog.showMessage(message);
    }

    @Override public void hideMessage() {
        dialog.hideMessage();
    }

    @Override public void dismissMessage() {
        dialog.dismissMessage();
    }

    @Override public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back button.
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    private int getTransactionId() {
        // Expects the extras that start puts in; getInt returns 0 when the key is absent.
        return getIntent().getExtras().getInt("pay_id");
    }

    public static void start(Activity activity, int transactionId) {
        final Bundle bundle = new Bundle();
        bundle.putInt("pay_id", transactionId);
        final Intent intent = new Intent(activity, TransactionDetailsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent, bundle);
    }
}
