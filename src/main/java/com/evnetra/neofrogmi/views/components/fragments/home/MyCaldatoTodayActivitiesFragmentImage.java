/*
 * Shows one image, decoded from a file path, with a dismiss area that fires a click listener
 * supplied by the host. The host sets the path and listener before the view is built. The path is
 * also saved with instance state so a recreated fragment can show the same file. The listener is
 * only held in a field, so after recreation the dismiss area has no listener unless the host sets
 * it again.
 */
package com.evnetra.neofrogmi.views.components.fragments.home;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnetra.neofrogmi.R;

public class MyCaldatoTodayActivitiesFragmentImage extends Fragment{
    private static final String KEY_IMAGE_TO_SHOW = "image_to_show";

    private String mImageToShow;

    private View.OnClickListener mImageClickListener;
    public void setImageToShow(String imageToShow) {
        this.mImageToShow = imageToShow;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_dashboard_today_activity_image,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A path set by the host wins; the saved path is only used when no path was set, as after
        // recreation.
        if (mImageToShow == null && savedInstanceState != null) {
            mImageToShow = savedInstanceState.getString(KEY_IMAGE_TO_SHOW);
        }

        ImageView imageView = view.findViewById(R.id.dashboard_recyclerview_imageview);
        // If the file cannot be decoded, decodeFile returns null and the image view is left empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(mImageToShow));
        
        View dismissImageView = view.findViewById(R.id.dashboard_dismiss_layout);
        // The listener is read only here, so a listener set after the view exists never reaches
        // the dismiss area.
        dismissImageView.setOnClickListener(mImageClickListener);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the path so that the restore step in onViewCreated can find it.
        outState.putString(KEY_IMAGE_TO_SHOW, mImageToShow);
    }

    public void setOnFragmentClickListener(View.OnClickListener listener){
        mImageClickListener = listener;
    }

}
