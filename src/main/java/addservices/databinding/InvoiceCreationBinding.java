/*
 * Exposes typed references to the views of an invoice-creation screen layout, plus a slot for its
 * InvoiceCreationViewModel, on top of the data binding runtime. A concrete subclass passes every
 * view of the layout into the constructor. Only sixteen of them are kept as public final fields
 * for callers to read. The view model reaches the binding only through setViewModel, which
 * subclasses implement.
 */
package addservices.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.telbevan.presentation.screen.money.invoices.creation.InvoiceCreationViewModel;

public abstract class InvoiceCreationBinding extends ViewDataBinding {
  public final AutoCompleteTextView autoCompleteTextView;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextInputEditText textInputEditText;

  public final ImageButton imageButton;

  public final RadioButton radioButtonFirst;

  public final RadioButton radioButtonSecond;

  public final RadioGroup radioGroup;

  public final TextView textViewOne;

  public final TextView textViewTwo;

  public final TextView textViewThree;

  public final TextView textViewFour;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  public final TextInputLayout inputLayoutThree;

  public final TextInputLayout inputLayoutFour;

  /**
   * Starts out null and holds whatever a subclass stores through setViewModel, so binding code
   * reading it must allow for the null case.
   */
  protected InvoiceCreationViewModel viewModel;

  /**
   * Each argument is assigned to the field of the same name when one exists. The CardViews, the
   * RecyclerView, the Toolbar, the numbered and named TextViews, the background View and the
   * quantity and description hints have no matching field, so callers cannot reach them through
   * this class.
   */
  protected InvoiceCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autoCompleteTextView,
      Button primaryButton, Button secondaryButton,
      CardView secondaryButtonUpdate, CardView secondaryButtonDelete,
      CardView secondaryButtonInvoices, CardView secondaryButtonSettings,
      CardView secondaryButtonReports, CardView secondaryButtonDone,
      View customerLayoutBackground, TextInputEditText textInputEditText,
      ImageButton imageButton, RadioButton radioButtonFirst,
      RadioButton radioButtonSecond, RadioGroup radioGroup,
      RecyclerView recyclerView, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textViewOne, TextView textViewTwo,
      TextView textViewThree, TextView textViewFour,
      TextView nameDescription, TextView totalPrice,
      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout quantityHint,
      TextInputLayout inputLayoutFour, TextInputLayout descriptionHint,
      Toolbar toolbar) {
    // The ViewDataBinding constructor takes the root view and _localFieldCount, the number of
    // observable local fields the generated binding tracks, so this call must run before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.textInputEditText = textInputEditText;
    this.imageButton = imageButton;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioGroup = radioGroup;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
  }

  /**
   * Abstract, so each concrete binding decides how the view model is stored and what update it
   * triggers.
   */
  public abstract void setViewModel(InvoiceCreationViewModel viewModel);
}
