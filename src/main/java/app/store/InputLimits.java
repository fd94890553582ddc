package app.store;

/**
 * Lengths at which the invoice forms report a text as too long (TextLengthValidator.maxLength).
 */
public class InputLimits {

    public static final int invoiceNumMax = 20;

    public static final int invoicePoMax = 50;

    public static final int serviceNameMax = 100;
}
