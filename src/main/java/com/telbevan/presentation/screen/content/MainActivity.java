/*
 * Runs the app's main screen: a drawer, a toolbar, a bottom navigation bar and a frame container
 * that shows one fragment at a time. Drawer and bottom-bar selections go to MainPresenter, which
 * calls back into this class's JobEditView methods, and each of those builds a fragment and passes
 * it to showFragment. The presenter also fills the drawer header with a logo and two lines of
 * text. It switches a badge on the time-tracker tab on or off from a timer status it polls on
 * resume and on every fragment change. onCreate must bind the views and find the header and tab
 * views before it creates the presenter, because initialize calls straight back into them.
 */
package com.telbevan.presentation.screen.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.telbevan.R;
import com.telbevan.presentation.calendar.CalendarListFragment;
import com.telbevan.presentation.timeline.history.list.TimelineHistoryListFragment;
import com.telbevan.presentation.timetracking.list.TimerListFragment;
import com.telbevan.presentation.transactions.overview.TransactionsFragment;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.assets.list.fragment.AssetListFragment;
import com.telbevan.presentation.screen.crews.CrewListFragment;
import com.telbevan.presentation.screen.customers.list.fragment.CustomerListFragment;
import com.telbevan.presentation.screen.dashboard.DashboardFragment;
import com.telbevan.presentation.screen.employees.list.fragment.EmployeeListFragment;
import com.telbevan.presentation.screen.first_launch.FirstLaunchActivity;
import com.telbevan.presentation.screen.money.estimates.list.fragment.EstimateListFragment;
import com.telbevan.presentation.screen.money.expenses.list.fragment.ExpensesTopFragment;
import com.telbevan.presentation.screen.money.invoices.list.InvoiceListFragment;
import com.telbevan.presentation.screen.resources.equipment.list.fragment.EquipmentListFragment;
import com.telbevan.presentation.screen.resources.services.list.fragment.ServiceListFragment;
import com.telbevan.presentation.screen.routes.map.RoutesFragment;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.utils.vlytvyne_utils.CommonUtilsKt;
import com.telbevan.presentation.views.JobEditView;
import com.telbevan.presentation.views.MessageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.settings.storage.AppSettings;

