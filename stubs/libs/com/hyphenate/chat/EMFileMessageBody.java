// Stand-in for the Hyphenate chat SDK's EMFileMessageBody: the remote url is the copy kept by the local chat store.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMFileMessageBody extends EMMessageBody {
    String localUrl;
    String remoteUrl;

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("local", localUrl).put("remote", remoteUrl);
    }

    @Override
    String encode() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
