/*
 * Shows an update prompt: a themed company logo when a custom theme is active, an update button
 * that opens the app's Play Store listing and, when the user's isCaldato_server_priority flag is
 * false, a remind-later button. The remind-later button goes through onBackPressed, so it leads to
 * HomeView. When the flag is true, that button is hidden and back only closes the screen.
 */
package com.evnetra.neofrogmi.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.treehelpers.Paths;
import com.evnetra.neofrogmi.helpers.ui.UIColorManager;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.utils.NeoCaldatoController;

public class UpdateCaldatoView extends NeoCaldatoActivity {

    public static final String DO_NOT_SHOW_UPDATE_DIALOG = "DO_NOT_SHOW_UPDATE_DIALOG";

    private ImageView mLogo;
    private Button mUpdateButton;
    private Button mRemindMeButton;

    /**
     * When isCaldato_server_priority is true, back only finishes this screen. Otherwise it opens
     * HomeView.
     */
    @Override
    public void onBackPressed() {
        if (getController().getUser().isCaldato_server_priority()) {
            finish();
        } else {
            getController().goToActivity(HomeView.class, null, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, new NeoCaldatoController(this));

        setContentView(R.layout.view_update_caldato);

        mLogo = (ImageView) findViewById(R.id.caldato_logo);
        mUpdateButton = (Button) findViewById(R.id.update_caldato_button);
        mRemindMeButton = (Button) findViewById(R.id.remember_me_later_button);

        //Set for the logo the loaded one before.
        if(UIColorManager.getInstance().isUsingCustomTheme()) {
            String companyUuid = UIColorManager.getInstance().getThemeModel().companyUuid;
            String imagePath = UIColorManager.getInstance().getThemeModel().logoLarge;
            // Loads <root>/companies/<companyUuid>/<logoLarge> from disk; decodeFile returns null
            // when the file is missing or undecodable, which leaves the view without an image.
            Bitmap logo = BitmapFactory.decodeFile(String.format("%s/companies/%s/%s", Paths.Filesystem.getRootPath(), companyUuid, imagePath));
            mLogo.setImageBitmap(logo);
        }

        mUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=com.evnetra.neofrogmi");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });

        if(!getController().getUser().isCaldato_server_priority()) {
            mRemindMeButton.setVisibility(View.VISIBLE);
            // ORing in the underline flag keeps the button's existing paint flags.
            mRemindMeButton.setPaintFlags(mRemindMeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            mRemindMeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            mRemindMeButton.setVisibility(View.GONE);
        }

        setCustomColors();
    }

    /*
	 * Apply current theme's colors for this view.
	 */
    @Override
    protected void setCustomColors() {
        super.setCustomColors();

        UIColorManager uiColorManager = UIColorManager.getInstance();
        uiColorManager.setColor((Context) this, (View) findViewById(R.id.content), UIColorManager.IS_SECONDARY);
        uiColorManager.setColor((Context) this, (View) findViewById(R.id.content), UIColorManager.IS_SECONDARY);
        // Both buttons get the theme's colours as well as the content background.
        uiColorManager.setColor(this, mUpdateButton);
        uiColorManager.setColor(this, mRemindMeButton);
    }
}
