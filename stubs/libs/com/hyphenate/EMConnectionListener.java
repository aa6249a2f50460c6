// Stand-in for the Hyphenate chat SDK's EMConnectionListener (the real SDK needs device-only native libraries).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
