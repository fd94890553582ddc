/*
 * Keeps the invoice-creation form's views and an InvoiceCreationViewModel in step through Android
 * data binding. Values flow out of the view model's LiveData holders into views in
 * executeBindings, which reads only the holders whose bits are set in mDirtyFlags. Edits flow back
 * through the InverseBindingListener fields, which write to the same holders they are filled from.
 * Clicks and radio-group changes reach the view model through small listener objects that call
 * back into this class by integer id. The constructor's final invalidateAll call must run before
 * any listeners are attached, and every access to mDirtyFlags happens inside synchronized(this).
 */
package addservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.screen.money.invoices.creation.InvoiceCreationViewModel;

import app.store.CompanyStore;
import addservices.generated.callback.CheckedChangeListener;
import addservices.generated.callback.ClickListener;

/**
 * Implements both handler interfaces so that the ClickListener and CheckedChangeListener objects
 * built in the constructor can call back into this instance, each passing the integer id it was
 * created with.
 */
public class InvoiceCreationBindingImpl extends InvoiceCreationBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block, mapping view ids to slots of the bindings array that
     * mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 0 of the bindings array, and the view that executeBindings never writes to.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText descriptionInput;
    @NonNull
    private final EditText referenceInput;
    @NonNull
    private final TextInputEditText termsInput;
    @NonNull
    private final Button saveButton;
    @NonNull
    private final EditText notesInput;
    /**
     * The constructor creates each listener once with a fixed id, and it is that id, not the
     * object, that picks the view-model method in _internalCallbackOnClick. Ids 1, 2, 4 and 5 must
     * therefore stay in step with the cases there.
     */
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener addClickListener;
    /**
     * Created with id 3 and routed to _internalCallbackOnCheckedChanged, which ignores the id.
     */
    @Nullable
    private final RadioGroup.OnCheckedChangeListener paymentCheckedListener;
    @Nullable
    private final android.view.View.OnClickListener removeClickListener;
    @Nullable
    private final android.view.View.OnClickListener discountClickListener;
    /**
     * Copies the autocomplete text into the holder returned by getCustomerName, the same holder
     * executeBindings fills this view from. Changing one side without the other breaks the round
     * trip. With no view model or a null holder, the edit is dropped.
     */
    private InverseBindingListener numberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the whole current text each time the watcher fires, so the holder always
            // receives the full value and never a partial edit.
            String number = TextViewBindingAdapter.getTextString(autoCompleteTextView);
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            // The flag ends up true exactly when a view model is set, and every listener in this
            // class uses the same two-step null check.
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                // The holder is fetched again on every edit, so after setViewModel swaps models
                // the next keystroke lands in the new model's holder with nothing re-registered.
                androidx.lifecycle.MutableLiveData<String> numberStateFlowValue = viewModel.getCustomerName();
                boolean numberStateFlowValueJavaLangObjectNull = false;
                if (numberStateFlowValue != null) {
                    numberStateFlowValueJavaLangObjectNull = true;
                }
                if (numberStateFlowValueJavaLangObjectNull) {
                    // setValue is LiveData's main-thread setter, and the text watcher calls it on
                    // the main thread. The holder then notifies this binding's slot 13 observer,
                    // which sets bit 0x2000 and leads executeBindings to write the same text back.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, which stops that round trip from looping.
                    numberStateFlowValue.setValue(number);
                }
            }
        }
    };
    /**
     * Same pattern for textInputEditText, paired with getDiscount, the holder that executeBindings
     * fills it from under bit 0x80. A null view model or a null holder drops the edit.
     */
    private InverseBindingListener dateTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String date = TextViewBindingAdapter.getTextString(textInputEditText);
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> dateStateFlowValue = viewModel.getDiscount();
                boolean dateStateFlowValueJavaLangObjectNull = false;
                if (dateStateFlowValue != null) {
                    dateStateFlowValueJavaLangObjectNull = true;
                }
                if (dateStateFlowValueJavaLangObjectNull) {
                    dateStateFlowValue.setValue(date);
                }
            }
        }
    };
    /**
     * Same pattern for descriptionInput, paired with getInvoiceNotes.
     */
    private InverseBindingListener descriptionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String description = TextViewBindingAdapter.getTextString(descriptionInput);
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> descriptionStateFlowValue = viewModel.getInvoiceNotes();
                boolean descriptionStateFlowValueJavaLangObjectNull = false;
                if (descriptionStateFlowValue != null) {
                    descriptionStateFlowValueJavaLangObjectNull = true;
                }
                if (descriptionStateFlowValueJavaLangObjectNull) {
                    descriptionStateFlowValue.setValue(description);
                }
            }
        }
    };
    /**
     * Same pattern for referenceInput, paired with getReference, the holder it is displayed from.
     */
    private InverseBindingListener referenceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reference = TextViewBindingAdapter.getTextString(referenceInput);
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> referenceStateFlowValue = viewModel.getReference();
                boolean referenceStateFlowValueJavaLangObjectNull = false;
                if (referenceStateFlowValue != null) {
                    referenceStateFlowValueJavaLangObjectNull = true;
                }
                if (referenceStateFlowValueJavaLangObjectNull) {
                    referenceStateFlowValue.setValue(reference);
                }
            }
        }
    };
    /**
     * Same pattern for termsInput, paired with getInvoiceTerms.
     */
    private InverseBindingListener termsTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String terms = TextViewBindingAdapter.getTextString(termsInput);
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> termsStateFlowValue = viewModel.getInvoiceTerms();
                boolean termsStateFlowValueJavaLangObjectNull = false;
                if (termsStateFlowValue != null) {
                    termsStateFlowValueJavaLangObjectNull = true;
                }
                if (termsStateFlowValueJavaLangObjectNull) {
                    termsStateFlowValue.setValue(terms);
                }
            }
        }
    };
    /**
     * Same pattern for notesInput, paired with getInvoiceNumber, the holder it is displayed from.
     */
    private InverseBindingListener notesTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String notes = TextViewBindingAdapter.getTextString(notesInput);
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> notesStateFlowValue = viewModel.getInvoiceNumber();
                boolean notesStateFlowValueJavaLangObjectNull = false;
                if (notesStateFlowValue != null) {
                    notesStateFlowValueJavaLangObjectNull = true;
                }
                if (notesStateFlowValueJavaLangObjectNull) {
                    notesStateFlowValue.setValue(notes);
                }
            }
        }
    };
    /**
     * Copies the checked state of radioButtonFirst into isDiscountInAmount, the holder that drives its
     * checked state. A null view model or holder drops the change.
     */
    private InverseBindingListener taxCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the checked state at callback time, so the holder receives the button's state
            // after the change, not before it.
            boolean taxCheck = radioButtonFirst.isChecked();
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<Boolean> isTaxCheckedStateFlowValue = viewModel.isDiscountInAmount();
                boolean isTaxCheckedStateFlowValueJavaLangObjectNull = false;
                if (isTaxCheckedStateFlowValue != null) {
                    isTaxCheckedStateFlowValueJavaLangObjectNull = true;
                }
                if (isTaxCheckedStateFlowValueJavaLangObjectNull) {
                    // The boolean is autoboxed. Through slot 12 this notification sets bit 0x1000,
                    // and CompoundButtonBindingAdapter.setChecked then skips the button because
                    // its state already matches.
                    isTaxCheckedStateFlowValue.setValue(taxCheck);
                }
            }
        }
    };
    /**
     * Copies the checked state of radioButtonSecond into isDiscountInPercent, the holder that drives
     * its checked state.
     */
    private InverseBindingListener discountCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same timing as taxCheckListener. This value reaches slot 3 and bit 0x8 once it is
            // written back.
            boolean discountCheck = radioButtonSecond.isChecked();
            InvoiceCreationViewModel viewModel = InvoiceCreationBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<Boolean> isDiscountCheckedStateFlowValue = viewModel.isDiscountInPercent();
                boolean isDiscountCheckedStateFlowValueJavaLangObjectNull = false;
                if (isDiscountCheckedStateFlowValue != null) {
                    isDiscountCheckedStateFlowValueJavaLangObjectNull = true;
                }
                if (isDiscountCheckedStateFlowValueJavaLangObjectNull) {
                    isDiscountCheckedStateFlowValue.setValue(discountCheck);
                }
            }
        }
    };

    // views that are only looked up by id
    static {
        // Slots 22 to 47 are found only by view id. Slots below 22 are absent from this table and
        // come from the layout's binding tags. The 48 passed to mapBindings must stay one more
        // than the largest slot used, which is 47.
        sViewsWithIds.put(com.telbevan.R.id.toolbar, 22);
        sViewsWithIds.put(com.telbevan.R.id.cardView, 23);
        sViewsWithIds.put(com.telbevan.R.id.textView8, 24);
        sViewsWithIds.put(com.telbevan.R.id.textView10, 25);
        sViewsWithIds.put(com.telbevan.R.id.textView11, 26);
        sViewsWithIds.put(com.telbevan.R.id.textView6, 27);
        sViewsWithIds.put(com.telbevan.R.id.textView12, 28);
        sViewsWithIds.put(com.telbevan.R.id.cardView2, 29);
        sViewsWithIds.put(com.telbevan.R.id.textView14, 30);
        sViewsWithIds.put(com.telbevan.R.id.textView15, 31);
        sViewsWithIds.put(com.telbevan.R.id.textView16, 32);
        sViewsWithIds.put(com.telbevan.R.id.cardView3, 33);
        sViewsWithIds.put(com.telbevan.R.id.recyclerServices, 34);
        sViewsWithIds.put(com.telbevan.R.id.textView18, 35);
        sViewsWithIds.put(com.telbevan.R.id.cardView4, 36);
        sViewsWithIds.put(com.telbevan.R.id.tilTerms, 37);
        sViewsWithIds.put(com.telbevan.R.id.textView19, 38);
        sViewsWithIds.put(com.telbevan.R.id.cardView5, 39);
        sViewsWithIds.put(com.telbevan.R.id.tilNotes, 40);
        sViewsWithIds.put(com.telbevan.R.id.textView20, 41);
        sViewsWithIds.put(com.telbevan.R.id.cardView7, 42);
        sViewsWithIds.put(com.telbevan.R.id.textView21, 43);
        sViewsWithIds.put(com.telbevan.R.id.textView22, 44);
        sViewsWithIds.put(com.telbevan.R.id.textView23, 45);
        sViewsWithIds.put(com.telbevan.R.id.divider23, 46);
        sViewsWithIds.put(com.telbevan.R.id.textView25, 47);
    }

    /**
     * mapBindings walks the root view and returns a 48-element array of views, indexed by slot,
     * which the private constructor then unpacks.
     */
    public InvoiceCreationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private InvoiceCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots, and it must match onFieldChange's cases 0 to
        // 15 and the slots passed to updateLiveDataRegistration. Each cast expects the view type
        // at that slot, so a ClassCastException is thrown here if the layout puts a different kind
        // of view in that position.
        super(bindingComponent, root, 16
            , (AutoCompleteTextView) bindings[13]
            , (Button) bindings[3]
            , (Button) bindings[14]
            , (CardView) bindings[23]
            , (CardView) bindings[29]
            , (CardView) bindings[33]
            , (CardView) bindings[36]
            , (CardView) bindings[39]
            , (CardView) bindings[42]
            , (View) bindings[46]
            , (TextInputEditText) bindings[11]
            , (ImageButton) bindings[6]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[7]
            , (RecyclerView) bindings[34]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[47]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[40]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[37]
            , (Toolbar) bindings[22]
        );
        // Removes the binding tag each located view carried in the layout, now that mapBindings
        // has found it. This runs only for the tagged views, not for those found purely by id.
        this.autoCompleteTextView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.textInputEditText.setTag(null);
        this.imageButton.setTag(null);
        // The six views kept as private fields here, at slots 0, 15, 16, 2, 21 and 5, are ones
        // that executeBindings writes to or wires up.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionInput = (EditText) bindings[15];
        this.descriptionInput.setTag(null);
        this.referenceInput = (EditText) bindings[16];
        this.referenceInput.setTag(null);
        this.termsInput = (TextInputEditText) bindings[2];
        this.termsInput.setTag(null);
        this.saveButton = (Button) bindings[21];
        this.saveButton.setTag(null);
        this.notesInput = (EditText) bindings[5];
        this.notesInput.setTag(null);
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond.setTag(null);
        this.radioGroup.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.inputLayoutOne.setTag(null);
        this.inputLayoutTwo.setTag(null);
        this.inputLayoutThree.setTag(null);
        this.inputLayoutFour.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.saveClickListener = new ClickListener(this, 5);
        this.addClickListener = new ClickListener(this, 4);
        this.paymentCheckedListener = new CheckedChangeListener(this, 3);
        this.removeClickListener = new ClickListener(this, 2);
        this.discountClickListener = new ClickListener(this, 1);

        // Sets the pending bits to 0x20000 and requests a rebind. The field initializer that set
        // mDirtyFlags to all ones has already run by this point, so it is overwritten. The first
        // executeBindings therefore reads every holder, attaches every listener and sets the
        // currency label.
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable InvoiceCreationViewModel viewModel) {
        // The field is written before the lock is taken. executeBindings copies it once into a
        // local, so a pass already running keeps using the model it started with.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000 is part of every holder's mask, so the next pass re-reads and
            // re-registers all 16 holders from the new model. It does not include 0x20000, so
            // listeners and the currency label are not attached again.
            mDirtyFlags |= 0x10000L;
        }
        // Property id 1 is the viewModel variable's id, the same one setVariable checks.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it at once, so several setters in a row
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the id of the viewModel variable, the one setViewModel notifies.
        if (variableId == 1) {
            setViewModel((InvoiceCreationViewModel) variable);
            return true;
        }
        // Any other variable id is rejected with false, which tells the caller that this layout
        // has no such variable.
        return false;
    }
    /**
     * Assigns rather than ORs, so any pending field bits are replaced by 0x20000 alone. Nothing is
     * lost, because every mask in executeBindings includes 0x20000. For example, a pending 0x8 is
     * covered because 0x30008 & 0x20000 is non-zero.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 observer: getDiscountValue, which feeds textViewThree. Field id 0 is the code for
     * the holder's value itself changing, and it sets bit 1 << 15 = 0x8000. Any other field id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeNotes(androidx.lifecycle.MutableLiveData<String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: getInvoiceTerms, which feeds termsInput. The bit is 1 << 5 = 0x20.
     */
    private boolean onChangeTerms(androidx.lifecycle.MutableLiveData<String> ViewModelTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: getReferenceError, whose Integer value goes to inputLayoutThree. The bit is 0x100.
     */
    private boolean onChangeDiscountType(androidx.lifecycle.MutableLiveData<Integer> ViewModelDiscountType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12: isDiscountInAmount, which drives radioButtonFirst's checked state. The bit is
     * 0x1000.
     */
    private boolean onChangeTaxEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelTaxEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14: getReference, which feeds referenceInput. The bit is 0x4000.
     */
    private boolean onChangeTotalText(androidx.lifecycle.MutableLiveData<String> ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: getInvoiceNumber, which feeds notesInput. The bit is 0x4.
     */
    private boolean onChangeNumber(androidx.lifecycle.MutableLiveData<String> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11: getInvoiceNumberError, which feeds inputLayoutFour. The bit is 0x800.
     */
    private boolean onChangePaymentStatus(androidx.lifecycle.MutableLiveData<Integer> ViewModelPaymentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: getSubtotal, which feeds textViewOne. The bit is 0x10.
     */
    private boolean onChangeReference(androidx.lifecycle.MutableLiveData<String> ViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0: getTaxes, which feeds textViewTwo. The bit is 0x1.
     */
    private boolean onChangeDate(androidx.lifecycle.MutableLiveData<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: getInvoiceNotes, which feeds descriptionInput. The bit is 0x2.
     */
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: getTotal, which feeds textViewFour. The bit is 0x400.
     */
    private boolean onChangeCurrency(androidx.lifecycle.MutableLiveData<String> ViewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeSaveEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeReference((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeTerms((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeItemCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeDiscount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeDiscountType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeTaxRate((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeCurrency((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangePaymentStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeTaxEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeTotalText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeNotes((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot is ignored and requests no rebind.
        return false;
    }

    /**
     * Slot 3: isDiscountInPercent, which drives radioButtonSecond's checked state. The bit is 0x8.
     */
    private boolean onChangeSaveEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: getCustomerNameError, which feeds inputLayoutOne. The bit is 0x40.
     */
    private boolean onChangeItemCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9: getDiscountError, which feeds inputLayoutTwo. The bit is 0x200.
     */
    private boolean onChangeTaxRate(androidx.lifecycle.MutableLiveData<Integer> ViewModelTaxRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13: getCustomerName, which feeds autoCompleteTextView. The bit is 0x2000.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: getDiscount, which feeds textInputEditText. The bit is 0x80.
     */
    private boolean onChangeDiscount(androidx.lifecycle.MutableLiveData<String> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A holder that changes later in this pass
        // sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single model even if setViewModel runs in
        // the meantime.
        InvoiceCreationViewModel viewModel = this.viewModel;
        long initialBindingFlags = 0x20000L & dirtyFlags;
        Company company;
        String companyGetCurrencyChar;
        // getCompany is called only on a full invalidate, because the assignment sits behind the
        // short-circuiting &&. A null company leaves the currency label null.
        if (initialBindingFlags != 0 && (company = CompanyStore.getCompany()) != null) {
            companyGetCurrencyChar = company.getCurrencyChar();
        } else {
            companyGetCurrencyChar = null;
        }
        // These defaults are what the views receive when there is no model or a holder is null.
        // Text fields get null, checked states get false and errors get null.
        String viewModelDateValue = null;
        String viewModelDescriptionValue = null;
        String viewModelNumberValue = null;
        boolean viewModelSaveEnabledValue = false;
        String viewModelReferenceValue = null;
        String viewModelTermsValue = null;
        Integer viewModelItemCountValue = null;
        String viewModelDiscountValue = null;
        Integer viewModelDiscountTypeValue = null;
        Integer viewModelTaxRateValue = null;
        String viewModelCurrencyValue = null;
        Integer viewModelPaymentStatusValue = null;
        boolean viewModelTaxEnabledValue = false;
        String viewModelSubtitleValue = null;
        String viewModelTotalTextValue = null;
        String viewModelNotesValue = null;

        // The mask 0x3ffff covers all 18 bits, so any pending bit enters this block.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each mask combines the field's own bit with 0x10000 (view model replaced) and
            // 0x20000 (full invalidate). For example, 0x30001 = 0x1 | 0x10000 | 0x20000, so the
            // taxes value is re-read when its holder fires, when a new view model is set, and on
            // invalidateAll.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData viewModelDate = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.getTaxes();
                }
                // Replaces whatever slot 0 observed before with the current holder, and a null
                // holder clears the slot. This re-registration under 0x10000 is what stops a
                // replaced model's holders from still driving the views.
                updateLiveDataRegistration(0, viewModelDate);
                if (viewModelDate != null) {
                    // The holder's value must be a String, or this cast throws.
                    viewModelDateValue = (String) viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getInvoiceNotes();
                }
                updateLiveDataRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionValue = (String) viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData viewModelNumber = null;
                if (viewModel != null) {
                    viewModelNumber = viewModel.getInvoiceNumber();
                }
                updateLiveDataRegistration(2, viewModelNumber);
                if (viewModelNumber != null) {
                    viewModelNumberValue = (String) viewModelNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData viewModelSaveEnabled = null;
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.isDiscountInPercent();
                }
                updateLiveDataRegistration(3, viewModelSaveEnabled);
                // safeUnbox turns a null Boolean into false, so radioButtonSecond is unchecked
                // when there is no model or no value.
                viewModelSaveEnabledValue = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? (Boolean) viewModelSaveEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData viewModelReference = null;
                if (viewModel != null) {
                    viewModelReference = viewModel.getSubtotal();
                }
                updateLiveDataRegistration(4, viewModelReference);
                if (viewModelReference != null) {
                    viewModelReferenceValue = (String) viewModelReference.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData viewModelTerms = null;
                if (viewModel != null) {
                    viewModelTerms = viewModel.getInvoiceTerms();
                }
                updateLiveDataRegistration(5, viewModelTerms);
                if (viewModelTerms != null) {
                    viewModelTermsValue = (String) viewModelTerms.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData viewModelItemCount = null;
                if (viewModel != null) {
                    viewModelItemCount = viewModel.getCustomerNameError();
                }
                updateLiveDataRegistration(6, viewModelItemCount);
                if (viewModelItemCount != null) {
                    // The value stays boxed and may be null, and it is handed to setErrorRes
                    // exactly as read.
                    viewModelItemCountValue = (Integer) viewModelItemCount.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData viewModelDiscount = null;
                if (viewModel != null) {
                    viewModelDiscount = viewModel.getDiscount();
                }
                updateLiveDataRegistration(7, viewModelDiscount);
                if (viewModelDiscount != null) {
                    viewModelDiscountValue = (String) viewModelDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData viewModelDiscountType = null;
                if (viewModel != null) {
                    viewModelDiscountType = viewModel.getReferenceError();
                }
                updateLiveDataRegistration(8, viewModelDiscountType);
                if (viewModelDiscountType != null) {
                    viewModelDiscountTypeValue = (Integer) viewModelDiscountType.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData viewModelTaxRate = null;
                if (viewModel != null) {
                    viewModelTaxRate = viewModel.getDiscountError();
                }
                updateLiveDataRegistration(9, viewModelTaxRate);
                if (viewModelTaxRate != null) {
                    viewModelTaxRateValue = (Integer) viewModelTaxRate.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData viewModelCurrency = null;
                if (viewModel != null) {
                    viewModelCurrency = viewModel.getTotal();
                }
                updateLiveDataRegistration(10, viewModelCurrency);
                if (viewModelCurrency != null) {
                    viewModelCurrencyValue = (String) viewModelCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData viewModelPaymentStatus = null;
                if (viewModel != null) {
                    viewModelPaymentStatus = viewModel.getInvoiceNumberError();
                }
                updateLiveDataRegistration(11, viewModelPaymentStatus);
                if (viewModelPaymentStatus != null) {
                    viewModelPaymentStatusValue = (Integer) viewModelPaymentStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData viewModelTaxEnabled = null;
                if (viewModel != null) {
                    viewModelTaxEnabled = viewModel.isDiscountInAmount();
                }
                updateLiveDataRegistration(12, viewModelTaxEnabled);
                // Same unboxing rule for radioButtonFirst. A missing value means unchecked.
                viewModelTaxEnabledValue = ViewDataBinding.safeUnbox(viewModelTaxEnabled != null ? (Boolean) viewModelTaxEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getCustomerName();
                }
                updateLiveDataRegistration(13, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = (String) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData viewModelTotalText = null;
                if (viewModel != null) {
                    viewModelTotalText = viewModel.getReference();
                }
                updateLiveDataRegistration(14, viewModelTotalText);
                if (viewModelTotalText != null) {
                    viewModelTotalTextValue = (String) viewModelTotalText.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData viewModelNotes = null;
                if (viewModel != null) {
                    viewModelNotes = viewModel.getDiscountValue();
                }
                updateLiveDataRegistration(15, viewModelNotes);
                if (viewModelNotes != null) {
                    viewModelNotesValue = (String) viewModelNotes.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Runs when the customer-name holder fires, when a model is set, or on invalidateAll.
            TextViewBindingAdapter.setText(this.autoCompleteTextView, viewModelSubtitleValue);
        }
        if (initialBindingFlags != 0) {
            // Every watcher and listener in this block is attached when bit 0x20000 is set, and
            // only invalidateAll sets that bit. Each watcher passes null for before, on and after,
            // so only the inverse listener is notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteTextView, null, null, null, numberTextListener);
            // The button wiring is primaryButton to id 1 (onDiscountClick), secondaryButton to id
            // 4 (onAddClick), imageButton to id 2 (onRemoveClick) and saveButton to id 5
            // (onSaveClick).
            this.primaryButton.setOnClickListener(discountClickListener);
            this.secondaryButton.setOnClickListener(addClickListener);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditText, null, null, null, dateTextListener);
            this.imageButton.setOnClickListener(removeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionTextListener);
            TextViewBindingAdapter.setTextWatcher(this.referenceInput, null, null, null, referenceTextListener);
            TextViewBindingAdapter.setTextWatcher(this.termsInput, null, null, null, termsTextListener);
            this.saveButton.setOnClickListener(saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, notesTextListener);

            // The label comes from CompanyStore and is set only on a full invalidate. A later
            // change to the company's currency therefore does not appear until invalidateAll runs
            // again.
            TextViewBindingAdapter.setText(this.radioButtonFirst, companyGetCurrencyChar);
            // No plain check listener is attached, only the inverse listener, which writes into
            // the holder.
            CompoundButtonBindingAdapter.setListeners(this.radioButtonFirst, null, taxCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.radioButtonSecond, null, discountCheckListener);
            // The group gets a plain listener and no inverse listener, so the checked id is not
            // written into any holder. The view model is told only that a change happened.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, paymentCheckedListener, null);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // The text comes from getDiscount, and dateTextListener writes edits back to that same
            // holder.
            TextViewBindingAdapter.setText(this.textInputEditText, viewModelDiscountValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionValue);
        }
        // referenceInput shows reference. This pairs with referenceTextListener, which writes back
        // to the same holder.
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.referenceInput, viewModelTotalTextValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.termsInput, viewModelTermsValue);
        }
        // notesInput shows invoiceNumber. This pairs with notesTextListener, which writes back to the
        // same holder.
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, viewModelNumberValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
            // so the value taxCheckListener just wrote does not bounce back.
            CompoundButtonBindingAdapter.setChecked(this.radioButtonFirst, viewModelTaxEnabledValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonSecond, viewModelSaveEnabledValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // These four read-only text views have no inverse listener, so they change only when
            // their holders change.
            TextViewBindingAdapter.setText(this.textViewOne, viewModelReferenceValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTwo, viewModelDateValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewThree, viewModelNotesValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFour, viewModelCurrencyValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Error slots pass their Integer, possibly null, straight to setErrorRes.
            // inputLayoutOne through inputLayoutFour take customerNameError, discountError,
            // referenceError and invoiceNumberError respectively.
            com.telbevan.presentation.utils.vlytvyne_utils.ViewExtensionsKt.setErrorRes(this.inputLayoutOne, viewModelItemCountValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            com.telbevan.presentation.utils.vlytvyne_utils.ViewExtensionsKt.setErrorRes(this.inputLayoutTwo, viewModelTaxRateValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            com.telbevan.presentation.utils.vlytvyne_utils.ViewExtensionsKt.setErrorRes(this.inputLayoutThree, viewModelDiscountTypeValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            com.telbevan.presentation.utils.vlytvyne_utils.ViewExtensionsKt.setErrorRes(this.inputLayoutFour, viewModelPaymentStatusValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.telbevan.presentation.screen.money.invoices.creation.InvoiceCreationViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRemoveClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDiscountClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.telbevan.presentation.screen.money.invoices.creation.InvoiceCreationViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPaymentCheckedChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taxes
        flag 1 (0x2L): viewModel.invoiceNotes
        flag 2 (0x4L): viewModel.invoiceNumber
        flag 3 (0x8L): viewModel.isDiscountInPercent
        flag 4 (0x10L): viewModel.subtotal
        flag 5 (0x20L): viewModel.invoiceTerms
        flag 6 (0x40L): viewModel.customerNameError
        flag 7 (0x80L): viewModel.discount
        flag 8 (0x100L): viewModel.referenceError
        flag 9 (0x200L): viewModel.discountError
        flag 10 (0x400L): viewModel.total
        flag 11 (0x800L): viewModel.invoiceNumberError
        flag 12 (0x1000L): viewModel.isDiscountInAmount
        flag 13 (0x2000L): viewModel.customerName
        flag 14 (0x4000L): viewModel.reference
        flag 15 (0x8000L): viewModel.discountValue
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll (listeners and company currency)
    flag mapping end*/
}
