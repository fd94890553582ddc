/*
 * Lazily created single instance that keeps customer types in a map under the single key
 * "customerType", together with their names in the same order. setTypes stores the caller's list
 * and rebuilds the names, so index i of getTypeNames matches index i of getTypes. getTypes returns
 * null until setTypes has run.
 */
package app.store;

import com.telbevan.data.models.content.CustomerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomerTypeStore {

    private static CustomerTypeStore instance;

    private Map<String, ArrayList<CustomerType>> typesByKey;
    private ArrayList<String> typeNames;

    public CustomerTypeStore() {
        typesByKey = new HashMap<>();
        typeNames = new ArrayList<>();
    }

    private void rebuildTypeNames() {
        typeNames.clear();
        for (CustomerType customerType : getTypes()) {
            typeNames.add(customerType.getCustomerTypeName());
        }
    }

    public static CustomerTypeStore getInstance() {
        if (instance == null) {
            instance = new CustomerTypeStore();
        }
        return instance;
    }

    public void setTypes(ArrayList<CustomerType> types) {
        this.typesByKey.put("customerType", types);
        rebuildTypeNames();
    }

    public ArrayList<CustomerType> getTypes() {
        return typesByKey.get("customerType");
    }

    public ArrayList<String> getTypeNames() {
        return typeNames;
    }
}
