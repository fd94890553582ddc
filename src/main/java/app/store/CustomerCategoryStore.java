/*
 * Lazily created single instance that holds customer categories in a map under the single key
 * "customerCategory". setCategories stores the caller's list under that key, then rebuilds the
 * name list. The names start with a localized string resource at index 0, so category i appears at
 * names index i + 1. getCategories returns null until setCategories has run.
 */
package app.store;

import com.telbevan.R;
import com.telbevan.data.models.content.Category;
import com.telbevan.presentation.TelbeVanApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomerCategoryStore {

    private static CustomerCategoryStore instance;

    private Map<String, ArrayList<Category>> categories;
    private ArrayList<String> categoryNames;

    public CustomerCategoryStore() {
        categories = new HashMap<>();
        categoryNames = new ArrayList<>();
    }

    private void rebuildCategoryNames() {
        categoryNames.clear();

        // The leading entry comes from a string resource, so the list has one more entry than
        // there are categories.
        categoryNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_customer_category_first_category));
        for (Category category : getCategories()) {
            categoryNames.add(category.getCustomerCategoryName());
        }
    }

    public static CustomerCategoryStore getInstance() {
        if (instance == null) {
            instance = new CustomerCategoryStore();
        }
        return instance;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories.put("customerCategory", categories);
        rebuildCategoryNames();
    }

    public ArrayList<Category> getCategories() {
        return categories.get("customerCategory");
    }

    public ArrayList<String> getCategoryNames() {
        return categoryNames;
    }
}
