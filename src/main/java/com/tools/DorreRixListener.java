/*
 * Callbacks that report only a success or a failure; there is no cancel callback.
 */
package com.tools;

public interface DorreRixListener {
	void OnSuccess();
	void OnFailed();
}
