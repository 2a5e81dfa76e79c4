package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the device-ID (OAID) service, a device service that is not rebuilt here: one random
 * id per install, kept in the service's own storage.
 */
public final class OaidService {
    private OaidService() {
    }

    public static String getOaid(Context context) {
        SharedPreferences store = context.getSharedPreferences("oaid_service", Context.MODE_PRIVATE);
        String oaid = store.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            store.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }
}
