/*
 * Shows the details of one invoice. newInstance stores the invoice in the arguments under
 * "invoice", and onCreate reads it back into an InvoiceDetailsPresenter. onCreateView binds the
 * views, sets up the asset list, reveals the paid row and then calls presenter.load(). The
 * presenter calls back through the InvoiceListView methods here, and each fills one group of
 * views: header, customer, totals, asset lines, and terms with notes. load() runs inside
 * onCreateView after binding, so every callback finds its views assigned; onDestroyView sets them
 * back to null.
 */
package com.telbevan.presentation.screen.money.invoices.details.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.adapter.AssetsLinesAdapter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.InvoiceListView;

import app.model.enums.InvoiceStatus;

import java.util.ArrayList;

public class InvoiceDetailsFragment extends Fragment implements InvoiceListView {

    /**
     * Package-private so InvoiceDetailsFragment_ViewBinding can assign these view fields. They are
     * set by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView.
     */
    ImageView invoiceStatusImage;
    TextView invoiceStatus;
    TextView invoiceDate;
    TextView invoiceNumber;
    TextView customerId;
    TextView customerName;
    TextView customerAddress;
    TextView customerCredit;
    TextView customerPending;
    RecyclerView recyclerView;
    TextView subtotalValue;
    TextView discountValue;
    TextView taxesValue;
    TextView paidTitle;
    TextView paidValue;
    View paidDivider;
    TextView amountDueValue;
    TextView terms;
    TextView notes;

    private Unbinder unbinder;
    /**
     * Rebuilt in setupRecyclerView on each onCreateView, so it always belongs to the current
     * RecyclerView.
     */
    private AssetsLinesAdapter adapter;
    /**
     * Created once in onCreate and kept when the view is recreated; each new view calls load() on
     * it again.
     */
    private InvoiceDetailsPresenter presenter;

    private void setupRecyclerView(View view) {
        // A new adapter per view, attached to the RecyclerView bound for this view.
        adapter = new AssetsLinesAdapter(1);
        ViewHelper.setupRecyclerView(view.getContext(), recyclerView, adapter);
    }

    /**
     * Shows the paid title, value and divider on every view creation, whatever the invoice's paid
     * amount is.
     */
    private void showPaidFields() {
        paidTitle.setVisibility(View.VISIBLE);
        paidValue.setVisibility(View.VISIBLE);
        paidDivider.setVisibility(View.VISIBLE);
    }

    /**
     * The invoice goes into the arguments bundle rather than a field, so the Fragment framework
     * restores it along with the fragment.
     */
    public static InvoiceDetailsFragment newInstance(Invoice invoice) {
        InvoiceDetailsFragment fragment = new InvoiceDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("invoice", invoice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, the presenter is built without an invoice.
        if (getArguments() != null) {
            Invoice invoice = getArguments().getParcelable("invoice");
            presenter = new InvoiceDetailsPresenter(this, invoice);
        } else {
            presenter = new InvoiceDetailsPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_invoice_details, container, false);
        // Binding must come before setupRecyclerView and load, because both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView(view);
        showPaidFields();
        // Every view callback below runs synchronously inside this call, before the view is
        // returned.
        presenter.load();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so the fragment holds no views from the destroyed
        // hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onInvoiceAction(Invoice invoice, String currency) {
        // Customer block: name and location go through StringUtils.defaultIfEmpty. Credit and
        // outstanding use the money_amount_currency format, which combines the string the
        // presenter formatted with the currency code.
        customerName.setText(StringUtils.defaultIfEmpty(invoice.getCustomerCompanyName()));
        customerAddress.setText(StringUtils.defaultIfEmpty(invoice.getCustomerLocation()));
        customerCredit.setText(getString(R.string.money_amount_currency, invoice.getCustomerFormattedCredit(), currency));
        customerPending.setText(getString(R.string.money_amount_currency, invoice.getCustomerFormattedOutstanding(), currency));
    }

    @Override
    public void onInvoiceChange(Invoice invoice, String currency) {
        // Totals block: each amount was already formatted to two decimals by the presenter and
        // only gets the currency added here.
        subtotalValue.setText(getString(R.string.money_amount_currency, invoice.getInvoiceFormattedSubtotal(), currency));
        discountValue.setText(getString(R.string.money_amount_currency, invoice.getInvoiceFormattedDiscountPrice(), currency));
        taxesValue.setText(getString(R.string.money_amount_currency, invoice.getInvoiceFormattedTax(), currency));
        paidValue.setText(getString(R.string.money_amount_currency, invoice.getInvoiceFormattedPaidAmount(), currency));
        amountDueValue.setText(getString(R.string.money_amount_currency, invoice.getInvoiceFormattedTotal(), currency));
    }

    @Override
    public void onInvoiceDelete(Invoice invoice) {
        // Header block: the status value picks both the image icon and the label background, and
        // the number and customer id go into their format strings.
        invoiceStatusImage.setImageResource(InvoiceStatus.getListIconResFor(invoice.getInvoiceStatus()));
        invoiceStatus.setBackgroundResource(InvoiceStatus.getDetailsIconResFor(invoice.getInvoiceStatus()));
        invoiceStatus.setText(invoice.getInvoiceStatusName());
        invoiceDate.setText(invoice.getInvoiceFormattedDate());
        invoiceNumber.setText(getString(R.string.title_invoice_number, invoice.getInvoiceNumber()));
        customerId.setText(getString(R.string.text_customer_number, invoice.getCustomerIdInInvoice()));
    }

    @Override
    public void showInvoiceAssets(ArrayList<Asset> assets) {
        // Replaces the adapter's content with this invoice's asset lines.
        adapter.setAssets(assets);
    }

    @Override
    public void showInvoiceError(String terms, String invoiceNotes) {
        // The parameter names shadow the fields, so the views are reached through "this.".
        this.terms.setText(StringUtils.defaultIfEmpty(terms));
        this.notes.setText(StringUtils.defaultIfEmpty(invoiceNotes));
    }
}
