// Stand-in backend (replaces the app's unreachable server): an API error answered in the reply envelope.
package stubserver;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    /** The user token is expired or unknown: the app renews it (common.renewToken) and retries. */
    public static final int TOKEN_EXPIRED = -300;
    public static final int BAD_PARAM = 40000;
    public static final int BAD_SIGN = 40001;
    public static final int BAD_DEVICE = 40002;
    public static final int BAD_DEVICE_TOKEN = 40003;
    public static final int NOT_LOGGED_IN = 40100;
    public static final int NOT_FOUND = 40400;
    public static final int NOT_IMPLEMENTED = 40401;
    public static final int FAILED = 50000;

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(String msg) {
        this(FAILED, msg);
    }
}
