/*
 * Checks the real start path: the manifest's application class, then a Diamond built without
 * Launch, so its channel comes from strings.xml. It expects MM SMS initialised, the engine view
 * made and push registration pointing at the activity. The second test gives a wrong string to
 * every resource lookup and expects onCreate to still finish.
 */
package com.oblario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.dorrerix.ydmm.IAPManagerOld;
import com.tools.PayTools;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushClient;

/** The app as it starts: the manifest's application, then Diamond on strings.xml's channel. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsDiamondOnTheChannelOfStringsXml() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		Launch.reset(PayTools.class); // read the channel from strings.xml again
		// Resetting here makes initOk reflect this launch's init only.
		Launch.reset(IAPManagerOld.class);
		// Cleared so that the final check proves this launch did the registering.
		PushClient.getInstance().registered = null;
		Diamond diamond = Robolectric.buildActivity(Diamond.class).setup().get();

		assertEquals("ydmm", PayTools.CHANNEL);
		assertTrue(PayTools.isYDMM());
		assertTrue(IAPManagerOld.getInstance(diamond).isInitOk());
		assertNotNull(Cocos2dxGLSurfaceView.getInstance());
		assertSame(diamond, PushClient.getInstance().registered);
	}

	@Test
	public void startsWhenTheEngineLibraryIsMissing() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		CmgameApplication app = new CmgameApplication() {
			@Override
			public Resources getResources() {
				// Every getString call answers missing_engine, whatever id is asked for.
				return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
					@Override
					public String getString(int id) {
						return "missing_engine";
					}
				};
			}
		};
		app.onCreate();
		assertSame(app, CmgameApplication.instance);
	}
}
