/*
 * Declares the row binding for one invoice service. It keeps the five text views that show the
 * service's name, asset, unit cost, subtotal and quantity, and the InvoiceService they show. The
 * implementation below supplies these views and fills them after each setInvoiceService call.
 */
package addservices.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbevan.data.models.content.InvoiceService;

public abstract class InvoiceServiceItemBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView nameText;
    public final android.widget.TextView assetNameText;
    public final android.widget.TextView costPerOneText;
    public final android.widget.TextView subtotalText;
    public final android.widget.TextView quantityText;

    /**
     * Read by the implementation's executeBindings. While it is null the row shows empty name and
     * asset texts and 0.0 for each number.
     */
    protected InvoiceService invoiceService;

    protected InvoiceServiceItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnEdit, TextView nameText, TextView textView38,
                                        TextView textView43, TextView assetNameText, TextView costPerOneText, TextView textView48, TextView subtotalText, TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.assetNameText = assetNameText;
        this.costPerOneText = costPerOneText;
        this.subtotalText = subtotalText;
        this.quantityText = quantityText;
    }

    public abstract void setInvoiceService(com.telbevan.data.models.content.InvoiceService invoiceService);
}
