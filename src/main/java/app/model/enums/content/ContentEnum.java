package app.model.enums.content;

/**
 * Which contact detail a customer row shows: the first one set of address, phone and e-mail.
 */
public enum ContentEnum {

    INFO_LOCATION,

    INFO_PHONE,

    INFO_EMAIL,

    INFO_NOT_SET
}
