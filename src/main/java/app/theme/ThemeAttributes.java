/*
 * Holds one shared constant array of two integer resource IDs.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] themeAttributeIds = {2130969457, 2130969528};
}
