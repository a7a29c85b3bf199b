// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the error a failed load reports.
package com.facebook.ads;

public class AdError {

	public static final AdError NO_FILL = new AdError(1001, "No fill");

	private final String errorMessage;

	/**
	 * The code is dropped here, while the SDK's AdError keeps it for getErrorCode.
	 */
	public AdError(int errorCode, String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
