/*
 * Hawk keys for login credentials and user identity, read and written by SessionStore; TOKEN_KEY
 * matches TokenSession's key string.
 */
package app.session;

public interface LoginSession {
    public static final String EMAIL_KEY = "email";
    public static final String PASSWORD_KEY = "password";
    public static final String KEY_KEY = "key";
    public static final String TOKEN_KEY = "token";
    public static final String USER_ROLE_KEY = "userRole";
    public static final String USER_ID_KEY = "userId";
    public static final String USER_NAME_KEY = "userName";
}
