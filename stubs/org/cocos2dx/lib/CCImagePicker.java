/*
 * Stand-in for the picker library that drives the camera and the album (a device and another app):
 * a pick writes a plain grey w x h image to the path given and reports it to the ImagePicker.
 */
package org.cocos2dx.lib;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.minevik.ccimagepicker.ImagePicker;
import com.minevik.ccimagepicker.ImagePickerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CCImagePicker {
	public static boolean hasCamera() {
		return hasFeature(PackageManager.FEATURE_CAMERA_ANY);
	}

	public static boolean hasFrontCamera() {
		return hasFeature(PackageManager.FEATURE_CAMERA_FRONT);
	}

	/**
	 * requestCode, front and keepRatio are ignored here, and the image is written and reported
	 * before the call returns, whereas the library hands the pick to the camera or album.
	 */
	public static void pickFromCamera(String path, long requestCode, int w, int h, boolean front, boolean keepRatio) {
		pick(path, w, h);
	}

	public static void pickFromAlbum(String path, long requestCode, int w, int h, boolean keepRatio) {
		pick(path, w, h);
	}

	private static boolean hasFeature(String feature) {
		return ImagePicker.getInstance().getContext().getPackageManager().hasSystemFeature(feature);
	}

	private static void pick(String path, int w, int h) {
		final File file = new File(path);
		file.getParentFile().mkdirs();
		final Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.GRAY);
		try {
			final FileOutputStream out = new FileOutputStream(file);
			image.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ImagePicker.getInstance().onImagePicked(ImagePickerCallBack.ImagePickerResult.picked, path, w, h);
	}
}
