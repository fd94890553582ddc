/*
 * Fragment that shows one asset's detail fields and its list of custom fields, driven by an
 * AssetStatusPresenter that calls back through the AssetView methods. newInstance packs the asset
 * into the arguments, and onCreate builds the presenter from them. onCreateView binds the views,
 * wires the RecyclerView adapter and asks the presenter to bind the asset. The presenter then
 * pushes data with showAsset and showCustomFields, and it toggles the list and reason views with
 * showLoading, hideLoading and setAssetLoading. Each of these callbacks touches bound views or the
 * adapter, so they work only between onCreateView and onDestroyView.
 */
package com.telbevan.presentation.screen.assets.details.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.CustomField;
import com.telbevan.presentation.adapter.CustomFieldsAdapter;
import com.telbevan.presentation.asset.tabs.AssetStatusPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.AssetView;

import java.util.ArrayList;

/**
 * Shows one asset's customer, status, inactive reason, address, notes and custom fields. The view
 * fields are null until ButterKnife.bind runs in onCreateView, and null again after onDestroyView
 * unbinds them.
 */
public class AssetDetailsFragment extends Fragment implements AssetView {

    /**
     * Package-private rather than private because the ButterKnife binding class in this package
     * assigns these fields directly, looking each one up by id.
     */
    TextView assetCustomerName;
    TextView assetStatus;
    TextView assetReasonTitle;
    TextView assetReason;
    View assetReasonDivider;
    TextView assetCountry;
    TextView assetState;
    TextView assetStreet;
    TextView assetCity;
    TextView assetZip;
    RecyclerView additionalInfo;
    TextView assetNotes;
    TextView assetAdditionalInfoEmptyText;
    /**
     * Created in setupAdditionalInfo, so it is null until the first onCreateView; a
     * showCustomFields call before then would throw.
     */
    private CustomFieldsAdapter additionalInfoAdapter;
    private AssetStatusPresenter presenter;
    /**
     * Returned by ButterKnife.bind; unbinding it nulls the view fields, and unbinding a second
     * time throws IllegalStateException.
     */
    private Unbinder unbinder;

    /**
     * Must run after binding because it reads additionalInfo; it gives the list a new adapter on
     * every view creation and passes the list and adapter to ViewHelper for setup.
     */
    private void setupAdditionalInfo(View view) {
        additionalInfoAdapter = new CustomFieldsAdapter();
        Context context = view.getContext();
        RecyclerView recyclerView = additionalInfo;
        ViewHelper.setupRecyclerView(context, recyclerView, additionalInfoAdapter);
        additionalInfo = recyclerView;
        ViewHelper.addNoTrailingDivider(additionalInfo);
    }

    /**
     * The key "asset" must match the key onCreate reads; a fragment built with the plain
     * constructor has no arguments and gets a presenter without an asset.
     */
    public static AssetDetailsFragment newInstance(Asset asset) {

        AssetDetailsFragment fragment = new AssetDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("asset", asset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCustomFields(ArrayList<CustomField> customFields) {
        // Hands the list to the adapter made for the current view, so data from an earlier view is
        // not kept.
        additionalInfoAdapter.setCustomFields(customFields);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.fragment_asset_details_details, container, false);
        // Binding comes first because setupAdditionalInfo and bindAsset use the bound views. The
        // presenter is created in onCreate, so onCreate must already have run.
        unbinder = ButterKnife.bind(this, view);
        setupAdditionalInfo(view);
        presenter.bindAsset();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The asset is passed in the arguments; without it the presenter starts without one
        if (getArguments() != null) {
            presenter = new AssetStatusPresenter(this, getArguments().getParcelable("asset"));
        } else {
            presenter = new AssetStatusPresenter(this);
        }
    }

    @Override
    public void setAssetLoading(boolean loading) {
        // true makes the reason title, text and divider visible; false uses GONE, so none of the
        // three takes layout space.
        assetReasonTitle.setVisibility(loading ? View.VISIBLE : View.GONE);
        assetReason.setVisibility(loading ? View.VISIBLE : View.GONE);
        assetReasonDivider.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; any presenter callback that arrives after this point would
        // hit null views.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // Hides the custom-field list and shows the empty-list text in its place; hideLoading
        // reverses both.
        additionalInfo.setVisibility(View.GONE);
        assetAdditionalInfoEmptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAsset(Asset asset) {
        // Customer name, status and inactive reason are set as given, while the address parts and
        // notes first pass through StringUtils.defaultIfEmpty.
        assetCustomerName.setText(asset.getCustomerName());
        assetStatus.setText(asset.getAssetStatusName());
        assetReason.setText(asset.getAssetInactiveReason());
        assetCountry.setText(StringUtils.defaultIfEmpty(asset.getCountryPrintableName()));
        assetState.setText(StringUtils.defaultIfEmpty(asset.getAssetState()));
        assetStreet.setText(StringUtils.defaultIfEmpty(asset.getAssetAddress()));
        assetCity.setText(StringUtils.defaultIfEmpty(asset.getAssetCity()));
        assetZip.setText(StringUtils.defaultIfEmpty(asset.getAssetZip()));
        assetNotes.setText(StringUtils.defaultIfEmpty(asset.getAssetsNotes()));
    }

    @Override
    public void hideLoading() {
        additionalInfo.setVisibility(View.VISIBLE);
        assetAdditionalInfoEmptyText.setVisibility(View.GONE);
    }
}
