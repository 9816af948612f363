/*
 * Keeps the three request codes the caller chose and the last bitmap it accepted. Camera and crop
 * results are read from the "data" extra; for ACTION_IMAGE_CAPTURE without an output URI, that is
 * a small thumbnail. Gallery results are decoded from the returned content URI. A cancelled or
 * unusable result returns false and keeps the previous bitmap.
 */
package xyz.belnenix.cloudposlib.config;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Takes a photo with the camera or picks one from the gallery through the activity, then hands
 * out the picked bitmap. The activity passes its onActivityResult to {@link #handleResult}.
 */
public class PhotoPicker {
	private static final int THUMBNAIL_SIZE = 200;
	private Activity activity;
	private int cameraRequest;
	private int galleryRequest;
	private int cropRequest;
	private Bitmap bitmap;

	public PhotoPicker(Activity activity, int cameraRequest, int galleryRequest, int cropRequest) {
		this.activity = activity;
		this.cameraRequest = cameraRequest;
		this.galleryRequest = galleryRequest;
		this.cropRequest = cropRequest;
	}

	public void openCamera() {
		activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequest);
	}

	public void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, galleryRequest);
	}

	/**
	 * @return true once a new image is ready
	 */
	public boolean handleResult(int requestCode, int resultCode, Intent data) {
		// A cancelled request, or one with no Intent, never replaces the stored bitmap.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return false;
		}
		Bitmap picked = null;
		// A request code matching none of the three leaves picked null, so the result is false.
		if ((requestCode == cameraRequest || requestCode == cropRequest) && data.getExtras() != null) {
			picked = (Bitmap) data.getExtras().get("data");
		} else if (requestCode == galleryRequest && data.getData() != null) {
			try {
				InputStream in = activity.getContentResolver().openInputStream(data.getData());
				picked = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (picked == null) {
			return false;
		}
		bitmap = picked;
		return true;
	}

	public boolean hasPhoto() {
		return bitmap != null;
	}

	/**
	 * @param thumbnail true for a copy scaled down to fit a preview
	 */
	public Bitmap getBitmap(boolean thumbnail) {
		if (!thumbnail || bitmap == null) {
			return bitmap;
		}
		// Fits the longer side to 200 px without enlarging; for example, 800x600 gives scale 0.25
		// and a 200x150 copy, while 150x100 keeps scale 1.
		float scale = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		// Math.max keeps each side at least 1 px; a 1000x2 image scales to 200x0.4, which becomes
		// 200x1.
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
				Math.max(1, (int) (bitmap.getHeight() * scale)), true);
	}
}
