// Stand-in for the Hyphenate chat SDK's EMVoiceMessageBody.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    int length;

    public EMVoiceMessageBody(File voiceFile, int duration) {
        localUrl = voiceFile.getAbsolutePath();
        length = duration;
    }

    /** Length in seconds. */
    public int getLength() {
        return length;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("length", length);
    }
}
