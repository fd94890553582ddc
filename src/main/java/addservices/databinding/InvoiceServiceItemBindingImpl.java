/*
 * Fills an invoice service row from one InvoiceService and the current company's currency
 * character. setInvoiceService stores the item, marks bit 0x1 dirty and schedules a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads the item and the
 * company, formats the numbers with String.valueOf and sets all five texts in one pass. Nothing is
 * observed, so the row changes only when an item is set again or invalidateAll runs.
 */
package addservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telbevan.R;
import com.telbevan.data.models.content.InvoiceService;

import app.store.CompanyStore;

public class InvoiceServiceItemBindingImpl extends InvoiceServiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots 6 to 9 in the bindings
        // array. Slots 0 to 5 hold the root and the five bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView43, 6);
        sViewsWithIds.put(R.id.textView48, 7);
        sViewsWithIds.put(R.id.textView38, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: invoiceService changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public InvoiceServiceItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 10 is the size of the bindings array: one more than slot 9, which btnEdit uses.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private InvoiceServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.assetNameText.setTag(null);
        this.costPerOneText.setTag(null);
        this.subtotalText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if setInvoiceService is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. executeBindings treats 0x1 and 0x2 the same way through the
            // mask 0x3, so 0x2 alone covers any pending item change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because dirtyFlags
            // starts at -1 and invalidateAll then sets it to 0x2.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInvoiceService(InvoiceService InvoiceService) {
        // The item is stored before the bit is set, so the rebind scheduled below reads the new
        // value.
        this.invoiceService = InvoiceService;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 2 changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the id of the invoiceService variable, the one setInvoiceService notifies.
        if (variableId == 2) {
            setInvoiceService((InvoiceService) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered and no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A setInvoiceService arriving mid-pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String invoiceServiceGetAssetName = null;
        java.lang.String stringValueOfInvoiceServiceGetQuantity = null;
        com.telbevan.data.models.content.InvoiceService invoiceService = this.invoiceService;
        double invoiceServiceGetQuantity = 0.0;
        java.lang.String stringValueOfInvoiceServiceGetCostPerOne = null;
        java.lang.String stringValueOfInvoiceServiceGetSubtotal = null;
        double invoiceServiceGetCostPerOne = 0.0;
        java.lang.String invoiceServiceGetName = null;
        com.telbevan.data.models.content.Company company = null;
        java.lang.String CompanyGetCurrencyChar = null;
        java.lang.String stringValueOfInvoiceServiceGetSubtotalCompanyGetCurrencyChar = null;
        java.lang.String stringValueOfInvoiceServiceGetCostPerOneCompanyGetCurrencyChar = null;
        double invoiceServiceGetSubtotal = 0.0;

        // Either bit runs the whole read: 0x1 comes from setInvoiceService and 0x2 from
        // invalidateAll. The company is fetched on each pass but not observed, so a new currency
        // character shows only on the next rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // read CompanyStore.getCompany()
            company = CompanyStore.getCompany();

            // With no item the locals keep their defaults: name and asset stay null and the three
            // numbers stay 0.0, which String.valueOf shows as "0.0".
            if (invoiceService != null) {
                invoiceServiceGetName = invoiceService.getName();
                invoiceServiceGetQuantity = invoiceService.getQuantity();
                invoiceServiceGetAssetName = invoiceService.getAssetName();
                invoiceServiceGetSubtotal = invoiceService.getSubtotal();
                invoiceServiceGetCostPerOne = invoiceService.getCostPerOne();
            }

            if (company != null) {
                // read Company.getCurrencyChar()
                CompanyGetCurrencyChar = company.getCurrencyChar();
            }

            // read String.valueOf(invoiceService.getQuantity())
            stringValueOfInvoiceServiceGetQuantity = java.lang.String.valueOf(invoiceServiceGetQuantity);
            // read String.valueOf(invoiceService.getSubtotal())
            stringValueOfInvoiceServiceGetSubtotal = java.lang.String.valueOf(invoiceServiceGetSubtotal);
            // read String.valueOf(invoiceService.getCostPerOne())
            stringValueOfInvoiceServiceGetCostPerOne = java.lang.String.valueOf(invoiceServiceGetCostPerOne);
            // read (String.valueOf(invoiceService.getSubtotal())) + (Company.getCurrencyChar())
            stringValueOfInvoiceServiceGetSubtotalCompanyGetCurrencyChar = (stringValueOfInvoiceServiceGetSubtotal) + (CompanyGetCurrencyChar);
            // read (String.valueOf(invoiceService.getCostPerOne())) + (Company.getCurrencyChar())
            stringValueOfInvoiceServiceGetCostPerOneCompanyGetCurrencyChar = (stringValueOfInvoiceServiceGetCostPerOne) + (CompanyGetCurrencyChar);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // rebinding the same item does not disturb the row.
            TextViewBindingAdapter.setText(this.nameText, invoiceServiceGetName);
            TextViewBindingAdapter.setText(this.assetNameText, invoiceServiceGetAssetName);
            // Example: cost 2.5, quantity 4.0, subtotal 10.0 and currency character "$" give
            // "2.5$", "4.0" and "10.0$". The character follows the number with no space.
            TextViewBindingAdapter.setText(this.costPerOneText, stringValueOfInvoiceServiceGetCostPerOneCompanyGetCurrencyChar);
            TextViewBindingAdapter.setText(this.subtotalText, stringValueOfInvoiceServiceGetSubtotalCompanyGetCurrencyChar);
            TextViewBindingAdapter.setText(this.quantityText, stringValueOfInvoiceServiceGetQuantity);
        }
    }
}
