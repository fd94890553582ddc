/*
 * Fragment that shows an asset's estimate totals for one chosen month as six money cards, with a
 * button for picking another month. An EstimatesPresenter built in onCreate from the asset
 * argument receives the month names on every onResume and the year and month chosen in
 * MonthYearPickerDialog. It answers through the StringPairEditView methods: the six set...Pair
 * methods fill the cards, setTitle labels the date button and the message methods drive a
 * loading-dialog controller. The cards, picker and controller exist only between onCreateView and
 * onDestroyView, so the presenter's callbacks must arrive within that span.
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
import com.telbevan.presentation.asset.tabs.EstimatesPresenter;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.StringPairEditView;

public class AssetEstimatesFragment extends Fragment
        implements StringPairEditView, DatePickerDialog.OnDateSetListener {

    /**
     * Bound by ButterKnife from fragment_asset_details_money, the same layout
     * AssetInvoicesFragment uses; the pending card has no icon field.
     */
    TextView estimatesPendingCardTitle;
    TextView estimatesPendingNumber;
    ImageView estimatesAcceptedIcon;
    TextView estimatesAcceptedCardTitle;
    TextView estimatesAcceptedNumber;
    ImageView estimatesDeclinedIcon;
    TextView estimatesDeclinedCardTitle;
    TextView estimatesDeclinedNumber;
    TextView estimatesDraftCardTitle;
    TextView estimatesDraftNumber;
    ImageView estimatesDraftIcon;
    TextView estimatesInvoicedCardTitle;
    TextView estimatesInvoicedNumber;
    ImageView estimatesInvoicedIcon;
    TextView estimatesTotalCardTitle;
    TextView estimatesTotalNumber;
    ImageView estimatesTotalIcon;
    Button dateChooseButton;
    private EstimatesPresenter presenter;
    private Unbinder unbinder;
    /**
     * Read once per fragment instance and reused, unchanged, on every onResume.
     */
    private String[] monthNames;
    /**
     * Loading-dialog controller, recreated with each view; null before the first onCreateView.
     */
    private MessageView loadingView;
    /**
     * Created in onCreateView with this fragment as its date listener, so each pick comes back
     * through onDateSet.
     */
    private MonthYearPickerDialog monthYearPicker;

    /**
     * Stores the asset under "asset", the key onCreate reads back.
     */
    public static AssetEstimatesFragment newInstance(Asset asset) {

        AssetEstimatesFragment fragment = new AssetEstimatesFragment();
        Bundle args = new Bundle();
        args.putParcelable("asset", asset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.fragment_asset_details_money, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both the controller and the picker are rebuilt each time the view is created and replace
        // the previous instances.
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
            presenter = new EstimatesPresenter(this, getArguments().getParcelable("asset"));
        } else {
            presenter = new EstimatesPresenter(this);
        }

        // Read in onCreate, before any view exists, so that onResume can hand the names to the
        // presenter.
        monthNames = getResources().getStringArray(R.array.months_list);
    }

    @Override
    public void setFirstPair(String amount, String currency) {
        // Slots map to cards by position: first is draft, second total, third declined, fourth
        // accepted, fifth pending and sixth invoiced. Each slot formats the amount and then the
        // currency through R.string.money_amount_currency.
        estimatesDraftCardTitle.setText(R.string.text_estimate_filter_status_draft);
        estimatesDraftNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        estimatesDraftIcon.setImageResource(R.drawable.ic_edit_circle_white_24dp);
    }

    @Override
    public void setSecondPair(String amount, String currency) {
        estimatesTotalCardTitle.setText(R.string.title_money_total);
        estimatesTotalNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        estimatesTotalIcon.setImageResource(R.drawable.ic_total_white_24dp);
    }

    @Override
    public void setThirdPair(String amount, String currency) {
        estimatesDeclinedCardTitle.setText(R.string.text_estimate_filter_status_declined);
        estimatesDeclinedNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        estimatesDeclinedIcon.setImageResource(R.drawable.ic_cancel_circle_white_24dp);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onDateChooseClick() {
        // Called by the debounced click listener that the view binding attaches to the date
        // button; the picker exists only after onCreateView.
        monthYearPicker.show(getFragmentManager(), MonthYearPickerDialog.TAG);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the year and month are picked; the day is ignored
        presenter.onSelection(year, monthOfYear);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every onResume, so the presenter gets the month names each time.
        presenter.onMonthsSelected(monthNames);
    }

    @Override
    public void setFourthPair(String amount, String currency) {
        estimatesAcceptedCardTitle.setText(R.string.text_estimate_filter_status_accepted);
        estimatesAcceptedNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        estimatesAcceptedIcon.setImageResource(R.drawable.ic_check_circle_white_24dp);
    }

    @Override
    public void setFifthPair(String amount, String currency) {
        estimatesPendingCardTitle.setText(R.string.text_estimate_filter_status_pending);
        // Unlike the other slots, this one sets no icon, since the pending card has no bound icon.
        estimatesPendingNumber.setText(getString(R.string.money_amount_currency, amount, currency));
    }

    @Override
    public void setSixthPair(String amount, String currency) {
        estimatesInvoicedCardTitle.setText(R.string.text_estimate_filter_status_invoiced);
        estimatesInvoicedNumber.setText(getString(R.string.money_amount_currency, amount, currency));
        estimatesInvoicedIcon.setImageResource(R.drawable.ic_currency_circle_white_24dp);
    }

    @Override
    public void setTitle(String dateTitle) {
        // Puts the presenter's label for the selected period on the date button.
        dateChooseButton.setText(dateTitle);
    }

    @Override
    public void hideMessage() {
        // hideMessage and dismissMessage are separate presenter calls, and each is forwarded
        // unchanged to the loading controller.
        loadingView.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        loadingView.showMessage(message);
    }
}
