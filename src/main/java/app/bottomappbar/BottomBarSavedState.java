package app.bottomappbar;

/**
 * Holds five cradle measurements as plain floats, with no validation.
 */
public class BottomBarSavedState extends d5.e_2 implements Cloneable {
        public float cradleVerticalOffset;
        public float cradleHorizontalOffset;
        public float cradleRadius;
        public float cradleWidth;
        public float cradleMargin;
    }
