/*
 * Profile fields: company name, user first and last name, address parts and phone number.
 */
package app.model.enums;

public enum ProfileField {

    COMPANY_NAME,

    USER_FIRST_NAME,

    USER_LAST_NAME,

    STATE,

    CITY,

    ADDRESS,

    ZIP,

    PHONE_NUMBER

}
