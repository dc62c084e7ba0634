package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-basement's Status (Google's Maven only, not served here): a status
 * code and message, as the merged library copy TaggedHolder2 passes one to its failed listeners.
 */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=null, message=" + statusMessage + "}";
    }
}
