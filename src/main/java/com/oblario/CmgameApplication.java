/*
 * Publishes the application as a static instance and loads the native library named by the app_np
 * string resource, ignoring load failures.
 */
package com.oblario;

import android.app.Application;

import com.xh.hajj.R;

public class CmgameApplication extends Application {
	public static CmgameApplication instance;

	@Override
	public void onCreate() {
		instance = this;
		try{
			System.loadLibrary(getResources().getString(R.string.app_np));	
		}catch(Exception | UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}
}
