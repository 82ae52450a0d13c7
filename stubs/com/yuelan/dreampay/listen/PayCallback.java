package com.yuelan.dreampay.listen;

/** Stand-in for the MiLi SDK's pay callback. */
public interface PayCallback {
	void payStart(int payResult);

	void payEnd(int payResult);
}
