/*
 * Draws a three-step progress indicator from three labels supplied by the caller. setPage stores
 * the page and dispatches to a show method, which gives each label an active, completed or
 * inactive background. Completed steps lose their text. The active step shows the stored page's
 * value, so the show methods read a field that setPage writes first.
 */
package com.telbevan.presentation.general.customView;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbevan.R;
import com.telbevan.presentation.views.NoOpView;

import app.model.enums.PageNumber;

public class StepIndicatorLayout extends ConstraintLayout implements NoOpView {

    private TextView step1Label;
    private TextView step2Label;
    private TextView step3Label;
    /**
     * Read by markActive for the active label's text, and written only by the two setPage
     * overloads.
     */
    private PageNumber page;

    public StepIndicatorLayout(Context context, TextView step1Label, TextView step2Label, TextView step3Label) {
        super(context);
        this.step1Label = step1Label;
        this.step2Label = step2Label;
        this.step3Label = step3Label;
    }

    private void applyPage(PageNumber page) {
        switch (page) {
            case FIRST_PAGE:
                showFirstPage();
                break;
            case SECOND_PAGE:
                showSecondPage();
                break;
            case THIRD_PAGE:
                showThirdPage();
                break;
            default:
                break;
        }
    }

    private void clearLabel(TextView view) {
        view.setText("");
    }

    private void setBackgroundActive(TextView view) {
        view.setBackgroundResource(R.drawable.ic_step_active_24dp);
    }

    private void setBackgroundCompleted(TextView view) {
        view.setBackgroundResource(R.drawable.ic_step_completed_24dp);
    }

    private void setBackgroundInactive(TextView view) {
        view.setBackgroundResource(R.drawable.ic_step_inactive_24dp);
    }

    /**
     * Example, setPage(SECOND_PAGE): step 1 becomes completed with its text emptied, step 2
     * becomes active showing the second page's value, and step 3 becomes inactive. Step 3 is
     * relabelled with the third page's value because markInactive sets only the background.
     */
    public void showSecondPage() {
        markCompleted(step1Label);
        markActive(step2Label);
        markInactive(step3Label);
        setStep3Text();
    }

    public void showThirdPage() {
        markCompleted(step1Label);
        markCompleted(step2Label);
        markActive(step3Label);
    }

    public void setPage(int page) {
        this.page = PageNumber.fromValue(page);
        applyPage(this.page);
    }

    private void setStep3Text() {
        step3Label.setText(PageNumber.THIRD_PAGE.getValue().toString());
    }

    public void setPage(PageNumber page) {
        this.page = page;
        applyPage(this.page);
    }

    private void markInactive(TextView view) {
        setBackgroundInactive(view);
    }

    private void markCompleted(TextView view) {
        setBackgroundCompleted(view);
        // Completed steps show no text, only the completed background.
        clearLabel(view);
    }

    public void showFirstPage() {
        markActive(step1Label);
        markInactive(step2Label);
        // markInactive changes only the background, so step 2's value is written here explicitly,
        // while step 3 keeps whatever text it already had.
        setLabel(PageNumber.SECOND_PAGE, step2Label);
        markInactive(step3Label);
    }

    private void markActive(TextView view) {
        setBackgroundActive(view);
        // Uses the page field, not a parameter, so the active label shows the page last passed to
        // setPage.
        setLabel(page, view);
    }

    private void setLabel(PageNumber page, TextView view) {
        view.setText(page.getValue().toString());
    }
}