public class MainActivity extends AppCompatActivity implements JobEditView,
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Package-private rather than private because MainActivity_ViewBinding assigns these six view
     * fields directly when ButterKnife.bind runs.
     */
    DrawerLayout drawer;
    NavigationView navigationView;
    Toolbar toolbar;
    FrameLayout container;
    BottomNavigationView bottomNavigation;
    CoordinatorLayout coordinatorLayout;

    private ActionBarDrawerToggle drawerToggle;
    private ImageView companyLogo;
    private TextView companyNameText;
    private TextView userNameText;
    private MainPresenter presenter;
    private MessageView loadingDialog;
    /**
     * Counts back presses within the current two-second window; it is reset to 0 by a delayed task
     * on the handler or when the app is sent home.
     */
    private int backPressCount = 0;
    /**
     * Created while the activity is constructed on the main thread, so the delayed resets posted
     * in onBackPressed run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Only its class is compared, to detect a request for the screen that is already shown.
     */
    private Fragment currentFragment;
    private BottomNavigationItemView timeTrackerView;
    /**
     * Badge view inflated once in onCreate; setJobEnabled attaches it to or detaches it from
     * timeTrackerView.
     */
    private View activeIndicator;

    private void showFragment(Fragment fragment) {
        // Comparing classes rather than instances means that choosing the screen already shown
        // does nothing, and the freshly built fragment is simply dropped.
        if (currentFragment == null || !currentFragment.getClass().equals(fragment.getClass())) {
            currentFragment = fragment;
            // Every real screen change also refreshes the timer badge.
            presenter.checkTimerStatus();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, fragment);
            fragmentTransaction.commit();
        }
    }

    private void showFirstLaunchIfNeeded() {
        Boolean isFirstLaunch = AppSettings.get("firstLaunch", Boolean.valueOf(true));
        if (isFirstLaunch) {
            FirstLaunchActivity.Companion.start(this);
            AppSettings.put("firstLaunch", Boolean.valueOf(false));
        }
    }

    private void clearBottomNavSelection() {
        // BottomNavItemListener has no case for this id, so selecting it highlights no real tab
        // and opens no fragment.
        bottomNavigation.setSelectedItemId(R.id.bottom_nav_nothing_selected);
    }

    @Override
    public void setJobTitle(String text) {
        companyNameText.setText(text);
    }

    @Override
    public void setJobEnabled(boolean visible) {
        if (visible) {
            // The parent check keeps the badge from being added twice, since a view that already
            // has a parent cannot be added again.
            if (activeIndicator.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(activeIndicator.getLayoutParams());
                // center the badge horizontally
                params.gravity = Gravity.CENTER_HORIZONTAL;
                // offset it from the top of the item view
                params.topMargin = (int) getResources().getDimension(R.dimen.design_bottom_navigation_margin);
                // add it to the menu item
                timeTrackerView.addView(activeIndicator, params);
            }
        } else {
            // Removing only when attached makes repeated "off" updates harmless.
            if (activeIndicator.getParent() != null) {
                timeTrackerView.removeView(activeIndicator);
            }
        }
    }

    @Override
    public void setJobNote(String text) {
        userNameText.setText(text);
    }

    @Override
    public void showJobStart() {
        // Shows the calendar list; reached from presenter.showCalendar.
        showFragment(CalendarListFragment.Companion.newInstance());
    }

    @Override
    public void showJobEnd() {
        showFragment(AssetListFragment.newInstance());
    }

    @Override
    public void showJobSchedule() {
        // Unlike a direct showFragment call, selecting the tab also highlights it, and the
        // selection runs through BottomNavItemListener to presenter.showCalendar.
        bottomNavigation.setSelectedItemId(R.id.bottom_nav_calendar);
    }

    @Override
    public void showJobAssign() {
        showFragment(EquipmentListFragment.newInstance());
    }

    @Override
    public void dismissMessage() {
        loadingDialog.dismissMessage();
    }

    @Override
    public void showJobUnassign() {
        showFragment(DashboardFragment.newInstance());
    }

    @Override
    public void showJobComplete() {
        showFragment(TransactionsFragment.newInstance());
    }

    @Override
    public void showJobReopen() {
        showFragment(EmployeeListFragment.newInstance());
    }

    @Override
    public void showJobCancel() {
        // an upward scroll makes the behavior slide the bottom navigation back in
        HideBottomViewOnScrollBehavior<BottomNavigationView> behavior =
                (HideBottomViewOnScrollBehavior<BottomNavigationView>)
                        ((CoordinatorLayout.LayoutParams) bottomNavigation.getLayoutParams()).getBehavior();
        // The cast assumes the bottom bar's layout params carry a HideBottomViewOnScrollBehavior.
        // The fifth argument is dyConsumed, and a negative value slides the bar up, so -1 is the
        // smallest scroll that reveals it.
        behavior.onNestedScroll(coordinatorLayout, bottomNavigation, bottomNavigation, 0, -1, 0, 0, 0);
    }

    @Override
    public void showJobHold() {
        showFragment(ServiceListFragment.newInstance());
    }

    @Override
    public void showJobResume() {
        showFragment(ExpensesTopFragment.newInstance());
    }

    @Override
    public void showJobField(String companyId, String logo) {
        // The logo URL is the url_company_logo string resource formatted with the company id and
        // the logo name.
        RequestCreator creator = Picasso.get().load(getString(R.string.url_company_logo, companyId, logo));
        // A width of 0 lets Picasso keep the image's aspect ratio while it scales the height to
        // 86dp.
        creator.resize(0, (int) CommonUtilsKt.dpToPx(86.0f));
        creator.placeholder(R.drawable.ic_account_circle_white_24dp);
        // Using the same icon for placeholder and error means a failed load leaves the default
        // icon showing.
        creator.error(R.drawable.ic_account_circle_white_24dp);
        creator.into(companyLogo);
    }

    @Override
    public void showJobDetails() {
        showFragment(EstimateListFragment.newInstance());
    }

    @Override
    public void showJobHistory() {
        showFragment(CustomerListFragment.newInstance());
    }

    @Override
    public void showJobPhotos() {
        showFragment(CrewListFragment.newInstance());
    }

    @Override
    public void showJobFiles() {
        // The time-tracker screen's fragment is built by TimerListFragment.setupRecyclerView().
        showFragment(TimerListFragment.setupRecyclerView());
    }

    @Override
    public void showJobNotes() {
        showFragment(InvoiceListFragment.newInstance());
    }

    @Override
    public void showJobCosts() {
        showFragment(RoutesFragment.newInstance());
    }

    @Override
    public void showJobSummary() {
        showFragment(TimelineHistoryListFragment.newInstance());
    }


    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first and nothing else happens.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // a second press within two seconds sends the app to the home screen
            if (backPressCount >= 1) {
                // The HOME intent moves the app to the background instead of finishing this
                // activity. For example: a press at 0 s shows the toast, a press at 1.5 s goes
                // home, but a press at 2.5 s would show the toast again.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                backPressCount = 0;
            } else {
                Toast.makeText(this, R.string.text_back_button, Toast.LENGTH_SHORT).show();
                backPressCount += 1;
                // Each first press posts its own reset, which clears the counter 2000 ms later.
                handler.postDelayed(() -> backPressCount = 0, 2000L);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        timber.log.Timber.d("on create");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showFirstLaunchIfNeeded();

        // The loading-message controller is built from the fragment manager; showMessage,
        // hideMessage and dismissMessage all delegate to it.
        loadingDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        // Must come after setContentView, which inflates the views, and before anything below that
        // reads drawer, toolbar, navigationView or bottomNavigation.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        // Draws the toolbar's drawer icon to match the drawer's current open or closed state.
        drawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavItemListener());
        // Starts with no real tab highlighted; the presenter decides which screen opens first.
        clearBottomNavSelection();

        View header = navigationView.getHeaderView(0);
        companyLogo = header.findViewById(R.id.image_nav_header_company_logo);
        companyNameText = header.findViewById(R.id.text_nav_header_company_name);
        userNameText = header.findViewById(R.id.text_nav_header_user_name);

        timeTrackerView = (BottomNavigationItemView) bottomNavigation.findViewById(R.id.bottom_nav_time_tracker);
        // Inflated with timeTrackerView as the parent so it gets matching layout params, but it is
        // not attached; setJobEnabled attaches it.
        activeIndicator = LayoutInflater.from(this)
                .inflate(R.layout.item_active_indicator, timeTrackerView, false);

        presenter = new MainPresenter(this);
        // The presenter is created last because initialize immediately sets the header views and
        // may select a tab or show a fragment.
        presenter.initialize(getFragmentExtra());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the timer badge whenever the screen comes back to the foreground.
        presenter.checkTimerStatus();
    }

    public static void start(Activity activity) {
        timber.log.Timber.d("start");
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so MainActivity becomes its only activity and
        // back cannot return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startWithFragment(Activity activity, String fragmentName, String date) {
        Bundle bundle = new Bundle();
        // getFragmentExtra reads this "fragment" key, and MainPresenter.routeFragment acts only on
        // the value "Scheduler".
        bundle.putString("fragment", fragmentName);
        bundle.putString("date", date);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        activity.startActivity(intent, bundle);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The chosen drawer entry is marked checked and the drawer is closed before the presenter
        // swaps the fragment.
        item.setChecked(true);
        drawer.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_assets:
                presenter.showAssets();
                // Drawer screens are not tabs, so each one clears the bottom-bar highlight.
                clearBottomNavSelection();
                break;
            case R.id.nav_crews:
                presenter.showCrews();
                clearBottomNavSelection();
                break;
            case R.id.nav_customers:
                presenter.showCustomers();
                clearBottomNavSelection();
                break;
            case R.id.nav_dashboard:
                presenter.showDashboard();
                clearBottomNavSelection();
                break;
            case R.id.nav_employees:
                presenter.showEmployees();
                clearBottomNavSelection();
                break;
            case R.id.nav_equipment:
                presenter.showEquipment();
                clearBottomNavSelection();
                break;
            case R.id.nav_estimates:
                presenter.showEstimates();
                clearBottomNavSelection();
                break;
            case R.id.nav_expenses:
                presenter.showExpenses();
                clearBottomNavSelection();
                break;
            case R.id.nav_invoices:
                presenter.showInvoices();
                clearBottomNavSelection();
                break;
            case R.id.nav_logout:
                // Logout hands off to AppRestarter and changes neither the bottom bar nor the
                // fragment.
                AppRestarter.logout();
                break;
            case R.id.nav_services:
                presenter.showServices();
                clearBottomNavSelection();
                break;
            case R.id.nav_timeline:
                presenter.showTimeline();
                clearBottomNavSelection();
                break;
            case R.id.nav_transactions:
                presenter.showTransactions();
                clearBottomNavSelection();
                break;
        }
        // Runs for every drawer choice, including unknown ids, so the bottom bar is visible again
        // after navigation.
        showJobCancel();
        return true;
    }

    @Override
    public void hideMessage() {
        loadingDialog.hideMessage();
    }

    @Override
    public void showMessage(String text) {
        loadingDialog.showMessage(text);
    }

    class BottomNavItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Unchecking the drawer entry means only the bottom bar shows a selection after a tab
            // is chosen.
            if (navigationView.getCheckedItem() != null) {
                navigationView.getCheckedItem().setChecked(false);
            }
            int id = item.getItemId();
            showJobCancel();
            switch (id) {
                case R.id.bottom_nav_calendar:
                    presenter.showCalendar();
                    break;
                case R.id.bottom_nav_routes:
                    presenter.showRoutes();
                    break;
                case R.id.bottom_nav_time_tracker:
                    presenter.showTimeTracker();
                    break;
            }

            // Returning true lets the bottom bar mark the item as selected; ids with no case only
            // reveal the bar.
            return true;
        }
    }

    private String getFragmentExtra() {
        String fragmentName = null;
        Bundle bundle = getIntent().getExtras();
        // A null result, from no extras or no "fragment" key, makes the presenter open its default
        // screen.
        if (bundle != null) fragmentName = bundle.getString("fragment");
        return fragmentName;
    }

}
