/*
 * Builds small circular indicator views and an animated pie drawing. Each circle comes from a
 * layered drawable resource whose center and two border layers are recoloured from colour resource
 * ids, then set as the background of a square ImageView 16 dp wide. Sales picks lists of these
 * views by problem state, and drawOverLayout lines them up in a RelativeLayout, each overlapping
 * the previous one by half a width. Pie paints onto a 100x100 bitmap shown in an ImageView and
 * animates a wedge whose start angle comes from a time of day.
 */
package com.evnetra.neofrogmi.utils.views.shapes

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.models.sales.SalesProductAlert

import java.util.Calendar
import java.util.Date

class ShapeHelper(private val context: Context) {
    /**
     * 16 dp in pixels, truncated: 32 px on a 320 dpi screen. Used as both sides of every indicator
     * view and as the basis of the overlap step.
     */
    private val CIRCLE_INDICATOR_WIDTH = convertDpToPixel(16F,context).toInt()

    /**
     * Scales by densityDpi over the 160 dpi baseline: 16 dp at 480 dpi gives 48 px. It uses the
     * context argument, not the class's own.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi / 160f)
    }

    fun createDrawableIndicatorCircle(@ColorRes backgroundColor: Int, @ColorRes borderColor1: Int = backgroundColor, @ColorRes borderColor2: Int = backgroundColor) : LayerDrawable{
        // The casts throw if the resource is not a layer list or if any of the three layers is
        // missing or not a GradientDrawable.
        val layerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_circle_indicator) as LayerDrawable
        val centerLayer = layerDrawable.findDrawableByLayerId(R.id.layer_center) as GradientDrawable
        val border1Layer = layerDrawable.findDrawableByLayerId(R.id.layer_border1) as GradientDrawable
        val border2Layer = layerDrawable.findDrawableByLayerId(R.id.layer_border2) as GradientDrawable

        // Callers pass R.color ids, not colour values; they are resolved to ARGB here.
        centerLayer.setColor(ContextCompat.getColor(context,backgroundColor))
        border1Layer.setColor(ContextCompat.getColor(context,borderColor1))
        border2Layer.setColor(ContextCompat.getColor(context,borderColor2))

        return layerDrawable
    }

    fun createIndicatorCircle(@ColorRes backgroundColor: Int, @ColorRes borderColor1: Int = backgroundColor, @ColorRes borderColor2: Int = backgroundColor) : ImageView{
        val layerDrawable = createDrawableIndicatorCircle(backgroundColor, borderColor1, borderColor2)
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(CIRCLE_INDICATOR_WIDTH,CIRCLE_INDICATOR_WIDTH)
        // Set as the background rather than the image, so the circle fills the view's square
        // bounds.
        imageView.background = layerDrawable

        return imageView
    }

    fun drawMultipleCircles(vararg circles : Drawable){
        Canvas()
    }

    /**
     * The width fits n circles overlapping by half: 3 circles at 32 px give 32 * 4 / 2 = 64 px.
     * Circles start at the layout's own x and step half a width right. A view that already has a
     * parent makes addView throw.
     */
    fun drawOverLayout(layoutToDraw: RelativeLayout, vararg circles : ImageView){
        var drawX = layoutToDraw.x
        layoutToDraw.layoutParams.width = CIRCLE_INDICATOR_WIDTH * (circles.size + 1) / 2
        circles.forEach {
            it.x = drawX
            layoutToDraw.addView(it)
            drawX += CIRCLE_INDICATOR_WIDTH/2
        }
    }

