/*
 * Declares the binding base for the add-services screen. It stores the view model reference and
 * final references to fifteen views that a subclass constructor passes in, and it leaves
 * setViewModel abstract. The subclass does all the binding work; this type only fixes which views
 * and which view-model type callers can reach.
 */
package addservices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.telbevan.presentation.screen.money.invoices.creation.add_services.AddInvoiceServiceViewModel;

public abstract class AddServicesBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called, and it can be set back to null. The subclass's text and
     * click callbacks read it on each event, so every use has to check it first.
     */
    protected AddInvoiceServiceViewModel viewModel;

    public final MaterialButton saveButton;
    public final Button cancelButton;
    public final Button nextButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText quantityInput;
    public final TextInputEditText unitPriceInput;
    public final TextInputEditText taxInput;
    public final TextInputLayout quantityLayout;
    public final TextInputLayout unitPriceLayout;
    public final TextInputLayout taxLayout;
    public final TextInputLayout discountLayout;
    public final TextInputLayout totalLayout;
    public final TextView titleText;
    public final TextView errorText;
    public final TextView subtitleText;


    /**
     * Each view argument is assigned once and never replaced, so every public field points at the
     * same view for the binding's lifetime. _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass will register.
     */
    protected AddServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton saveButton, Button cancelButton, Button nextButton, CardView cardView6, View divider2, TextInputEditText nameInput, TextInputEditText quantityInput, TextInputEditText unitPriceInput, TextInputEditText taxInput, TextInputLayout quantityLayout, TextInputLayout unitPriceLayout, TextInputLayout taxLayout, TextInputLayout discountLayout, TextInputLayout totalLayout, TextView titleText, TextView textView13, TextView textView17, TextView textView2, TextView textView24, TextView textView3, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView errorText, TextView subtitleText, TextView textView4, TextView textView5, TextView textView7, TextView textView9, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.nameInput = nameInput;
        this.quantityInput = quantityInput;
        this.unitPriceInput = unitPriceInput;
        this.taxInput = taxInput;
        this.quantityLayout = quantityLayout;
        this.unitPriceLayout = unitPriceLayout;
        this.taxLayout = taxLayout;
        this.discountLayout = discountLayout;
        this.totalLayout = totalLayout;
        this.titleText = titleText;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
    }



    /**
     * Accepts null, which the subclass treats as having no view model. Its reads then yield null
     * values, and its click and text callbacks do nothing.
     */
    public abstract void setViewModel(@Nullable AddInvoiceServiceViewModel vm);
}
