/*
 * Extends the material EdgeTreatment only with public fields for the cradle's offsets, radius,
 * width and margin, which callers set and read directly.
 */
package app.bottomappbar;

/**
 * Holds five cradle measurements as plain floats, with no validation.
 */
public class BottomBarEdgeTreatment extends com.google.android.material.shape.EdgeTreatment implements Cloneable {
        public float cradleVerticalOffset;
        public float cradleHorizontalOffset;
        public float cradleRadius;
        public float cradleWidth;
        public float cradleMargin;
    }
