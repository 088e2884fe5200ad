/*
 * Dialog fragment that shows one image full screen and lets the user pick a replacement from the
 * gallery. onCreateView loads the image named by argument "01" into the bound PhotoView with
 * Glide. Tapping the image dismisses the dialog. Tapping tvSelect cancels it and opens a
 * single-image PictureSelector gallery, using the int argument "02" as the request code. onStart
 * stretches the window to fill the screen, and onDestroyView releases the bindings.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.photoview.PhotoView;
import com.torrelio.lcloud.driver.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PhotoViewFragment extends AppCompatDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_view, container);
        unbinder = ButterKnife.bind(this, view);
        // Both arguments are read without checks, so the fragment must be created with an
        // arguments Bundle that holds them.
        String image = getArguments().getString("01");
        final int requestCode = getArguments().getInt("02");
        // A SimpleTarget sets the drawable by hand once it is ready. Passing this fragment to
        // Glide.with ties the request to the fragment's lifecycle.
        Glide.with(this).load(image).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                photoView.setImageDrawable(drawable);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel, unlike the dismiss used for a tap on the image, also runs any cancel
                // listener before closing. PictureSelector.create(getActivity()) returns the
                // selection to that activity's result handling, not to this fragment.
                getDialog().cancel();
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .minimumCompressSize(100)
                        .compress(true)
                        .cropCompressQuality(500)
                        .forResult(requestCode);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views together with the view that holds them.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs after super.onStart has shown the dialog, so the full-screen size replaces
                // the default window size. getDialog returns null when this fragment is added as
                // an ordinary view rather than shown as a dialog.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
