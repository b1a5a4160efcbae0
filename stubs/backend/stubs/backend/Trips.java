// Part of the app-server stand-in: trips: driving, completing, cancelling, pauses, invoices, street pickups and the map proxies.
package stubs.backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.RecordedRequest;

final class Trips extends Backend.Area {

    Trips(Backend backend) {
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
