/*
 * Keeps fifteen view-model LiveData values and the add-services views in step through a 17-bit
 * dirty mask. Bits 0 to 14 each stand for one LiveData slot, bit 15 marks a new view model and bit
 * 16 a full invalidate. An observed LiveData change goes through onFieldChange to a per-slot
 * helper that sets one bit; setViewModel sets bit 15 and invalidateAll sets bit 16.
 * executeBindings then copies and clears the mask, re-reads and re-registers only the slots whose
 * bits are set, and pushes their values into text and error setters. It attaches the click
 * listeners and text watchers only on a bit-16 pass.
 */
package addservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import addservices.generated.callback.ClickListener;
import com.telbevan.R;
import com.telbevan.presentation.screen.money.invoices.creation.add_services.AddInvoiceServiceViewModel;
import com.telbevan.presentation.utils.vlytvyne_utils.ViewExtensionsKt;

/**
 * Binds AddInvoiceServiceViewModel LiveData to the add-services views in both directions. LiveData
 * values set view text and layout errors, and text edits are written back into the same LiveData.
 * Button clicks come back through _internalCallbackOnClick.
 */
public class AddServicesBindingImpl extends AddServicesBinding implements ClickListener.ClickHandler {

    /**
     * Holds no included layouts, so mapBindings has none to resolve. Both tables are built once
     * per class and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain-id view to its fixed index in the bindings array, 18 through 33. Indices 0
     * through 17 are views the layout marks for binding and are found through their binding tags,
     * so the array holds 34 entries in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.cardView6, 20);
        sViewsWithIds.put(R.id.textView4, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.textView7, 23);
        sViewsWithIds.put(R.id.textView9, 24);
        sViewsWithIds.put(R.id.textView3, 25);
        sViewsWithIds.put(R.id.textView13, 26);
        sViewsWithIds.put(R.id.textView24, 27);
        sViewsWithIds.put(R.id.textView30, 28);
        sViewsWithIds.put(R.id.textView31, 29);
        sViewsWithIds.put(R.id.textView32, 30);
        sViewsWithIds.put(R.id.textView17, 31);
        sViewsWithIds.put(R.id.textView33, 32);
        sViewsWithIds.put(R.id.divider2, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These two are kept only here, not in the base type, yet both are two-way text fields like
     * the public inputs: discountInput edits viewModel.description and totalInput edits
     * viewModel.serviceName.
     */
    @NonNull
    private final TextInputEditText discountInput;
    @NonNull
    private final TextInputEditText totalInput;
    /**
     * Built once in the constructor. Ids 1, 2 and 3 route back into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener saveClickListener;
    // listeners
    private InverseBindingListener
            saveButtonTextListener = new InverseBindingListener() {
        // Runs after every text change on saveButton, once executeBindings has attached it through
        // setTextWatcher. It copies the button's current text into viewModel.assetName, the same
        // LiveData that the slot-14 block writes back onto the button.
        @Override
        public void onChange() {
            // Inverse of viewModel.assetName.getValue()
            String assetNameInput = TextViewBindingAdapter.getTextString(saveButton);
            // viewModel
            AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.assetName
            MutableLiveData<String> viewModelAssetName = null;
            // viewModel.assetName != null
            boolean viewModelAssetNameJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Either link can be missing: the view model is null before setViewModel or after it
            // is cleared, and the getter can return null. In both cases the edit is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {




                viewModelAssetName = viewModel.getAssetName();

                viewModelAssetNameJavaLangObjectNull = (viewModelAssetName) != (null);
                if (viewModelAssetNameJavaLangObjectNull) {




                    // setValue notifies the slot-14 observer, which sets bit 0x4000 and schedules
                    // a pass that puts the same text back on the button.
                    // TextViewBindingAdapter.setText leaves equal text untouched, so the round
                    // trip ends there instead of looping.
                    viewModelAssetName.setValue((assetNameInput));
                }
            }
        }
    };
    /**
     * Copies nameInput's text into viewModel.cost, which slot 6 observes and which the 0x18040
     * block shows back in nameInput. The null checks work as in the saveButton listener.
     */
    private InverseBindingListener nameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cost.getValue()
            String costInput = TextViewBindingAdapter.getTextString(AddServicesBindingImpl.this.nameInput);
            // viewModel
            AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            MutableLiveData<String> viewModelCost = null;

