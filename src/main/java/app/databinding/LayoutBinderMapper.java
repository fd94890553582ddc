/*
 * Tells the data binding runtime which generated binding class to build for each of four layouts,
 * and maps root view tags back to layout ids. getDataBinder turns a layout resource id into a
 * small index through viewIdToIndex, checks that the root view's tag matches the expected tag
 * string, and only then builds the matching binding. getLayoutId does the reverse lookup through
 * TagLayoutMap. collectDependencies adds the base adapters mapper, so the runtime can also consult
 * that mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import addservices.databinding.AddServicesBindingImpl;
import addservices.databinding.InvoiceCreationBindingImpl;
import addservices.databinding.InvoiceServiceItemBindingImpl;
import addservices.databinding.SendingFormBindingImpl;

import com.telbevan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * The indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYADDSERVICETOINVOICE = 1;
    private static final int LAYOUT_ACTIVITYINVOICECREATION = 2;
    private static final int LAYOUT_ACTIVITYSENDCREATEDINVOICE = 3;
    private static final int LAYOUT_VHINVOICESERVICE = 4;

    /**
     * Keys are layout resource ids and values are the indexes above; the capacity of 4 matches the
     * four entries added below.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray(4);

    static {
        viewIdToIndex.put(R.layout.activity_add_service_to_invoice, LAYOUT_ACTIVITYADDSERVICETOINVOICE);
        viewIdToIndex.put(R.layout.activity_invoice_creation, LAYOUT_ACTIVITYINVOICECREATION);
        viewIdToIndex.put(R.layout.activity_send_created_invoice, LAYOUT_ACTIVITYSENDCREATEDINVOICE);
        viewIdToIndex.put(R.layout.vh_invoice_service, LAYOUT_VHINVOICESERVICE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id that is not in the map this gives 0, which skips the switch and falls
        // through to return null.
        int indexKey = viewIdToIndex.get(layoutId);
        if (indexKey > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A handled layout whose root view carries no tag throws here instead of returning
                // null.
                throw new RuntimeException("view must have a tag");
            }
            switch (indexKey) {
                case LAYOUT_ACTIVITYADDSERVICETOINVOICE: {
                    // For example, layoutId R.layout.activity_invoice_creation gives index 2, so
                    // the tag must equal "layout/activity_invoice_creation_0" to get an
                    // InvoiceCreationBindingImpl; any other tag throws IllegalArgumentException
                    // showing the tag it received.
                    if ("layout/activity_add_service_to_invoice_0".equals(tag)) {
                        return new AddServicesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_service_to_invoice is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINVOICECREATION: {
                    if ("layout/activity_invoice_creation_0".equals(tag)) {
                        return new InvoiceCreationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invoice_creation is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSENDCREATEDINVOICE: {
                    if ("layout/activity_send_created_invoice_0".equals(tag)) {
                        return new SendingFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_send_created_invoice is invalid. Received: " + tag);
                }
                case LAYOUT_VHINVOICESERVICE: {
                    if ("layout/vh_invoice_service_0".equals(tag)) {
                        return new InvoiceServiceItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for vh_invoice_service is invalid. Received: " + tag);
                }
            }
        }
        // Reached for every layout id missing from viewIdToIndex.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before any lookup, so views[0] below is always present.
        if (views == null || views.length == 0) {
            return null;
        }
        int indexKey = viewIdToIndex.get(layoutId);
        if (indexKey > 0) {
            // Only the first view's tag is checked, and only for handled layouts.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // TagLayoutMap holds the same tag strings that getDataBinder checks, so
        // "layout/vh_invoice_service_0" maps back to R.layout.vh_invoice_service.
        Integer tmpVal = TagLayoutMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable ids the bindings here notify: 1 is viewModel, 2 is invoiceService.
        switch (localId) {
            case 1:
                return "viewModel";
            case 2:
                return "invoiceService";
        }
        // Any other id gives null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The result list holds exactly this one mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The JVM fills its static map the first time getLayoutId reads it with a non-null tag, not
     * when the outer class loads.
     */
    private static class TagLayoutMap {

        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

        static {
            layoutIdsByTag.put("layout/activity_add_service_to_invoice_0", R.layout.activity_add_service_to_invoice);
            layoutIdsByTag.put("layout/activity_invoice_creation_0", R.layout.activity_invoice_creation);
            layoutIdsByTag.put("layout/activity_send_created_invoice_0", R.layout.activity_send_created_invoice);
            layoutIdsByTag.put("layout/vh_invoice_service_0", R.layout.vh_invoice_service);
        }
    }
}
