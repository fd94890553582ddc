/*
 * Declares the binding for the invoice sending form. It keeps the send button, summary card, the
 * two radio buttons and the SendCreatedInvoiceVM they show. The implementation supplies the views,
 * attaches listeners and applies the view model's LiveData values.
 */
package addservices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.presentation.screen.money.invoices.creation.sending.SendCreatedInvoiceVM;

public abstract class SendingFormBinding extends ViewDataBinding {

    // views
    public final android.widget.Button sendButton;
    public final androidx.cardview.widget.CardView summaryCard;
    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;

    /**
     * Null until setViewModel runs. The implementation's inverse listeners and click handler do
     * nothing while it is null.
     */
    protected SendCreatedInvoiceVM viewModel;

    /**
     * Every view with an id is passed in, but only the four fields above are kept. The
     * implementation holds the three edit fields itself.
     */
    protected SendingFormBinding(Object bindingComponent, android.view.View root, int localFieldCount,
                                 Button sendButton, CardView summaryCard, CardView cardView9, View divider5, View divider7, RadioButton firstRadio,
                                 RadioButton secondRadio, RadioButton radioButton7, RadioGroup radioGroup2, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8,
                                 TextView textView37, TextView textView39, TextView textView40, TextView textView42,
                                 TextView textView45, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.sendButton = sendButton;
        this.summaryCard = summaryCard;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    public abstract void setViewModel(SendCreatedInvoiceVM viewModel);
}
