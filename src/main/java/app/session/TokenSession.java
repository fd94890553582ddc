/*
 * Publishes one constant string, the token key, through a member-less interface.
 */
package app.session;

public interface TokenSession {
    public static final String TOKEN_KEY = "token";
}
