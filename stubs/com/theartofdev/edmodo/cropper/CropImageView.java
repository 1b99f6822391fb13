/*
 * Stand-in for the image-cropper library's CropImageView options (com.theartofdev.edmodo:android-image-cropper,
 * not served by any registry): only the two option enums that the app passes to CropImage.activity().
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** How the image is fitted; the stand-in crop screen has no view, so this is only carried along. */
    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    /** RECTANGLE keeps the whole cropped area; OVAL leaves the corners outside the oval transparent. */
    public enum CropShape { RECTANGLE, OVAL }
}
