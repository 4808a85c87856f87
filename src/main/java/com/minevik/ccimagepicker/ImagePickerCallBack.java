/*
 * Callback through which ImagePicker reports a pick result together with the final file path and
 * the image size.
 */
package com.minevik.ccimagepicker;

public interface ImagePickerCallBack {

	enum ImagePickerResult {
		picked, // pick image succefully
		cancelled
		// not pick any image
	};

	void onImagePicked(ImagePickerResult result, String fileName, int width, int height);
}
