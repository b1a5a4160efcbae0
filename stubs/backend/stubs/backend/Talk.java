// Part of the app-server stand-in: chat, calls, notifications, feedback, surveys and pauses.
package stubs.backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.RecordedRequest;

final class Talk extends Backend.Area {

    Talk(Backend backend) {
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
