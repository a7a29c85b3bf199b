/*
 * Holds the token value that the home requests send as the token form field.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.api;

public class ApiConstants {
    public static String apiKey = "abcdef123456";
}
