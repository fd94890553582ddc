/*
 * Two authentication modes, login or sign-up, with no attached data.
 */
package app.model.enums;

public enum AuthMode {

    LOGIN, SIGN_UP

}
