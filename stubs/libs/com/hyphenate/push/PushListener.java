// Stand-in for the Hyphenate chat SDK's PushListener.
package com.hyphenate.push;

public interface PushListener {
    void onError(EMPushType pushType, long errorCode);
}
