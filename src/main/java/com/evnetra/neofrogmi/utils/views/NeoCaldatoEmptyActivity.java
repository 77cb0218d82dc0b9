/*
 * IntentBuilder writes each setting as an extra under the EXTRA_* keys into one Intent that it
 * creates up front, and onCreate reads those same keys back to fill the layout. Anything the
 * caller leaves out falls back to a hidden view: an icon resource of 0 hides the icon, and a null
 * or empty subtitle or button text hides that view. Only the button ends the screen. No state is
 * kept beyond the launching intent, so a recreated activity rebuilds the same screen from its
 * extras.
 */
package com.evnetra.neofrogmi.utils.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.databinding.LayoutMyfrogmiNoDataBinding;

/**
 * Full-screen notice: an icon, a title, an optional subtitle and an optional button that closes
 * the screen. Callers build its intent with IntentBuilder.
 */
public class NeoCaldatoEmptyActivity extends AppCompatActivity {

    /**
     * Keys shared by IntentBuilder, which writes them, and onCreate, which reads them; renaming
     * one side alone drops that value to its default.
     */
    public static final String EXTRA_ICON_RESOURCE = "EXTRA_ICON_RESOURCE";
    public static final String EXTRA_SHOW_ICON_BACKGROUND = "EXTRA_SHOW_ICON_BACKGROUND";
    public static final String EXTRA_MAIN_TITLE = "EXTRA_MAIN_TITLE";
    public static final String EXTRA_SUB_TITLE = "EXTRA_SUB_TITLE";
    public static final String EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is the app's empty-state layout on its own.
        LayoutMyfrogmiNoDataBinding binding = LayoutMyfrogmiNoDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        ImageView icon = binding.activityIconImageview;
        TextView mainTitle = binding.mainText;
        TextView subTitle = binding.secondaryText;
        Button button = binding.emptyStateActionButton;

        // 0 is the default for an absent extra and is never a valid resource id, so it means no
        // icon; a builder that never called setIconResource gives 0 and the icon is hidden with
        // GONE, freeing its space.
        int iconResource = intent.getIntExtra(EXTRA_ICON_RESOURCE, 0);
        if (iconResource != 0) {
            icon.setImageResource(iconResource);
        } else {
            icon.setVisibility(View.GONE);
        }
        // The optional background is a filled circle in the primary colour behind the icon.
        if (intent.getBooleanExtra(EXTRA_SHOW_ICON_BACKGROUND, false)) {
            // As a background the drawable fills the ImageView's bounds, so it is a true circle
            // only when that view is square.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            icon.setBackground(circle);
        }

        // No hiding here: a missing title extra gives null, which leaves the title empty but still
        // taking its space.
        mainTitle.setText(intent.getStringExtra(EXTRA_MAIN_TITLE));

        String subTitleText = intent.getStringExtra(EXTRA_SUB_TITLE);
        // Null covers a builder that never called setSubTitle, empty covers one given an empty
        // text; both hide the subtitle.
        if (subTitleText == null || subTitleText.isEmpty()) {
            subTitle.setVisibility(View.GONE);
        } else {
            subTitle.setText(subTitleText);
        }

        String buttonText = intent.getStringExtra(EXTRA_BUTTON_TEXT);
        if (buttonText == null || buttonText.isEmpty()) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(buttonText);
            // The listener is attached only when the button is shown, so a hidden button has none.
            button.setOnClickListener(v -> finish());
        }
    }

    /**
     * Every setter writes into the same Intent and returns this for chaining; build returns that
     * Intent itself, so setters called after build still change an intent already handed out.
     */
    public static class IntentBuilder {

        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, NeoCaldatoEmptyActivity.class);
        }

        public IntentBuilder setIconResource(int iconResource) {
            // This form always writes false for the background, so it also clears a true set by an
            // earlier call.
            return setIconResource(iconResource, false);
        }

        public IntentBuilder setIconResource(int iconResource, boolean showBackground) {
            // Icon and background flag are written together, so the flag cannot be set without
            // also setting an icon.
            mIntent.putExtra(EXTRA_ICON_RESOURCE, iconResource);
            mIntent.putExtra(EXTRA_SHOW_ICON_BACKGROUND, showBackground);
            return this;
        }

        public IntentBuilder setMainTitle(String mainTitle) {
            mIntent.putExtra(EXTRA_MAIN_TITLE, mainTitle);
            return this;
        }

        public IntentBuilder setSubTitle(String subTitle) {
            mIntent.putExtra(EXTRA_SUB_TITLE, subTitle);
            return this;
        }

        public IntentBuilder setButtonText(String buttonText) {
            mIntent.putExtra(EXTRA_BUTTON_TEXT, buttonText);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }
}
