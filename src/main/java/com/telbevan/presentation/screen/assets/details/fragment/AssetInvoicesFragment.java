/*
 * Fragment that shows an asset's invoice totals for one chosen month as six money cards, in the
 * same layout as the estimates screen, with a button that opens a month-and-year picker. An
 * InvoicesPresenter built in onCreate from the asset argument gets the month names on every
 * onResume and each year and month that is picked. It answers through the PairEditView methods:
 * six set...Pair methods fill the cards, setHeading labels the date button and the message methods
 * drive a loading-dialog controller. All these callbacks use views and objects created in
 * onCreateView, so they are valid only until onDestroyView unbinds the views.
 */
package com.telbevan.presentation.screen.assets.details.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Asset;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.general.dialog.MonthYearPickerDialog;
import com.telbevan.presentation.asset.tabs.InvoicesPresenter;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.PairEditView;

public class AssetInvoicesFragment extends Fragment
        implements PairEditView, DatePickerDialog.OnDateSetListener {

    /**
     * Package-private so that a ButterKnife binding in this package can assign them; null outside
     * the view's lifetime.
     */
    TextView invoicesPendingCardTitle;
    TextView invoicesPendingNumber;
    ImageView invoicesPaidIcon;
    TextView invoicesPaidCardTitle;
    TextView invoicesPaidNumber;
    ImageView invoicesPartialIcon;
    TextView invoicesPartialCardTitle;
    TextView invoicesPartialNumber;
    ImageView invoicesPastDueIcon;
    TextView invoicesPastDueCardTitle;
    TextView invoicesPastDueNumber;
    TextView invoicesDraftCardTitle;
    TextView invoicesDraftNumber;
    ImageView invoicesDraftIcon;
    TextView invoicesTotalCardTitle;
    TextView invoicesTotalNumber;
    ImageView invoicesTotalIcon;
    Button dateChooseButton;
    private InvoicesPresenter presenter;
    private Unbinder unbinder;
    /**
     * Filled from R.array.months_list in onCreate and passed unchanged to the presenter on each
     * onResume.
     */
    private String[] monthNames;
    /**
     * Created in onCreateView and null before it, so message calls made earlier would throw.
     */
    private MessageView loadingView;
    /**
     * Recreated with each view and registered with this fragment as its date listener.
     */
    private MonthYearPickerDialog monthYearPicker;

    /**
     * Uses the same "asset" key that onCreate reads; without arguments the presenter is built with
     * no asset.
     */
    public static AssetInvoicesFragment newInstance(Asset asset) {

        AssetInvoicesFragment fragment = new AssetInvoicesFragment();
        Bundle args = new Bundle();
        args.putParcelable("asset", asset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.fragment_asset_details_money, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadingView = LoadingDialogFragment.createController(view.getContext(), getFragmentManager());
        monthYearPicker = MonthYearPickerDialog.newInstance((DatePickerDialog.OnDateSetListener) this);
        return view;
    }

    @Override
    public void dismissMessage() {
        loadingView.dismissMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            presenter = new InvoicesPresenter(this, getArguments().getParcelable("asset"));
        } else {
            presenter = new InvoicesPresenter(this);
        }

        // Read in onCreate, before any view exists, so that onResume can pass the names on.
        monthNames = getResources().getStringArray(R.array.months_list);
    }

    @Override
    public void setPrimaryPair(String amount, String currency) {
        // Slots map to cards by position: primary is draft, secondary pending, tertiary partial,
        // quaternary paid, quinary past due and senary total. Each slot formats the amount and
        // then the currency through R.string.money_amount_currency.
        invoicesDraftCardTitle.setText(R.string.text_invoice_filter_status_draft);
        invoicesDraftNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        invoicesDraftIcon.setImageResource(R.drawable.ic_edit_circle_white_24dp);
    }

    @Override
    public void setSecondaryPair(String amount, String currency) {
        invoicesPendingCardTitle.setText(R.string.text_invoice_filter_status_pending);
        // The pending card sets no icon, because it has no icon field.
        invoicesPendingNumber.setText(getString(R.string.money_amount_currency, amount, currency));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setTertiaryPair(String amount, String currency) {
        invoicesPartialCardTitle.setText(R.string.text_invoice_filter_status_partial);
        invoicesPartialNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        invoicesPartialIcon.setImageResource(R.drawable.ic_currency_partial_white_24dp);
    }

    @Override
    public void setQuaternaryPair(String amount, String currency) {
        invoicesPaidCardTitle.setText(R.string.text_invoice_filter_status_paid);
        invoicesPaidNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        invoicesPaidIcon.setImageResource(R.drawable.ic_currency_circle_white_24dp);
    }

    public void onDateChooseClick() {
        // Called from the date button's click handler; it shows the picker created in onCreateView
        // under MonthYearPickerDialog.TAG.
        monthYearPicker.show(getFragmentManager(), MonthYearPickerDialog.TAG);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the year and month are picked; the day is ignored
        presenter.onSelection(year, monthOfYear);
    }

    @Override
    public void setQuinaryPair(String amount, String currency) {
        invoicesPastDueCardTitle.setText(R.string.text_invoice_filter_status_past_due);
        invoicesPastDueNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        invoicesPastDueIcon.setImageResource(R.drawable.ic_error_outline_white_24dp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every onResume, so the presenter receives the month names each time.
        presenter.onMonthsSelected(monthNames);
    }

    @Override
    public void setSenaryPair(String amount, String currency) {
        invoicesTotalCardTitle.setText(R.string.title_money_total);
        invoicesTotalNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        invoicesTotalIcon.setImageResource(R.drawable.ic_total_white_24dp);
    }

    @Override
    public void setHeading(String dateTitle) {
        // Puts the presenter's label for the selected period on the date button.
        dateChooseButton.setText(dateTitle);
    }

    @Override
    public void hideMessage() {
        loadingView.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        // Forwarded unchanged to the loading controller, as are hideMessage and dismissMessage.
        loadingView.showMessage(message);
    }
}
