/*
 * Shows the details of one expense, whose id arrives as the "expenses_id" extra written by start.
 * onCreate inflates and binds the layout, then sets up the loading-message controller, the toolbar
 * and the custom-field list, and creates an ExpenseDetailsPresenter. onResume asks the presenter
 * to load the expense, so the data is fetched again each time the screen comes back. The presenter
 * answers through ExpenseView callbacks: showExpense fills the text fields, showCustomFields fills
 * the list, saveExpense and deleteExpense toggle the assigned-to rows, and onNetworkError offers a
 * retry of the same load.
 */
package com.telbevan.presentation.screen.money.expenses.details.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Expense;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.adapter.CustomFieldsAdapter;
import com.telbevan.presentation.expenses.details.ExpenseDetailsPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.views.ExpenseView;
import com.telbevan.presentation.views.MessageView;

import java.util.ArrayList;

public class ExpenseDetailActivity extends AppCompatActivity implements ExpenseView {

    Toolbar toolbar;
    TextView expenseDescription;
    TextView expenseCategory;
    TextView expenseDate;
    TextView expenseStatus;
    TextView expenseSubtotalAmount;
    TextView expenseTax1Percent;
    TextView expenseTax1Amount;
    TextView expenseTax2Percent;
    TextView expenseTax2Amount;
    TextView expensePaidAmount;
    TextView expensePayMethod;
    TextView expenseAssignedTo;
    View expenseAssignedToNameDivider;
    TextView expenseAssignedToTitle;
    TextView expenseAssignedToName;
    TextView expenseNotes;
    RecyclerView expenseAdditionalInfo;
    TextView expenseAdditionalInfoEmptyList;

    private MessageView loadingDialog;
    private CustomFieldsAdapter additionalInfoAdapter;
    private ExpenseDetailsPresenter presenter;

    /**
     * Open the screen through this method, because getExpenseId reads the extra it writes, under
     * the same key.
     */
    public static void start(Activity sourceActivity, int expenseId) {
        Bundle bundle = new Bundle();
        bundle.putInt("expenses_id", expenseId);

        Intent starter = new Intent(sourceActivity, ExpenseDetailActivity.class);
        starter.putExtras(bundle);
        sourceActivity.startActivity(starter, bundle);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_details);
        // Must follow setContentView and come before setupToolbar and setupAdditionalInfo, since
        // both use bound views.
        ButterKnife.bind(this);

        loadingDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        setupToolbar();

        presenter = new ExpenseDetailsPresenter(this);
        setupAdditionalInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the details after returning from another
        // screen.
        presenter.loadExpense(getExpenseId());
    }

    private int getExpenseId() {
        // Requires the extras written by start: getExtras() returns null when no extras were
        // given, and getInt returns 0 when the key is absent.
        return getIntent().getExtras().getInt("expenses_id");
    }

    private void setupAdditionalInfo() {
        additionalInfoAdapter = new CustomFieldsAdapter();
        ViewHelper.setupRecyclerView(this, expenseAdditionalInfo, additionalInfoAdapter);

        ViewHelper.addNoTrailingDivider(expenseAdditionalInfo);
    }

    @Override
    public void showLoading() {
        // While loading, the custom-field list is replaced by the empty-list text; hideLoading
        // swaps them back.
        expenseAdditionalInfo.setVisibility(View.GONE);
        expenseAdditionalInfoEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        expenseAdditionalInfo.setVisibility(View.VISIBLE);
        expenseAdditionalInfoEmptyList.setVisibility(View.GONE);
    }

    @Override
    public void showCustomFields(final ArrayList<CustomField> additionalInfo) {
        additionalInfoAdapter.setCustomFields(additionalInfo);
    }

    @Override
    public void onBaseAction() {
        ErrorHandler.showPermissionDenied(this);
    }

    @Override
    public void showMessage(final String message) {
        loadingDialog.showMessage(message);
    }

    @Override
    public void hideMessage() {
        loadingDialog.hideMessage();
    }

    @Override
    public void dismissMessage() {
        loadingDialog.dismissMessage();
    }

    @Override
    public void showExpense(final Expense expense) {
        expenseDescription.setText(expense.getExpenseDescription());
        expenseCategory.setText(expense.getExpenseCategoryName());
        expenseDate.setText(expense.getExpenseDateFormatted());
        expenseStatus.setText(expense.getExpensePayStatusName());
        // Every money amount goes through money_amount_currency with the expense's single currency
        // symbol, while the tax rates use money_amount_percent with the raw tax value.
        expenseSubtotalAmount.setText(getString(R.string.money_amount_currency, expense.getCurrencySymbol(), expense.getExpenseSubtotalAmountFormatted()));
        expenseTax1Percent.setText(getString(R.string.money_amount_percent, expense.getExpenseTax1()));
        expenseTax1Amount.setText(getString(R.string.money_amount_currency, expense.getCurrencySymbol(), expense.getExpenseTax1AmountFormatted()));
        expenseTax2Percent.setText(getString(R.string.money_amount_percent, expense.getExpenseTax2()));
        expenseTax2Amount.setText(getString(R.string.money_amount_currency, expense.getCurrencySymbol(), expense.getExpenseTax2AmountFormatted()));
        expensePaidAmount.setText(getString(R.string.money_amount_currency, expense.getCurrencySymbol(), expense.getExpenseCostFormatted()));
        expensePayMethod.setText(expense.getExpensePayMethodName());
        expenseAssignedTo.setText(expense.getExpenseObjectName());
        expenseAssignedToTitle.setText(expense.getExpenseObjectNameTitle());
        expenseAssignedToName.setText(expense.getAssignedFor());
        expenseNotes.setText(expense.getExpenseNotes());
    }

    @Override
    public void saveExpense() {
        // The assigned-to title, name and divider are shown together here and hidden together in
        // deleteExpense, so they change visibility as one unit.
        expenseAssignedToTitle.setVisibility(View.VISIBLE);
        expenseAssignedToName.setVisibility(View.VISIBLE);
        expenseAssignedToNameDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteExpense() {
        expenseAssignedToTitle.setVisibility(View.GONE);
        expenseAssignedToName.setVisibility(View.GONE);
        expenseAssignedToNameDivider.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkError() {
        // The snackbar is anchored to the toolbar, and its action repeats the load with the same
        // id from the intent.
        NetworkErrors.showNoInternetSnackbar(toolbar, () ->
                presenter.loadExpense(getExpenseId())
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's up arrow like back, returning true to mark it handled.
        onBackPressed();
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }
}
