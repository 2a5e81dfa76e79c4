package support;

import com.hjq.http.config.IRequestServer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The OkHttpClient of the app's servers. The server's address is a setting: with the system
 * property record.server set to a base URL (for example http://127.0.0.1:8090/resource-api/api/),
 * requests for the server's host go there instead; unset, the host stands.
 */
public final class ClientProvider {
    private static final OkHttpClient BASE = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private ClientProvider() {
    }

    public static OkHttpClient clientFor(IRequestServer server) {
        final String host = server.getHost();
        return BASE.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            String local = System.getProperty("record.server");
            String url = request.url().toString();
            if (local != null && !local.isEmpty() && url.startsWith(host)) {
                request = request.newBuilder().url(local + url.substring(host.length())).build();
            }
            return chain.proceed(request);
        }).build();
    }
}
