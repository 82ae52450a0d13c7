/*
 * Callback pair for a cancel action and an exit action.
 */
package com.dorrerix.inter;

public interface EgameListener {
	public void cancel();
	public void exit();
}
