/*
 * Switches a wizard footer between three pages. A page, given as an int or as a PageNumber, is
 * stored and then dispatched to one show method, which sets the back button's visibility and the
 * next button's label. The two buttons are passed in by the constructor, not inflated here, and
 * each show method does nothing unless both are non-null.
 */
package com.telbevan.presentation.general.customView;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telbevan.R;
import com.telbevan.presentation.views.ViewMarker;

import app.model.enums.PageNumber;

public class PageNavigationLayout extends LinearLayout implements ViewMarker {

    private Button backButton;
    private Button nextButton;
    private PageNumber currentPage;

    public PageNavigationLayout(Context context, Button backButton, Button nextButton) {
        super(context);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    private void applyPage(PageNumber currentPage) {
        // A page outside the three named cases falls to default and leaves both buttons as they
        // were. A null page makes the switch itself throw NullPointerException.
        switch (currentPage) {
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

    public void showSecondPage() {
        if (backButton != null && nextButton != null) {
            backButton.setVisibility(VISIBLE);
            nextButton.setText(R.string.text_first_setup_next);
        }
    }

    public void showThirdPage() {
        if (backButton != null && nextButton != null) {
            backButton.setVisibility(VISIBLE);
            nextButton.setText(R.string.text_first_setup_lets_go);
        }
    }

    public void setPage(int page) {
        // The int is mapped through PageNumber.fromValue and then handled exactly like the enum
        // overload.
        currentPage = PageNumber.fromValue(page);
        applyPage(currentPage);
    }

    public void setPage(PageNumber currentPage) {
        this.currentPage = currentPage;
        applyPage(this.currentPage);
    }

    public void showFirstPage() {
        if (backButton != null && nextButton != null) {
            // GONE rather than INVISIBLE, so the back button takes no space on the first page.
            backButton.setVisibility(GONE);
            nextButton.setText(R.string.text_first_setup_next);
        }
    }
}
