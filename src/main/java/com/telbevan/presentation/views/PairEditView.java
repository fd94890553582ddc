/*
 * Message view with six fixed key-value pair slots, primary through senary, and a heading; same
 * shape as StringPairEditView.
 */
package com.telbevan.presentation.views;

public interface PairEditView extends MessageView {
    void setPrimaryPair(String key, String value);
    void setSecondaryPair(String key, String value);
    void setTertiaryPair(String key, String value);
    void setQuaternaryPair(String key, String value);
    void setQuinaryPair(String key, String value);
    void setSenaryPair(String key, String value);

    void setHeading(String heading);
}
