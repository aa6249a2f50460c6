// Stand-in backend (replaces the app's unreachable server): one API method, registered by name with Backend.register.
package stubserver;

@FunctionalInterface
public interface Api {
    /**
     * Returns the reply's data (content[0]): a JSONObject or Map as it is; null for no data
     * (content []); any other value (Boolean, String, Number, List) as {"value": it}.
     */
    Object call(Call c) throws ApiException;
}
