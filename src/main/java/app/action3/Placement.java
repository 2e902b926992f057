/*
 * Five placement values: anywhere, top, bottom, or either bottom corner.
 */
package app.action3;

public enum Placement {
    ANY,
    TOP,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
