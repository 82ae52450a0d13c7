/*
 * Receives a payment's outcome as success, failure or cancel.
 */
package com.dorrerix.inter;

public interface PayListener {
	public void OnSuccess();
	public void OnFailed();
	public void OnCancel();
}
