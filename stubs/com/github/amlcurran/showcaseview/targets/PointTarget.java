package com.github.amlcurran.showcaseview.targets;

import android.graphics.Point;

/** Stand-in for ShowcaseView 5.4.3 (built on the old support library): a fixed point on screen. */
public class PointTarget implements Target {
    private final Point point;

    public PointTarget(int x, int y) {
        point = new Point(x, y);
    }

    @Override
    public Point getPoint() {
        return point;
    }
}
