/*
 * Supplies the page fragment for the photo preview library: it inflates its own layout, lets
 * BasePhotoFragment handle the created view, attaches a long-press listener that does not consume
 * the event, and on destroy recycles the image view's drawing cache bitmap if one exists.
 */
package com.beltetec.walnut.ui.imagepreview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.previewlibrary.view.BasePhotoFragment;
import com.beltetec.walnut.R;
import com.beltetec.walnut.utils.ToastUtils;
import com.beltetec.walnut.utils.storage.StorageType;
import com.beltetec.walnut.utils.storage.StorageUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImagePreviewFragment extends BasePhotoFragment {
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The superclass gets the created view before this method touches its imageView field.
        super.onViewCreated(view, savedInstanceState);
        PreviewImageViewBean viewInfo = (PreviewImageViewBean) getBeanViewInfo();
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false marks the long press as not handled, so the view goes on to its
                // default long-press handling, such as a context menu if one is registered.
                return false;
            }
        });

    }

    private void saveImg(View view){
        //获取Bitmap
        Bitmap bitmap = imageView.getDrawingCache();
        try {
            String appFilePath = StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE);
            File localFile = new File(appFilePath, UUID.randomUUID() + ".jpg");
            BufferedOutputStream outputS = new BufferedOutputStream(new FileOutputStream(localFile));
            boolean state = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputS);
            if (!state){
                ToastUtils.showToast(getActivity(),"请重新保存 " + localFile.getAbsolutePath());
            }else {
                ToastUtils.showToast(getActivity(),"保存成功 " + localFile.getAbsolutePath());
            }
            outputS.flush();
            outputS.close();
            Uri uri = Uri.fromFile(localFile);
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(getActivity(),"图片保存失败");
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The checks cover an image view that was never set and a view that has no drawing cache
        // built.
        if (imageView!=null){
            Bitmap drawingCache = imageView.getDrawingCache();
            if (drawingCache!=null){
                // Recycling frees the cached bitmap's pixel memory; the bitmap must not be drawn
                // after this.
                drawingCache.recycle();
            }
        }
    }
}
