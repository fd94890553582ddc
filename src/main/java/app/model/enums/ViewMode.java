/*
 * Two view modes, timer or timeline, with TIMER as the default.
 */
package app.model.enums;

public enum ViewMode {

    TIMER, TIMELINE;

    public static ViewMode getDefault() {
        return TIMER;
    }

}
