package app.model.enums;

/**
 * The status code that marks a record (asset, customer, user) active; any other code is inactive.
 */
public enum AssetStatus {

    STATUS_ACTIVE(1);

    private final int value;

    AssetStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
