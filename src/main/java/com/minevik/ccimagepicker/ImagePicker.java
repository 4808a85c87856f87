/*
 * Wraps the cocos2d-x CCImagePicker to take a picture from the camera or the album and move it
 * into the app's private files directory. A pick call splits the requested name into directory,
 * base name and extension and keeps them in fields. It then asks CCImagePicker to write to a
 * temporary file on external storage. onImagePicked, given the written file, reads those same
 * fields to copy it to its final place and report to the callback. Init must set a context before
 * onImagePicked runs. Because one shared instance holds the pending name, a second pick started
 * before the first result overwrites it.
 */
package com.minevik.ccimagepicker;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.cocos2dx.lib.CCImagePicker;

public class ImagePicker {

	private static ImagePicker picker = null;

	private Context mContext = null;
	private ImagePickerCallBack mCallback = null;

	private enum PicType {
		PNG, JPG
	};

	/**
	 * Pending pick state, written by the pick methods and read by onImagePicked.
	 */
	private String tempPic = null;
	private int picWidth;
	private int picHeight;
	private String picName = null;
	private String picDir = null;
	/**
	 * Extension including the dot. It stays from the last call that set it, so a name without an
	 * extension reuses the previous one.
	 */
	private String picEnd = ".png";

	public static ImagePicker getInstance() {

		if (picker == null) {
			picker = new ImagePicker();
		}

		return picker;
	}

	public void Init(Context context, ImagePickerCallBack callback) {
		mContext = context;
		mCallback = callback;
	}

	public void setPicType(PicType type) {
		switch (type) {
		case PNG:
			picEnd = ".png";
			break;
		case JPG:
			picEnd = ".jpg";
			break;
		default:
			break;
		}
	}

	public void pickFromCamera(String name, int w, int h, boolean front, boolean keepRatio) {
		picWidth = w;
		picHeight = h;

		// Only a dot after the last slash counts as an extension. For "a.b/c" the dot index 1 is
		// below the slash index 3, so picEnd is kept. For "avatars/me.jpg" the result is ".jpg",
		// with picDir "avatars" and picName "me".
		if (name.lastIndexOf(".") > name.lastIndexOf("/")) {
			picEnd = name.substring(name.lastIndexOf("."), name.length());
		}

		// Reset so that a name without a slash leaves no directory from an earlier pick.
		picDir = null;
		if (name.contains("/")) {
			picDir = name.substring(0, name.lastIndexOf("/"));
			name = name.substring(name.lastIndexOf("/") + 1);
		}
		if (name.contains(".")) {
			name = name.substring(0, name.lastIndexOf("."));
		}

		picName = name;

		final long ON_CAMERA = 1L;
		// The temporary file sits directly in the external storage root, so "avatars/me.jpg" is
		// written there as "me.jpg".
		tempPic = Environment.getExternalStorageDirectory() + "/" + name + picEnd;
		CCImagePicker.pickFromCamera(tempPic, ON_CAMERA, w, h, front, keepRatio);
	}

	public void pickFromAlbum(String name, int w, int h, boolean keepRatio) {
		picWidth = w;
		picHeight = h;

		// Same name parsing as pickFromCamera; see the example there.
		if (name.lastIndexOf(".") > name.lastIndexOf("/")) {
			picEnd = name.substring(name.lastIndexOf("."), name.length());
		}

		picDir = null;
		if (name.contains("/")) {
			picDir = name.substring(0, name.lastIndexOf("/"));
			name = name.substring(name.lastIndexOf("/") + 1);
		}
		if (name.contains(".")) {
			name = name.substring(0, name.lastIndexOf("."));
		}

		picName = name;

		final long ON_ALBUM = 1L;
		tempPic = Environment.getExternalStorageDirectory() + "/" + name + picEnd;
		CCImagePicker.pickFromAlbum(tempPic, ON_ALBUM, w, h, keepRatio);
	}

	public boolean hasCamera() {
		return CCImagePicker.hasCamera();
	}

	public boolean hasFrontCamera() {
		return CCImagePicker.hasFrontCamera();
	}

	public AssetManager getAssetManager() {
		// Returns null until Init has supplied a context.
		return mContext != null ? mContext.getAssets() : null;
	}

	public Context getContext() {
		return mContext;
	}

	public void onImagePicked(ImagePickerCallBack.ImagePickerResult result, String fullPath, int width, int height) {

		// a name without a directory part leaves picDir unset
		if (picDir == null) {
			picDir = "";
		}

		// Normalises picDir to a leading slash and no trailing slash. "avatars" and "avatars/"
		// both become "/avatars", and an empty directory goes to "/" and then "".
		if (!picDir.startsWith("/")) {
			picDir = "/" + picDir;
		}

		if (picDir.endsWith("/")) {
			picDir = picDir.substring(0, picDir.length() - 1);
		}
		// With the earlier example this is filesDir + "/avatars/me.jpg". mContext must already be
		// set by Init.
		final String finalName = mContext.getFilesDir().getAbsolutePath() + picDir + "/" + picName + picEnd;
		final File oldPic = new File(fullPath);
		final File newPic = new File(finalName);

		if (!newPic.exists()) {
			// Parent directories are created only for an absolute path longer than "/". A
			// createNewFile failure is just printed, and the copy below still tries to open the
			// file.
			final String dirStr = finalName.substring(0, finalName.lastIndexOf("/"));
			if (dirStr.startsWith("/") && dirStr.length() > 1) {
				final File dir = new File(dirStr);
				if (!dir.exists()) {
					dir.mkdirs();
				}
			}

			try {
				newPic.createNewFile();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		boolean copied = false;
		try (final FileInputStream oldIn = new FileInputStream(oldPic);
				final FileOutputStream newOut = new FileOutputStream(newPic)) {// 文件拷贝
			// A single read fills a buffer of four bytes per requested pixel plus 1024. For
			// 100x100 that is 1024 + 40000 = 41024 bytes.
			final byte[] temp = new byte[1024 + picWidth * picHeight * 4];
			int len = 0;

			try {
				len = oldIn.read(temp);
				newOut.write(temp, 0, len);
				newOut.flush();
				copied = true;
			} catch (IOException e) {
				e.printStackTrace();
			}

			Log.e("CopyFile", finalName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The temporary file is removed only after a successful copy. If deletion fails, it is
		// scheduled for removal when the VM exits.
		if (copied && !oldPic.delete()) {
			oldPic.deleteOnExit();
		}

		if (mCallback != null) {
			// Any failed copy is reported as cancelled, but finalName is passed either way.
			mCallback.onImagePicked(copied ? result : ImagePickerCallBack.ImagePickerResult.cancelled, finalName, width,
					height);
		}
	}
}
