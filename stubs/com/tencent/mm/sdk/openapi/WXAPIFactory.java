package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat app and its SDK's factory. The API registers the app id, takes the
 * requests sent after that (the last one is kept in sent), and hands a response carried by an
 * intent (extra EXTRA_ERR_CODE) to the handler's onResp.
 */
public class WXAPIFactory {
	public static final String EXTRA_ERR_CODE = "wx_err_code";
	/** The last request the app took, or null. */
	public static BaseReq sent;

	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			boolean registered;

			public boolean registerApp(String id) {
				registered = appId.equals(id);
				return registered;
			}

			// Only keeps the request; the real API hands it to the WeChat app instead.
			public boolean sendReq(BaseReq req) {
				if (registered) {
					sent = req;
				}
				return registered;
			}

			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
					return false;
				}
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
