// Part of the app-server stand-in: records and account: history, earnings, incentives, wallet, QR, payment requests, minimum activity, profile, vehicles.
package stubs.backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.RecordedRequest;

final class Records extends Backend.Area {

    Records(Backend backend) {
        super(backend);
    }

    @Override
    JsonObject answer(RecordedRequest request, String path, JsonObject in, String body) {
        switch (path) {
            default:
                return null;
        }
    }
}
