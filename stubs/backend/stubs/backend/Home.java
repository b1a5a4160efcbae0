// Part of the app-server stand-in: the home screen: dashboard feeds, alerts, surge zones, champions on the map, realtime home events.
package stubs.backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.RecordedRequest;

final class Home extends Backend.Area {

    Home(Backend backend) {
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
