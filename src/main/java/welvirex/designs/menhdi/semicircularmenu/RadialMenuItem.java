/*
 * Plain holder handed to SemiCircularRadialMenu.addItem. The menu reads icon and text when drawing
 * and calls action when the item is tapped.
 */
package welvirex.designs.menhdi.semicircularmenu;

import android.graphics.drawable.Drawable;

/**
 * One entry of the SemiCircularRadialMenu: its key, icon and text, and what a tap on it does.
 */
public class RadialMenuItem {

    /**
     * Called by the menu when its item is tapped.
     */
    public interface OnPressedListener {
        void onPressed();
    }

    private final String key;
    final Drawable icon;
    final String text;
    /**
     * Null until setAction runs. The menu calls it without a check, so it must be set before the
     * item can be tapped.
     */
    OnPressedListener action;

    public RadialMenuItem(String key, Drawable icon, String text) {
        this.key = key;
        this.icon = icon;
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setAction(OnPressedListener action) {
        this.action = action;
    }
}
