// Stand-in for the Zendesk SDK's error response (com.zendesk:core, not served).
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
