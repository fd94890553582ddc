/*
 * Shows one estimate's status, header, customer details, line items and money totals in a
 * fragment. newInstance stores the Estimate under the "estimate" argument. onCreate builds an
 * EstimateDetailPresenter from it, or builds one without an estimate when there are no arguments.
 * onCreateView inflates and binds the views, attaches an AssetsLinesAdapter, then calls
 * presenter.display(). Each EstimateListView callback fills one group of the bound views, so they
 * may run only between the bind in onCreateView and the unbind in onDestroyView, while the fields
 * are non-null.
 */
package com.telbevan.presentation.screen.money.estimates.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.model.enums.EstimateStatus;

import com.telbevan.R;
import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.adapter.AssetsLinesAdapter;
import com.telbevan.presentation.estimate.detail.EstimateDetailPresenter;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.EstimateListView;

import java.util.ArrayList;

public class EstimateDetailsFragment extends Fragment implements EstimateListView {

    private EstimateDetailPresenter presenter;

    /**
     * Package-private so EstimateDetailsFragment_ViewBinding can assign and clear them.
     */
    TextView subtotalValue;
    TextView taxesValue;
    TextView discountValue;
    TextView amountDueValue;
    TextView terms;
    TextView notes;

    TextView estimateStatus;
    TextView estimateDate;
    TextView estimateNumber;
    TextView customerId;
    TextView customerName;
    TextView customerAddress;
    TextView customerCredit;
    TextView customerPending;
    ImageView estimateStatusImage;
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * Created in each onCreateView from the view's context. setupRecyclerView hands it to the
     * RecyclerView, so it must be assigned before that call.
     */
    private LinearLayoutManager layoutManager;
    private AssetsLinesAdapter adapter;

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is made on every view creation, with the constructor argument 2 passed
        // as-is. showEstimateAssets needs this adapter to exist.
        adapter = new AssetsLinesAdapter(2);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The key "estimate" must match the one onCreate() reads back.
     */
    public static EstimateDetailsFragment newInstance(Estimate estimate) {
        EstimateDetailsFragment fragment = new EstimateDetailsFragment();

        Bundle args = new Bundle();
        args.putParcelable("estimate", estimate);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showEstimateAssets(ArrayList<Asset> list) {
        // Replaces the adapter's list. The adapter is null before the first onCreateView.
        adapter.setAssets(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estimate_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        layoutManager = new LinearLayoutManager(view.getContext());
        setupRecyclerView();

        // presenter is assigned only in onCreate(), which must have run by this point. The adapter
        // already exists here, so showEstimateAssets can be reached from this call.
        presenter.display();
        return view;
    }

    @Override
    public void onEstimateChange(Estimate estimate, String currencySymbol) {
        // Each total is formatted through money_amount_currency, with the formatted amount and the
        // currency symbol as its two arguments.
        subtotalValue.setText(getString(R.string.money_amount_currency, estimate.getEstimateFormattedSubtotal(), currencySymbol));
        discountValue.setText(getString(R.string.money_amount_currency, estimate.getEstimateFormattedDiscountPrice(), currencySymbol));
        taxesValue.setText(getString(R.string.money_amount_currency, estimate.getEstimateFormattedTax(), currencySymbol));
        amountDueValue.setText(getString(R.string.money_amount_currency, estimate.getEstimateFormattedTotal(), currencySymbol));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When getArguments() is null, the presenter is built without an estimate.
        presenter = (getArguments() != null) ?
                new EstimateDetailPresenter(this, (Estimate) getArguments().getParcelable("estimate")) :
                new EstimateDetailPresenter(this);
    }

    @Override
    public void onEstimateDelete(Estimate estimate) {
        // The list icon and the details background both come from EstimateStatus lookups on the
        // same status value.
        estimateStatusImage.setImageResource(EstimateStatus.getListIconResFor(estimate.getEstimateStatus()));
        estimateStatus.setBackgroundResource(EstimateStatus.getDetailsIconResFor(estimate.getEstimateStatus()));
        // The PENDING status shows the literal text "Pending"; every other status shows
        // getEstimateStatusName().
        estimateStatus.setText(estimate.getEstimateStatus() == EstimateStatus.PENDING.getValue() ? "Pending" : estimate.getEstimateStatusName());
        estimateDate.setText(estimate.getEstimateFormattedDate());
        estimateNumber.setText(getString(R.string.title_estimate_number, estimate.getEstimateNumber()));
        customerId.setText(getString(R.string.text_customer_number, estimate.getEstimateCustomerId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so a callback after this point would find them cleared.
        unbinder.unbind();
    }

    @Override
    public void showEstimateError(String termsAndConditions, String notes) {
        terms.setText(StringUtils.defaultIfEmpty(termsAndConditions));
        this.notes.setText(StringUtils.defaultIfEmpty(notes));
    }

    @Override
    public void onEstimateAction(Estimate estimate, String companyCurrencySymbol) {
        customerName.setText(estimate.getCustomerCompanyName());
        customerAddress.setText(estimate.getCustomerLocation());
        // Credit and outstanding use the company currency symbol passed in, with the same
        // money_amount_currency format as the totals.
        customerCredit.setText(getString(R.string.money_amount_currency, estimate.getCustomerFormattedCredit(), companyCurrencySymbol));
        customerPending.setText(getString(R.string.money_amount_currency, estimate.getCustomerFormattedOutstanding(), companyCurrencySymbol));
    }
}
