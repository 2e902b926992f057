/*
 * Three landing kinds: a screen, a deep link or a rich landing.
 */
package app.action3;

public enum LandingType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING
}
