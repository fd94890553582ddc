/*
 * Shows a summary, which cannot be cancelled, after an event is completed. It has a success line
 * for the event type, an optional line for invoice creation, and an optional line saying whether
 * the invoice was sent and by which method. newInstance packs five values into the arguments
 * bundle under fixed keys and stores the show listener statically. onCreateDialog inflates the
 * layout, binds its three TextViews and reads those keys back. The host context must implement
 * MarkerView. createCallback returns an EventCompleteView that shows a given dialog through a
 * FragmentManager.
 */
package com.telbevan.presentation.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.presentation.views.EventCompleteView;
import com.telbevan.presentation.views.MarkerView;

public class EventCompleteResultDialog extends DialogFragment {

    /**
     * Package-private so the binder can fill them; they are null until onCreateDialog binds the
     * layout.
     */
    TextView eventCompleteResult;
    TextView invoiceCreationResult;
    TextView invoiceSentOptions;
    private AlertDialog alertDialog;
    /**
     * Static, so each newInstance call replaces it for every instance.
     */
    private static DialogInterface.OnShowListener showListener;


    public EventCompleteResultDialog() {
        super();
    }

    private String getSentMethodText(int sendMethod) {
        String text;
        // Maps the send method code: 2 gives the snail mail text and 3 gives the SMS text. Any
        // other value gives the email text, including the 0 that a missing argument reads as.
        switch (sendMethod) {
            case 2:
                text = getString(R.string.text_invoice_sent_method_snail_mail);
                break;
            case 3:
                text = getString(R.string.text_invoice_sent_method_sms);
                break;
            default:
                text = getString(R.string.text_invoice_sent_method_email);
        }
        return text;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only checks that the host implements MarkerView; the cast result is not kept.
            MarkerView m = (MarkerView) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement EventCompleteResultDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, this.getTheme());
        // Back presses and touches outside the dialog will not dismiss it.
        this.setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.dialog_event_completion_result, null);
        ButterKnife.bind(this, view);

        String eventType = getArguments().getString("eventType");
        eventCompleteResult.setText(getString(R.string.text_event_completed_successfully, eventType));
        boolean isCreateInvoice = getArguments().getBoolean("createInvoice");
        // GONE rather than INVISIBLE, so a hidden line takes no space.
        invoiceCreationResult.setVisibility(isCreateInvoice ? View.VISIBLE : View.GONE);

        boolean sendInvoice = getArguments().getBoolean("sendInvoice");
        invoiceSentOptions.setVisibility(sendInvoice ? View.VISIBLE : View.GONE);
        int sendMethod = getArguments().getInt("sendMethod");
        int sendStatus = getArguments().getInt("sendStatus");
        String sendMethodText = getSentMethodText(sendMethod);
        // The text is set even when the line is hidden. Example: sendMethod 3 with sendStatus 10
        // picks the sent-successfully format filled with the SMS text, while sendStatus 0 picks
        // the could-not-send format.
        invoiceSentOptions.setText(getString(getSentStatusText(sendStatus), sendMethodText));

        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_event_completion_result_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_button_ok, null)
                .create();
        // The positive button has no handler, so OK only dismisses the dialog.
        alertDialog.setOnShowListener(showListener);
        return alertDialog;
    }

    private int getSentStatusText(int sendStatus) {
        int text;
        // Only status 10 counts as sent; any other code, including a missing one read as 0, maps
        // to the could-not-send string. It returns a resource id, not text, because the caller
        // formats it with the method text.
        switch (sendStatus) {
            case 10:
                text = R.string.text_invoice_was_sent_successfully;
                break;
            default:
                text = R.string.text_invoice_could_not_send;

        }
        return text;
    }

    private static class ResultDialogShower implements EventCompleteView {
        private final FragmentManager fragmentManager;
        private final Fragment fragment;

        @Override
        public void showCompleteResult(EventCompleteResultDialog dialog) {
            // The dialog is shown with its class name as the tag.
            if (fragment != null) {
                dialog.show(fragment.getFragmentManager(), EventCompleteResultDialog.class.getName());
            } else {
                dialog.show(fragmentManager, EventCompleteResultDialog.class.getName());
            }
        }

        private ResultDialogShower(Context context, FragmentManager fragmentManager, MarkerView m) {
            this.fragmentManager = fragmentManager;
            this.fragment = null;
        }
    }

    public static EventCompleteResultDialog newInstance(String eventType, boolean isCreateInvoice,
                                                        boolean sendInvoice, int sendMethod,
                                                        int sendStatus, DialogInterface.OnShowListener showListener) {
        EventCompleteResultDialog dialog = new EventCompleteResultDialog();

        Bundle args = new Bundle();
        // These keys must match the ones onCreateDialog reads; a mismatched key reads back as
        // false or 0 without any error.
        args.putString("eventType", eventType);
        args.putBoolean("createInvoice", isCreateInvoice);
        args.putBoolean("sendInvoice", sendInvoice);
        args.putInt("sendMethod", sendMethod);
        args.putInt("sendStatus", sendStatus);
        dialog.setArguments(args);

        EventCompleteResultDialog.showListener = showListener;

        return dialog;
    }

    public static EventCompleteView createCallback(Context context, FragmentManager fragmentManager, MarkerView m) {
        return new ResultDialogShower(context, fragmentManager, m);
    }
}
