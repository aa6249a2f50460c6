// Stand-in for the Hyphenate chat SDK's EMImageMessageBody.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        localUrl = imageFile.getAbsolutePath();
    }
}
