// Stand-in for JPush's CustomMessage.
package cn.jpush.android.api;

/**
 * Only message is carried here; JPush's CustomMessage also has fields such as title and extra.
 */
public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
