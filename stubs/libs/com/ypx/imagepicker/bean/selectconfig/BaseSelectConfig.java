// Stand-in for YImagePicker (com.ypx.imagepicker, not served here), written from the app's calls.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.util.EnumSet;
import java.util.Set;

/** Options of a pick; the picker reads the fields. */
public class BaseSelectConfig {
    public int maxCount = 1;
    public int columnCount = 4;
    public boolean original;
    public Set<MimeType> mimeTypes = MimeType.ofImage();
    public Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);
    public boolean showCamera;
    public boolean preview;
    public boolean previewVideo;
    public boolean videoSinglePick;
    /** In milliseconds; 0 means no limit. */
    public long maxVideoDuration;
}
