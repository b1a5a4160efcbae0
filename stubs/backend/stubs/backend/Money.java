// Part of the app-server stand-in: payments and products: top-up, withdrawal, processors, payment countries, financed products.
package stubs.backend;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.RecordedRequest;

final class Money extends Backend.Area {

    Money(Backend backend) {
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
