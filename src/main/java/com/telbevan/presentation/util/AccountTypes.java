/*
 * True only when the stored "accountType" setting equals the string "standard".
 */
package com.telbevan.presentation.util;

import app.settings.storage.AppSettings;

public class AccountTypes {

    public static boolean isStandardAccount() {
        Object accountType = AppSettings.get("accountType");
        return accountType.equals("standard");
    }
}
