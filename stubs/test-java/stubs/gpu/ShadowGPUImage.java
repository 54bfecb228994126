// Stand-in for the GPU behind GPUImage (jp.co.cyberagent.android.gpuimage.GPUImage): a Robolectric shadow, no OpenGL.
package stubs.gpu;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * No OpenGL check on construction; setImage and setFilter keep what they get; the "filtered"
 * bitmap is a copy of the kept image, as there is no GPU to run the filter on.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    private Bitmap image;
    private GPUImageFilter filter;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        if (image == null) {
            return null;
        }
        return image.copy(image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap getImage() {
        return image;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }
}
