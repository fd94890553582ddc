/*
 * Keeps the form and its view model in step through dirty bits. setViewModel sets 0x40, each
 * observed LiveData sets its own bit from onFieldChange, and invalidateAll sets 0x80.
 * executeBindings takes the bits and redoes only the reads and view updates whose mask matches.
 * Each read re-registers its LiveData slot, so swapping the view model moves the observers to the
 * new model's values, while the listeners look up this.viewModel only when they fire.
 */
package addservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telbevan.R;
import com.telbevan.presentation.screen.money.invoices.creation.sending.SendCreatedInvoiceVM;
import com.telbevan.presentation.utils.vlytvyne_utils.ViewExtensionsKt;

import addservices.generated.callback.ClickListener;

/**
 * Binds the send form to SendCreatedInvoiceVM. Six LiveData values flow into the views, edits flow
 * back through inverse listeners, and the send button calls markSent. The field names do not match
 * the data: nameEdit shows email, priceEdit shows ccEmail, totalEdit shows emailMessage,
 * firstRadio shows sendByEmail and secondRadio shows sendBySnailmail.
 */
public class SendingFormBindingImpl extends SendingFormBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no bound expression get slots 8 to 20. Slots 0 to 7 hold the root and
        // the seven views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cardView9, 9);
        sViewsWithIds.put(R.id.radioGroup2, 10);
        sViewsWithIds.put(R.id.radioButton7, 11);
        sViewsWithIds.put(R.id.textView37, 12);
        sViewsWithIds.put(R.id.divider5, 13);
        sViewsWithIds.put(R.id.divider7, 14);
        sViewsWithIds.put(R.id.textView39, 15);
        sViewsWithIds.put(R.id.textView40, 16);
        sViewsWithIds.put(R.id.textInputLayout7, 17);
        sViewsWithIds.put(R.id.textView42, 18);
        sViewsWithIds.put(R.id.textInputLayout8, 19);
        sViewsWithIds.put(R.id.textView45, 20);
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor and attached to the button only in a full-rebind pass.
     */
    private final View.OnClickListener sendClickListener;

    /**
     * The abstract class does not keep the three edit fields. They are held here for setText and
     * the text watchers.
     */
    private final com.google.android.material.textfield.TextInputEditText nameEdit;
    private final com.google.android.material.textfield.TextInputEditText priceEdit;
    private final com.google.android.material.textfield.TextInputEditText totalEdit;
    // one bit per observed LiveData (0x1-0x20), the view model (0x40) and a full rebind (0x80)
    private long dirtyFlags = -1L;

    public SendingFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: one more than slot 20, which textView45 uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SendingFormBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Six LiveData slots with ids 0 to 5. This count must match onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings().
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared.
        this.sendButton.setTag(null);
        this.summaryCard.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.nameEdit.setTag(null);
        this.priceEdit = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.priceEdit.setTag(null);
        this.totalEdit = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.totalEdit.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        // listeners
        this.sendClickListener = new ClickListener(this, 1);
        // The click listener must exist before this first full bind, because the 0x80 pass
        // attaches sendClickListener to the button.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80. Every mask in executeBindings() includes 0x80, so this
     * redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, since dirtyFlags
            // starts at -1 and invalidateAll then sets it to 0x80.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot n sets bit 1 << n;
        // for example, slot 4 (emailMessage) sets 0x10. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSecondRadioChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSecondRadioEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNameText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeFirstRadioChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeTotalText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangePriceText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondRadioChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSecondRadioChecked, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the bits alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is snailmailAvailable. Its bit 0x2 only enables or disables the second radio.
     */
    private boolean onChangeSecondRadioEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSecondRadioEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameText(androidx.lifecycle.MutableLiveData<String> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is sendByEmail. Its bit 0x8 redraws the summary card and the first radio together.
     */
    private boolean onChangeFirstRadioChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFirstRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalText(androidx.lifecycle.MutableLiveData<String> ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceText(androidx.lifecycle.MutableLiveData<String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SendCreatedInvoiceVM ViewModel) {
        // Only 0x40 is set here. executeBindings therefore re-reads all six LiveData values and
        // re-registers their slots, but keeps the listeners from the last full pass. Those
        // listeners read this.viewModel when they fire, so they follow the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Tells property listeners that variable 1 changed. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the id of the viewModel variable, the one setViewModel notifies.
        if (variableId == 1) {
            setViewModel((SendCreatedInvoiceVM) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a LiveData change arriving
            // mid-pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model.
        SendCreatedInvoiceVM viewModel = this.viewModel;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelEmailMessageGet = null;
        java.lang.String viewModelCcEmailGet = null;
        boolean viewModelSendBySnailmailGet = false;
        boolean viewModelSnailmailAvailableGet = false;
        boolean viewModelSendByEmailGet = false;

        // 0xff covers every bit. Each inner block tests its own LiveData bit plus 0xc0, so a new
        // view model or a full rebind re-reads all six values. A single LiveData change re-reads
        // only its own value; for example, dirty 0x10 runs just the emailMessage block.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelSendBySnailmail = null;
                if (viewModel != null) {
                    // read SendCreatedInvoiceVM.sendBySnailmail
                    viewModelSendBySnailmail = viewModel.getSendBySnailmail();
                }
                // Registers slot 0 on the current LiveData, or drops the observer when it is null.
                // LiveData updates reach onFieldChange only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelSendBySnailmail);

                // safeUnbox turns a null Boolean into false, so with no view model, no LiveData or
                // no value yet, the second radio ends up unchecked.
                viewModelSendBySnailmailGet = ViewDataBinding.safeUnbox(
                        viewModelSendBySnailmail != null ? (Boolean) viewModelSendBySnailmail.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelSnailmailAvailable = null;
                if (viewModel != null) {
                    // read SendCreatedInvoiceVM.snailmailAvailable
                    viewModelSnailmailAvailable = viewModel.getSnailmailAvailable();
                }
                updateLiveDataRegistration(1, viewModelSnailmailAvailable);

                // A null value here unboxes to false, and the second radio is then disabled at the
                // end of the pass.
                viewModelSnailmailAvailableGet = ViewDataBinding.safeUnbox(
                        viewModelSnailmailAvailable != null ? (Boolean) viewModelSnailmailAvailable.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelEmail = null;
                if (viewModel != null) {
                    // read SendCreatedInvoiceVM.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);

                // A null LiveData or value leaves the text null, which the edit field shows as
                // empty.
                if (viewModelEmail != null) {
                    viewModelEmailGet = (String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelSendByEmail = null;
                if (viewModel != null) {
                    // read SendCreatedInvoiceVM.sendByEmail
                    viewModelSendByEmail = viewModel.getSendByEmail();
                }
                updateLiveDataRegistration(3, viewModelSendByEmail);

                viewModelSendByEmailGet = ViewDataBinding.safeUnbox(
                        viewModelSendByEmail != null ? (Boolean) viewModelSendByEmail.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelEmailMessage = null;
                if (viewModel != null) {
                    // read SendCreatedInvoiceVM.emailMessage
                    viewModelEmailMessage = viewModel.getEmailMessage();
                }
                updateLiveDataRegistration(4, viewModelEmailMessage);

                if (viewModelEmailMessage != null) {
                    viewModelEmailMessageGet = (String) viewModelEmailMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelCcEmail = null;
                if (viewModel != null) {
                    // read SendCreatedInvoiceVM.ccEmail
                    viewModelCcEmail = viewModel.getCcEmail();
                }
                updateLiveDataRegistration(5, viewModelCcEmail);

                if (viewModelCcEmail != null) {
                    viewModelCcEmailGet = (String) viewModelCcEmail.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full rebind; setting the view model alone (0x40)
            // does not reach this block.
            this.sendButton.setOnClickListener(sendClickListener);
            // The three nulls leave the before, on and after text-change callbacks unhandled, so
            // only the inverse listener receives edits.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, null, priceEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.totalEdit, null, null, null, totalEditandroidTextAttrChanged);
            // The null means no extra OnCheckedChangeListener is attached, so only the inverse
            // listener reacts to checks.
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, viewModelFirstRadioChangedandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, viewModelFirstRadioChangedandroidCheckedAttrChanged2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The summary card and the first radio both follow sendByEmail. setVisibility receives
            // the unboxed flag, which is false when unset.
            ViewExtensionsKt.setVisibility(this.summaryCard, viewModelSendByEmailGet);
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelSendByEmailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Each edit loops back here: the inverse listener sets email, onFieldChange marks 0x4,
            // and this line runs. The loop ends because setText does nothing when the text is
            // unchanged, so the watcher does not fire again.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.priceEdit, viewModelCcEmailGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.totalEdit, viewModelEmailMessageGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // setChecked changes the radio only when its state differs, which ends the same
            // write-back loop for the radios.
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelSendBySnailmailGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondRadio.setEnabled(viewModelSnailmailAvailableGet);
        }
    }

    /**
     * The text watcher on nameEdit calls this after each edit. It copies the field's text into the
     * current view model and does nothing while the model or its LiveData is null.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            java.lang.String viewModelEmailGet = TextViewBindingAdapter.getTextString(nameEdit);
            SendCreatedInvoiceVM viewModel = SendingFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // setValue must run on the main thread; the text watcher calls this from
                    // there.
                    viewModelEmail.setValue(viewModelEmailGet);
                }
            }
        }
    };
    private InverseBindingListener priceEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ccEmail.get()
            java.lang.String viewModelCcEmailGet = TextViewBindingAdapter.getTextString(priceEdit);
            SendCreatedInvoiceVM viewModel = SendingFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCcEmail = viewModel.getCcEmail();
                if (viewModelCcEmail != null) {
                    viewModelCcEmail.setValue(viewModelCcEmailGet);
                }
            }
        }
    };
    private InverseBindingListener totalEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailMessage.get()
            java.lang.String viewModelEmailMessageGet = TextViewBindingAdapter.getTextString(totalEdit);
            SendCreatedInvoiceVM viewModel = SendingFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailMessage = viewModel.getEmailMessage();
                if (viewModelEmailMessage != null) {
                    viewModelEmailMessage.setValue(viewModelEmailMessageGet);
                }
            }
        }
    };
    /**
     * The checked-change listener on firstRadio calls this. isChecked is read at event time and
     * boxed into sendByEmail, which then marks bit 0x8 and redraws the summary card.
     */
    private InverseBindingListener viewModelFirstRadioChangedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendByEmail.get()
            boolean viewModelFirstRadioCheckedGet = firstRadio.isChecked();
            SendCreatedInvoiceVM viewModel = SendingFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFirstRadioChecked = viewModel.getSendByEmail();
                if (viewModelFirstRadioChecked != null) {
                    viewModelFirstRadioChecked.setValue(Boolean.valueOf(viewModelFirstRadioCheckedGet));
                }
            }
        }
    };
    /**
     * This listener belongs to secondRadio and writes sendBySnailmail, which marks bit 0x1 through
     * slot 0.
     */
    private InverseBindingListener viewModelFirstRadioChangedandroidCheckedAttrChanged2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendBySnailmail.get()
            boolean viewModelSendBySnailmailGet = secondRadio.isChecked();
            SendCreatedInvoiceVM viewModel = SendingFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendBySnailmail = viewModel.getSendBySnailmail();
                if (viewModelSendBySnailmail != null) {
                    viewModelSendBySnailmail.setValue(Boolean.valueOf(viewModelSendBySnailmailGet));
                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because the only ClickListener created here is the send
        // button's, with id 1. With no view model the click does nothing.
        SendCreatedInvoiceVM viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.markSent();
        }
    }
}
