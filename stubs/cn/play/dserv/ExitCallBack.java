/*
 * Called from the CheckTool stub's dialog buttons.
 */
package cn.play.dserv;

/** Stand-in for the Egame exit confirmation's callback. */
public interface ExitCallBack {
	void exit();

	void cancel();
}
