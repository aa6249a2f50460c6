// Stand-in for the Hyphenate chat SDK's EMPushType: the push channels this app can use.
package com.hyphenate.push;

public enum EMPushType {
    NORMAL, FCM, HMSPUSH
}
