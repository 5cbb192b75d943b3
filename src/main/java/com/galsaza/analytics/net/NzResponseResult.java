package com.galsaza.analytics.net;

/**
 * The answer to one send: its HTTP status and body.
 */
public class NzResponseResult {
    public int statusCode;
    public String body;
}
