/*
 * Animates a progress bar linearly between two values, setting the bar on each frame.
 */
package app.poetry;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressAnimation extends Animation {
        public ProgressBar progressBar;

        public float from;
        public float to;

        public ProgressAnimation(ProgressBar progressBar, float from, float to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // interpolatedTime goes from 0 to 1, so from 300 to 700 at 0.5 gives 500; the value is
            // truncated to an int when set.
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) value);
        }

    }
