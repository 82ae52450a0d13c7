package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the MM SDK's purchase listener. */
public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap infomap);

	void onQueryFinish(int code, HashMap infomap);

	void onUnsubscribeFinish(int code);

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();
}
