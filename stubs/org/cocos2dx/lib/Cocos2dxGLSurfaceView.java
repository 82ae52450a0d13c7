package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the cocos2d-x engine's GL view: it keeps the last one made for getInstance(), and
 * runs queued events on the main thread, standing in for the GL thread. Nothing is rendered.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static Cocos2dxGLSurfaceView instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	/**
	 * Posts to the main thread; GLSurfaceView queues it on its GL thread.
	 */
	@Override
	public void queueEvent(Runnable r) {
		handler.post(r);
	}
}
