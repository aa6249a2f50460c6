// Stand-in for the Hyphenate chat SDK's EMMessageBody.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** The body as stored in the local chat store. */
    abstract String encode();
}
