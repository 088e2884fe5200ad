/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), which no registry serves here: create(activity).openGallery(..)...forResult(code) hands on to the platform's image picker; obtainMultipleResult(data) copies each picked content Uri's bytes to a file in the app's cache dir and reports that file's path as the LocalMedia's compress path (null when the copy fails). */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** The app context of the last create(..), where picked files are copied to. */
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** {@code mimeType}: PictureMimeType.ofImage(); the picker shows images. */
    public PictureSelectionModel openGallery(int mimeType) {
        // mimeType is ignored in this stub, while PictureSelector passes it on to the selection
        // model.
        return new PictureSelectionModel(activity);
    }

    /**
     * Unlike PictureSelector, which returns the LocalMedia list that its gallery put in the result
     * intent's extras, this stub builds one LocalMedia per picked Uri (the ClipData items, else
     * getData()) and sets only its compress path, pointing at a cache copy; a null or empty intent
     * gives an empty list.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(copyToCache(uris.get(i), i));
            result.add(media);
        }
        return result;
    }

    private static String copyToCache(Uri uri, int index) {
        // Without an earlier create(..) there is no context to copy with, so every compress path
        // comes back null.
        if (appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String extension = null;
        String type = resolver.getType(uri);
        if (type != null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        if (extension == null) {
            extension = "jpg";
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + "." + extension);
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            closeQuietly(os);
            os = null;
            out.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
