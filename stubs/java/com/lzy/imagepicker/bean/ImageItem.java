// Stand-in for ImagePicker's com.lzy.imagepicker.bean.ImageItem (written from the app's calls).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image file. */
public class ImageItem implements Serializable {
    /** File name. */
    public String name;
    /** Absolute file path. */
    public String path;
}
