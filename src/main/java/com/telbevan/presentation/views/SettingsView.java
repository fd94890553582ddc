/*
 * Settings screen contract: options and choices as string lists, plus title, value and enabled
 * setters.
 */
package com.telbevan.presentation.views;

import java.util.ArrayList;

public interface SettingsView extends MessageView, BaseView {
    void showSettingOptions(ArrayList<String> options);
    void setSettingTitle(String title);
    void setSettingValue(String value);
    void setSettingEnabled(boolean isEnabled);
    void showSettingChoices(ArrayList<String> choices);
}
