// Stand-in for MPAndroidChart (com.github.mikephil.charting.animation.Easing): the easing curves of
// chart animations.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear,
        EaseInOutQuad;

        /** The eased progress for a linear progress t from 0 to 1. */
        public float getInterpolation(float t) {
            switch (this) {
                case EaseInOutQuad:
                    return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
                case Linear:
                default:
                    return t;
            }
        }
    }
}
