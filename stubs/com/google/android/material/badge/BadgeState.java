// Stand-in for Material's BadgeState: the badge's current values and the values asked for, each a number (-1 for none) and the text and background colours.
package com.google.android.material.badge;

public final class BadgeState {
    public final State currentState = new State();
    public final State overridingState = new State();

    public static final class State {
        public int number = -1;
        public int badgeTextColor = 0xFFFFFFFF;
        /**
         * Fixed here; Material takes the default colours from the theme.
         */
        public int backgroundColor = 0xFFD32F2F;
    }
}
