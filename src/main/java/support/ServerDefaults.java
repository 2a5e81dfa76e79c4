package support;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

/**
 * The request settings that the app's servers share.
 */
public final class ServerDefaults {
    private ServerDefaults() {
    }

    /** Posts that name no body type go as a form. */
    public static BodyType bodyTypeFor(IRequestServer server) {
        return BodyType.FORM;
    }

    /** A cached reply, used only after a request fails, does not expire. */
    public static long cacheTimeFor(IRequestServer server) {
        return Long.MAX_VALUE;
    }
}
