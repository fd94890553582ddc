/*
 * Hosts a customer's details screen: a collapsing toolbar with the customer's picture and company
 * name, four tabs whose fragments are swapped into one container, an edit button and a delete menu
 * item. The customer id comes from the launching intent. onStart asks CustomerDetailPresenter to
 * load that customer each time the screen becomes visible, and the presenter answers through the
 * CustomerDetailView callbacks here, which show fragments, start other screens, or update the
 * toolbar, menu and dialogs. Edit and delete first go through the presenter's permission checks.
 */
package com.telbevan.presentation.screen.customers.details.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.customer.presenter.CustomerDetailPresenter;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.util.ImageLoader;
import com.telbevan.presentation.views.EmptyMarker;
import com.telbevan.presentation.views.DialogView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.CustomerDetailView;
import com.telbevan.presentation.general.activity.PlanOutgrownActivity;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.customers.details.fragment.CustomerContactsFragment;
import com.telbevan.presentation.screen.customers.details.fragment.CustomerDashboardFragment;
import com.telbevan.presentation.screen.customers.details.fragment.CustomerDetailsFragment;
import com.telbevan.presentation.screen.customers.details.fragment.CustomerPaymentsFragment;

public class CustomerDetailsActivity extends AppCompatActivity implements CustomerDetailView, EmptyMarker, TabLayout.OnTabSelectedListener, DialogInterface.OnShowListener {

    /**
     * Package-private so the binding class in this package can assign them during onCreate's bind
     * call.
     */
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    FrameLayout container;
    CoordinatorLayout coordinatorLayout;
    FloatingActionButton fabEdit;
    ImageView customerImage;
    TabLayout tabLayout;

    private DialogView dialogHost;
    private MessageView loadingDialog;
    private Menu menu;
    /**
     * Starts false and is set true by reloadCustomer; read each time the options menu is built.
     */
    private boolean deleteVisible;

    private FragmentNavigator fragmentNavigator;
    private CustomerDetailPresenter presenter;

    /**
     * Stores the id under the key getCustomerId reads; the same bundle is also passed as the
     * second argument of startActivity.
     */
    public static void start(Activity activity, int customerId) {
        Bundle extras = new Bundle();
        extras.putInt("customer_id", customerId);
        Intent starter = new Intent(activity, CustomerDetailsActivity.class);
        starter.putExtras(extras);
        activity.startActivity(starter, extras);
    }

    private int getCustomerId() {
        // Requires the launch intent to carry extras, as start() gives it; a missing id key reads
        // as 0.
        return getIntent().getExtras().getInt("customer_id");
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    public void showCustomerLoading() {
        CustomerNewEditActivity.start(this, presenter.getCustomer());
    }

    @Override
    public void refreshView() {
        PlanOutgrownActivity.start(this);
    }

    @Override
    public void hideCustomerLoading() {
        Snackbar.make(coordinatorLayout, R.string.message_delete_customer_result_positive, Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void showCustomerEdit(Customer customer) {
        fragmentNavigator.showFragment(CustomerContactsFragment.newInstance(customer));
    }

    @Override
    public void showCustomerCopy(Customer customer) {
        fragmentNavigator.showFragment(CustomerDetailsFragment.newInstance(customer));
    }

    @Override
    public void showCustomerDelete(Customer customer) {
        fragmentNavigator.showFragment(CustomerPaymentsFragment.newInstance(customer));
    }

    /**
     * A picture named nopic.png gets the default account icon; any other name is formatted with
     * imgUrl into the url_customer_image string and loaded, with the same icon handed to the
     * loader.
     */
    @Override
    public void showCustomerField(String imgUrl, String imgName) {
        if (imgName.equals("nopic.png")) {
            customerImage.setImageResource(R.drawable.ic_account_circle_black_24dp);
        } else {
            String url = getString(R.string.url_customer_image, imgUrl, imgName);
            ImageLoader.loadImage(
                    url,
                    R.drawable.ic_account_circle_black_24dp,
                    customerImage
            );
        }
    }

    @Override
    public void closeCustomerDetail() {
        onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The answer may come before onCreateOptionsMenu has run, so the menu is built again.
     */
    @Override
    public void reloadCustomer() {
        deleteVisible = true;
        invalidateOptionsMenu();
    }

    public void deleteCustomer(int customerId) {
        presenter.deleteCustomer(customerId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        // Binding must come before anything that touches the toolbar, tabs or other bound views.
        ButterKnife.bind(this);
        loadingDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        dialogHost = DeleteConfirmDialog.createCallback(this, getSupportFragmentManager(), this);
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), R.id.frame_customer_details_container);
        setupToolbar();
        // The presenter must exist before the tab setup below, since onTabSelected calls it.
        presenter = new CustomerDetailPresenter(this);
        // Tab 0 is selected before the listener is added, so that selection fires nothing; the
        // direct onTabSelected call then opens the first tab's content once.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(this);
        onTabSelected(tabLayout.getTabAt(0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.customer_details, menu);
        this.menu = menu;
        // Visibility follows deleteVisible on every rebuild, so the delete item stays hidden until
        // reloadCustomer has run.
        menu.findItem(R.id.action_delete).setVisible(deleteVisible);
        return true;
    }

    public void onFabEditClick() {
        presenter.checkEditPermission();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete is not done directly; the presenter checks permission first.
        if (item.getItemId() == R.id.action_delete) {
            presenter.checkDeletePermission();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Setting the positive button's listener directly replaces the dialog's own click handling for
     * that button, so pressing it deletes the intent's customer without the dialog closing by
     * itself.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            deleteCustomer(getCustomerId());
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the customer is fetched again after returning from another
        // screen such as the editor.
        presenter.getCustomerById(getCustomerId());
    }

    @Override
    public void showCustomerSaved() {
        fabEdit.show();
    }

    @Override
    public void showCustomerError(String companyName) {
        collapsingToolbarLayout.setTitle(companyName);
    }

    @Override
    public void showCustomerMessage() {
        DeleteConfirmDialog deleteDialog = DeleteConfirmDialog.newInstance(
                "Customer", "customerKey",
                presenter.getCompanyName(), "customerNameKey", this);
        dialogHost.showDialog(deleteDialog);
    }

    @Override
    public void dismissMessage() {
        loadingDialog.dismissMessage();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0 to 3 map to the four presenter actions; any other position is ignored.
        switch (tab.getPosition()) {
            case 0:
                presenter.openHistory();
                break;
            case 1:
                presenter.openStatement();
                break;
            case 2:
                presenter.openEditor();
                break;
            case 3:
                presenter.openPayments();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void showCustomerDetail(Customer customer) {
        fragmentNavigator.showFragment(CustomerDashboardFragment.newInstance(customer));
    }

    @Override
    public void hideMessage() {
        loadingDialog.hideMessage();
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void showMessage(String eMessage) {
        loadingDialog.showMessage(eMessage);
    }
}
