/*
 * Shows a material showcase overlay with a title and text. The target point and button position
 * are both derived from the display size.
 */
package com.evnetra.neofrogmi.v2.ui.helpers

import android.app.Activity
import android.graphics.Point
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.PointTarget
import com.evnetra.neofrogmi.R

class ShowcaseHelper{
    enum class Position{
        TOP_END
    }

    fun showIn(activity: Activity, title: String, explanation: String, position: Position = Position.TOP_END){
        val p = Point()
        // Fills p with the display width and height in pixels.
        activity.windowManager.defaultDisplay.getSize(p)

        val rel = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // For a 1080×1920 display, the margins are 1080 left and 1920 top, which pushes the
        // button's origin to the bottom-right corner.
        rel.setMargins(p.x, p.y, 0, 0)

        ShowcaseView.Builder(activity)
                .withMaterialShowcase()
                .useDecorViewAsParent()
                .setTarget(PointTarget(p.x, 80))
                .setStyle(R.style.ShowcaseStyle)
                .setContentTitle(title)
                .setContentText(explanation)
                .hideOnTouchOutside().build()
                .also { it.setButtonPosition(rel) }
                .show()
    }
}
