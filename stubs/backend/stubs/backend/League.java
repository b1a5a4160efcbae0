// Part of the app-server stand-in: the Champion League and bonuses: competitions, rankings, teams, hall of fame, bonus campaigns.
package stubs.backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.RecordedRequest;

final class League extends Backend.Area {

    League(Backend backend) {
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
