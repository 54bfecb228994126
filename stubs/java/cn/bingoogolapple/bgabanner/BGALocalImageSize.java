// Stand-in for BGABanner's cn.bingoogolapple.bgabanner.BGALocalImageSize (written from GuideActivity's call).
package cn.bingoogolapple.bgabanner;

/**
 * Size bounds for decoding a banner's local images: a decoded image is sampled down to fit within
 * maxWidth x maxHeight, but not below minWidth x minHeight.
 */
public class BGALocalImageSize {
    final int maxWidth;
    final int maxHeight;
    final float minWidth;
    final float minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /** The power-of-two sample size for an image of the given size. */
    int sampleSizeFor(int width, int height) {
        int sample = 1;
        while ((width / sample > maxWidth || height / sample > maxHeight)
                && width / (sample * 2) >= minWidth && height / (sample * 2) >= minHeight) {
            sample *= 2;
        }
        return sample;
    }
}
