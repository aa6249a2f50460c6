// Stand-in for the Hyphenate chat SDK's EMOptions (the app sets no option).
package com.hyphenate.chat;

public class EMOptions {
}
