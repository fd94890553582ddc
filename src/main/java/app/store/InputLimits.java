package app.store;

/**
 * Longest texts that the invoice forms accept (TextLengthValidator.maxLength).
 */
public class InputLimits {

    public static final int invoiceNumMax = 20;

    public static final int invoicePoMax = 50;

    public static final int serviceNameMax = 100;
}
