/*
 * Lazily created single instance that caches a field list with its names and a name-to-id map.
 * setFields copies the caller's list, then rebuilds the names and the ids, so both stay in step
 * with fields. getFieldId returns null for a name that is not present. With duplicate names, the
 * map keeps the id of the last field.
 */
package app.store;

import com.telbevan.data.models.content.Field;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FieldStore {

    private static FieldStore instance;

    private ArrayList<Field> fields;
    private ArrayList<String> fieldNames;
    private Map<String, Integer> fieldIdsByName;

    public FieldStore() {
        fields = new ArrayList<>();
        fieldNames = new ArrayList<>();
        fieldIdsByName = new HashMap<>();
    }

    private void rebuildFieldNames() {
        fieldNames.clear();
        // getFields returns the same list as the fields field, so the rebuild reads the copied
        // entries.
        for (Field field : getFields()) {
            fieldNames.add(field.getFieldName());
        }
    }

    private void rebuildFieldIds() {
        fieldIdsByName.clear();
        for (Field field : getFields()) {
            fieldIdsByName.put(field.getFieldName(), field.getFieldId());
        }
    }

    public static FieldStore getInstance() {
        if (instance == null) {
            instance = new FieldStore();
        }
        return instance;
    }

    public void setFields(ArrayList<Field> fields) {
        this.fields.clear();
        this.fields.addAll(fields);
        rebuildFieldNames();
        rebuildFieldIds();
    }

    public ArrayList<Field> getFields() {
        return fields;
    }

    public ArrayList<String> getFieldNames() {
        return fieldNames;
    }

    public Integer getFieldId(String fieldName) {
        return fieldIdsByName.get(fieldName);
    }
}
