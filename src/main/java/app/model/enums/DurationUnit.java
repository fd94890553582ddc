/*
 * Unit choice for a duration, either hours or minutes.
 */
package app.model.enums;

public enum DurationUnit {

    HOURS, MINUTES

}
