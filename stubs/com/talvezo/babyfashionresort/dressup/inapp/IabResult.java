// Stand-in for the in-app billing client's result: a response code and a message.
package com.talvezo.babyfashionresort.dressup.inapp;

public class IabResult {

	private final int mResponse;

	public IabResult(int response, String message) {
		mResponse = response;
	}

	public boolean isSuccess() {
		return mResponse == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}
}
