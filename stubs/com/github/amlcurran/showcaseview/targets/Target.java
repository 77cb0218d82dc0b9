package com.github.amlcurran.showcaseview.targets;

import android.graphics.Point;

/** Stand-in for ShowcaseView 5.4.3 (built on the old support library): what the showcase circles. */
public interface Target {
    Point getPoint();
}
