/*
 * Four drawable resource IDs as int constants, forming two pairs of consecutive values.
 */
package app.resources2;

/** Resource identifiers used by the app. */
public abstract class DrawableIds {
    public static final int firstDrawableId = 2131165322;
    public static final int secondDrawableId = 2131165323;
    public static final int thirdDrawableId = 2131166046;
    public static final int fourthDrawableId = 2131166047;
}
