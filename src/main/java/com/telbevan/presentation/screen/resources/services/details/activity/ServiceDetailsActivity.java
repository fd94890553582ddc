/*
 * Shows the details of one service, picked by the integer id carried in the launching intent.
 * onCreate binds the views through ButterKnife, then sets up the message controller, toolbar,
 * presenter and custom-field list in that order. Every onResume asks the presenter to load the
 * service for that id again. The presenter answers through the ServiceView callbacks: showService
 * fills the text views, showServiceFields feeds the custom-field adapter, setServiceError puts its
 * message in the toolbar title, and the message methods forward to the dialog controller.
 */
package com.telbevan.presentation.screen.resources.services.details.activity;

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
import com.telbevan.data.models.content.Service;
import com.telbevan.presentation.adapter.CustomFieldsAdapter;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.service.detail.ServiceDetailPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.ServiceView;

import java.util.ArrayList;

public class ServiceDetailsActivity extends AppCompatActivity implements ServiceView {

    /**
     * Package-private so ServiceDetailsActivity_ViewBinding can assign them during
     * ButterKnife.bind; they stay null until onCreate binds them and are nulled again by the
     * binding's unbind.
     */
    Toolbar toolbar;
    TextView serviceName;
    TextView serviceType;
    TextView serviceCategory;
    TextView serviceQty;
    TextView serviceUnit;
    TextView serviceCost;
    TextView serviceTax1;
    TextView serviceTax2;
    TextView serviceNotes;
    RecyclerView serviceAdditionalInfo;
    TextView serviceAdditionalInfoEmptyList;

    /**
     * Created in onCreate, so the message callbacks must not run before onCreate.
     */
    private MessageView dialogController;

    /**
     * Created in onCreate but first asked for data in onResume, by which time the adapter below
     * exists.
     */
    private ServiceDetailPresenter servicePresenter;
    private CustomFieldsAdapter customFieldAdapter;

    /**
     * Stores the id under "item_id", the key getItemId reads back, so the id reaches the new
     * activity inside its intent extras.
     */
    public static void start(Activity activity, int serviceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("item_id", serviceId);

        Intent intent = new Intent(activity, ServiceDetailsActivity.class);
        intent.putExtras(bundle);

        activity.startActivity(intent, bundle);
    }

    /**
     * Expects the activity to have been opened through start, which puts the extras in place;
     * onResume calls this on each resume.
     */
    private int getItemId() {
        return getIntent().getExtras().getInt("item_id");
    }

    /**
     * The adapter made here is the one showServiceFields fills later. This must run after
     * ButterKnife.bind, because serviceAdditionalInfo is a bound view.
     */
    private void setupRecyclerView() {
        customFieldAdapter = new CustomFieldsAdapter();
        ViewHelper.setupRecyclerView(this, serviceAdditionalInfo, customFieldAdapter);
        ViewHelper.addNoTrailingDivider(serviceAdditionalInfo);
    }

    /**
     * setSupportActionBar must run first, so that getSupportActionBar returns the action bar
     * backed by this toolbar.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    public void dismissMessage() {
        dialogController.dismissMessage();
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    /**
     * While loading, the custom-field list is hidden and the empty-list text takes its place;
     * hideLoading reverses both.
     */
    @Override
    public void showLoading() {
        serviceAdditionalInfo.setVisibility(View.GONE);
        serviceAdditionalInfoEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        serviceAdditionalInfo.setVisibility(View.VISIBLE);
        serviceAdditionalInfoEmptyList.setVisibility(View.GONE);
    }

    /**
     * Up navigation acts like Back. Returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_details);
        // Must follow setContentView: ButterKnife looks the views up in the inflated layout, and
        // every later setup step uses the bound fields.
        ButterKnife.bind(this);

        dialogController = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        setupToolbar();

        servicePresenter = new ServiceDetailPresenter(this);
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the details are fetched again whenever the
        // screen comes back to the foreground.
        servicePresenter.loadService(getItemId());
    }

    @Override
    public void setServiceError(String message) {
        // There is no separate error view; the message replaces the toolbar title.
        getSupportActionBar().setTitle(message);
    }

    @Override
    public void showServiceFields(ArrayList<CustomField> fields) {
        // Hands the whole list to the adapter made in setupRecyclerView.
        customFieldAdapter.setCustomFields(fields);
    }

    @Override
    public void showService(Service item) {
        serviceName.setText(item.getItemName());
        serviceType.setText(item.getItemTypeName());
        serviceCategory.setText(item.getServiceCategoryName());
        serviceQty.setText(item.getItemQty());
        serviceUnit.setText(item.getItemUnit());
        serviceCost.setText(item.getItemPriceFormatted());
        // The text this call sets is what stays shown: the formatted price joined with the
        // currency symbol through the money_amount_currency format string.
        serviceCost.setText(getString(R.string.money_amount_currency, item.getCurrencySymbol(), item.getItemPriceFormatted()));
        serviceTax1.setText(item.getItemTax1());
        serviceTax2.setText(item.getItemTax2());
        serviceNotes.setText(item.getItemDescription());
    }

    @Override
    public void hideMessage() {
        dialogController.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        dialogController.showMessage(message);
    }

}