            // viewModel.cost != null
            boolean viewModelCostJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCost = viewModel.getCost();

                viewModelCostJavaLangObjectNull = (viewModelCost) != (null);
                if (viewModelCostJavaLangObjectNull) {




                    viewModelCost.setValue((costInput));
                }
            }
        }
    };
    /**
     * Copies quantityInput's text into viewModel.quantity, the LiveData held in slot 0, which the
     * 0x18001 block shows back in quantityInput.
     */
    private InverseBindingListener quantityInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantity.getValue()
            String amountInput = TextViewBindingAdapter.getTextString(quantityInput);
            // viewModel
            AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            MutableLiveData<String> viewModelQuantity = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelQuantity = viewModel.getQuantity();

                boolean viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {




                    viewModelQuantity.setValue((amountInput));
                }
            }
        }
    };
    /**
     * Copies unitPriceInput's text into viewModel.tax1, held in slot 10; the 0x18400 block writes
     * tax1 back into unitPriceInput.
     */
    private InverseBindingListener unitPriceInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tax1.getValue()
            String tax1Input = TextViewBindingAdapter.getTextString(unitPriceInput);
            // viewModel
            AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            MutableLiveData<String> viewModelTax1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTax1 = viewModel.getTax1();

                boolean viewModelTax1JavaLangObjectNull = (viewModelTax1)
                        != (null);
                if (viewModelTax1JavaLangObjectNull) {




                    viewModelTax1.setValue((tax1Input));
                }
            }
        }
    };
    /**
     * Copies taxInput's text into viewModel.tax2, held in slot 2 and echoed into taxInput by the
     * 0x18004 block.
     */
    private InverseBindingListener taxInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tax2.getValue()
            String tax2Input = TextViewBindingAdapter.getTextString(taxInput);
            // viewModel
            AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            MutableLiveData<String> viewModelTax2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTax2 = viewModel.getTax2();

                boolean viewModelTax2JavaLangObjectNull = (viewModelTax2)
                        != (null);
                if (viewModelTax2JavaLangObjectNull) {




                    viewModelTax2.setValue((tax2Input));
                }
            }
        }
    };
    /**
     * Copies discountInput's text into viewModel.description, held in slot 12. The 0x19000 block,
     * which is bit 0x1000 plus the two shared bits, writes it back.
     */
    private InverseBindingListener discountInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            String descriptionInput = TextViewBindingAdapter.getTextString(discountInput);
            // viewModel
            AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            MutableLiveData<String> viewModelDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                boolean viewModelDescriptionJavaLangObjectNull
                        = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue((descriptionInput));
                }
            }
        }
    };
    /**
     * Copies totalInput's text into viewModel.serviceName, held in slot 5 and shown again by the
     * 0x18020 block.
     */
    private InverseBindingListener totalInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serviceName.getValue()
            String totalInput = TextViewBindingAdapter.getTextString(AddServicesBindingImpl.this.totalInput);
            // viewModel
            AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            MutableLiveData<String> viewModelServiceName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServiceName = viewModel.getServiceName();

                boolean viewModelServiceNameJavaLangObjectNull
                        = (viewModelServiceName) != (null);
                if (viewModelServiceNameJavaLangObjectNull) {



                    viewModelServiceName.setValue((totalInput));
                }
            }
        }
    };

    /**
     * Reports true while any bit is still set. The constructor's invalidateAll leaves bit 0x10000
     * set, so a new instance has pending work until its first executeBindings clears the mask.
     * Every flag write takes this same lock.
     */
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
     * Assigns rather than ORs, so the all-ones starting value is replaced by bit 16 alone. That
     * one bit is enough: every read block's mask includes 0x10000, so all fifteen slots are
     * re-read. It is also the only bit that attaches the click listeners and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * ViewDataBinding calls this when a LiveData registered in slot localFieldId changes; the slot
     * number is the first argument given to updateLiveDataRegistration. The slot decides what
     * changed, not the helper's name: case 3 holds viewModel.costError and case 8 holds
     * viewModel.tax2Error. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelQuantityInput((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelSubtitleText((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelTaxInput((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelQuantityLayout((MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelTotalLayoutHelper((MutableLiveData) object, fieldId);
        case 5 :
            return onChangeViewModelTotalInput((MutableLiveData) object, fieldId);
        case 6 :
            return onChangeViewModelNameInput((MutableLiveData) object, fieldId);
        case 7 :
            return onChangeViewModelUnitPriceLayout((MutableLiveData) object, fieldId);
        case 8 :
            return onChangeViewModelDiscountLayout((MutableLiveData) object, fieldId);
        case 9 :
            return onChangeViewModelTitleText((MutableLiveData) object, fieldId);
        case 10 :
            return onChangeViewModelUnitPriceInput((MutableLiveData) object, fieldId);
        case 11 :
            return onChangeViewModelTaxLayout((MutableLiveData) object, fieldId);
        case 12 :
            return onChangeViewModelDiscountInput((MutableLiveData) object, fieldId);
        case 13 :
            return onChangeViewModelErrorText((MutableLiveData) object, fieldId);
        case 14 :
            return onChangeViewModelButtonText((MutableLiveData) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind follows.
        return false;
    }
    /**
     * Every slot helper follows one rule. fieldId 0, the id that LiveData changes arrive with,
     * marks a whole-value change and sets bit 1 << slot: slot 0 gives 0x1 and slot 14 gives
     * 0x4000. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelQuantityInput(
            MutableLiveData<String> ViewModelQuantityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.taxes, which the 0x18002 block shows in subtitleText.
     */
    private boolean onChangeViewModelSubtitleText(
            MutableLiveData<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.tax2, shown in taxInput and written back by taxInputListener.
     */
    private boolean onChangeViewModelTaxInput(
            MutableLiveData<String> ViewModelTaxInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.costError, an Integer handed to setErrorRes for quantityLayout.
     */
    private boolean onChangeViewModelQuantityLayout(
            MutableLiveData<Integer> ViewModelQuantityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.nameError, handed to setErrorRes for totalLayout.
     */
    private boolean onChangeViewModelTotalLayoutHelper(
            MutableLiveData<Integer> ViewModelTotalLayoutHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.serviceName, the two-way value of totalInput.
     */
    private boolean onChangeViewModelTotalInput(
            MutableLiveData<String> ViewModelTotalInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.cost, the two-way value of nameInput.
     */
    private boolean onChangeViewModelNameInput(
            MutableLiveData<String> ViewModelNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.quantityError, handed to setErrorRes for unitPriceLayout.
     */
    private boolean onChangeViewModelUnitPriceLayout(
            MutableLiveData<Integer> ViewModelUnitPriceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 carries viewModel.tax2Error, shown on discountLayout.
     */
    private boolean onChangeViewModelDiscountLayout(
            MutableLiveData<Integer> ViewModelDiscountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.total, shown one way in titleText.
     */
    private boolean onChangeViewModelTitleText(
            MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds viewModel.tax1, the two-way value of unitPriceInput.
     */
    private boolean onChangeViewModelUnitPriceInput(
            MutableLiveData<String> ViewModelUnitPriceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.tax1Error, handed to setErrorRes for taxLayout.
     */
    private boolean onChangeViewModelTaxLayout(
            MutableLiveData<Integer> ViewModelTaxLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds viewModel.description, the two-way value of discountInput.
     */
    private boolean onChangeViewModelDiscountInput(
            MutableLiveData<String> ViewModelDiscountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds viewModel.subtotal, shown one way in errorText.
     */
    private boolean onChangeViewModelErrorText(
            MutableLiveData<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds viewModel.assetName, the text of saveButton in both directions.
     */
    private boolean onChangeViewModelButtonText(
            MutableLiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated tree once and fills a 34-entry array, using sViewsWithIds for
     * indices 18 to 33. The private constructor then reads every view out of that array by index.
     */
    public AddServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed up is the number of LiveData slots, 0 to 14. The layout fixes the indices:
     * bindings[6] is saveButton, [1] cancelButton, [3] nextButton and [17] titleText. Reordering
     * these casts would hand the wrong view to a field.
     */
    private AddServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (MaterialButton) bindings[6]
                , (Button) bindings[1]
                , (Button) bindings[3]
                , (CardView) bindings[20]
                , (View) bindings[33]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[31]
                , (TextView) bindings[19]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (Toolbar) bindings[18]
        );
        // Clears the binding tags that mapBindings used to find these views, now that their
        // references are stored.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nextButton.setTag(null);
        this.nameInput.setTag(null);
        this.quantityInput.setTag(null);
        this.unitPriceInput.setTag(null);
        this.taxInput.setTag(null);
        // Index 0 is the root LinearLayout. Like discountInput at index 2 and totalInput at index
        // 5, it has no field in the base type.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.discountInput = (TextInputEditText) bindings[2];
        this.discountInput.setTag(null);
        this.totalInput = (TextInputEditText) bindings[5];
        this.totalInput.setTag(null);
        this.quantityLayout.setTag(null);
        this.unitPriceLayout.setTag(null);
        this.taxLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.totalLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.subtitleText.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        nextClickListener = new ClickListener(this, 2);
        cancelClickListener = new ClickListener(this, 1);
        saveClickListener = new ClickListener(this, 3);
        // invalidateAll both sets the mask and calls requestRebind, so the views are filled on the
        // first scheduled pass rather than inside this constructor.
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable AddInvoiceServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies this binding's property observers that variable 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the id of the viewModel variable, the one setViewModel notifies.
        if (variableId == 1) {
            setViewModel((AddInvoiceServiceViewModel) variable);
            return true;
        }
        // Any other id is not a variable of this layout; false tells the caller nothing was set.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that lands while the pass runs then
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass sees the same view model even
        // if setViewModel runs meanwhile.
        AddInvoiceServiceViewModel viewModel = this.viewModel;
        // Every value starts at null, and each one is used only by a setter guarded by the same
        // mask as the block that reads it. A skipped block therefore never leaks a null into a
        // view.
        java.lang.String viewModelQuantityGetValue = null;
        java.lang.String viewModelTaxesGetValue = null;
        java.lang.String viewModelTax2GetValue = null;
        java.lang.Integer viewModelCostErrorGetValue = null;
        java.lang.Integer viewModelNameErrorGetValue = null;
        java.lang.String viewModelServiceNameGetValue = null;
        java.lang.String viewModelCostGetValue = null;
        java.lang.Integer viewModelQuantityErrorGetValue = null;
        java.lang.Integer viewModelDiscountErrorGetValue = null;
        java.lang.String viewModelTotalGetValue = null;
        java.lang.String viewModelTax1GetValue = null;
        java.lang.Integer viewModelTax1ErrorGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelSubtotalGetValue = null;
        java.lang.String viewModelAssetNameGetValue = null;

        // 0x1ffff covers bits 0 to 16, and each block below tests its own slot bit plus 0x8000 and
        // 0x10000. For example, a quantity change leaves only 0x1, so only the 0x18001 block reads
        // and only quantityInput gets new text. After setViewModel the mask is 0x8000 and every
        // block runs.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<String> viewModelQuantity = null;
                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }
                // Registers slot 0 before its value is read. Passing null drops the slot's old
                // observer, and a different LiveData replaces it, so the binding follows whichever
                // object the current model returns.
                updateLiveDataRegistration(0, viewModelQuantity);
                // With no model or no LiveData the value stays null, and the setter below receives
                // null.
                if (viewModelQuantity != null) {
                    // read viewModel.quantity.getValue()
                    viewModelQuantityGetValue = viewModelQuantity.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<String> viewModelTaxes = null;
                if (viewModel != null) {
                    // read viewModel.taxes
                    viewModelTaxes = viewModel.getTaxes();
                }
                updateLiveDataRegistration(1, viewModelTaxes);
                if (viewModelTaxes != null) {
                    // read viewModel.taxes.getValue()
                    viewModelTaxesGetValue = viewModelTaxes.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<String> viewModelTax2 = null;
                if (viewModel != null) {
                    // read viewModel.tax2
                    viewModelTax2 = viewModel.getTax2();
                }
                updateLiveDataRegistration(2, viewModelTax2);
                if (viewModelTax2 != null) {
                    // read viewModel.tax2.getValue()
                    viewModelTax2GetValue = viewModelTax2.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<Integer> viewModelCostError = null;
                if (viewModel != null) {
                    // read viewModel.costError
                    viewModelCostError = viewModel.getCostError();
                }
                updateLiveDataRegistration(3, viewModelCostError);
                if (viewModelCostError != null) {
                    // read viewModel.costError.getValue()
                    viewModelCostErrorGetValue = viewModelCostError.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<Integer> viewModelNameError = null;
                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.getNameError();
                }
                updateLiveDataRegistration(4, viewModelNameError);
                if (viewModelNameError != null) {
                    // read viewModel.nameError.getValue()
                    viewModelNameErrorGetValue = viewModelNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<String> viewModelServiceName = null;
                if (viewModel != null) {
                    // read viewModel.serviceName
                    viewModelServiceName = viewModel.getServiceName();
                }
                updateLiveDataRegistration(5, viewModelServiceName);
                if (viewModelServiceName != null) {
                    // read viewModel.serviceName.getValue()
                    viewModelServiceNameGetValue = viewModelServiceName.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<String> viewModelCost = null;
                if (viewModel != null) {
                    // read viewModel.cost
                    viewModelCost = viewModel.getCost();
                }
                updateLiveDataRegistration(6, viewModelCost);
                if (viewModelCost != null) {
                    // read viewModel.cost.getValue()
                    viewModelCostGetValue = viewModelCost.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<Integer> viewModelQuantityError = null;
                if (viewModel != null) {
                    // read viewModel.quantityError
                    viewModelQuantityError = viewModel.getQuantityError();
                }
                updateLiveDataRegistration(7, viewModelQuantityError);
                if (viewModelQuantityError != null) {
                    // read viewModel.quantityError.getValue()
                    viewModelQuantityErrorGetValue = viewModelQuantityError.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<Integer> viewModelDiscountError = null;
                if (viewModel != null) {
                    // read viewModel.tax2Error
                    viewModelDiscountError = viewModel.getTax2Error();
                }
                updateLiveDataRegistration(8, viewModelDiscountError);
                if (viewModelDiscountError != null) {
                    // read viewModel.tax2Error.getValue()
                    viewModelDiscountErrorGetValue = viewModelDiscountError.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<String> viewModelTotal = null;
                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.getTotal();
                }
                updateLiveDataRegistration(9, viewModelTotal);
                if (viewModelTotal != null) {
                    // read viewModel.total.getValue()
                    viewModelTotalGetValue = viewModelTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<String> viewModelTax1 = null;
                if (viewModel != null) {
                    // read viewModel.tax1
                    viewModelTax1 = viewModel.getTax1();
                }
                updateLiveDataRegistration(10, viewModelTax1);
                if (viewModelTax1 != null) {
                    // read viewModel.tax1.getValue()
                    viewModelTax1GetValue = viewModelTax1.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<Integer> viewModelTax1Error = null;
                if (viewModel != null) {
                    // read viewModel.tax1Error
                    viewModelTax1Error = viewModel.getTax1Error();
                }
                updateLiveDataRegistration(11, viewModelTax1Error);
                if (viewModelTax1Error != null) {
                    // read viewModel.tax1Error.getValue()
                    viewModelTax1ErrorGetValue = viewModelTax1Error.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(12, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // Mask 0x1a000 is bit 13 (0x2000) plus 0x8000 plus 0x10000. The other masks are built
            // the same way, for example 0x1c000 for slot 14.
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<String> viewModelSubtotal = null;
                if (viewModel != null) {
                    // read viewModel.subtotal
                    viewModelSubtotal = viewModel.getSubtotal();
                }
                updateLiveDataRegistration(13, viewModelSubtotal);
                if (viewModelSubtotal != null) {
                    // read viewModel.subtotal.getValue()
                    viewModelSubtotalGetValue = viewModelSubtotal.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData<String> viewModelAssetName = null;
                if (viewModel != null) {
                    // read viewModel.assetName
                    viewModelAssetName = viewModel.getAssetName();
                }
                updateLiveDataRegistration(14, viewModelAssetName);
                if (viewModelAssetName != null) {
                    // read viewModel.assetName.getValue()
                    viewModelAssetNameGetValue = viewModelAssetName.getValue();
                }
            }
        }
        // Runs only on a pass started by invalidateAll, which the constructor triggers once.
        // setTextWatcher replaces any watcher it attached to that view earlier, so a later
        // invalidateAll does not stack a second copy.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
            // saveButton gets a watcher as well, since a MaterialButton is a TextView. Only the
            // inverse listener is passed, so the sole effect of a text change is writing it into
            // assetName.
            TextViewBindingAdapter.setTextWatcher(this.saveButton, null, null, null, saveButtonTextListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, quantityInputListener);
            TextViewBindingAdapter.setTextWatcher(this.unitPriceInput, null, null, null, unitPriceInputListener);
            TextViewBindingAdapter.setTextWatcher(this.taxInput, null, null, null, taxInputListener);
            TextViewBindingAdapter.setTextWatcher(this.discountInput, null, null, null, discountInputListener);
            TextViewBindingAdapter.setTextWatcher(this.totalInput, null, null, null, totalInputListener);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the text is
        // already equal. A value that just came from typing is therefore not set again, and the
        // cursor stays where it was.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelAssetNameGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelCostGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.quantityInput, viewModelQuantityGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.unitPriceInput, viewModelTax1GetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.taxInput, viewModelTax2GetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.discountInput, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.totalInput, viewModelServiceNameGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Layout errors are passed to setErrorRes as Integer values from LiveData. The pairing
            // follows the slot, not the names: costError goes to quantityLayout, which is slot 7,
            // the layout around the cost field.
            ViewExtensionsKt.setErrorRes(this.quantityLayout, viewModelCostErrorGetValue);
        }
        // Slot 7's quantityError goes to unitPriceLayout. The Integer is null when the model or
        // its LiveData is missing, and it is passed on unchanged.
        if ((dirtyFlags & 0x18080L) != 0) {
            ViewExtensionsKt.setErrorRes(this.unitPriceLayout, viewModelQuantityErrorGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ViewExtensionsKt.setErrorRes(this.taxLayout, viewModelTax1ErrorGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ViewExtensionsKt.setErrorRes(this.discountLayout, viewModelDiscountErrorGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ViewExtensionsKt.setErrorRes(this.totalLayout, viewModelNameErrorGetValue);
        }
        // titleText, errorText and subtitleText get no watcher, so these three are one-way: total,
        // subtotal and taxes are only shown as text.
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTotalGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelSubtotalGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTaxesGetValue);
        }
    }
    /**
     * Ids come from the ClickListener instances: 1 (cancel) calls confirmDate, 2 (next) calls
     * triggerAlert, and 3 (save) calls dismiss. With no view model, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // Ids other than 1, 2 and 3 match no case and are ignored.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {








                    viewModel.confirmDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AddInvoiceServiceViewModel viewModel = AddServicesBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.triggerAlert();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quantity
        flag 1 (0x2L): viewModel.taxes
        flag 2 (0x4L): viewModel.tax2
        flag 3 (0x8L): viewModel.costError
        flag 4 (0x10L): viewModel.nameError
        flag 5 (0x20L): viewModel.serviceName
        flag 6 (0x40L): viewModel.cost
        flag 7 (0x80L): viewModel.quantityError
        flag 8 (0x100L): viewModel.tax2Error
        flag 9 (0x200L): viewModel.total
        flag 10 (0x400L): viewModel.tax1
        flag 11 (0x800L): viewModel.tax1Error
        flag 12 (0x1000L): viewModel.description
        flag 13 (0x2000L): viewModel.subtotal
        flag 14 (0x4000L): viewModel.assetName
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
