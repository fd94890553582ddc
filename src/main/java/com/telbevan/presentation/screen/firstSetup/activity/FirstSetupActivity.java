/*
 * Hosts the three-page first-setup flow: it reads the starting page from its launch intent, builds
 * the step indicator, the previous/next buttons and a CompanyRegistrationPresenter, and shows one
 * page fragment at a time in the container frame. Each fragment gets this activity as its
 * OptionPickerListener and, on attach, registers itself back through setNavigationListener. A
 * previous or next click therefore goes to the visible fragment, which validates and then calls
 * onPickerSelected or onPickerChanged here, and those calls reach the presenter. The
 * view-interface methods below are what the presenter is handed: they swap fragments, update the
 * indicator and buttons, track currentPage, or restart the activity at another page.
 */
package com.telbevan.presentation.screen.firstSetup.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.presentation.company.setup.CompanyRegistrationPresenter;
import com.telbevan.presentation.general.customView.PageNavigationLayout;
import com.telbevan.presentation.general.customView.StepIndicatorLayout;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.firstSetup.fragments.FirstSetupFirstFragment;
import com.telbevan.presentation.screen.firstSetup.fragments.FirstSetupSecondFragment;
import com.telbevan.presentation.screen.firstSetup.fragments.FirstSetupThirdFragment;
import com.telbevan.presentation.screen.firstSetup.setting_up.SettingUpActivity;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.OptionDialogView;
import com.telbevan.presentation.views.OptionListener;
import com.telbevan.presentation.views.OptionPickerListener;
import com.telbevan.presentation.views.VisibilityListener;

import app.model.enums.PageNumber;

public class FirstSetupActivity extends AppCompatActivity implements OptionDialogView,
        OptionPickerListener, VisibilityListener {

    TextView firstStep;
    TextView secondStep;
    TextView thirdStep;

    Button previous;
    Button next;

    int pageIndex;

    private Handler handler = new Handler();

    private MessageView messageView;

    /**
     * Counts back presses inside the current two-second window; between presses it is only ever 0
     * or 1.
     */
    private int backPressCount = 0;

    private FragmentNavigator fragmentHost;
    /**
     * The page passed to the navigation fragment on every previous/next click; set from the intent
     * at start and afterwards only through updatePageTitle.
     */
    private PageNumber currentPage;

    private StepIndicatorLayout stepIndicator;
    private PageNavigationLayout navigationButtons;

    private CompanyRegistrationPresenter presenter;
    private OptionListener navigationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_setup);
        // Binding must follow setContentView so the step texts and buttons exist, and must come
        // before initDependencies, which hands those fields to the layout helpers.
        ButterKnife.bind(this);
        // Reads the page before initDependencies, which uses both pageIndex and currentPage.
        readPageFromIntent();
        initDependencies();
    }

    private void readPageFromIntent() {
        // Requires the launch intent to carry extras, as start() builds them; with no extras
        // getExtras() returns null and this throws, while extras lacking the "page" key give 0.
        pageIndex = getIntent().getExtras().getInt("page");
        currentPage = PageNumber.fromValue(pageIndex);
    }

    private void initDependencies() {
        messageView = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        fragmentHost =
                new FragmentNavigator(getSupportFragmentManager(), R.id.frame_first_setup_container);
        stepIndicator = new StepIndicatorLayout(
                this, firstStep, secondStep, thirdStep);
        navigationButtons = new PageNavigationLayout(this, previous, next);

        presenter = new CompanyRegistrationPresenter(
                this, this, this);
        presenter.setCurrentPage(currentPage);

        // The int overloads set the initial state; later updates arrive as PageNumber through
        // updatePageIndicator and updateNextButton.
        stepIndicator.setPage(pageIndex);
        navigationButtons.setPage(pageIndex);
    }

    @Override
    public void showPage(PageNumber page) {
        // Each page fragment is created with this activity as its listener; a value not listed
        // here leaves the current fragment in place.
        switch (page) {
            case FIRST_PAGE:
                fragmentHost.showFragment(FirstSetupFirstFragment
                                                  .newInstance(this));
                break;
            case SECOND_PAGE:
                fragmentHost.showFragment(FirstSetupSecondFragment
                                                  .newInstance(this));
                break;
            case THIRD_PAGE:
                fragmentHost.showFragment(FirstSetupThirdFragment
                                                  .newInstance(this));
                break;
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        presenter.refreshPage(isVisible);
    }

    @Override
    public void updatePageIndicator(PageNumber page) {
        stepIndicator.setPage(page);
    }

    @Override
    public void updateNextButton(PageNumber page) {
        navigationButtons.setPage(page);
    }

    @Override
    public void updatePageTitle(PageNumber page) {
        // Only stores the page; no title view is touched, and the stored value is what the click
        // handlers below pass on.
        this.currentPage = page;
    }

    @Override
    public void onPickerSelected(PageNumber page) {
        presenter.submitPage(page);
    }

    @Override
    public void onPickerChanged(PageNumber pageNumber) {
        presenter.displayPage(pageNumber);
    }

    @Override
    public void showFragment(Fragment fragment) {
        fragmentHost.showFragment(fragment);
    }

    /**
     * Forwards to the fragment registered in its onAttach, which acts only if currentPage is its
     * own page, e.g. FirstSetupFirstFragment saves and advances only for FIRST_PAGE with a valid
     * form; until a fragment attaches the listener is null.
     */
    public void onNextClick() {
        navigationListener.onOptionChanged(currentPage);
    }

    /**
     * Previous maps to onOptionSelected: the first page's fragment ignores it and the second
     * page's asks for FIRST_PAGE.
     */
    public void onPreviousClick() {
        navigationListener.onOptionSelected(currentPage);
    }

    @Override
    public void clearCount() {
        // Moves on to SettingUpActivity and finishes, so this setup screen leaves the back stack.
        SettingUpActivity.Companion.start(this);
        finish();
    }

    @Override
    public void dismissMessage() {
        messageView.dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        messageView.showMessage(message);
    }

    @Override
    public void hideMessage() {
        messageView.hideMessage();
    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds sends the app to the home screen.
        if (backPressCount >= 1) {
            // Opens the home screen instead of finishing; super.onBackPressed is never called, so
            // back never closes this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Resets so the next press shows the hint again; the reset posted earlier still runs
            // later and sets 0 once more.
            backPressCount = 0;
        } else {
            makeDialog(getString(R.string.text_back_button));
            // The reset runs on the main looper 2000 ms later; incrementing after posting is fine
            // because the callback cannot run before this method returns.
            handler.postDelayed(() -> backPressCount = 0, 2000);
            backPressCount++;
        }
    }

    private void makeDialog(String value) {
        Toast toast =
                Toast.makeText(this, value, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showCount(Integer pageNumber) {
        // Relaunches this activity at the given page and finishes the current instance, so the new
        // one reads pageNumber in readPageFromIntent.
        start(this, pageNumber);
        finish();
    }

    /**
     * Puts the page under the "page" key read by readPageFromIntent; a null pageNumber throws when
     * unboxed for putInt.
     */
    public static void start(Activity activity, Integer pageNumber) {
        Intent intent = new Intent(activity, FirstSetupActivity.class);

        Bundle bundle = new Bundle();

        bundle.putInt("page", pageNumber);

        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    /**
     * Called by each page fragment in onAttach; the last fragment attached receives every click.
     */
    public void setNavigationListener(OptionListener optionListener) {
        this.navigationListener = optionListener;
    }
}
