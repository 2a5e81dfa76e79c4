package billing;

import android.app.Activity;

/**
 * Stand-in for the payment (billing) service, which is not rebuilt here. It answers unpaid; only a
 * test's own call to answerPaid may make it answer paid.
 */
public final class PayService {
    private static boolean answerPaid;

    public interface PayCallback {
        void onPayResult(boolean paid);
    }

    private PayService() {
    }

    public static void answerPaid(boolean paid) {
        answerPaid = paid;
    }

    public static void pay(Activity activity, String orderId, PayCallback callback) {
        callback.onPayResult(answerPaid);
    }
}
