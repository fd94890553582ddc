/*
 * Message view with six numbered key-value pair setters and a title; same shape as PairEditView
 * apart from naming.
 */
package com.telbevan.presentation.views;

public interface StringPairEditView extends MessageView {
    void setFirstPair(String key, String value);
    void setSecondPair(String key, String value);
    void setThirdPair(String key, String value);
    void setFourthPair(String key, String value);
    void setFifthPair(String key, String value);
    void setSixthPair(String key, String value);
    void setTitle(String title);
}