    /**
     * The drawable getters build a fresh drawable on every access. The circle lists are built once
     * per Sales instance, so every call hands back the same ImageView objects.
     */
    inner class Sales{
        val OKDrawable get() = createDrawableIndicatorCircle(R.color.colorGreen, R.color.colorGreen, R.color.colorWhite)
        val problemDrawable get() = createDrawableIndicatorCircle(R.color.colorRed, R.color.colorRed, R.color.colorWhite)
        val whiteDrawable get() = createDrawableIndicatorCircle(R.color.colorWhite, R.color.colorRed, R.color.colorWhite)
        var circlesOk = arrayListOf(createIndicatorCircle(R.color.colorGreen,R.color.colorGreen,R.color.colorWhite))
        var circlesProblem = arrayListOf(createIndicatorCircle(R.color.colorRed, R.color.colorRed, R.color.colorWhite))
        var circlesUndone = arrayListOf(createIndicatorCircle(R.color.colorWhite, R.color.colorRed, R.color.colorWhite))
        var circlesWip = arrayListOf(createIndicatorCircle(R.color.colorRed, R.color.colorRed, R.color.colorWhite),createIndicatorCircle(R.color.colorWhite, R.color.colorRed, R.color.colorWhite))
        var circleWip = arrayListOf(createIndicatorCircle(R.color.colorWhite, R.color.colorRed, R.color.colorWhite))


        fun getCirclesByProductAlert(productAlert: SalesProductAlert) : Array<ImageView>{
            // A null event count is treated as 0.
            return getCirclesByProductAlert(productAlert.hasProblems(),productAlert.events ?: 0)
        }
        /**
         * With problems and 0 events it returns one red circle. With problems and more than 0
         * events it returns red, then white. Without problems it returns one green circle whatever
         * the count. Problems with a negative count also fall through to green.
         */
        fun getCirclesByProductAlert(hasProblems: Boolean, events: Int) : Array<ImageView>{

            val circlesResult : ArrayList<ImageView> = if (hasProblems && events == 0){
                circlesProblem
            }else if (hasProblems && events > 0) {
                circlesWip

            }else
                circlesOk

            // Only the list is copied into a new array; the ImageViews are still the shared
            // instances held by this Sales object.
            return Array(circlesResult.size) { i -> circlesResult[i]}
        }
    }

    class Pie(val context: Context){

        /**
         * Each animation update draws a wedge from `from` with the current sweep and invalidates
         * the view so the bitmap change shows. The sweep grows from 0 to 270 - from over 1.6 s, so
         * the wedge always ends at 270 degrees, straight up, since canvas angles run clockwise
         * from 3 o'clock. Example: from 15 sweeps 255 degrees.
         */
        fun drawArcOn(imageView: ImageView, canvas: Canvas, from: Float, @ColorInt pieColor: Int = Color.RED ){
            val paintPie = Paint().apply {
                color = ContextCompat.getColor(context, R.color.colorRedAlpha)
            }

            val paintBackground = Paint().apply {
                color = ContextCompat.getColor(context, R.color.colorGray3)
            }

            val rect = RectF(2.toFloat(),2.toFloat(),(canvas.width - 2).toFloat(),(canvas.height - 2).toFloat())
            ValueAnimator.ofFloat(0f, 270 - from).apply {
                duration = 1600
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    canvas.drawArc(rect, from, it.animatedValue as Float, true,paintPie)
                    imageView.invalidate()
                }
                start()
            }
            canvas.drawArc(rect, 0f, 360f, true , paintBackground)

        }

        /**
         * Draws into a new 100x100 ARGB bitmap that becomes the ImageView's image. After 12:59
         * (hour above 12) the wedge starts at the start time's angle. Otherwise, including hour 12
         * itself, it starts at -90 degrees and so covers the full circle up to 270.
         */
        fun drawPieChartOn(imageView: ImageView, startDate: Date = Calendar.getInstance().time){
            val calendar = Calendar.getInstance().apply { time = startDate }

            val bitmap = Bitmap.createBitmap(100,100,Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            imageView.setImageBitmap(bitmap)

            if(calendar.get(Calendar.HOUR_OF_DAY) > 12){
                drawArcOn(imageView, canvas, timeToAngle(calendar.time), Color.RED)
            }else{
                calendar.set(Calendar.HOUR_OF_DAY,calendar.get(Calendar.HOUR_OF_DAY) - 12)
                drawArcOn(imageView, canvas, -90F, Color.RED)
            }

        }

        /**
         * Maps a 12-hour clock position to canvas degrees: HOUR runs 0 to 11, minutes add a
         * fraction, each hour is 30 degrees, and subtracting 90 puts 12 o'clock at -90. Example:
         * 15:30 gives (3 + 0.5) / 12 * 360 - 90 = 15 degrees.
         */
        fun timeToAngle(startTime: Date) : Float{
            val calendar = Calendar.getInstance().apply { time = startTime }

            return ((calendar.get(Calendar.HOUR) + calendar.get(Calendar.MINUTE).toFloat()/60)/12 * 360 - 90)
        }


    }

}
