/*
 * The AppTache stub calls only onInitFinish.
 */
package com.astep.pay;

/** Stand-in for the AppTache SDK's init listener. */
public interface IInitListener {
	boolean onUpdateStart();

	boolean onUpdateEnd();

	void onInitFinish(int response, String msg);
}
