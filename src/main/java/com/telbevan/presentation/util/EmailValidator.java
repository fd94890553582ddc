package com.telbevan.presentation.util;

import android.util.Patterns;

public class EmailValidator {

    /**
     * Same length rule as the server's sign-up.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String password) {
        return password.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * Drops the spaces around a typed value.
     */
    public static String normalize(String text) {
        return text.trim();
    }
}
